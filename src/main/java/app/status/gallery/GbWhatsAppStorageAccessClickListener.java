/*
 * Button handler for RecentStatusFragment that builds the folder-picker intent inline, in the same
 * way as StorageAccessClickListener.treeIntent, aimed at the Statuses folder under the storage
 * root. It starts the intent for a result with treeRequestCode. If the checked package is not
 * installed, it only shows a toast.
 */
package app.status.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import app.statussaver.ui.util.FileHelper;

import java.io.File;

/**
 * Opens the system folder picker so the user can grant access to the status folder. The result
 * returns to RecentStatusFragment with treeRequestCode.
 */
public final class GbWhatsAppStorageAccessClickListener implements View.OnClickListener {
    public final RecentStatusFragment fragment;

    public GbWhatsAppStorageAccessClickListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        String initialUri;
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // The picker opens only when the checked package is installed; otherwise the toast shows.
        if (FileHelper.isPackageInstalled(recentStatusFragmentBusiness.getActivity(), "com.gbwhatsapp")) {
            StorageManager storageManager = (StorageManager) recentStatusFragmentBusiness.getActivity().getSystemService("storage");
            String separator = File.separator;
            System.out.println("Alex_is" + new File(Environment.getExternalStorageDirectory() + separator + "GBWhatsApp/Media" + separator + ".Statuses").isDirectory());
            new File(Environment.getExternalStorageDirectory() + separator + "GBWhatsApp/Media" + separator + ".Statuses").isDirectory();
            // From API 29 the primary volume builds the intent, and its root initial URI is
            // rewritten into a document URI for the Statuses path. Earlier versions use a fixed
            // document URI for the same path. %3A and %2F encode ":" and "/".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                // The volume's own intent must carry an initial URI, since the extra is cast and
                // dereferenced with no null check. A URI ending in /root/primary becomes
                // /document/primary, followed by %3A and the encoded path.
                initialUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + "GBWhatsApp%2FMedia%2F.Statuses";
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Before API 29 the primary volume id is written straight into the document URI.
                initialUri = "content://com.android.externalstorage.documents/document/primary%3A" + "GBWhatsApp%2FMedia%2F.Statuses";
            }
            // The initial URI only sets where the picker opens. The user may still choose any
            // folder.
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
            // Write, read, prefix and persistable URI grants
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // The picker's answer comes back to the fragment under treeRequestCode, which is how
            // the fragment tells this request apart from others.
            recentStatusFragmentBusiness.startActivityForResult(intent, recentStatusFragmentBusiness.treeRequestCode);
            return;
        }
        Toast.makeText(recentStatusFragmentBusiness.getActivity(), "Please Install GB WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
    }
}
