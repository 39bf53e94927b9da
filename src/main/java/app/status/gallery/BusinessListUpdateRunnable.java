/*
 * Applies a finished load to WhatsAppBusinessRecentFragment's views. When the fragment still has
 * an activity and statuses holds items, it wraps them in a fresh StatusAdapter, shows the grid and
 * hides the loader. In every case it then shows or hides the empty view from the same list.
 * Everything is read through the task's fragment field when run executes, so the task must assign
 * statuses before posting this.
 */
package app.status.gallery;

import android.view.View;

import app.statussaver.ui.adapters.StatusAdapter;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

import java.util.ArrayList;

/**
 * Posted by WhatsAppBusinessLoadTask after loading, to show the new list.
 */
public final class BusinessListUpdateRunnable implements Runnable {
    /**
     * Used only to reach loadTask.fragment; the runnable keeps no copy of the list, so it sees
     * whatever statuses holds when it runs.
     */
    public final WhatsAppBusinessRecentFragment.WhatsAppBusinessLoadTask loadTask;

    public BusinessListUpdateRunnable(WhatsAppBusinessRecentFragment.WhatsAppBusinessLoadTask whatsAppBusinessLoadTask) {
        this.loadTask = whatsAppBusinessLoadTask;
    }

    @Override
    public final void run() {
        // When getActivity() is null, the adapter, grid and loader are left as they are.
        if (this.loadTask.fragment.getActivity() != null) {
            ArrayList<StatusModel> arrayList = this.loadTask.fragment.statuses;
            // A new adapter is built because the task assigned a fresh statuses list. An empty
            // result leaves the grid hidden.
            if (!(arrayList == null || arrayList.size() == 0)) {
                WhatsAppBusinessRecentFragment whatsAppBusinessRecentFragment = this.loadTask.fragment;
                // The adapter is stored on the fragment so that the refresh, save and select-all
                // listeners notify this same instance.
                whatsAppBusinessRecentFragment.adapter = new StatusAdapter(whatsAppBusinessRecentFragment, whatsAppBusinessRecentFragment.statuses, whatsAppBusinessRecentFragment);
                this.loadTask.fragment.gridView.setAdapter(this.loadTask.fragment.adapter);
                this.loadTask.fragment.gridView.setVisibility(View.VISIBLE);
            }
            this.loadTask.fragment.loaderLayout.setVisibility(View.GONE);
        }
        ArrayList<StatusModel> arrayList2 = this.loadTask.fragment.statuses;
        // This step runs even when getActivity() is null. A null or empty list shows the empty view.
        if (arrayList2 == null || arrayList2.size() == 0) {
            this.loadTask.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.loadTask.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
