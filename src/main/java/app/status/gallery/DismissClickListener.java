/*
 * Dialog button listener that just dismisses its dialog; the constructor ignores the fragment it
 * receives.
 */
package app.status.gallery;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener
{
    public DismissClickListener(WhatsAppRecentFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
