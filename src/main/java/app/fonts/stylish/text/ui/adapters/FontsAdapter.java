/*
 * Binds each FontItem's text to a row and wires its copy and share views. Both handlers capture
 * the text at bind time and create a new ShareHelper on each tap, so no helper state is kept
 * between taps.
 */
package app.fonts.stylish.text.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.stylish.text.ui.models.FontItem;
import app.fonts.util.ShareHelper;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.List;

/**
 * One row per text-art design, each with its copy and share buttons.
 */
public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

    /**
     * The list is held by reference; after a change to it, a notify call is needed before the rows
     * follow.
     */
    public final List<FontItem> items;
    public final Context context;

    public FontsAdapter(List<FontItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fontsitem_art, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Capturing art as final means a tap acts on the text bound to this row, even if the list
        // changed later without a rebind.
        final String art = items.get(position).getText();
        holder.art.setText(art);
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareHelper(context).copyText(art);
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing goes through the chooser, so the user picks the target app every time.
                new ShareHelper(context).shareText(art);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView art;
        public final View copy;
        public final View share;

        public ViewHolder(View itemView) {
            super(itemView);
            art = itemView.findViewById(R.id.art_text);
            copy = itemView.findViewById(R.id.art_copy);
            share = itemView.findViewById(R.id.art_share);
        }
    }
}
