/*
 * Lists emoticon category names as text cells, one per array entry in order; it binds no click
 * handling itself.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import fancy.text.app.ads.ui.TextAdapter;

/** One cell per emoticon category name. */
public class CategoryAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    public final Activity activity;
    /**
     * Must not be null: getItemCount reads its length directly.
     */
    public final String[] names;

    public CategoryAdapter(Activity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public TextAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_fancy_text cell as the caption rows, whose root must be a TextView for the
        // cast.
        return new TextAdapter.Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_fancy_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextAdapter.Holder holder, int position) {
        holder.text.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
