/*
 * Grid adapter over a WhatsApp statuses folder that tags its cells with the "status" source and
 * can clear every selection at once.
 */
package app.statussaver.ui.adapters;

import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

import java.util.List;

/**
 * The grid of a WhatsApp statuses folder: the saved-status grid's cells, opening the preview as
 * statuses that can still be saved.
 */
public class StatusAdapter extends StatusGridAdapter {

    public StatusAdapter(Fragment fragment, List<StatusModel> statusList, SelectionListener selectionListener) {
        super(fragment, statusList, selectionListener);
        // Set after super() returns, so anything the base constructor reads of statusSource still
        // sees the earlier value.
        statusSource = "status";
    }

    /**
     * Unmarks every status and redraws the whole grid in one pass; on an empty list it only
     * redraws.
     */
    public void clearSelection() {
        for (StatusModel status : statusList) {
            status.selected = false;
        }
        notifyDataSetChanged();
    }
}
