/*
 * Start screen that colours the system bars, requests an interstitial and two native ads, and
 * decides where its start button leads. String flags from AdIdProvider pick the next screen. The
 * default is FontsSecondActivity; otherwise it is one of the optional FontsFirstOne, Two or Three
 * screens, which forward along the same chain. Moving to another screen waits for an interstitial
 * to close. Back either closes the task at once or shows FontsExitActivity.
 */
package com.bridedex.stylishtext.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ads.AdIdProvider;

public class FontsFirstActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances of this screen and rebuilt on every onCreate.
     */
    public static AdIdProvider configStore;
    public static Context appContext;
    public AdManager adManager;
    /**
     * Kept in a field so the close callback starts whichever screen the click chose. Each click
     * rebuilds it before the interstitial is shown, and the callback reads it only when the ad
     * closes.
     */
    public Intent nextIntent;
    public FrameLayout adPlaceholderSmall,adPlaceholder;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**Status bar colour set*/
        final Window window = getWindow();
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the status and navigation bar
        // colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.home_icon_bg));

        /**navigation bar colour set*/
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.home_icon_bg));

        setContentView(R.layout.fontsactivity_first);

        appContext = getApplicationContext();
        configStore = new AdIdProvider(appContext);

        adManager = AdManager.getInstance();
        // Only this screen requests an interstitial. The later screens in the chain call
        // showInterstitial without loading one themselves and rely on whatever AdManager holds.
        adManager.loadInterstitial(FontsFirstActivity.this);

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(FontsFirstActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);

        adPlaceholderSmall = findViewById(R.id.fl_adplaceholderrexsmall);
        adManager.loadSecondNativeAd(FontsFirstActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, Boolean.TRUE);

        View btnStart = findViewById(R.id.btnStartnew);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(FontsFirstActivity.this, FontsSecondActivity.class);

                // Every flag is tested with contains rather than equals, so a value like "10" also
                // counts as on. With extrascreenshow "1", screenone "0" and screentwo "1", the
                // first matching branch wins and the button leads to FontsFirstTwoActivity. If
                // extrascreenshow has no "1", the other flags are ignored and FontsSecondActivity
                // is used.
                if (configStore.getString("extrascreenshow").contains("1")) {

                    if (configStore.getString("screenone").contains("1")) {
                        nextIntent = new Intent(FontsFirstActivity.this, FontsFirstOneActivity.class);
                    }
                    else if (configStore.getString("screentwo").contains("1")) {
                        nextIntent = new Intent(FontsFirstActivity.this, FontsFirstTwoActivity.class);
                    }

                    else if (configStore.getString("screenthree").contains("1")) {
                        nextIntent = new Intent(FontsFirstActivity.this, FontsFirstThreeActivity.class);
                    }

                }

                adManager.showInterstitial(FontsFirstActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(nextIntent);
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // This is also a contains test: "0" or "10" close the app here, while "1" goes through an
        // interstitial to FontsExitActivity.
        if (configStore.getString("exitscreenshow").contains("0")) {
            // Closes this and every activity beneath it in the task with no interstitial, and
            // drops the held app-open ad.
            finishAffinity();
            AppOpenManager.appOpenAd=null;
        }
        else {
            adManager.showInterstitial(FontsFirstActivity.this, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FontsFirstActivity.this, FontsExitActivity.class));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This screen has no first-resume guard, so this code also runs right after onCreate. It
        // clears the ads requested there and requests them again.
        if (adPlaceholder != null) {
            adPlaceholder.removeAllViews();
        }
        if (adPlaceholderSmall != null) {
            adPlaceholderSmall.removeAllViews();
        }

        // Both placeholders were just cleared, so the child-count checks always pass and only the
        // null checks decide whether a load starts.
        if (adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
            adManager.loadNativeAd(FontsFirstActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);
        }

        if (adPlaceholderSmall != null && adPlaceholderSmall.getChildCount() == 0) {
            adManager.loadSecondNativeAd(FontsFirstActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, Boolean.TRUE);
        }
    }
}
