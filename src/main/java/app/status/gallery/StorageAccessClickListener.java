/*
 * Folder-access button handler for WhatsAppRecentFragment, plus the shared builder treeIntent,
 * which BusinessStorageAccessClickListener also calls. onClick checks that the target package is
 * installed, then starts the picker intent for a result under the fragment's requestCode; if the
 * package is missing, it shows a toast. treeIntent uses the primary volume's own picker intent
 * from API 29 and a plain OPEN_DOCUMENT_TREE intent before that. It points both at the given path
 * and asks for read, write, prefix and persistable grants.
 */
package app.status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import app.statussaver.ui.util.FileHelper;

/**
 * Opens the system folder picker at WhatsApp's statuses folder so the user can grant access to
 * it. The result returns to WhatsAppRecentFragment with its requestCode.
 */
public final class StorageAccessClickListener implements View.OnClickListener {
    public final WhatsAppRecentFragment fragment;

    public StorageAccessClickListener(WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (FileHelper.isPackageInstalled(fragment.getActivity(), "com.whatsapp")) {
            // The path passed in is already percent-encoded and relative to the primary storage
            // root, as treeIntent expects.
            fragment.startActivityForResult(treeIntent(fragment.getActivity(), "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"), fragment.requestCode);
            return;
        }
        Toast.makeText(fragment.getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The folder picker's intent, opening at the encoded path (from the storage root) with read,
     * write, prefix and persistable grants asked, as GbWhatsAppStorageAccessClickListener builds it.
     */
    public static Intent treeIntent(Activity activity, String path) {
        Intent intent;
        String initialUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Needed only on this branch, where the primary volume supplies the intent and its
            // initial URI.
            StorageManager storageManager = (StorageManager) activity.getSystemService("storage");
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // The volume's initial URI is a root URI. Swapping /root/ for /document/ and appending
            // %3A plus the path yields a document URI inside that volume; for example, a path
            // a%2Fb is appended as %3Aa%2Fb.
            initialUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + path;
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // The path is appended unchanged, so callers must pass it already encoded, with %2F
            // for each slash.
            initialUri = "content://com.android.externalstorage.documents/document/primary%3A" + path;
        }
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        return intent;
    }
}
