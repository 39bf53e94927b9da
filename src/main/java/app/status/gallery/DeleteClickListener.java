/*
 * Asks for confirmation before deleting the fragment's selected statuses, and does nothing when
 * none are selected.
 */
package app.status.gallery;

import android.app.AlertDialog;
import android.view.View;

import com.bridedex.stylishtext.whatsapp.R;

public final class DeleteClickListener implements View.OnClickListener
{
    public final WhatsAppRecentFragment fragment;

    @Override
    public final void onClick(final View view) {
        if (!this.fragment.selectedStatuses.isEmpty()) {
            // The negative button carries the yes label and runs DocumentDeleteListener, while the
            // positive button carries the no label and runs DismissClickListener. Because the
            // dialog is cancelable, back or an outside touch also closes it.
            new AlertDialog.Builder(this.fragment.getContext()).setMessage(this.fragment.getResources().getString(R.string.delete_alert)).setCancelable(true).setNegativeButton(this.fragment.getResources().getString(R.string.yes), new DocumentDeleteListener(this.fragment)).setPositiveButton(this.fragment.getResources().getString(R.string.no), new DismissClickListener(this.fragment)).create().show();
        }
    }

    public DeleteClickListener(final WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }
}
