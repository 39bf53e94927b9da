/*
 * Watches every activity of the application so it can show an app-open ad when the app returns to
 * the foreground. A counter of started activities detects the jump from none to one. At that
 * moment a loaded ad is shown over the current activity; otherwise a new load is started. The
 * loaded ad and the showing flag are static, so they outlive each instance, and a new instance
 * unregisters the previous one so only it receives callbacks.
 */
package com.bridedex.stylishtext.whatsapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdManager;
import app.ads.AppOpenAdCallback;

/**
 * Fetches an app-open ad and shows it when the app comes back to the foreground. Only the latest
 * instance listens to the activities.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd;
    private static AppOpenManager registered;

    private final Application application;
    private Activity currentActivity;
    // The splash is already started when this is created.
    private int startedActivities = 1;

    public AppOpenManager(Application application) {
        this.application = application;
        if (registered != null) {
            application.unregisterActivityLifecycleCallbacks(registered);
        }
        registered = this;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // No load starts while an ad is already held, or for subscribers, or unless
        // openapp_ads_enabled is "yes" in any case. SUBSCRIBED must equal "TRUE" exactly.
        if (appOpenAd != null || AdManager.settings.getString("SUBSCRIBED").equals("TRUE")
                || !AdManager.settings.getString("openapp_ads_enabled").equalsIgnoreCase("yes")) {
            return;
        }
        AppOpenAd.load(application, AdManager.settings.getString("openappid"), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only success is handled; after a failed load appOpenAd stays null, and
                        // the next foreground return tries again through showAdIfAvailable.
                        appOpenAd = ad;
                    }
                });
    }

    private void showAdIfAvailable() {
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            // currentActivity is the activity that was just started, set in onActivityStarted
            // before this call.
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Post-increment compares the old count. Going from 0 to 1 means the app came to the
        // foreground after all its activities had stopped; moving between activities keeps the
        // count above 0, so no ad is shown then.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when stops outnumber counted starts.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is dropped only if it is still the current one, so destroying a background
        // activity doesn't clear the one in front.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
