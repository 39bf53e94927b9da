/* Stand-in for the Google Mobile Ads SDK (not served here): called members only; every load reports "no fill". */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
