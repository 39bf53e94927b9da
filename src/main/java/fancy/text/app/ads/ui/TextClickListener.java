/*
 * Handles a tap on a text-style row by storing the row index on the list's activity and then
 * calling that activity's launchTarget, which decides what opens.
 */
package fancy.text.app.ads.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.RecyclerItemClicks;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsStylishTextActivity;

/** A tap on a text style opens its details page through the activity. */
public class TextClickListener implements RecyclerItemClicks.OnItemClickListener {
    public TextClickListener(FontsStylishTextActivity.LoadTextStylesTask task) {
        // the rows' RecyclerView belongs to the activity, which onItemClicked reads from it
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The list's context must be the FontsStylishTextActivity, or this cast throws.
        FontsStylishTextActivity activity = (FontsStylishTextActivity) recyclerView.getContext();
        activity.selectedIndex = position;
        activity.launchTarget(null, 1);
    }
}
