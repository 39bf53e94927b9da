/*
 * Entry hub of the sections: it loads a native ad into a placeholder and wires five buttons to
 * their screens. Every navigation, including Back, goes through the shared AdManager's
 * interstitial, with the real step passed as the callback. The hasResumed flag separates the first
 * onResume, which follows onCreate's ad load, from later returns that need a fresh ad.
 */
package com.bridedex.stylishtext.whatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMoreAppsActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsHomeActivity;
import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsChatStyleActivity;

import app.ads.AdIdProvider;
import app.ads.AdManager;

/**
 * The hub after the intro screens: one button per section, each opened after the interstitial.
 */
public class FontsSecondActivity extends AppCompatActivity {

    public AdIdProvider configStore;
    public AdManager adManager;
    public FrameLayout adPlaceholder;
    public boolean hasResumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_second);

        configStore = new AdIdProvider(getApplicationContext());
        adManager = AdManager.getInstance();

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        // Loaded here rather than in the first onResume, which hasResumed makes skip the load.
        adManager.loadNativeAd(this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);

        openSection(R.id.btnStylishFonts, FontsHomeActivity.class);
        openSection(R.id.btnFancyChat, FontsChatStyleActivity.class);
        openSection(R.id.btnStatusSaver, com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity.class);
        openSection(R.id.btnSearchProfile, com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsSearchProfileActivity.class);
        openSection(R.id.btnMoreApps, FontsMoreAppsActivity.class);
    }

    /** Opens the screen of a section's button after the interstitial. */
    public void openSection(int buttonId, Class<?> screen) {
        // The intent is started inside the callback, so the screen opens only when the ad manager
        // runs that callback.
        findViewById(buttonId).setOnClickListener(view -> adManager.showInterstitial(this,
                () -> startActivity(new Intent(this, screen))));
    }

    @Override
    public void onBackPressed() {
        // The superclass Back behaviour is the callback, so leaving waits on the ad manager.
        adManager.showInterstitial(this, FontsSecondActivity.super::onBackPressed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ads are reloaded only on resumes after the first one
        if (hasResumed) {
            // The old ad views are removed first so the new ad doesn't pile up on top of them.
            adPlaceholder.removeAllViews();
            adManager.loadNativeAd(this, configStore.getString("nativeid"), 1, adPlaceholder, Boolean.TRUE);
        } else {
            hasResumed = true;
        }
    }
}
