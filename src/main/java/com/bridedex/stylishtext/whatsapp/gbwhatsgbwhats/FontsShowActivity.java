/*
 * Opens a single tool in a screen of its own. The Home extra, 1 when missing, picks both the title
 * from R.array.tool_names and the fragment from newTool, which FontsMainActivity also calls. The
 * fragment goes into tool_container. Up and Back both leave only after the shared AdManager's
 * interstitial.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.fonts.picker.FontPickerFragment;
import app.fonts.ui.EmojiFragment;
import app.fonts.ui.FavoritesFragment;
import app.fonts.ui.FontListFragment;
import app.fonts.ui.GlitchFragment;
import app.fonts.ui.NumberStyleFragment;
import app.fonts.ui.RepeatFragment;
import app.fonts.ui.SettingsFragment;
import app.fonts.ui.TextPlayFragment;
import app.stylish.text.core.ui.fragment.FloatingBubbleFragment;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shows one tool, chosen by the "Home" extra, under a toolbar titled with the tool's name. Back
 * leaves after the interstitial.
 */
public class FontsShowActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public AdManager adManager;

    /**
     * The one table of tools by Home value, shared with Fontsactivity.FontsMainActivity; their
     * names are R.array.tool_names at the same index. Null for a Home value that is no tool.
     */
    public static Fragment newTool(int home) {
        // Value 3 has no case and falls to default, so newTool(3) returns null, as do 0 and 12.
        switch (home) {
            case 1: return new FontPickerFragment();
            case 2: return new FontListFragment();
            case 4: return new RepeatFragment();
            case 5: return new GlitchFragment();
            case 6: return new EmojiFragment();
            case 7: return new NumberStyleFragment();
            case 8: return new TextPlayFragment();
            case 9: return new FloatingBubbleFragment();
            case 10: return new FavoritesFragment();
            case 11: return new SettingsFragment();
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_show);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        int home = getIntent().getIntExtra("Home", 1);
        // The Home value itself is the index, so an extra past the array's end throws here, before
        // any fragment is made.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.tool_names)[home]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adManager = AdManager.getInstance();

        // Each onCreate makes a new tool, including after re-creation; replace then removes any
        // fragment the manager restored into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.tool_container, newTool(home)).commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the Back path, so it waits for the interstitial too.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        adManager.showInterstitial(this, FontsShowActivity.super::onBackPressed);
    }
}
