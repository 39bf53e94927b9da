/*
 * Turns a tap on RecentStatusFragment's select-all box into select-everything or clear-everything.
 * selectedStatuses is emptied and a scan decides the direction. Every model's selected flag is
 * then set to match, and in the select case the models are re-added in statuses order before the
 * adapter redraws. Only taps trigger this; setChecked calls made from code are filtered out.
 */
package app.status.gallery;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Select-all checkbox handler for RecentStatusFragment.
 */
public final class GbWhatsAppSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final RecentStatusFragment fragment;

    public GbWhatsAppSelectAllListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // Only taps count. The fragment's own setChecked calls reach here too and are skipped
        // because the box is not pressed.
        if (compoundButton.isPressed()) {
            int i = 0;
            // The selection is rebuilt from scratch on every tap.
            recentStatusFragmentBusiness.selectedStatuses.clear();
            int i2 = 0;
            while (true) {
                // Any status with selected false forces select-all, overriding isChecked. For example,
                // with 3 statuses and 2 selected, a tap selects all 3.
                if (i2 < recentStatusFragmentBusiness.statuses.size()) {
                    if (!recentStatusFragmentBusiness.statuses.get(i2).selected) {
                        isChecked = true;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // With no statuses the scan finds nothing, so the box's own new state decides.
            // Checking it then selects nothing while the box stays checked, and unchecking it
            // hides the action bar.
            if (isChecked) {
                while (i < recentStatusFragmentBusiness.statuses.size()) {
                    recentStatusFragmentBusiness.statuses.get(i).selected = true;
                    // Each model is added once because the list was cleared above; duplicates
                    // arise only if statuses itself repeats a model.
                    recentStatusFragmentBusiness.selectedStatuses.add(recentStatusFragmentBusiness.statuses.get(i));
                    i++;
                }
                // Needed when the tap unchecked the box but the scan forced a select-all, so the
                // box matches the now full selection.
                recentStatusFragmentBusiness.selectAllBox.setChecked(true);
            } else {
                for (int i3 = 0; i3 < recentStatusFragmentBusiness.statuses.size(); i3++) {
                    recentStatusFragmentBusiness.statuses.get(i3).selected = false;
                }
                // Clearing leaves selectedStatuses empty from the clear above and hides the action
                // bar.
                recentStatusFragmentBusiness.actionLayout.setVisibility(View.GONE);
            }
            recentStatusFragmentBusiness.adapter.notifyDataSetChanged();
        }
    }
}
