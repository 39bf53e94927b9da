/*
 * Lists text styles, previews the user's typed text in each one, and opens a pager of styles
 * starting at a chosen one. LoadTextStylesTask reads the text_styles array in the background and
 * then builds the RecyclerView with a TextAdapter and a click handler. The SearchView listener
 * keeps filterText and the adapter's previewText in step with the query, falling back to Preview
 * when the query is empty. launchTarget either sends the chosen index, the preview text and the
 * style count to FontsTextDetailsActivity, or starts a given activity. The native and interstitial
 * ads follow the same pattern as the other screens.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import fancy.text.app.ads.ui.TextClickListener;
import app.ads.ui.RecyclerItemClicks;

public class FontsStylishTextActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {


    public String[] styleNames;
    /**
     * Text shown in every row and sent to the details screen; it is Preview when the query is
     * empty.
     */
    public String filterText = "Preview";
    /**
     * Index of the chosen style; launchTarget reads it, but nothing in this class assigns it.
     */
    public int selectedIndex;
    public AdManager adManager;
    public FrameLayout adContainer;
    public AdIdProvider adIdProvider;
    /**
     * False until the first onResume, so that resume skips reloading the ad already loaded in
     * onCreate.
     */
    public boolean resumed;
    public Context context;
    public TextAdapter textAdapter;
    public SearchView searchView;

        @Override
        public boolean onSupportNavigateUp() {
            onBackPressed();
            return true;
        }


    @Override
    public void onBackPressed()
    {
        // Back waits for the interstitial's close callback before the default handling runs.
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
            setContentView(R.layout.activity_text_stylish);

            context = getApplicationContext();
            adIdProvider = new AdIdProvider(context);
            adManager = AdManager.getInstance();

            // Until this task finishes, textAdapter is null and queries only update filterText.
            new LoadTextStylesTask().execute();

            searchView =  (SearchView)findViewById(R.id.search_view);
            searchView.setQueryHint("Type your text here");

            // Recolours the SearchView's internal text field, found by its AppCompat id.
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
            // Clears the previous ad so the reload replaces it.
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, adIdProvider.getAdId("nativeid"), 0, adContainer, true);
            }
        } else
            resumed = true;
    }


    // mode == 1 opens the selected style's details, mode == 2 opens the given activity
    public void launchTarget(Class target, int mode){
            // When mode is 1, target is ignored. Any value other than 1 or 2 starts nothing.
            // selectedIndex must be a valid index into styleNames.
            if(mode==1){
                styleNames[selectedIndex].split("~~");
                // Spaces are stripped and written back to filterText, so Hello World is sent as
                // HelloWorld, and the field keeps that form until the next query change.
                filterText = filterText.replace(" ","");
                Intent detailsIntent = new Intent(FontsStylishTextActivity.this, FontsTextDetailsActivity.class);
                // These lowercase keys match what FontsTextDetailsActivity reads.
                detailsIntent.putExtra("position", selectedIndex);
                detailsIntent.putExtra("text", filterText);
                // Sending the full array length makes the details pager run from the chosen style
                // to the end: 50 styles and index 5 give 45 pages.
                detailsIntent.putExtra("size", styleNames.length);
                startActivity(detailsIntent);
            } else if(mode==2) {
                // Mode 2 starts the target with no extras.
                Intent intent = new Intent(FontsStylishTextActivity.this, target);
                startActivity(intent);
            }
        }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning true marks the submit as handled, so the SearchView skips its default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if(s.equals(""))
            filterText = "Preview";
        else
            filterText = s;

        // A query before LoadTextStylesTask has created the adapter (the SearchView restoring its
        // text when the screen is rebuilt) is kept in filterText for the loaded list.
        if (textAdapter == null)
            return false;
        // Logs every query change that reaches the adapter, at debug level.
        Log.d("BHOLOHH", "filter: "+s);
        textAdapter.previewText = "";
        if(s.length()==0)
            s = "Preview";
        // Example: typing Hi sets filterText and previewText to Hi; clearing the field sets both
        // to Preview.
        textAdapter.previewText = s;
        // Rebinds all rows so each style redraws with the new preview.
        textAdapter.notifyDataSetChanged();
        return false;
    }

    public class LoadTextStylesTask extends AsyncTask<Void, Void, Void> {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            public Void doInBackground(Void... params) {
                // This is the same text_styles array that FontsTextDetailsActivity loads, so
                // selectedIndex points to the same style there.
                styleNames = getResources().getStringArray(R.array.text_styles);
                return null;
            }
            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                textAdapter = new TextAdapter(FontsStylishTextActivity.this, styleNames);
                // Applies any query typed while the task was loading.
                textAdapter.previewText = filterText;
                RecyclerView textRecyclerView = findViewById(R.id.textRecyclerId);
                textRecyclerView.setLayoutManager(new LinearLayoutManager(FontsStylishTextActivity.this, RecyclerView.VERTICAL, false));
                textRecyclerView.setAdapter(textAdapter);
                // The listener gets the task instance, because this inside LoadTextStylesTask
                // refers to the task.
                RecyclerItemClicks.attach(textRecyclerView).onItemClickListener = new TextClickListener(this);
            }
        }
}
