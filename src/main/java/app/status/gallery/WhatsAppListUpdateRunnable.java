/*
 * Applies a finished statuses load to the fragment's views, reading all its state through the
 * task's fragment. When the list has items it builds a StatusAdapter over it, sets it on the grid
 * and shows the grid. It always switches the empty view to match the list. The fragment's statuses
 * list must therefore be filled before this runs.
 */
package app.status.gallery;

import android.view.View;

import app.statussaver.ui.adapters.StatusAdapter;

/**
 * Posted one second after a load finishes; installs a new adapter for a non-empty list and toggles
 * the empty view.
 */
public final class WhatsAppListUpdateRunnable implements Runnable
{
    public final WhatsAppRecentFragment.WhatsAppLoadTask task;

    @Override
    public final void run() {
        if (this.task.fragment.getActivity() != null) {
            // An empty result keeps the old adapter and leaves the grid hidden, as onPreExecute
            // set it.
            if (this.task.fragment.statuses != null && this.task.fragment.statuses.size() != 0) {
                // The fragment is passed twice: once as the Fragment that owns the grid, and once
                // as its selection listener.
                this.task.fragment.adapter = new StatusAdapter(task.fragment, this.task.fragment.statuses, this.task.fragment);
                this.task.fragment.gridView.setAdapter(this.task.fragment.adapter);
                this.task.fragment.gridView.setVisibility(View.VISIBLE);
            }
            // The loader is hidden for empty and non-empty results alike, but only while the
            // fragment is still attached to an activity.
            this.task.fragment.loaderLayout.setVisibility(View.GONE);
        }
        // Runs whether or not getActivity() is null, so the empty view is always updated.
        if (this.task.fragment.statuses == null || this.task.fragment.statuses.size() == 0) {
            this.task.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.task.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }

    public WhatsAppListUpdateRunnable(final WhatsAppRecentFragment.WhatsAppLoadTask task) {
        this.task = task;
    }
}
