/*
 * Lets the user type text and previews it in every style from the name_style array, shown in a
 * vertical list. LoadStyleNamesTask loads the array in the background and builds the TextAdapter
 * on the main thread. onQueryTextChange keeps previewText in the activity and in the adapter up to
 * date and redraws the list. openScreen starts either the details screen with the chosen position,
 * text and style count, or any given activity, depending on status. A native ad is loaded on
 * create and reloaded on later resumes.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.ads.ui.RecyclerItemClicks;
import app.ads.ui.StyleClickListener;
import fancy.text.app.ads.ui.TextAdapter;

public class FontsNameActivity extends AppCompatActivity implements  SearchView.OnQueryTextListener {
    public SearchView searchView;
    public TextAdapter styleAdapter;
    public FrameLayout adContainerr;
    public static AdIdProvider adConfig;
    public boolean resumed;
    public AdManager adManager;

    public String[] styleNames;
    /**
     * Holds the text to preview; an empty query brings back "Preview", so rows never show blank
     * text.
     */
    public String previewText = "Preview";
    /**
     * Sent as the POSITION extra; it is 0 unless something outside this class assigns the public
     * field.
     */
    public int selectedPosition;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Status 1 ignores the activity argument and opens FontsNameDetailsActivity; status 2 opens
     * the given class; any other status does nothing.
     */
    public void openScreen(Class activity, int status) {
        if (status == 1) {
            Intent intent = new Intent(this, FontsNameDetailsActivity.class);
            intent.putExtra("POSITION", selectedPosition);
            intent.putExtra("TEXT", previewText);
            // SIZE is styleNames.length, so this path needs LoadStyleNamesTask to have loaded the
            // array.
            intent.putExtra("SIZE", styleNames.length);
            startActivity(intent);
        } else if (status == 2) {
            Intent nextScreen = new Intent(this, activity);
            startActivity(nextScreen);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadStyleNamesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            styleNames = getResources().getStringArray(R.array.name_style);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            styleAdapter = new TextAdapter(FontsNameActivity.this, styleNames);
            // Copies whatever was typed before the list finished loading, so the first render
            // already shows it.
            styleAdapter.previewText = previewText;
            RecyclerView styleList = findViewById(R.id.nameRecyclerId);
            styleList.setLayoutManager(new LinearLayoutManager(FontsNameActivity.this, RecyclerView.VERTICAL, false));
            styleList.setAdapter(styleAdapter);
            RecyclerItemClicks.attach(styleList).onItemClickListener = new StyleClickListener(this);
        }
    }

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
            FontsNameActivity.super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        appContext = getApplicationContext();
        adConfig = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();
        new LoadStyleNamesTask().execute();

        searchView = findViewById(R.id.search_view);
        searchView.setQueryHint("Type your text here");
        // Looks up the SearchView's inner text field by the AppCompat id so its hint and text
        // colours can be set.
        EditText searchplate = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchplate.setHintTextColor(getResources().getColor(R.color.gray, null));
        searchplate.setTextColor(getResources().getColor(R.color.white, null));
        searchView.setOnQueryTextListener(this);
        adContainerr = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);

        //automatic loading ad with activity

        resumed = false;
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
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; the preview already
        // follows every keystroke through onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        previewText = newText;
        if (newText.equals("")) {
            previewText = "Preview";
        }
        // Before LoadStyleNamesTask has made the adapter, previewText keeps the text for the
        // loaded list.
        if (styleAdapter == null) {
            return true;
        }
        styleAdapter.previewText = "";
        // Empty input falls back to "Preview", so typing "ab" and then clearing the field shows
        // "Preview" again.
        styleAdapter.previewText = newText.length() == 0 ? "Preview" : newText;
        // Every row shows the same preview text, so all rows are rebound rather than a single
        // item.
        styleAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first clears the placeholder and requests a new native ad; the
        // first resume only sets the flag.
        if (resumed) {
            if(null !=adContainerr ){
                adContainerr.removeAllViews();
            }

            if(null !=adContainerr && adContainerr.getChildCount()==0){
                adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
        }

        } else {
            resumed = true;
        }
    }
}
