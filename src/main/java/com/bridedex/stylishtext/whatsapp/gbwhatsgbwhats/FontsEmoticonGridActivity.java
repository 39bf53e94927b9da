/*
 * Shows a grid of emoticon categories and opens FontsEmoticonsActivity for the tapped one. The
 * grid adapter is built from two parallel arrays of names and drawables. Two native ads are loaded
 * into their containers in onCreate. onResume skips the first resume, since onCreate has just
 * loaded the ads, and on later resumes it empties both containers and loads them again. Back
 * presses and category taps both go through an interstitial from the shared AdManager, and the
 * real action runs only in its close callback.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.stylish.text.core.ui.adapter.CategoryAdapter;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public class FontsEmoticonGridActivity extends AppCompatActivity {

    public GridView gridView;
    /**
     * Parallel to categoryIcons: index i of each array describes the same tile, and the grid
     * position is used as that index, so both arrays must keep the same order and length (14
     * each).
     */
    public String[] categories = {
            "Love", "Happy", "Music", "Animals", "Angry", "Sad", "Sleeping",
            "Excited", "Hungry", "Shy", "Other", "Kiss", "Smile", "Laugh"
    };

    /**
     * Drawable for each entry of categories at the same index, for example 0 is the Love icon and
     * 13 the Laugh icon.
     */
    public int[] categoryIcons = {
            R.drawable.lovefonts, R.drawable.fontshappy, R.drawable.fontsmusic,
            R.drawable.animalfonts, R.drawable.angryfonts, R.drawable.fontssad,
            R.drawable.fontssleeping, R.drawable.excitedfonts, R.drawable.hungryfonts,
            R.drawable.shyfonts, R.drawable.fontsother, R.drawable.kissfonts,
            R.drawable.fontssmile, R.drawable.fontslaugh
    };
    public Context context;

    @Override
    public void onBackPressed() {
        // The default back handling runs only after the interstitial closes, so the activity stays
        // open while the ad is up.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
    public FrameLayout adContainer;
    public FrameLayout smallAdContainer;
    public AdManager adManager;
    /**
     * Starts false so that the onResume that follows onCreate does not load the ads a second time.
     */
    public boolean resumed = false;
    public MaterialToolbar toolbar;

    /**
     * Static, so it is shared by every instance of this activity and replaced on each onCreate;
     * onResume reads it to fetch the same ad ids again.
     */
    public static AdIdProvider remoteConfig;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_emoticon_grid);

        toolbar  = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Emoticons");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        context = getApplicationContext();
        // Must be created before the ad loads below, which read the "nativeid" and "nativeidd"
        // keys from it.
        remoteConfig = new AdIdProvider(context);

        adManager = AdManager.getInstance();
        adContainer = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, remoteConfig.getValue("nativeid"), 0, adContainer, true);

        smallAdContainer = findViewById(R.id.fl_adplaceholderrexsmall);
        adManager.loadSecondNativeAd(
                this,
                remoteConfig.getValue("nativeidd"),
                2,
                smallAdContainer,
                true
        );



        // a flag so first resume doesn't reload immediately
        resumed = false;



        gridView = findViewById(R.id.simpleGridView);
        CategoryAdapter adapter = new CategoryAdapter(this, categories, categoryIcons);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener());

    }

    @Override
    public void onResume() {
        super.onResume();

        // The first call, right after onCreate, only sets the flag. Every later resume, for
        // example on returning from FontsEmoticonsActivity, clears both containers and requests
        // fresh ads with the same ids and arguments as onCreate.
        if (resumed) {
            // Clear previously loaded instances before creating new ones
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (smallAdContainer != null) {
                smallAdContainer.removeAllViews();
            }

            // If container has no children, load ads again
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(
                        FontsEmoticonGridActivity.this,
                        remoteConfig.getValue("nativeid"),
                        0,
                        adContainer,
                        true
                );
            }
            if (smallAdContainer != null && smallAdContainer.getChildCount() == 0) {
                adManager.loadSecondNativeAd(
                        FontsEmoticonGridActivity.this,
                        remoteConfig.getValue("nativeidd"),
                        2,
                        smallAdContainer,
                        true
                );
            }
        } else {
            // Ignore first resume since onCreate already loaded ads
            resumed = true;
        }
    }

    /**
     * Builds the intent at once but starts FontsEmoticonsActivity only when the interstitial's
     * close callback fires. A tap at position 3 sends "Animals" and 3.
     */
    public class GridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            Intent intent = new Intent(getApplicationContext(), FontsEmoticonsActivity.class);
            // The grid position indexes categories directly. "image" carries the category name
            // and "P" carries its index.
            intent.putExtra("image", categories[position]);
            intent.putExtra("P", position);

            // Show ad before proceeding
            adManager.showInterstitial(FontsEmoticonGridActivity.this, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(intent); // start activity after ad closes
                }
            });

        }
    }

}
