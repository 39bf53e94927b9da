/*
 * Turns the activity's list of string maps into MoreAppItem objects and refreshes the more-apps
 * screen; it touches views, so it has to run on the main thread.
 */
package app.ads.util;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMoreAppsActivity;

import java.util.HashMap;

/**
 * Shows the fetched apps: the shimmer stops, the list fills, and an empty answer shows the
 * "no apps" view.
 */
public class MoreAppsLoadedRunnable implements Runnable {
    public final FontsMoreAppsActivity activity;

    public MoreAppsLoadedRunnable(FontsMoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        // Clearing first means a second run replaces the list instead of appending another copy.
        activity.items.clear();
        for (HashMap<String, String> map : activity.appList) {
            MoreAppItem item = new MoreAppItem();
            item.id = map.get("id");
            item.name = map.get("name");
            item.appdesc = map.get("appdesc");
            item.url = map.get("url");
            item.img = map.get("img");
            item.mainapp = map.get("mainapp");
            activity.items.add(item);
        }
        // Notifying once, after the whole loop, makes the RecyclerView redraw with the complete
        // list.
        activity.adapter.notifyDataSetChanged();
        activity.noMatchesLayout.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
