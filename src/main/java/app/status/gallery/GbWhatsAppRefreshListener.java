/*
 * Handles a pull-to-refresh on RecentStatusFragment. With a stored tree URI, it drops the current
 * selection (model flags, selection list, select-all box and action bar) and calls
 * refreshStatuses. Without one, the only effect is that the spinner stops.
 */
package app.status.gallery;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statussaver.ui.util.LocaleUtils;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

/**
 * Swipe-refresh handler for RecentStatusFragment.
 */
public final class GbWhatsAppRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecentStatusFragment fragment;

    public GbWhatsAppRefreshListener(RecentStatusFragment recentStatusFragmentBusiness) {
        this.fragment = recentStatusFragmentBusiness;
    }

    @Override
    public final void onRefresh() {
        RecentStatusFragment recentStatusFragmentBusiness = this.fragment;
        // An empty stored tree URI skips the reload. The spinner is stopped either way.
        if (!LocaleUtils.getTreeUri(recentStatusFragmentBusiness.getActivity()).equals("")) {
            for (StatusModel next : recentStatusFragmentBusiness.selectedStatuses) {
                // selected is reset and the adapter notified, so the current grid stops showing
                // selections while the new load runs.
                next.selected = false;
                recentStatusFragmentBusiness.statuses.contains(Boolean.FALSE);
            }
            BaseAdapter baseAdapter = recentStatusFragmentBusiness.adapter;
            // adapter stays null until a load yields a non-empty list, because
            // GbWhatsAppListUpdateRunnable only creates it then, so an early refresh may find
            // none.
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
            }
            // Cleared only after the loop, which iterates this same list.
            recentStatusFragmentBusiness.selectedStatuses.clear();
            recentStatusFragmentBusiness.selectAllBox.setChecked(false);
            recentStatusFragmentBusiness.actionLayout.setVisibility(View.GONE);
            // Selection, box and action bar are reset first because refreshStatuses replaces
            // statuses, and the old selected models would no longer be in it.
            recentStatusFragmentBusiness.refreshStatuses();
        }
        recentStatusFragmentBusiness.refreshLayout.setRefreshing(false);
    }
}
