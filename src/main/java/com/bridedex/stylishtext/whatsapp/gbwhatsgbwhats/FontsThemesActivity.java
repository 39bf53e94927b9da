/*
 * Lets the user pick light or dark. The radio group starts from the stored night_mode, and each
 * change stores the new mode and applies it app-wide through AppCompatDelegate.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.statussaver.ui.util.LocaleUtils;

/**
 * Light or dark: the choice applies at once and is kept under night_mode (1 light, 2 dark), the
 * value the status saver's night switch uses too.
 */
public class FontsThemesActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public RadioGroup themeGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_themes);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.fonts_themes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        themeGroup = findViewById(R.id.theme_group);
        // Any stored value other than 2 checks light. Checking before the listener is attached
        // keeps this first check from writing the value back.
        themeGroup.check(LocaleUtils.getPreferences(this).getInt("night_mode", 1) == 2 ? R.id.dark : R.id.light);
        themeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The AppCompatDelegate constants are stored as they are, so the same int can be saved
            // and passed straight to setDefaultNightMode.
            int mode = checkedId == R.id.dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            LocaleUtils.getPreferences(this).edit().putInt("night_mode", mode).apply();
            // setDefaultNightMode re-creates started activities, this one included, so the new
            // theme shows at once.
            AppCompatDelegate.setDefaultNightMode(mode);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes directly, with no interstitial.
        finish();
        return true;
    }
}
