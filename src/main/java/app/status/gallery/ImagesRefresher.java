/*
 * Runs on the main thread after ImagesLoadTask finishes. It binds the freshly scanned items to a
 * new adapter on the grid and swaps the loader for either the grid or the empty view.
 */
package app.status.gallery;

import android.view.View;

import app.statussaver.ui.adapters.StatusGridAdapter;

public final class ImagesRefresher implements Runnable 
{
    public final ImagesFragment.ImagesLoadTask loadTask;

    public final void run() 
	{
        ImagesFragment fragment = this.loadTask.fragment;
        // A new adapter is required because loadImages replaced the items list.
        fragment.imageAdapter = new StatusGridAdapter(fragment, fragment.items, fragment);
        fragment.imageGrid.setAdapter(fragment.imageAdapter);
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

    public ImagesRefresher(ImagesFragment.ImagesLoadTask loadTask )
	{
        super();
        this.loadTask = loadTask;
    }
}
