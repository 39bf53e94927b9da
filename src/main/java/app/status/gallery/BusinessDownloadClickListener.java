/*
 * Download-button handler for WhatsAppBusinessRecentFragment: a tap asks the fragment's
 * accessHelper to show an interstitial on the fragment's activity and hands it a new
 * BusinessSaveListener, which copies whatever is selected once the ad closes.
 */
package app.status.gallery;

import android.view.View;

public final class BusinessDownloadClickListener implements View.OnClickListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessDownloadClickListener(WhatsAppBusinessRecentFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        WhatsAppBusinessRecentFragment fragment2 = this.fragment;
        // Saving is handed to BusinessSaveListener, so it starts when accessHelper calls it, not
        // on the tap itself.
        fragment2.accessHelper.showInterstitial(fragment2.activity, new BusinessSaveListener(fragment2));
    }
}
