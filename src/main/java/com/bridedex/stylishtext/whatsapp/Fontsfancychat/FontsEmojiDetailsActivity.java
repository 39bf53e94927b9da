/*
 * Shows one emoji category as swipeable pages, one StyleFragment per string, with arrow buttons
 * that step through them. onCreate passes the "position" intent extra (default 0) to
 * LoadCategoriesTask. That task picks the matching string array in the background, then creates
 * the ViewPager and EmojiPagerAdapter on the main thread in onPostExecute. The adapter reads the
 * shared emojis field, and viewPager is assigned only in onPostExecute, so the pager and the
 * arrows depend on that task having finished. A native ad is loaded into the placeholder on create
 * and reloaded on every resume after the first.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.ads.ui.StyleFragment;
import app.ads.ui.ZoomPageTransformer;

public class FontsEmojiDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public FrameLayout adContainerr;
    public AdIdProvider adConfig;
    /**
     * False after onCreate; the first onResume only flips it, so the ad requested in onCreate is
     * not requested a second time straight away.
     */
    public boolean resumed;
    public Context appContext;
    public ImageView previousButton, nextButton;
    public ViewPager viewPager;
    /**
     * Written by doInBackground off the main thread and read by the adapter on the main thread; it
     * stays null until the task runs and also stays null when the index matches no case.
     */
    public String[] emojis;
    public AdManager adManager;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The activity registers itself as page listener in onPostExecute, but all three page
     * callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onBackPressed() {
        // If an ad is available, show an interstitial ad before backing out of the current
        // activity.
        adManager.showInterstitial(this, () -> {
            FontsEmojiDetailsActivity.super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_details);
        appContext = getApplicationContext();
        adConfig = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();
        Intent extras = getIntent();
        // A missing extra gives 0, so the first case (cat_love) is loaded; an index outside 0–23
        // matches no case in doInBackground.
        new LoadCategoriesTask().execute(extras.getIntExtra("position", 0));
        nextButton = findViewById(R.id.img_next);
        previousButton = findViewById(R.id.img_previous);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adManager.showInterstitial(FontsEmojiDetailsActivity.this, () -> {
                    // ViewPager clamps the target into 0..count-1, so on the last page the
                    // interstitial still runs but the page stays put; the previous arrow behaves
                    // the same way on page 0.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                });
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(FontsEmojiDetailsActivity.this, () -> {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                });
            }
        });
        adContainerr = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
        resumed = false;

    }


    /**
     * Builds a new StyleFragment for each position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page's fragment is moved to the resumed state.
     */
    public class EmojiPagerAdapter extends FragmentPagerAdapter {

        public EmojiPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The integer addition runs first because both leftmost operands are ints, so position
            // 0 of a 12-item array gives "1 / 12", not "01 / 12".
            String total = position + 1 + " / " + emojis.length;
            Fragment fragment = new StyleFragment();
            Bundle data = new Bundle();
            // "style" and "count" are the argument keys handed to StyleFragment.
            data.putString("style", emojis[position]);
            data.putString("count", total);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public int getCount() {
            // Reads emojis directly, so the adapter must not be created before doInBackground has
            // assigned the array, which is why onPostExecute builds it.
            return emojis.length;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<Integer, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... integers) {
            // Maps the category index 0–23 onto 24 string arrays in the order of the case labels;
            // there is no default branch.
            switch (integers[0]) {
                case 0:
                    emojis = getResources().getStringArray(R.array.cat_love);
                    break;
                case 1:
                    emojis = getResources().getStringArray(R.array.cat_sad);
                    break;
                case 2:
                    emojis = getResources().getStringArray(R.array.cat_sorry);
                    break;
                case 3:
                    emojis = getResources().getStringArray(R.array.cat_happy);
                    break;
                case 4:
                    emojis = getResources().getStringArray(R.array.cat_surprised);
                    break;
                case 5:
                    emojis = getResources().getStringArray(R.array.cat_scared);
                    break;
                case 6:
                    emojis = getResources().getStringArray(R.array.cat_sing_music);
                    break;
                case 7:
                    emojis = getResources().getStringArray(R.array.cat_dance);
                    break;
                case 8:
                    emojis = getResources().getStringArray(R.array.cat_smug);
                    break;
                case 9:
                    emojis = getResources().getStringArray(R.array.cat_failure);
                    break;
                case 10:
                    emojis = getResources().getStringArray(R.array.cat_newyear);
                    break;
                case 11:
                    emojis = getResources().getStringArray(R.array.cat_animals);
                    break;
                case 12:
                    emojis = getResources().getStringArray(R.array.cat_weapon);
                    break;
                case 13:
                    emojis = getResources().getStringArray(R.array.cat_flag);
                    break;
                case 14:
                    emojis = getResources().getStringArray(R.array.cat_evil);
                    break;
                case 15:
                    emojis = getResources().getStringArray(R.array.cat_number);
                    break;
                case 16:
                    emojis = getResources().getStringArray(R.array.cat_angry);
                    break;
                case 17:
                    emojis = getResources().getStringArray(R.array.cat_bye);
                    break;
                case 18:
                    emojis = getResources().getStringArray(R.array.cat_confused);
                    break;
                case 19:
                    emojis = getResources().getStringArray(R.array.cat_kiss);
                    break;
                case 20:
                    emojis = getResources().getStringArray(R.array.cat_shy);
                    break;
                case 21:
                    emojis = getResources().getStringArray(R.array.cat_tired);
                    break;
                case 22:
                    emojis = getResources().getStringArray(R.array.cat_wink);
                    break;
                case 23:
                    emojis = getResources().getStringArray(R.array.cat_other);
                    break;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the view lookup, the adapter and the pager
            // setup happen here, after emojis is set.
            viewPager = findViewById(R.id.vp_emoji);
            EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getSupportFragmentManager());
            viewPager.addOnPageChangeListener(FontsEmojiDetailsActivity.this);
            viewPager.setAdapter(emojiPagerAdapter);
            // The margin is in pixels; passing true to setPageTransformer draws the pages in
            // reverse order while the transformer runs.
            viewPager.setPageMargin(40);
            viewPager.setPageTransformer(true, new ZoomPageTransformer());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first clears the placeholder and requests a fresh native ad.
        if (resumed) {
            if(null !=adContainerr ){
                adContainerr.removeAllViews();
            }

            // The container was just emptied, so whenever it is non-null this check passes and the
            // ad is reloaded.
            if(null !=adContainerr && adContainerr.getChildCount()==0){
                adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
            }

        } else {
            resumed = true;
        }
    }
}
