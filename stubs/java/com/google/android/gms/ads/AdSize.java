/* Stand-in for the Google Mobile Ads SDK (not served here): called members only; every load reports "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public AdSize(int width, int height) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50 here; the SDK derives it from the screen.
        return new AdSize(width, 50);
    }
}
