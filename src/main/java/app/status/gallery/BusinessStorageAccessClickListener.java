/*
 * Button handler that asks for folder access through StorageAccessClickListener.treeIntent,
 * passing an encoded path relative to the primary storage root. If the checked package is missing,
 * a toast shows instead of the picker.
 */
package app.status.gallery;

import android.view.View;
import android.widget.Toast;

import app.statussaver.ui.util.FileHelper;

/**
 * Opens the system folder picker at WhatsApp Business's statuses folder. The result returns to
 * WhatsAppBusinessRecentFragment with its requestCode.
 */
public final class BusinessStorageAccessClickListener implements View.OnClickListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessStorageAccessClickListener(WhatsAppBusinessRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (FileHelper.isPackageInstalled(fragment.getActivity(), "com.whatsapp.w4b")) {
            // The path is already percent-encoded because treeIntent appends it unchanged after
            // the encoded colon of the document URI.
            fragment.startActivityForResult(StorageAccessClickListener.treeIntent(fragment.getActivity(), "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"), fragment.requestCode);
            return;
        }
        Toast.makeText(fragment.getActivity(), "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
    }
}
