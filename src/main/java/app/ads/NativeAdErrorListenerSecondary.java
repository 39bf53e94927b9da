/*
 * Handles failed loads for the second native slot: logs the SDK error message and clears
 * AdManager.secondNativeAd so no older ad stays cached.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdErrorListenerSecondary extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        System.out.println("Amit_native_ads_error_" + error.getMessage());
        AdManager.secondNativeAd = null;
    }

    public NativeAdErrorListenerSecondary(AdManager adManager) {
    }
}
