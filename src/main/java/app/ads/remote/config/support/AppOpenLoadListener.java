/*
 * Relays the outcome of the splash's app-open ad load into FontsSplashActivity: the ad, or null,
 * goes into appOpenAd, and showAppOpenAd runs either way.
 */
package app.ads.remote.config.support;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsSplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash's app-open ad: shown when it loads; without it the splash moves on.
 */
public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final FontsSplashActivity activity;

    public AppOpenLoadListener(FontsSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        activity.appOpenAd = ad;
        activity.showAppOpenAd();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared so showAppOpenAd sees no ad from this load.
        activity.appOpenAd = null;
        activity.showAppOpenAd();
    }
}
