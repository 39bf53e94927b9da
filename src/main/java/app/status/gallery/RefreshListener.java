/*
 * Handles a swipe-to-refresh on WhatsAppRecentFragment. When a WhatsApp tree Uri is stored, it
 * drops the current selection, resets the selection UI and asks the fragment to reload its
 * statuses; the spinner is stopped either way.
 */
package app.status.gallery;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

import app.statussaver.ui.util.LocaleUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppRecentFragment fragment;

    @Override
    public final void onRefresh() {
        WhatsAppRecentFragment fragment = this.fragment;
        // When getWhatsAppTreeUri returns an empty string, the reset is skipped and only the spinner
        // stops.
        if (!LocaleUtils.getWhatsAppTreeUri(fragment.getActivity()).equals("")) {

            // The flag on each selected model is cleared before the list itself is emptied, so the
            // adapter redraws them unselected.
            for (StatusModel m : fragment.selectedStatuses) {
                m.selected = false;
                fragment.statuses.contains(false);
            }

            // The adapter can be null here, so it is only notified when set.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }

            fragment.selectedStatuses.clear();
            fragment.selectAllBox.setChecked(false);
            fragment.actionLayout.setVisibility(View.GONE);
            fragment.refreshStatuses();
        }

        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public RefreshListener(WhatsAppRecentFragment fragment) {
        this.fragment = fragment;
    }
}
