/*
 * Tries to delete each selected status through DocumentFile, removes the deleted ones from the
 * fragment's statuses list, and then resets the selection controls whatever the outcome. It reads
 * and changes the fragment's selectedStatuses, statuses, adapter, actionLayout and selectAllBox,
 * so the fragment must still be attached when the button fires.
 */
package app.status.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Deletes the selected statuses after the yes button in BusinessDeleteClickListener's dialog.
 */
public final class BusinessDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessDeleteConfirmListener(WhatsAppBusinessRecentFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WhatsAppBusinessRecentFragment fragment2 = this.fragment;
        // Collects only the models actually deleted; failed ones never enter it and so stay in
        // statuses.
        ArrayList arrayList = new ArrayList();
        Iterator<StatusModel> it = fragment2.selectedStatuses.iterator();
        // -1: nothing processed, 0: a deletion failed, 1: deleted
        int result = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            StatusModel next = it.next();
            // The stored path is parsed as a URI and wrapped in a single-document handle, which is
            // used to test for the file and delete it.
            DocumentFile documentFile = DocumentFile.fromSingleUri(fragment2.getActivity(), Uri.parse(next.path));
            // A status counts as deleted only when exists() and delete() both return true. Deleted models
            // are taken out of statuses only after the loop.
            if (documentFile.exists() && documentFile.delete()) {
                arrayList.add(next);
                // A success after an earlier failure keeps the 0. With [fail, ok] or [ok, fail]
                // the deleted one is removed and the error toast shows.
                if (result == 0) {
                    continue;
                }
                result = 1;
            } else {
                result = 0;
            }
        }
        // The selection is emptied even after failures, so a failed status stays listed but
        // unselected.
        fragment2.selectedStatuses.clear();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // List.remove(Object) drops the first element equal to the model.
            fragment2.statuses.remove((StatusModel) it2.next());
        }
        fragment2.adapter.notifyDataSetChanged();
        // Any failure picks the error toast. An empty selection keeps -1 and shows none.
        if (result == 0) {
            Toast.makeText(fragment2.getContext(), fragment2.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(fragment2.getActivity(), fragment2.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }
        // Hiding actionLayout and unchecking select-all matches the now empty selection. Example:
        // with three selected, two deleted and one failing, the failed one stays in statuses,
        // unselected, and the error toast shows.
        fragment2.actionLayout.setVisibility(View.GONE);
        fragment2.selectAllBox.setChecked(false);
    }
}
