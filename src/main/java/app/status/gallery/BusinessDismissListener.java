/*
 * Dialog button listener that closes the dialog whose button was clicked and does nothing else;
 * the which argument is ignored, so any button behaves the same.
 */
package app.status.gallery;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click; the fragment passed to the constructor is not kept.
 */
public class BusinessDismissListener implements DialogInterface.OnClickListener
{
    public BusinessDismissListener(final WhatsAppBusinessRecentFragment whatsAppBusinessRecentFragment) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
