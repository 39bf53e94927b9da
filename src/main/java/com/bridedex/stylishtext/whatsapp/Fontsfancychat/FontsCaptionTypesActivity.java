/*
 * Lists the caption types from R.array.caption_types and forwards the chosen one, together with
 * the language, to FontsCaptionActivity. Both this forward and Back wait on the shared AdManager's
 * interstitial. A native ad is loaded in onCreate and reloaded on every later onResume; the
 * resumed flag skips the first onResume so the ad isn't loaded twice.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdIdProvider;
import app.ads.AdManager;

/**
 * The seven caption types of the language picked on FontsCaptionLanguageActivity. A tap opens
 * FontsCaptionActivity after the interstitial, with "LANGUAGE" passed on and "TYPE" set to the
 * row's text exactly as FontsCaptionActivity compares it (e.g. "Love Status").
 */
public class FontsCaptionTypesActivity extends AppCompatActivity {
    public String language;
    public String[] types;
    public AdIdProvider configReader;
    public AdManager adManager;
    public FrameLayout adPlaceholder;
    public boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_types);
        configReader = new AdIdProvider(getApplicationContext());
        adManager = AdManager.getInstance();

        // The language is kept exactly as received, null when the extra is missing, and passed on
        // unchanged.
        language = getIntent().getStringExtra("LANGUAGE");
        types = getResources().getStringArray(R.array.caption_types);
        ListView typeList = findViewById(R.id.lv_caption_types);
        // The array itself backs the list, so a click's position is also an index into types.
        typeList.setAdapter(new ArrayAdapter<>(this, R.layout.item_fancy_text, types));
        typeList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FontsCaptionActivity.class);
            intent.putExtra("LANGUAGE", language);
            intent.putExtra("TYPE", types[position]);
            adManager.showInterstitial(this, () -> startActivity(intent));
        });

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, configReader.getAdId("nativeid"), 0, adPlaceholder, Boolean.TRUE);
        // Reset here so the onResume that follows onCreate doesn't reload the ad just loaded.
        resumed = false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the same path as Back, interstitial included.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        adManager.showInterstitial(this, FontsCaptionTypesActivity.super::onBackPressed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // later resumes, back from a caption list, load a fresh native ad
        if (resumed) {
            adPlaceholder.removeAllViews();
            adManager.loadNativeAd(this, configReader.getAdId("nativeid"), 0, adPlaceholder, Boolean.TRUE);
        } else {
            resumed = true;
        }
    }
}
