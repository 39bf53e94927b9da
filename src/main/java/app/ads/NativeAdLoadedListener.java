/*
 * Receives each loaded native ad for the primary slot and stores it in AdManager.nativeAd. It
 * inflates a layout chosen by nativeLayoutType and shows the ad in AdManager.container only when
 * the activity has focus, nothing was shown yet and the container is empty. After showing the ad
 * it marks the slot as filled and may start another load through nativeLoaderBuilder.
 */
package app.ads;

import android.view.LayoutInflater;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final Boolean canLoad;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        System.out.println("Amit_native_loaded");
        // An ad left here by an earlier callback was not shown by this listener, since a shown ad
        // is cleared below, so it is destroyed before being replaced.
        if (AdManager.nativeAd != null) {
            AdManager.nativeAd.destroy();
        }
        AdManager.nativeAd = nativeAd;
        int layout = R.layout.ad_unifiedr_frstfonts;
        LayoutInflater layoutInflater;
        // Layout choice: type 0 gives the small-fonts layout and type 2 the extra-small one. Any
        // other type gets the small-fonts layout when the "nativeadsbigtosmall" setting contains
        // "1", and the default ad_unifiedr_frstfonts otherwise.
        if (AdManager.nativeLayoutType != 0) {
            if (AdManager.nativeLayoutType != 2) {
                if (AdManager.settings.getString("nativeadsbigtosmall").contains("1")) {
                    layoutInflater = AdManager.activity.getLayoutInflater();
                    layout = R.layout.ad_unifiedr_frst_rajan_smallfonts;
                } else {
                    layoutInflater = AdManager.activity.getLayoutInflater();
                }
            } else {
                layoutInflater = AdManager.activity.getLayoutInflater();
                layout = R.layout.ad_unifiedr_frst_rajan_extrasmall;
            }
        } else {
            layoutInflater = AdManager.activity.getLayoutInflater();
            layout = R.layout.ad_unifiedr_frst_rajan_smallfonts;
        }
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(layout, null);
        if (AdManager.activity.hasWindowFocus() && !AdManager.nativeLoading.get() && AdManager.container.getChildCount() == 0) {
            adManager.populateNativeAdView(AdManager.nativeAd, nativeAdView, AdManager.nativeLayoutType);
            if (AdManager.container != null) {
                AdManager.container.removeAllViews();
                AdManager.container.addView(nativeAdView);
            }
            // Setting nativeLoading marks the slot as filled, so later callbacks fail the check
            // above and only cache their ad. Clearing nativeAd keeps the displayed ad from being
            // destroyed by the next callback.
            AdManager.nativeLoading.set(true);
            AdManager.nativeAd = null;
            // A further load starts only for users whose SUBSCRIBED value is "FALSE", when
            // nativeLoader.isLoading() is false and canLoad is true.
            if (AdManager.settings.getString("SUBSCRIBED").equals("FALSE") && !AdManager.nativeLoader.isLoading() && canLoad) {
                AdManager.nativeLoaderBuilder.withAdListener(new NativeAdErrorListener(adManager));
                AdManager.nativeLoader = AdManager.nativeLoaderBuilder.build();
                AdManager.nativeLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    public NativeAdLoadedListener(AdManager adManager, Boolean canLoad) {
        this.adManager = adManager;
        this.canLoad = canLoad;
    }
}
