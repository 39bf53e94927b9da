/*
 * Shows a list of other apps fetched from a remote JSON endpoint, with a shimmer placeholder
 * visible while the request runs. onCreate binds an empty adapter to the RecyclerView and starts
 * LoadAppsTask. That task POSTs this app's package name, copies each returned entry into appList
 * as a string map, and then passes the activity to MoreAppsLoadedRunnable on the UI thread.
 * Through the activity, the runnable has access to the public fields left by onCreate and the
 * task: appList, items, adapter, shimmerContainer and noMatchesLayout. onResume and onPause start
 * and stop the shimmer animation as the activity is shown and hidden.
 */
package com.bridedex.stylishtext.whatsapp.Fontsactivity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridedex.stylishtext.whatsapp.R;

import app.ads.HttpJsonClient;
import app.ads.util.MoreAppItem;
import app.ads.util.MoreAppsLoadedRunnable;
import app.ads.util.MoreAppsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FontsMoreAppsActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView recyclerView;
    public MoreAppsAdapter adapter;
    /**
     * onCreate replaces this list with a fresh one before building the adapter, so the adapter is
     * bound to that second list, not to this initial one.
     */
    public List<MoreAppItem> items = new ArrayList();

    public Context context;
    private static final String url = "https://apps.example/moreapps/";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RAJANR = "rajanr";
    private static final String TAG_ID = "id";
    private static final String TAG_NAME = "name";
    private static final String TAG_APPDESC = "appdesc";
    private static final String TAG_URL = "url";
    private static final String TAG_IMG = "img";
    private static final String TAG_MAINAPP = "mainapp";
    /**
     * Holds the value of the response's success field; entries are copied into appList only when
     * it equals 1.
     */
    public int success;
    public LinearLayout noMatchesLayout;
    public final HttpJsonClient jsonParser = new HttpJsonClient();
    /**
     * Holds the array last read from the rajanr key; it stays null when success is not 1 or
     * reading fails before that key.
     */
    public JSONArray jsonArray = null;

    /**
     * One map per returned app, keyed by the same TAG_ strings used to read the JSON, so a caller
     * reads a name with get("name"). It is created in onCreate, before LoadAppsTask starts,
     * because the task appends to it.
     */
    public ArrayList<HashMap<String, String>> appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_more_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = getApplicationContext();
        appList = new ArrayList();

        shimmerContainer = findViewById(R.id.shimmer_view_container);
        noMatchesLayout = findViewById(R.id.noMatchesLL);

        // Shown at once so the placeholder covers the list while the request is in flight.
        shimmerContainer.setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.recyclerView);
        items = new ArrayList<>();
        adapter = new MoreAppsAdapter(context, items);


        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Both handlers are empty, so taps and long presses on a row do nothing through this
        // listener. Interception returns false, so row views still receive their own touches.
        recyclerView.addOnItemTouchListener(new FragmentDrawer.RecyclerTouchListener(context, recyclerView, new FragmentDrawer.ClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Started last so the adapter, layout manager and appList already exist when the
        // background work and its result handler use them.
        new LoadAppsTask().execute();
    }

    /**
     * The request and parsing run off the main thread in doInBackground; the String result is
     * always null and is not read.
     */
    public class LoadAppsTask extends AsyncTask<String, Void, String> {

        public String doInBackground(String... args) {
            String packageName = getApplicationContext().getPackageName();
            HashMap<String, String> params = new HashMap<>();
            // The only thing sent to the server is this app's package name, under the form key
            // pkg.
            params.put("pkg", packageName);
            JSONObject json = jsonParser.requestJson("https://apps.example/moreapps/moreapps.php", "POST", params);


            try {
                // getInt throws if success is missing or not numeric. Any exception here or below
                // is printed and the method still returns null, so onPostExecute runs in every
                // case.
                success = json.getInt(TAG_SUCCESS);
                if (success == 1) {
                    FontsMoreAppsActivity.this.jsonArray = json.getJSONArray(TAG_RAJANR);
                    for (int i = 0; i < FontsMoreAppsActivity.this.jsonArray.length(); i++) {
                        JSONObject app = FontsMoreAppsActivity.this.jsonArray.getJSONObject(i);

                        // Each getString throws when its key is absent, which ends the loop early.
                        // For example, if the third object lacks img, the first two maps stay in
                        // appList and the rest are skipped.
                        String id = app.getString(TAG_ID);
                        String name = app.getString(TAG_NAME);
                        String appdesc = app.getString(TAG_APPDESC);
                        String url = app.getString(TAG_URL);
                        String img = app.getString(TAG_IMG);
                        String mainapp = app.getString(TAG_MAINAPP);

                        HashMap<String, String> map = new HashMap();

                        map.put(TAG_ID, id);
                        map.put(TAG_NAME, name);
                        map.put(TAG_APPDESC, appdesc);
                        map.put(TAG_URL, url);
                        map.put(TAG_IMG, img);
                        map.put(TAG_MAINAPP, mainapp);

                        FontsMoreAppsActivity.this.appList.add(map);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(String result) {
            // onPostExecute already runs on the main thread, where runOnUiThread executes the
            // runnable immediately; the runnable receives the activity, whose fields hold the
            // parsed list.
            FontsMoreAppsActivity.this.runOnUiThread(new MoreAppsLoadedRunnable(FontsMoreAppsActivity.this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the shimmer animation if it is not running and the drawable is attached
        shimmerContainer.startShimmer();
    }

    @Override
    public void onPause() {
        // Stops the animation before the superclass pause, matching the start in onResume.
        shimmerContainer.stopShimmer();
        super.onPause();
    }
}
