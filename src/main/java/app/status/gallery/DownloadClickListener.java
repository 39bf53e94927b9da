/*
 * Saves the fragment's selected statuses by passing a SaveSelectedListener to the fragment's
 * AdManager.
 */
package app.status.gallery;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener
{
    public final WhatsAppRecentFragment fragment;

    @Override
    public final void onClick(final View view) {

        // The save does not run here. It is handed to showInterstitial together with the hosting
        // activity.
        fragment.accessHelper.showInterstitial(
                fragment.activity,
                new SaveSelectedListener(fragment)
        );
    }

    public DownloadClickListener(final WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }
}
