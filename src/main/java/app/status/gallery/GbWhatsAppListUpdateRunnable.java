/*
 * Puts the statuses loaded by RecentStatusFragment.StatusLoadTask on screen. When the fragment
 * still has an activity and the list is non-empty, a new StatusAdapter is attached to the grid,
 * the grid is made visible and the loader is hidden. Either way, the empty view is then shown or
 * hidden from the same list. Everything is read through the task's fragment field at run time.
 */
package app.status.gallery;

import android.view.View;

import app.statussaver.ui.adapters.StatusAdapter;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

import java.util.ArrayList;

/**
 * Posted by StatusLoadTask one second after loading, to put the new list into the grid.
 */
public final class GbWhatsAppListUpdateRunnable implements Runnable {
    /**
     * Used only to reach loadTask.fragment; the list is read when run executes, not when the
     * runnable is built.
     */
    public final RecentStatusFragment.StatusLoadTask loadTask;

    public GbWhatsAppListUpdateRunnable(RecentStatusFragment.StatusLoadTask statusLoadTask) {
        this.loadTask = statusLoadTask;
    }

    @Override
    public final void run() {
        // When getActivity() is null, the adapter, grid and loader are left untouched.
        if (this.loadTask.fragment.getActivity() != null) {
            ArrayList<StatusModel> arrayList = this.loadTask.fragment.statuses;
            // A new adapter is required because doInBackground assigned a fresh statuses list. An
            // empty result keeps the grid hidden from onPreExecute.
            if (!(arrayList == null || arrayList.size() == 0)) {
                RecentStatusFragment fragment = this.loadTask.fragment;
                // Stored on the fragment so that later notifyDataSetChanged calls from the save,
                // delete, refresh and select-all listeners reach this adapter.
                fragment.adapter = new StatusAdapter(fragment, fragment.statuses, fragment);
                this.loadTask.fragment.gridView.setAdapter(this.loadTask.fragment.adapter);
                this.loadTask.fragment.gridView.setVisibility(View.VISIBLE);
            }
            this.loadTask.fragment.loaderLayout.setVisibility(View.GONE);
        }
        // The empty view is updated even when getActivity() is null.
        ArrayList<StatusModel> arrayList2 = this.loadTask.fragment.statuses;
        if (arrayList2 == null || arrayList2.size() == 0) {
            this.loadTask.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.loadTask.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
