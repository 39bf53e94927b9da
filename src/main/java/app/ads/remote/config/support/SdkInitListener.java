/*
 * Receives the ad SDK's initialization result for the splash but acts on nothing in it.
 */
package app.ads.remote.config.support;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsSplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad SDK start-up before the splash interstitial; the interstitial's own load callback moves on.
 */
public class SdkInitListener implements OnInitializationCompleteListener {
    public final FontsSplashActivity activity;

    public SdkInitListener(FontsSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty, so the initialization status never changes what the splash does.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
