/*
 * Shows one text in a series of name styles as swipeable pages, starting from a chosen style.
 * onCreate reads the start index, the text and the total count from the launching intent.
 * LoadStylesTask then reads the name_style string array off the main thread and, back on it,
 * attaches StylePagerAdapter to the ViewPager. Each page is a StyleFragment given the text and one
 * style name. Back navigation waits for an interstitial ad, and a native ad fills the placeholder
 * on create and is reloaded on every later resume.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import fancy.text.app.ads.ui.DepthPageTransformer;
import app.ads.ui.StyleFragment;

/**
 * The fields are public and shared with the inner adapter and task: position and size come from
 * the intent, styleNames from LoadStylesTask, and viewPager stays null until that task's
 * onPostExecute runs.
 */
public class FontsNameDetailsActivity extends AppCompatActivity
            implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public String text;
    public ImageView nextButton, previousButton;
    /**
     * Index in styleNames of the first page; page p shows styleNames[position + p].
     */
    public int position = 0;
    /**
     * Total number of styles as sent by the caller; the pages cover indexes position through size
     * - 1.
     */
    public int size;
    public String [] styleNames;
    public AppCompatTextView toolbarText;

    public AdManager adManager;
    public FrameLayout adContainer;
    public AdIdProvider adIdProvider;
    public Context context;

    /**
     * False until the first onResume after onCreate, so that first resume does not load a second
     * native ad.
     */
    public boolean resumed;

    @Override
    public boolean onSupportNavigateUp() {

            // Sends toolbar Up through the ad-gated back handling below instead of finishing
            // directly.
            onBackPressed();
            return true;

    }

    /**
     * Page changes need no handling; the activity is a listener only because LoadStylesTask adds
     * it to the pager.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onBackPressed()
    {
        // Back is delayed until the interstitial's close callback, where the dispatcher runs the
        // default back handling.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_detail);

        context = getApplicationContext();
        adIdProvider = new AdIdProvider(context);
        adManager = AdManager.getInstance();

        toolbarText = findViewById(R.id.toolbar_text);
        Intent intent = getIntent();
        // These extra keys are uppercase, unlike the lowercase keys the number and text detail
        // screens read. A missing POSITION or SIZE becomes 0, and with both 0 the pager has no
        // pages.
        position = intent.getIntExtra("POSITION", 0);
        text = intent.getStringExtra("TEXT");
        size = intent.getIntExtra("SIZE",0);

        // The pager gets its adapter only when this task finishes on the main thread, so it stays
        // empty until then.
        new LoadStylesTask().execute();
        toolbarText.setText(text);


        nextButton = findViewById(R.id.img_next);
        previousButton = findViewById(R.id.img_previous);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager keeps the requested index within 0..getCount()-1, so next on the last
                // page and previous on the first leave the page unchanged.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1,true);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1,true);
            }
        });


        adContainer = findViewById(R.id.fl_adplaceholderr);
        // The native ad is requested once here; onResume handles reloading after the activity
        // returns.
        adManager.loadNativeAd(this, adIdProvider.getAdId("nativeid"), 0, adContainer, true);


        resumed = false;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the native ad whenever the activity comes back to the foreground
        if (resumed) {
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, adIdProvider.getAdId("nativeid"), 0, adContainer, true);
            }
        } else
            resumed = true;
    }


    public class StylePagerAdapter extends FragmentPagerAdapter {

        public StylePagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment reaches RESUMED; neighbouring pages the pager keeps
            // alive are held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int pos) {
            String text = FontsNameDetailsActivity.this.text;
            // Maps pager index to array index with the start offset: with position 3 and size 10,
            // page 0 shows styleNames[3] and page 6 shows styleNames[9]. This requires size to be
            // at most styleNames.length.
            String style = styleNames[position+pos];
            StyleFragment styleFragment = new StyleFragment();
            Bundle arguments = new Bundle();
            arguments.putString("text", text);
            arguments.putString("style", style);
            styleFragment.setArguments(arguments);
            return styleFragment;
        }

        @Override
        public int getCount() {
            // Counts pages from the start index to the end: size 10 and position 3 give 7 pages.
            return size-position;
        }
    }

    public class LoadStylesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Reading resources is the only background work; it fills styleNames before
            // onPostExecute builds the adapter that indexes into it.
            styleNames = getResources().getStringArray(R.array.name_style);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            viewPager = (ViewPager) findViewById(R.id.vp_name);

            StylePagerAdapter adapter = new StylePagerAdapter(getSupportFragmentManager());
            viewPager.addOnPageChangeListener(FontsNameDetailsActivity.this);
            // The adapter is set only now, once styleNames is filled.
            viewPager.setAdapter(adapter);
            // Leaves a 20-pixel gap between pages; true makes the pager draw pages in reverse
            // order for the depth transformer.
            viewPager.setPageMargin(20);
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }
    }
}
