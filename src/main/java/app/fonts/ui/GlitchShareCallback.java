package app.fonts.ui;

import app.ads.AdManager;

public class GlitchShareCallback implements AdManager.AdCloseListener {

    public final GlitchShareListener listener;

    public GlitchShareCallback(GlitchShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // The text is rebuilt when the ad closes, so the shared text can differ from the preview.
        listener.shareHelper.shareText(listener.fragment.buildGlitchText());
    }
}
