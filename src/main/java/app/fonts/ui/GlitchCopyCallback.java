package app.fonts.ui;

import app.ads.AdManager;

public class GlitchCopyCallback implements AdManager.AdCloseListener {

    public final GlitchCopyListener listener;

    public GlitchCopyCallback(GlitchCopyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // The preview's text, so the copied text is the one the user saw.
        listener.shareHelper.copyText(listener.fragment.previewText.getText().toString());
    }
}
