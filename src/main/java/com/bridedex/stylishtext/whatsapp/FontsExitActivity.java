/*
 * Screen started from FontsFirstActivity's back handling that shows two native ads and offers two
 * choices. One card shows an interstitial and then performs the default back action. The other
 * card closes the whole task and clears AppOpenManager.appOpenAd. Ad unit ids are read from an
 * AdIdProvider under nativeid and nativeidd; both ads load in onCreate and load again on later
 * resumes, but only into placeholders that are still empty.
 */
package com.bridedex.stylishtext.whatsapp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.ads.AdIdProvider;

public class FontsExitActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this screen and replaced on each onCreate.
     */
    public static AdIdProvider configStore;
    public static Context appContext;
    public AdManager adManager;
    public FrameLayout adPlaceholderSmall,adPlaceholder;
    /**
     * False until the first onResume, which directly follows onCreate. onResume uses it so it does
     * not request again the ads onCreate has just asked for.
     */
    public boolean hasResumed;

    public CardView selectionCard,selectionNewCard;

    @Override
    public void onBackPressed() {
        // Leaving waits for the interstitial's close callback, so the screen stays until AdManager
        // calls onAdClosed.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The qualified super call is needed here, because calling this.onBackPressed
                // would show another interstitial instead of leaving.
                FontsExitActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_exit);

        appContext = getApplicationContext();
        configStore = new AdIdProvider(appContext);

        adManager = AdManager.getInstance();

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(FontsExitActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.FALSE);

        adPlaceholderSmall = findViewById(R.id.fl_adplaceholderrexsmall);
        adManager.loadSecondNativeAd(FontsExitActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, Boolean.FALSE);

        hasResumed = false;



        selectionCard = findViewById(R.id.selection);
        selectionNewCard = findViewById(R.id.selectionnew);
        selectionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(FontsExitActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Same default back action as the back key, reached through the card after
                        // the interstitial closes.
                        FontsExitActivity.super.onBackPressed();
                    }
                });
            }
        });
        selectionNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity only schedules this activity and the ones below it in the task to
                // finish, so the assignment that follows still runs.
                finishAffinity();
                AppOpenManager.appOpenAd = null;
            }
        });


    }





    @Override
    public void onResume() {
        super.onResume();

        // ads are reloaded only on resumes after the first one
        if (hasResumed) {
            // Only an empty placeholder is refilled, so an ad that is already showing stays across
            // resumes.
            if (adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
                adManager.loadNativeAd(FontsExitActivity.this, configStore.getString("nativeid"), 1, adPlaceholder, false);
            }

            if (adPlaceholderSmall != null && adPlaceholderSmall.getChildCount() == 0) {
                adManager.loadSecondNativeAd(FontsExitActivity.this, configStore.getString("nativeidd"), 2, adPlaceholderSmall, false);
            }

        } else {
            hasResumed = true;
        }
    }




}
