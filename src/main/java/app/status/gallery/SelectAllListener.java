/*
 * Selects or deselects every status when the user taps the select-all box, keeping each status's
 * selected flag, the fragment's selectedStatuses list and the grid adapter in step.
 */
package app.status.gallery;

import android.view.View;
import android.widget.CompoundButton;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener
{
    public final WhatsAppRecentFragment fragment;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, boolean b) {
        // isPressed is false for setChecked calls made in code, such as those from
        // onSelectionChanged, so only a user tap runs this logic.
        if (compoundButton.isPressed()) {
            this.fragment.selectedStatuses.clear();
            int index = 0;
            // any unselected status turns the action into "select all"
            for (int i = 0; i < this.fragment.statuses.size(); ++i) {
                if (!this.fragment.statuses.get(i).selected) {
                    b = true;
                    break;
                }
            }
            // b ends true if the box was just checked or any status was unselected. For example,
            // unchecking with 2 of 3 selected still selects all 3 and re-checks the box.
            if (b) {
                for (; index < this.fragment.statuses.size(); ++index) {
                    this.fragment.statuses.get(index).selected = true;
                    this.fragment.selectedStatuses.add(this.fragment.statuses.get(index));
                }
                this.fragment.selectAllBox.setChecked(true);
            } else {
                // selectedStatuses stays empty from the clear above, so only the per-status flags
                // need resetting.
                for (int j = 0; j < this.fragment.statuses.size(); ++j) {
                    this.fragment.statuses.get(j).selected = false;
                }
                this.fragment.actionLayout.setVisibility(View.GONE);
            }
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    public SelectAllListener(final WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }
}
