/*
 * Shows the emojis array in a grid, one text cell each, and sends taps to an EmojiClickListener.
 * The code given at construction is passed back unchanged with every emoji, so a listener shared
 * by several adapters can tell which one sent it.
 */
package app.fonts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.listener.EmojiClickListener;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * A grid cell per emoji; a tap hands the emoji, with the adapter's code, to the listener.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {

    public final Context context;
    public final int code;
    public final String[] emojis;
    public final EmojiClickListener listener;

    public EmojiAdapter(Context context, int code, String[] emojis, EmojiClickListener listener) {
        this.context = context;
        this.code = code;
        this.emojis = emojis;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fontsitem_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.emoji.setText(emojis[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the cell is tapped, not when it was bound, so the
                // emoji matches the cell's current place even if cells shifted after binding.
                listener.insertEmoji(code, emojis[holder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is exactly one cell per array element; an empty array shows no cells.
        return emojis.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView emoji;

        public ViewHolder(View itemView) {
            super(itemView);
            emoji = itemView.findViewById(R.id.emoji_text);
        }
    }
}
