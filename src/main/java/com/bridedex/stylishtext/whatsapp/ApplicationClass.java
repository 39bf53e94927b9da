/*
 * Sets up process-wide state when the app starts. The constructor publishes the instance through a
 * static field, and onCreate restores the saved night mode. It then prepares the shared AdManager
 * and the Mobile Ads SDK, and finally applies a request configuration.
 */
package com.bridedex.stylishtext.whatsapp;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AdManager;
import app.ads.NoOpAdListener;
import app.statussaver.ui.util.LocaleUtils;
import app.ads.AdIdProvider;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class ApplicationClass extends Application {

    /**
     * Assigned in the constructor, so it is already set before onCreate runs.
     */
    public static ApplicationClass instance;

    public AdManager adManager;

    public ApplicationClass() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The light or dark theme chosen in the app (night_mode: 1 light, 2 dark) comes back with it.
        AppCompatDelegate.setDefaultNightMode(LocaleUtils.getPreferences(this).getInt("night_mode", AppCompatDelegate.getDefaultNightMode()));
        try
        {
            {
                adManager = AdManager.getInstance();
                // AdManager.settings is static, so every user of AdManager sees this provider
                // built on the application. If getInstance or initialize throws, the remaining
                // steps in this block are skipped.
                AdManager.settings = new AdIdProvider(this);
                MobileAds.initialize(this, NoOpAdListener.INSTANCE);
            }
        }
        catch (Exception e)
        {
            // ad setup failures are ignored
        }
        List testDeviceIds = Arrays.asList("2460EAB5B1868460B96FE76787D926CC");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();
        // This runs outside the try block, so the request configuration is applied even when the
        // ad setup above failed.
        MobileAds.setRequestConfiguration(configuration);
    }
}
