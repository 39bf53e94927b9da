/*
 * Download-button handler for RecentStatusFragment: a tap asks the fragment's adHelper to show an
 * interstitial on the fragment's activity and passes a new GbWhatsAppSaveListener, whose
 * onAdClosed copies whatever is selected at that moment.
 */
package app.status.gallery;

import android.view.View;

public final class GbWhatsAppDownloadClickListener implements View.OnClickListener {
    public final RecentStatusFragment fragment;

    public GbWhatsAppDownloadClickListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onClick(View view) {
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // Saving goes through GbWhatsAppSaveListener, so it starts when adHelper invokes
        // that listener, not on the tap.
        recentStatusFragmentBusiness.adHelper.showInterstitial(recentStatusFragmentBusiness.activity, new GbWhatsAppSaveListener(recentStatusFragmentBusiness));
    }
}
