/*
 * Once the interstitial started by GbWhatsAppDownloadClickListener closes, copies each selected
 * status of RecentStatusFragment whose document still exists through FileHelper.copyFile, tracking
 * in one flag whether every attempt worked. It then empties the selection, clears the selected
 * flag on every attempted model, redraws the grid and shows one toast for success or failure. An
 * empty selection makes the whole call a no-op, so no toast appears.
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
 * Copies the selected statuses after the interstitial closes, then resets the selection,
 * select-all box and action bar.
 */
public class GbWhatsAppSaveListener implements AdManager.AdCloseListener
{
    public final RecentStatusFragment fragment;

    @Override
    public void onAdClosed() {
        if (!this.fragment.selectedStatuses.isEmpty()) {
            // Holds only the models whose copy succeeded; their flags are cleared after the loop,
            // and failed ones are cleared inside it.
            final ArrayList<StatusModel> list = new ArrayList<StatusModel>();
            // -1 means no copy tried, 1 means every copy so far succeeded, 0 means one failed; a
            // failed exists() check counts as a failure.
            int n = -1;

            for (final StatusModel statusModel : fragment.selectedStatuses) {
                // A missing document skips the copy and falls through to the failure branch below.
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
                // Reached when the document is missing or when copyFile returns false.
                statusModel.selected = false;
                n = 0;
            }
            this.fragment.selectedStatuses.clear();
            for (final StatusModel statusModel : list) {
                this.fragment.statuses.contains(statusModel.selected = false);
            }
            this.fragment.adapter.notifyDataSetChanged();
            // At this point 1 means all copies succeeded and 0 means at least one failed. Items X
            // then Y, with either failing, end at 0 and show the error toast.
            if (n == 0) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            } else if (n == 1) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            }
            // Hidden whatever the outcome, since selectedStatuses was emptied above.
            this.fragment.actionLayout.setVisibility(View.GONE);
            // Unlike the other save listener, this one also unchecks select-all after saving.
            this.fragment.selectAllBox.setChecked(false);
        }
    }

    public GbWhatsAppSaveListener(final RecentStatusFragment fragment) {
        this.fragment = fragment;
    }
}
