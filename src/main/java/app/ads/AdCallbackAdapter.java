/*
 * Forwards full-screen ad events to the AdManager reached through callback.adManager: when an
 * interstitial is dismissed or fails to show, it drops the stored ad and runs the pending close
 * listener.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCallbackAdapter extends FullScreenContentCallback {
    public final AdManager.AdLoadCallback callback;

    public AdCallbackAdapter(AdManager.AdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.adManager.dialogInterstitialAd = null;
        if (this.callback.adManager.closeListener != null) {
            this.callback.adManager.closeListener.onAdClosed();
            // The listener is cleared after it runs, so one dismissal or failure notifies it once
            // and a later event finds it null and does nothing.
            this.callback.adManager.closeListener = null;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.callback.adManager.dialogInterstitialAd = null;
        if (this.callback.adManager.closeListener != null) {
            this.callback.adManager.closeListener.onAdClosed();
            this.callback.adManager.closeListener = null;
        }
    }
}
