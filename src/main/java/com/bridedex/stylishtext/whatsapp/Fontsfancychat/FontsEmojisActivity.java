/*
 * Lists emoji category names in a two-column grid, with taps handed to CategoryClickListener.
 * onCreate starts LoadCategoryNamesTask, which reads the cat_name array off the main thread and
 * builds the adapter and grid in onPostExecute. A native ad is loaded on create and requested
 * again on later resumes only while the placeholder is empty.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.ads.ui.CategoryAdapter;
import app.ads.ui.CategoryClickListener;
import app.ads.ui.RecyclerItemClicks;

public class FontsEmojisActivity extends AppCompatActivity {
    public FrameLayout adContainerr;
    /**
     * Static, like appContext, so every new instance of this screen overwrites the shared value in
     * onCreate.
     */
    public static AdIdProvider adConfig;
    public boolean resumed;

    public RecyclerView emojiList;
    public CategoryAdapter categoryAdapter;
    public String[] categoryNames;
    public int selectedPosition;
    public String[] emojis;
    public AdManager adManager;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;

    }

    @Override
    public void onBackPressed() {
        // If an ad is available, show an interstitial ad before backing out of the current
        // activity.
        adManager.showInterstitial(this, () -> {
            FontsEmojisActivity.super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emojis);
        appContext = getApplicationContext();
        adConfig = new AdIdProvider(appContext);
        // The task's onPostExecute runs later on the main thread, so adManager and the ad
        // container are set up by the time the grid is built.
        new LoadCategoryNamesTask().execute();

        adManager = AdManager.getInstance();
        adContainerr = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
        //automatic loading ad with activity

        resumed = false;
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadCategoryNamesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            categoryNames = getResources().getStringArray(R.array.cat_name);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            categoryAdapter = new CategoryAdapter(FontsEmojisActivity.this, categoryNames);
            emojiList = findViewById(R.id.rv_emoji);
            emojiList.setLayoutManager(new GridLayoutManager(FontsEmojisActivity.this, 2));
            emojiList.setAdapter(categoryAdapter);
            // Inside the task, this is the LoadCategoryNamesTask instance, not the activity, and
            // that is what CategoryClickListener receives.
            RecyclerItemClicks.attach(emojiList).onItemClickListener = new CategoryClickListener(this);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            // The container is not emptied first, so an ad still showing is kept and a new one is
            // requested only when the placeholder has no children.
            if (null != adContainerr && adContainerr.getChildCount() == 0) {
                adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
            }
        } else {
            resumed = true;
        }
    }
}
