/*
 * Handles the delete button of WhatsAppBusinessRecentFragment by asking for confirmation; the yes
 * button hands the actual deletion to BusinessDeleteConfirmListener.
 */
package app.status.gallery;

import android.app.AlertDialog;
import android.view.View;

import com.bridedex.stylishtext.whatsapp.R;

public final class BusinessDeleteClickListener implements View.OnClickListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessDeleteClickListener(WhatsAppBusinessRecentFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // setCancelable(true) lets back or an outside tap close the dialog without running either
        // listener, which leaves the selection as it was; the texts come from the fragment's
        // resources, so the fragment must be attached.
        WhatsAppBusinessRecentFragment fragment2 = this.fragment;
        // With nothing selected the tap does nothing.
        if (!fragment2.selectedStatuses.isEmpty()) {
            // Deletion sits on the negative button labelled yes. The positive button, labelled no,
            // only dismisses.
            new AlertDialog.Builder(fragment2.getContext()).setMessage(fragment2.getResources().getString(R.string.delete_alert)).setCancelable(true).setNegativeButton(fragment2.getResources().getString(R.string.yes), new BusinessDeleteConfirmListener(fragment2)).setPositiveButton(fragment2.getResources().getString(R.string.no), new BusinessDismissListener(fragment2)).create().show();
        }
    }
}
