/*
 * Runs the save step for WhatsAppBusinessRecentFragment after an interstitial closes. Each
 * selected status whose document still exists is copied through FileHelper.copyFile, and a
 * three-state flag tracks whether every attempt worked. The selection is then emptied, each
 * processed model is unselected, the grid is redrawn and one toast reports the outcome. With an
 * empty selection nothing happens, so no toast shows when there was nothing to save.
 */
package app.status.gallery;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import app.ads.AdManager;
import app.statussaver.ui.util.FileHelper;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Copies the selected statuses once the interstitial closes, then clears the selection and reports
 * the outcome in a toast.
 */
public class BusinessSaveListener implements AdManager.AdCloseListener
{
    public final WhatsAppBusinessRecentFragment fragment;

    @Override
    public void onAdClosed() {
        if (!this.fragment.selectedStatuses.isEmpty()) {
            // Holds only the models whose copy succeeded; their flags are cleared after the loop,
            // failed ones inside it, so every processed model ends unselected.
            final ArrayList<StatusModel> list = new ArrayList<StatusModel>();
            // -1 means nothing tried yet, 1 means every copy so far succeeded, 0 means one failed.
            // A status counts as failed when the exists() check on its document or the copy returns
            // false.
            int n = -1;

            for (final StatusModel statusModel : fragment.selectedStatuses) {
                // statusModel.path is parsed as a URI for the existence check and passed unchanged
                // to copyFile.
                if (DocumentFile.fromSingleUri(fragment.getActivity(), Uri.parse(statusModel.path)).exists()) {
                    Log.e("again: ", new File(statusModel.path).getAbsolutePath());
                    if (FileHelper.copyFile(fragment.getActivity(), statusModel.path)) {
                        list.add(statusModel);
                        // a copy that follows an earlier failure keeps its 0, so the error toast still shows
                        if (n == 0) {
                            continue;
                        }
                        n = 1;
                        continue;
                    }
                }
                // Reached when the document is missing or the copy returns false.
                statusModel.selected = false;
                n = 0;
            }
            this.fragment.selectedStatuses.clear();
            for (final StatusModel statusModel : list) {
                this.fragment.statuses.contains(statusModel.selected = false);
            }
            this.fragment.adapter.notifyDataSetChanged();
            // Reaching here with 1 means every copy succeeded; with 0 at least one failed.
            // Selecting A then B, with either failing, gives 0 and the error toast.
            if (n == 0) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            } else if (n == 1) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            }
            // Hidden whatever the outcome, since selectedStatuses was emptied above.
            this.fragment.actionLayout.setVisibility(View.GONE);
        }
    }

    public BusinessSaveListener(final WhatsAppBusinessRecentFragment fragment) {
        this.fragment = fragment;
    }
}
