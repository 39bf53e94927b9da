/*
 * Reacts to a tap on a number-style row by starting the number details screen. The extras carry
 * the tapped index, the activity's current filter text and the number of styles.
 */
package fancy.text.app.ads.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.RecyclerItemClicks;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsNumberActivity;
import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsNumberDetailsActivity;

/** A tap on a number style opens its details page with the typed number (or "12345"). */
public class NumberClickListener implements RecyclerItemClicks.OnItemClickListener {
    public NumberClickListener(FontsNumberActivity.LoadNumberStylesTask task) {
        // the rows' RecyclerView belongs to the activity, which onItemClicked reads from it
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The list's context must be the FontsNumberActivity itself, or this cast throws
        // ClassCastException.
        FontsNumberActivity activity = (FontsNumberActivity) recyclerView.getContext();
        activity.selectedIndex = position;
        Intent intent = new Intent(activity, FontsNumberDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("text", activity.filterText);
        intent.putExtra("size", activity.styleNames.length);
        activity.startActivity(intent);
    }
}
