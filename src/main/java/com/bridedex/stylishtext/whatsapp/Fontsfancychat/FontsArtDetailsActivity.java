/*
 * Pages through text art styles, one StyleFragment per entry of the art_style string array, with
 * next and previous arrows and a native ad below. onCreate starts LoadStylesTask, which reads the
 * array in the background and only then attaches StylesPagerAdapter to the ViewPager, so the
 * adapter never reads an unloaded array. Arrow taps, the back key and the up button all show an
 * interstitial through the shared AdManager and act only in onAdClosed. The resumed flag makes
 * onResume skip the ad request on the first resume after onCreate; on later resumes it refills the
 * ad slot only when it is empty.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.ads.ui.StyleFragment;
import fancy.text.app.ads.ui.DepthPageTransformer;

public class FontsArtDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    /**
     * Filled by LoadStylesTask; StylesPagerAdapter indexes it directly, so page N shows styles[N]
     * and the page count equals its length.
     */
    public String[] styles;
    public ImageView nextButton, previousButton;

    public boolean resumed;
    public AdManager adManager;
    public FrameLayout adContainer;

    /**
     * Static, so every instance shares these values and each onCreate overwrites them.
     */
    public static Context appContext;
    public static AdIdProvider nativeAdHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_detail);

        appContext = getApplicationContext();
        nativeAdHelper = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        // viewPager is assigned only in this task's onPostExecute, after styles has been read.
        new LoadStylesTask().execute();

        nextButton = (ImageView) findViewById(R.id.img_next);
        previousButton = (ImageView) findViewById(R.id.img_previous);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(FontsArtDetailsActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // ViewPager clamps the target to the range 0 to count minus one, so
                        // tapping next on the last page leaves the last page showing.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                });
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(FontsArtDetailsActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Same clamping as next: on the first page, getCurrentItem() - 1 gives -1,
                        // which becomes 0.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                    }
                });
            }
        });

        adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholderr);
        // First ad request; clearing resumed right after makes the onResume that follows this
        // onCreate skip a second request.
        adManager.loadNativeAd(this, nativeAdHelper.getString("nativeid"), 0, adContainer, true);
        resumed = false;
    }

    @Override
    public void onBackPressed() {
        // The back action waits for the interstitial to close and is then handed to the back
        // dispatcher for default handling.
        adManager.showInterstitial(FontsArtDetailsActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same interstitial-then-back path; returning true
        // marks it as handled.
        onBackPressed();
        return true;
    }


    public class LoadStylesTask extends AsyncTask<Integer, Integer, Void> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... arg0) {

            // Only reads a resource array; onPostExecute runs on the main thread after this
            // returns, so the array is loaded before the adapter first calls getCount.
            styles = getResources().getStringArray(R.array.art_style);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            viewPager = (ViewPager) findViewById(R.id.pgrArtDetailId);

            StylesPagerAdapter adapter = new StylesPagerAdapter(getSupportFragmentManager());
            viewPager.addOnPageChangeListener(FontsArtDetailsActivity.this);
            viewPager.setAdapter(adapter);
            // Gap between pages in pixels; the DepthPageTransformer below is registered with
            // reverse drawing order.
            viewPager.setPageMargin(20);
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    public class StylesPagerAdapter extends FragmentPagerAdapter {

        public StylesPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page's fragment reaches the resumed state; its
            // neighbours stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page gets a new StyleFragment whose only argument is its style string, under
            // the key style.
            String style = styles[position];
            Fragment fragment = new StyleFragment();
            Bundle args = new Bundle();
            args.putString("style", style);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return styles.length;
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

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate only sets the flag; later resumes request a new ad only
        // when the container has no child view.
        if (resumed) {
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, nativeAdHelper.getString("nativeid"), 0, adContainer, true);
            }
        } else {
            resumed = true;
        }
    }
}
