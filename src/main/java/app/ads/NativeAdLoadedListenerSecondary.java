/*
 * Does the same job as the primary listener, but for the second native slot, using AdManager's
 * second* fields and secondActivity's inflater.
 */
package app.ads;

import android.view.LayoutInflater;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListenerSecondary implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final Boolean canLoad;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        System.out.println("Amit_native_loaded");
        // A cached ad here was never put on screen by this listener, because a shown ad is cleared
        // below, so it is destroyed before the new one replaces it.
        if (AdManager.secondNativeAd != null) {
            AdManager.secondNativeAd.destroy();
        }
        AdManager.secondNativeAd = nativeAd;
        int layout = R.layout.ad_unifiedr_frstfonts;
        LayoutInflater layoutInflater;
        // secondNativeLayoutType 0 selects the small-fonts layout and 2 the extra-small one. Other
        // values use small fonts only when "nativeadsbigtosmall" contains "1", and the default
        // layout otherwise.
        if (AdManager.secondNativeLayoutType != 0) {
            if (AdManager.secondNativeLayoutType != 2) {
                if (AdManager.settings.getString("nativeadsbigtosmall").contains("1")) {
                    layoutInflater = AdManager.secondActivity.getLayoutInflater();
                    layout = R.layout.ad_unifiedr_frst_rajan_smallfonts;
                } else {
                    layoutInflater = AdManager.secondActivity.getLayoutInflater();
                }
            } else {
                layoutInflater = AdManager.secondActivity.getLayoutInflater();
                layout = R.layout.ad_unifiedr_frst_rajan_extrasmall;
            }
        } else {
            layoutInflater = AdManager.secondActivity.getLayoutInflater();
            layout = R.layout.ad_unifiedr_frst_rajan_smallfonts;
        }
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(layout, null);
        // Display needs three conditions: secondActivity has window focus, secondNativeLoading is
        // false and secondContainer has no children. Otherwise the ad only stays cached in
        // secondNativeAd.
        if (AdManager.secondActivity.hasWindowFocus() && !AdManager.secondNativeLoading.get() && AdManager.secondContainer.getChildCount() == 0) {
            adManager.populateNativeAdView(AdManager.secondNativeAd, nativeAdView, AdManager.secondNativeLayoutType);
            if (AdManager.secondContainer != null) {
                AdManager.secondContainer.removeAllViews();
                AdManager.secondContainer.addView(nativeAdView);
            }
            // From here on the slot counts as filled, so later callbacks skip display. Nulling
            // secondNativeAd means the next callback will not destroy the ad now on screen.
            AdManager.secondNativeLoading.set(true);
            AdManager.secondNativeAd = null;
            // A further load starts only when SUBSCRIBED is "FALSE", secondNativeLoader.isLoading() is
            // false and canLoad is true.
            if (AdManager.settings.getString("SUBSCRIBED").equals("FALSE") && !AdManager.secondNativeLoader.isLoading() && canLoad) {
                AdManager.secondNativeLoaderBuilder.withAdListener(new NativeAdErrorListenerSecondary(adManager));
                AdManager.secondNativeLoader = AdManager.secondNativeLoaderBuilder.build();
                AdManager.secondNativeLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    public NativeAdLoadedListenerSecondary(AdManager adManager, Boolean canLoad) {
        this.adManager = adManager;
        this.canLoad = canLoad;
    }
}
