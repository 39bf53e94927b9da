/*
 * Last optional screen of the chain, showing two native ads. Its button leads to
 * FontsSecondActivity once an interstitial closes, with no flag checks. Back waits for an
 * interstitial and then performs the default back action. Ads are requested in onCreate, then
 * cleared and requested again on each later resume.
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

public class FontsFirstThreeActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances of this screen and rebuilt on each onCreate.
     */
    public static AdIdProvider configStore;
    public static Context appContext;
    public AdManager adManager;
    /**
     * Set before the interstitial is shown so the close callback can start it.
     */
    public Intent nextIntent;
    public FrameLayout adPlaceholderSmall,adPlaceholder;
    /**
     * False until the first onResume, so the ads onCreate has just requested are not cleared and
     * requested again at once.
     */
    public boolean hasResumed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**Status bar colour set*/
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.home_icon_bg));

        /**navigation bar colour set*/
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.home_icon_bg));

        setContentView(R.layout.fontsactivity_firstthree);

        appContext = getApplicationContext();
        configStore = new AdIdProvider(appContext);

        adManager = AdManager.getInstance();

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(FontsFirstThreeActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);

        adPlaceholderSmall = findViewById(R.id.fl_adplaceholderrexsmall);
        adManager.loadSecondNativeAd(FontsFirstThreeActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, Boolean.TRUE);

        hasResumed = false;

        View btnStart = findViewById(R.id.btnStartnew);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No flags are read here, so FontsSecondActivity is the only destination of this
                // button.
                nextIntent = new Intent(FontsFirstThreeActivity.this, FontsSecondActivity.class);

                adManager.showInterstitial(FontsFirstThreeActivity.this, new AdManager.AdCloseListener() {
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
        adManager.showInterstitial(FontsFirstThreeActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The qualified super call is needed, because an unqualified onBackPressed would
                // show another interstitial instead of leaving.
                FontsFirstThreeActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // ads are reloaded only on resumes after the first one
        if (hasResumed) {
            // Any ad already showing is removed on later resumes before new ones are requested.
            if (adPlaceholder != null) {
                adPlaceholder.removeAllViews();
            }
            if (adPlaceholderSmall != null) {
                adPlaceholderSmall.removeAllViews();
            }

            // The placeholders were just cleared, so the child-count checks always pass and only
            // the null checks matter.
            if (adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
                adManager.loadNativeAd(FontsFirstThreeActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);
            }

            if (adPlaceholderSmall != null && adPlaceholderSmall.getChildCount() == 0) {
                adManager.loadSecondNativeAd(FontsFirstThreeActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, Boolean.TRUE);
            }

        } else {
            hasResumed = true;
        }
    }
}
