/*
 * Runs on the main thread after VideosLoadTask. It attaches a new adapter over the scanned items
 * and replaces the loader with either the grid or the empty view.
 */
package app.status.gallery;

import android.view.View;

import app.statussaver.ui.adapters.StatusGridAdapter;

public final class VideosRefresher implements Runnable 
{
    public final VideosFragment.VideosLoadTask loadTask;

    public final void run() 
	{
        VideosFragment fragment = this.loadTask.fragment;
        // items stays null when the folder was never found; then no adapter is attached and the
        // empty view shows.
        if (fragment.items != null) {
            fragment.videoAdapter = new StatusGridAdapter(fragment, fragment.items, fragment);
            fragment.videoGrid.setAdapter(fragment.videoAdapter);
        }
        fragment.loaderLayout.setVisibility(View.GONE);
        if (fragment.items == null || fragment.items.size() == 0) 
		{
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        } 
		else 
		{
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }

    public VideosRefresher(VideosFragment.VideosLoadTask loadTask )
	{
        super();
        this.loadTask = loadTask;
    }
}
