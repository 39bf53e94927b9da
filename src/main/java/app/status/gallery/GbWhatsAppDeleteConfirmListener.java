/*
 * Deletes RecentStatusFragment's selected statuses through the document API once the user
 * confirms. Each selected model's document is deleted and the models that went are collected;
 * after the loop they are removed from statuses so the grid stops showing them. The selection is
 * always emptied and the adapter redrawn. One toast reports all-success or any-failure, and the
 * action bar and select-all box are reset.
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
 * Deletes RecentStatusFragment's selected statuses once the dialog's yes button is tapped.
 */
public final class GbWhatsAppDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RecentStatusFragment fragment;

    public GbWhatsAppDeleteConfirmListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // Holds only the models whose deletion succeeded; models that failed stay in statuses.
        ArrayList arrayList = new ArrayList();
        Iterator<StatusModel> it = recentStatusFragmentBusiness.selectedStatuses.iterator();
        // -1: nothing processed, 0: a deletion failed, 1: deleted
        int result = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            StatusModel next = it.next();
            // Each model's path string is parsed as a URI. exists() and delete() must both return true for the
            // file to count as deleted.
            DocumentFile documentFile = DocumentFile.fromSingleUri(recentStatusFragmentBusiness.getActivity(), Uri.parse(next.path));
            // delete() is not tried when exists() is false, so a document that is already gone
            // counts as a failure and its model stays in statuses.
            if (documentFile.exists() && documentFile.delete()) {
                // Deleted models are collected here and removed from statuses only after iterating
                // selectedStatuses.
                arrayList.add(next);
                // A success after any failure keeps the 0, so the error toast shows. With
                // [fail, ok] or [ok, fail] the deleted one is removed.
                if (result == 0) {
                    continue;
                }
                result = 1;
            } else {
                result = 0;
            }
        }
        // Cleared before the removal loop; the deleted models are still reachable through
        // arrayList.
        recentStatusFragmentBusiness.selectedStatuses.clear();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // List.remove(Object) matches by equals and drops only the first match, so a model
            // listed twice in statuses would keep one entry.
            recentStatusFragmentBusiness.statuses.remove((StatusModel) it2.next());
        }
        recentStatusFragmentBusiness.adapter.notifyDataSetChanged();
        // Any failure picks the error toast. An empty selection keeps -1 and shows none.
        if (result == 0) {
            Toast.makeText(recentStatusFragmentBusiness.getContext(), recentStatusFragmentBusiness.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(recentStatusFragmentBusiness.getActivity(), recentStatusFragmentBusiness.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }
        // Hidden even when some deletions failed, since selectedStatuses is already empty.
        recentStatusFragmentBusiness.actionLayout.setVisibility(View.GONE);
        recentStatusFragmentBusiness.selectAllBox.setChecked(false);
    }
}
