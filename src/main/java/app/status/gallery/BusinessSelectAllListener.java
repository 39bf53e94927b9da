/*
 * Turns a tap on the select-all box into a full select or a full clear of the fragment's statuses.
 * The selection list is rebuilt from scratch, each model's selected flag is set to match, and the
 * adapter redraws the grid. The box's new state decides only when every status is already
 * selected; otherwise the tap always selects all.
 */
package app.status.gallery;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Select-all checkbox handler for WhatsAppBusinessRecentFragment. It edits that fragment's
 * statuses and selectedStatuses directly.
 */
public final class BusinessSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessSelectAllListener(WhatsAppBusinessRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WhatsAppBusinessRecentFragment fragment2 = this.fragment;
        // Only taps count. The fragment's own setChecked calls also reach this listener, and they
        // are skipped because the box is not pressed then.
        if (compoundButton.isPressed()) {
            int i = 0;
            fragment2.selectedStatuses.clear();
            int i2 = 0;
            while (true) {
                // If any status has selected false, isChecked is forced true and the tap selects
                // everything. Only when all are already set does an unchecked box clear them.
                if (i2 < fragment2.statuses.size()) {
                    if (!fragment2.statuses.get(i2).selected) {
                        isChecked = true;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // With 4 statuses all selected and the box tapped off, isChecked stays false and all
            // four flags clear. With 3 of 4 selected, the same tap selects all four. With no
            // statuses the scan finds nothing, so the box's own state decides, and checking it
            // selects nothing.
            if (isChecked) {
                while (i < fragment2.statuses.size()) {
                    fragment2.statuses.get(i).selected = true;
                    fragment2.selectedStatuses.add(fragment2.statuses.get(i));
                    i++;
                }
                // Re-checks the box for the case where the user unchecked it but the scan forced a
                // select-all, so the box matches the full selection.
                fragment2.selectAllBox.setChecked(true);
            } else {
                for (int i3 = 0; i3 < fragment2.statuses.size(); i3++) {
                    fragment2.statuses.get(i3).selected = false;
                }
                fragment2.actionLayout.setVisibility(View.GONE);
            }
            fragment2.adapter.notifyDataSetChanged();
        }
    }
}
