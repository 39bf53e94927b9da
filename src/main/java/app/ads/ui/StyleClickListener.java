/*
 * Hands a tapped name-style row to FontsNameActivity, storing its index in selectedPosition and
 * calling openScreen(null, 1).
 */
package app.ads.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsNameActivity;

/** A tap on a name style opens its details page through the activity. */
public class StyleClickListener implements RecyclerItemClicks.OnItemClickListener {
    public StyleClickListener(FontsNameActivity.LoadStyleNamesTask task) {
        // the rows' RecyclerView belongs to the activity, which onItemClicked reads from it
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The RecyclerView's context must be FontsNameActivity itself, or this cast fails; the
        // constructor's task is not kept.
        FontsNameActivity activity = (FontsNameActivity) recyclerView.getContext();
        activity.selectedPosition = position;
        activity.openScreen(null, 1);
    }
}
