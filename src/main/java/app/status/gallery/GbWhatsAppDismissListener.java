/*
 * Dialog button listener that closes its dialog and does nothing else; it serves as the no button
 * of RecentStatusFragment's delete confirmation.
 */
package app.status.gallery;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click; the constructor ignores the fragment it receives.
 */
public class GbWhatsAppDismissListener implements DialogInterface.OnClickListener
{
    public GbWhatsAppDismissListener(final RecentStatusFragment recentStatusFragment) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
