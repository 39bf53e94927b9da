package app.fonts.ui;

import app.ads.AdManager;

public class GlitchShareCallback implements AdManager.AdCloseListener {

    public final GlitchShareListener listener;

    public GlitchShareCallback(GlitchShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // The preview's text, so the shared text is the one the user saw.
        listener.shareHelper.shareText(listener.fragment.previewText.getText().toString());
    }
}
