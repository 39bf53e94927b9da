package app.ads;

import d.g.b.d.a.j_2;

/**
 * Clears dialogInterstitialAd both when the ad closes and when it fails.
 */
public class AdCallbackAdapter extends j_2 {
    public final AdManager.AdLoadCallback callback;

    public AdCallbackAdapter(AdManager.AdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override
    public void c() {
    }

    @Override
    public void b(d.g.b.d.a.a adError) {
        // A failure is handled like a close, so the caller continues either way.
        this.callback.adManager.dialogInterstitialAd = null;
        if (this.callback.adManager.closeListener != null) {
            this.callback.adManager.closeListener.onAdClosed();
            // Nulling after the call keeps a later callback from running the listener twice.
            this.callback.adManager.closeListener = null;
        }
    }

    @Override
    public void a() {
        this.callback.adManager.dialogInterstitialAd = null;
        if (this.callback.adManager.closeListener != null) {
            this.callback.adManager.closeListener.onAdClosed();
            this.callback.adManager.closeListener = null;
        }
    }
}
