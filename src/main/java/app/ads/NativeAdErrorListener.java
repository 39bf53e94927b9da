/*
 * When a native ad fails to load, logs the SDK's message and clears the shared AdManager.nativeAd
 * slot, so no earlier ad stays cached there.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdErrorListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        System.out.println("Amit_native_ads_error_" + error.getMessage());
        AdManager.nativeAd = null;
    }

    public NativeAdErrorListener(AdManager adManager) {
    }
}
