/*
 * Handles a pull-to-refresh on WhatsAppBusinessRecentFragment. If a business tree URI is stored,
 * it clears every selected flag, the selection list, the select-all box and the action bar, then
 * asks the fragment to reload. Whichever branch runs, the spinner is stopped afterwards.
 */
package app.status.gallery;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statussaver.ui.util.LocaleUtils;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

/**
 * Swipe-refresh handler for WhatsAppBusinessRecentFragment.
 */
public final class BusinessRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppBusinessRecentFragment fragment;

    public BusinessRefreshListener(WhatsAppBusinessRecentFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onRefresh() {
        WhatsAppBusinessRecentFragment fragment2 = this.fragment;
        // An empty business tree URI skips the reload, but the spinner is still stopped at the
        // end.
        if (!LocaleUtils.getWhatsAppBusinessTreeUri(fragment2.getActivity()).equals("")) {
            // selected is reset on the old selected models so the grid stops showing them as selected
            // before the reload swaps the list.
            for (StatusModel next : fragment2.selectedStatuses) {
                next.selected = false;
                fragment2.statuses.contains(Boolean.FALSE);
            }
            BaseAdapter baseAdapter = fragment2.adapter;
            // adapter can still be null here, because BusinessListUpdateRunnable only creates it
            // once a load returns a non-empty list.
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
            }
            // Cleared only after the loop above, which iterates this same list.
            fragment2.selectedStatuses.clear();
            fragment2.selectAllBox.setChecked(false);
            fragment2.actionLayout.setVisibility(View.GONE);
            fragment2.refreshStatuses();
        }
        fragment2.swipeRefreshLayout.setRefreshing(false);
    }
}
