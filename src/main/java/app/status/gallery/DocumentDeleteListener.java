/*
 * Deletes every status selected in a WhatsAppRecentFragment once the user confirms a dialog, then
 * brings the fragment's lists, adapter and selection UI in line with the outcome. Each path is
 * opened as a single-document Uri through DocumentFile. Deleted entries are dropped from the
 * fragment's status list, and a toast reports the result.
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

public final class DocumentDeleteListener implements DialogInterface.OnClickListener {
    public final WhatsAppRecentFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WhatsAppRecentFragment fragment = this.fragment;
        boolean success = false;
        boolean error = false;
        ArrayList<StatusModel> listToBeRemoved = new ArrayList<>();

        // Paths are parsed as Uris, so each must hold a document URI string; a status whose delete
        // fails stays in the grid.
        for (StatusModel statusModel : fragment.selectedStatuses) {
            DocumentFile f = DocumentFile.fromSingleUri(fragment.getActivity(), Uri.parse(statusModel.path));
            if (f.exists() && f.delete()) {
                listToBeRemoved.add(statusModel);
                if (error) {
                    continue;
                }

                success = true;
            } else {
                error = true;
            }
        }

        // Cleared before the removals, so entries that failed to delete also drop out of the
        // selection list.
        fragment.selectedStatuses.clear();

        for (StatusModel m : listToBeRemoved) {
            fragment.statuses.remove(m);
        }

        fragment.adapter.notifyDataSetChanged();
        // Any failure shows the error toast instead of the success one.
        if (error) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        } else if (success) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }

        // With nothing selected any more, the action bar is hidden and select-all is unchecked.
        fragment.actionLayout.setVisibility(View.GONE);
        fragment.selectAllBox.setChecked(false);
    }

    public DocumentDeleteListener(WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }
}
