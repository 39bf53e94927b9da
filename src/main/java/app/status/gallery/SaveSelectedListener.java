/*
 * Saves the statuses selected in WhatsAppRecentFragment once an ad is closed, then clears the
 * selection and reports the result in a toast. Each path is parsed as a Uri and checked through
 * DocumentFile before it is handed to FileHelper.saveFile. Saved statuses stay in the fragment's
 * list, unlike in the delete flow.
 */
package app.status.gallery;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

import app.ads.AdManager;
import app.statussaver.ui.util.FileHelper;

public class SaveSelectedListener implements AdManager.AdCloseListener{
    public final WhatsAppRecentFragment fragment;

    public SaveSelectedListener(WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed()
    {
        WhatsAppRecentFragment fragment = this.fragment;
        boolean success = false;
        boolean error = false;

        // Nothing happens, not even a toast, when the ad closes with an empty selection.
        if (!fragment.selectedStatuses.isEmpty()) {
            ArrayList<StatusModel> listToBeRemoved = new ArrayList<>();

            for (StatusModel statusModel : fragment.selectedStatuses) {
                DocumentFile f = DocumentFile.fromSingleUri(fragment.getActivity(), Uri.parse(statusModel.path));
                // Because of short-circuit evaluation, saveFile only runs when the document
                // exists; either a missing file or a false return counts as an error.
                if (f.exists() && (FileHelper.saveFile(fragment.getActivity(), statusModel.path))) {
                    listToBeRemoved.add(statusModel);
                    if (error) {
                        continue;
                    }
                    success = true;
                } else {
                    // Failed entries are deselected here and saved ones in the loop below, so
                    // after this pass no model in the old selection keeps its selected flag.
                    statusModel.selected = false;
                    error = true;
                }
            }

            fragment.selectedStatuses.clear();

            for (StatusModel m : listToBeRemoved) {
                m.selected = false;
                fragment.statuses.contains(false);
            }

            fragment.adapter.notifyDataSetChanged();
            if (error) {
                Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            } else if (success) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            }

            // Hiding the bar and unchecking the box from code leaves the selection
            // unchanged.
            fragment.actionLayout.setVisibility(View.GONE);
            fragment.selectAllBox.setChecked(false);
        }
    }
}
