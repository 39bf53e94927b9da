/*
 * Decides when interstitial and native ads appear, from string flags in the shared settings. An
 * interstitial comes either from a preload held in interstitialAd or from a load made while the
 * user waits. AdLoadCallback tells these two apart by whether it holds an activity, and
 * closeListener carries the waiting step until the ad ends. Native ads use two independent slots
 * of static fields. settings must be assigned before any load or show call, since each of them
 * reads it first.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Interstitial and native ads for every screen. Each step that follows an interstitial runs in
 * AdCloseListener.onAdClosed(), which is called once: after the ad, or at once when none is shown.
 */
public class AdManager {
    private static AdManager instance;
    public static AdIdProvider settings;

    /**
     * First native slot, overwritten as a whole by each loadNativeAd; the second slot below is
     * touched only by loadSecondNativeAd, so two ads can load side by side.
     */
    public static NativeAd nativeAd;
    public static NativeAd secondNativeAd;
    public static int nativeLayoutType;
    public static int secondNativeLayoutType;
    public static Activity activity;
    public static Activity secondActivity;
    public static FrameLayout container;
    public static FrameLayout secondContainer;
    public static final AtomicBoolean nativeLoading = new AtomicBoolean(false);
    public static final AtomicBoolean secondNativeLoading = new AtomicBoolean(false);
    public static AdLoader nativeLoader;
    public static AdLoader secondNativeLoader;
    public static AdLoader.Builder nativeLoaderBuilder;
    public static AdLoader.Builder secondNativeLoaderBuilder;

    /**
     * Preloaded ad; showInterstitial empties it before showing, so one ad is shown once.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd dialogInterstitialAd;
    /**
     * Step waiting on the current interstitial; onAdFailedToLoad clears it before calling it.
     */
    public AdCloseListener closeListener;
    /**
     * Counts non-subscriber calls to showInterstitial; the frequency test uses it.
     */
    public int interstitialCalls;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Only the exact value "TRUE" counts; a missing key reads "" and means not subscribed.
     */
    private boolean subscribed() {
        return settings.getString("SUBSCRIBED").equals("TRUE");
    }

    /**
     * The callback gets no activity, so a loaded ad is kept in interstitialAd, not shown. Needs
     * "interstitial" equal to "admob", in any case.
     */
    public void loadInterstitial(Activity activity) {
        if (subscribed() || !settings.getString("interstitial").equalsIgnoreCase("admob")) {
            return;
        }
        InterstitialAd.load(activity, settings.getString("interstitialmain"), new AdRequest.Builder().build(), new AdLoadCallback(this, null));
    }

    /**
     * Shows the preloaded interstitial on every ADMOB_INTERSTITIAL_FREQUENCY-th call, or loads one
     * on the spot when "intersdialog" is "yes"; otherwise the listener runs at once.
     */
    public void showInterstitial(Activity activity, AdCloseListener listener) {
        if (subscribed()) {
            listener.onAdClosed();
            return;
        }
        interstitialCalls++;
        int frequency;
        // Frequency "3": calls 1 and 2 run the listener at once, and call 3 gives 3 % 3 == 0 and
        // shows. A missing or non-numeric value gives 1, and 0 or below is raised to 1, so the
        // modulo never divides by zero.
        try {
            frequency = Math.max(1, Integer.parseInt(settings.getString("ADMOB_INTERSTITIAL_FREQUENCY")));
        } catch (NumberFormatException e) {
            frequency = 1;
        }
        if (interstitialCalls % frequency != 0) {
            listener.onAdClosed();
        } else if (interstitialAd != null) {
            // Emptied before show so a later call can't take this ad again; the listener waits in
            // closeListener for the full-screen callback.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            closeListener = listener;
            ad.setFullScreenContentCallback(new AdCallbackAdapter(new AdLoadCallback(this, activity)));
            ad.show(activity);
            // Loads the next ad straight after this show when "interpreload" is "yes".
            if (settings.getString("interpreload").equalsIgnoreCase("yes")) {
                loadInterstitial(activity);
            }
        } else if (settings.getString("intersdialog").equalsIgnoreCase("yes")) {
            // No preload: this load carries the activity, so onAdLoaded shows it at once, and a
            // failed load runs the waiting step.
            closeListener = listener;
            InterstitialAd.load(activity, settings.getString("interstitialmain"), new AdRequest.Builder().build(), new AdLoadCallback(this, activity));
        } else {
            listener.onAdClosed();
        }
    }

    /**
     * canLoad goes to the loaded-ad listener; nothing loads for subscribers or unless
     * "native_ads_enabled" is "yes", in any case.
     */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutType, FrameLayout container, Boolean canLoad) {
        if (subscribed() || !settings.getString("native_ads_enabled").equalsIgnoreCase("yes")) {
            return;
        }
        AdManager.activity = activity;
        AdManager.container = container;
        nativeLayoutType = layoutType;
        nativeLoading.set(false);
        nativeLoaderBuilder = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadedListener(this, canLoad));
        nativeLoaderBuilder.withAdListener(new NativeAdErrorListener(this));
        nativeLoader = nativeLoaderBuilder.build();
        nativeLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Mirrors loadNativeAd on the second slot's fields and listeners.
     */
    public void loadSecondNativeAd(Activity activity, String adUnitId, int layoutType, FrameLayout container, Boolean canLoad) {
        if (subscribed() || !settings.getString("native_ads_enabled").equalsIgnoreCase("yes")) {
            return;
        }
        secondActivity = activity;
        secondContainer = container;
        secondNativeLayoutType = layoutType;
        secondNativeLoading.set(false);
        secondNativeLoaderBuilder = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadedListenerSecondary(this, canLoad));
        secondNativeLoaderBuilder.withAdListener(new NativeAdErrorListenerSecondary(this));
        secondNativeLoader = secondNativeLoaderBuilder.build();
        secondNativeLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * ad_headline and ad_call_to_action must exist in adView, as they are used without a null
     * check; ad_body may be absent, and it is hidden when the ad has no body.
     */
    public void populateNativeAdView(NativeAd ad, NativeAdView adView, int layoutType) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        adView.setHeadlineView(headline);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        adView.setCallToActionView(callToAction);
        TextView body = adView.findViewById(R.id.ad_body);
        if (body != null) {
            body.setText(ad.getBody());
            body.setVisibility(ad.getBody() == null ? View.GONE : View.VISIBLE);
            adView.setBodyView(body);
        }
        adView.setNativeAd(ad);
    }

    /**
     * Load callback of an interstitial: a preload (no activity) keeps the ad; a load made while
     * the user waits shows it at once, and a failure lets the waiting step continue.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final AdManager adManager;
        public final Activity activity;

        public AdLoadCallback(AdManager adManager, Activity activity) {
            this.adManager = adManager;
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // No activity means a preload: keep the ad for the next due showInterstitial.
            if (activity == null) {
                adManager.interstitialAd = ad;
                return;
            }
            // An activity means a step is waiting: the ad is shown now, with this callback passed
            // on to the content adapter.
            adManager.dialogInterstitialAd = ad;
            ad.setFullScreenContentCallback(new AdCallbackAdapter(this));
            ad.show(activity);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // A failed preload just leaves nothing ready; showInterstitial then takes its other
            // branches.
            if (activity == null) {
                adManager.interstitialAd = null;
            } else if (adManager.closeListener != null) {
                AdCloseListener listener = adManager.closeListener;
                adManager.closeListener = null;
                listener.onAdClosed();
            }
        }
    }
}
