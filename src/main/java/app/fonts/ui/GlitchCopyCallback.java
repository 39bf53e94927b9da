package app.fonts.ui;

import app.ads.AdManager;

public class GlitchCopyCallback implements AdManager.AdCloseListener {

    public final GlitchCopyListener listener;

    public GlitchCopyCallback(GlitchCopyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // The text is rebuilt when the ad closes, so the copied text can differ from the preview.
        listener.shareHelper.copyText(listener.fragment.buildGlitchText());
    }
}
