/*
 * Opens FontsEmojiDetailsActivity for a tapped category, first recording the index on
 * FontsEmojisActivity.
 */
package app.ads.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsEmojiDetailsActivity;
import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsEmojisActivity;

/** A tap on an emoticon category opens its pager; "position" is the index in cat_name. */
public class CategoryClickListener implements RecyclerItemClicks.OnItemClickListener {
    public CategoryClickListener(FontsEmojisActivity.LoadCategoryNamesTask task) {
        // the rows' RecyclerView belongs to the activity, which onItemClicked reads from it
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The RecyclerView's context must be the FontsEmojisActivity itself; any other context, a
        // wrapper included, fails this cast.
        FontsEmojisActivity activity = (FontsEmojisActivity) recyclerView.getContext();
        // Stored on the activity as well as passed in the "position" extra.
        activity.selectedPosition = position;
        Intent intent = new Intent(activity, FontsEmojiDetailsActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
