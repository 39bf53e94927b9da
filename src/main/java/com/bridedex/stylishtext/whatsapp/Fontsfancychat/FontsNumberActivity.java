/*
 * Lists number styles and previews the user's typed numbers in each one. onCreate starts
 * LoadNumberStylesTask, which reads the number_style string array in the background and then
 * builds the RecyclerView with a TextAdapter and a click handler. The SearchView listener keeps
 * filterText and the adapter's previewText in step with the query, falling back to 12345 when the
 * query is empty. A native ad is loaded on create and reloaded on every later resume, and back
 * navigation waits for an interstitial to close.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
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
import fancy.text.app.ads.ui.TextAdapter;
import fancy.text.app.ads.ui.NumberClickListener;
import app.ads.ui.RecyclerItemClicks;

public class FontsNumberActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public String[] styleNames;
    /**
     * Preview text for every row; it becomes 12345 whenever the query is empty.
     */
    public String filterText = "12345";
    public int selectedIndex;

    public TextAdapter numberAdapter;

    public AdManager adManager;
    public FrameLayout adContainer;
    /**
     * These are static, so all instances share them; each onCreate replaces them with ones built
     * from the application context.
     */
    public static AdIdProvider adIdProvider;
    public static Context appContext;
    public SearchView searchView;

    /**
     * False until the first onResume after onCreate, which has already loaded the native ad.
     */
    public boolean resumed;


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed()
    {
        // Finishing waits for the interstitial's close callback, after which the dispatcher runs
        // the default back handling.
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
        setContentView(R.layout.activity_number);

        appContext = getApplicationContext();
        adIdProvider = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        // Started before the SearchView listener is attached; until it finishes, numberAdapter is
        // null and queries only update filterText.
        new LoadNumberStylesTask().execute();

        searchView =  (SearchView)findViewById(R.id.search_view);
        searchView.setQueryHint("Type your numbers here");

        // Looks up the SearchView's internal text field by its AppCompat id to recolour the hint
        // and the typed text.
        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);

        editText.setHintTextColor(getResources().getColor(R.color.gray,null));
        editText.setTextColor(getResources().getColor(R.color.white,null));

        searchView.setOnQueryTextListener(this);


        adContainer = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adIdProvider.getAdId("nativeid"), 0, adContainer, true);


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
    public void onResume() {
        super.onResume();
        // Reload the native ad whenever the activity comes back to the foreground
        if (resumed) {
            // Clears the old ad so the reload replaces it rather than adding a second one.
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, adIdProvider.getAdId("nativeid"), 0, adContainer, true);
            }
        } else
            resumed = true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action; the list already
        // updates on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Example: typing 42 sets filterText and the preview to 42; clearing the field sets both
        // to 12345.
        if(query.equals(""))
            filterText = "12345";
        else
            filterText = query;

        // Before LoadNumberStylesTask has made numberAdapter, filterText keeps the text for the
        // loaded list. The same empty-query fallback applies to the preview shown in the list.
        if (numberAdapter == null)
            return true;
        numberAdapter.previewText="";
        if(query.length()==0)
            query="12345";
        numberAdapter.previewText=query;
        // Rebinds every row so each style shows the new preview text.
        numberAdapter.notifyDataSetChanged();
        return true;
    }

    public class LoadNumberStylesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            // Only the resource read runs in the background; all view work waits for onPostExecute
            // on the main thread.
            styleNames = getResources().getStringArray(R.array.number_style);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            numberAdapter = new TextAdapter(FontsNumberActivity.this, styleNames);
            // Carries over any query typed while the task was running.
            numberAdapter.previewText = filterText;
            RecyclerView numberRecyclerView = findViewById(R.id.numberRecyclerId);
            numberRecyclerView.setLayoutManager(new LinearLayoutManager(FontsNumberActivity.this, RecyclerView.VERTICAL, false));
            numberRecyclerView.setAdapter(numberAdapter);
            // The listener receives this task instance, because this inside LoadNumberStylesTask
            // is the task and not the activity.
            RecyclerItemClicks.attach(numberRecyclerView).onItemClickListener = new NumberClickListener(this);
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
