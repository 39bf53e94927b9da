/* Stand-in for the Google Mobile Ads SDK (not served here): called members only; every load reports "no fill". */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Code and domain are dropped here; the SDK's AdError keeps them for getCode and getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
