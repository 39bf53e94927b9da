/*
 * Handles the splash interstitial load: on success it stores the ad, attaches a full-screen
 * callback and shows it. Every end (dismissed, failed to show or failed to load) clears
 * interstitialAd and starts activity.nextIntent, which must be set before the load finishes.
 */
package app.ads.remote.config.support;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsSplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash's interstitial: shown when it loads, and the next screen opens when it closes; without
 * it the next screen opens at once.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final FontsSplashActivity activity;

    public InterstitialLoadListener(FontsSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        // The callback is set before show so a quick dismissal or show failure is not missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.interstitialAd = null;
                activity.startActivity(activity.nextIntent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.interstitialAd = null;
                // A failed show still opens the next screen, so the splash isn't left showing.
                activity.startActivity(activity.nextIntent);
            }
        });
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
        activity.startActivity(activity.nextIntent);
    }
}
