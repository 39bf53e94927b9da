/*
 * Lists the styled strings in items, one text row each. A tap copies the row's string through a
 * new ShareHelper and then passes the same string to the listener, which may be left null. items
 * is a public field, so replacing or editing it needs a notify call before the rows change.
 */
package app.fonts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.listener.FontListener;
import app.fonts.util.ShareHelper;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per styled text. A tap copies the row's text, then tells the listener, if there is one.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    public final Context context;
    public List<String> items = new ArrayList<>();
    public FontListener listener;

    public FontAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fontsitem_font, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading by the holder's current position keeps the copied text in step with the
                // row that was tapped, even after inserts or removals.
                String font = items.get(holder.getAdapterPosition());
                new ShareHelper(context).copyText(font);
                // The listener is optional; without one a tap only copies.
                if (listener != null) {
                    listener.onFontSelected(font);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.font_text);
        }
    }
}
