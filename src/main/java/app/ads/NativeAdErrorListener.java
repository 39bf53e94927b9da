package app.ads;

import d.g.b.d.a.k;

public class NativeAdErrorListener extends d.g.b.d.a.c_2 {

    @Override
    public void c(k error) {
        System.out.println("Amit_native_ads_error_" + error.b);
        // A failed load drops any stored primary ad that has not yet been shown.
        AdManager.nativeAd = null;
    }

    public NativeAdErrorListener(AdManager adManager) {
    }
}
