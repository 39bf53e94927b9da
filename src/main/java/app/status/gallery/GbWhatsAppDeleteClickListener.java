/*
 * Delete-button handler for RecentStatusFragment. With at least one status selected, it shows a
 * confirmation dialog whose yes button runs GbWhatsAppDeleteConfirmListener and whose no button
 * only closes the dialog. The dialog stores nothing, so deletion acts on whatever selectedStatuses
 * holds when yes is tapped.
 */
package app.status.gallery;

import android.app.AlertDialog;
import android.view.View;

import com.bridedex.stylishtext.whatsapp.R;

public final class GbWhatsAppDeleteClickListener implements View.OnClickListener {
    /**
     * Passed on to both dialog listeners; only GbWhatsAppDeleteConfirmListener uses it.
     */
    public final RecentStatusFragment fragment;

    public GbWhatsAppDeleteClickListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onClick(View view) {
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // An empty selection makes the tap a no-op, so no dialog shows.
        if (!recentStatusFragmentBusiness.selectedStatuses.isEmpty()) {
            // Deletion sits on the negative button labelled yes. The positive button, labelled no,
            // gets GbWhatsAppDismissListener. The dialog is cancelable, so back dismisses it
            // with neither.
            new AlertDialog.Builder(recentStatusFragmentBusiness.getContext()).setMessage(recentStatusFragmentBusiness.getResources().getString(R.string.delete_alert)).setCancelable(true).setNegativeButton(recentStatusFragmentBusiness.getResources().getString(R.string.yes), new GbWhatsAppDeleteConfirmListener(recentStatusFragmentBusiness)).setPositiveButton(recentStatusFragmentBusiness.getResources().getString(R.string.no), new GbWhatsAppDismissListener(recentStatusFragmentBusiness)).create().show();
        }
    }
}
