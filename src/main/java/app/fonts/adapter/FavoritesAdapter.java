/*
 * Binds each Emoticon to a row whose favourite button shows and toggles its entry in
 * FavoritesStore; copy and share go through one ShareHelper built with the adapter's context.
 * FavoritesStore keeps nothing in memory, so every bind and every tap reads the stored list again,
 * and a change made elsewhere appears at the next bind.
 */
package app.fonts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.List;

import app.fonts.model.Emoticon;
import app.fonts.util.FavoritesStore;
import app.fonts.util.ShareHelper;

/**
 * Emoticon rows, each with copy, share and a favourite button that adds it to FavoritesStore or
 * takes it out again.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.RowHolder> {
    public final Context context;
    public final List<Emoticon> emoticons;
    public final FavoritesStore favoritesStore = new FavoritesStore();
    public final ShareHelper shareHelper;

    public FavoritesAdapter(Context context, List<Emoticon> emoticons) {
        this.context = context;
        this.emoticons = emoticons;
        this.shareHelper = new ShareHelper(context);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.fontsrow_emoticon, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Emoticon emoticon = emoticons.get(position);
        holder.text.setText(emoticon.text);
        // The label is picked at bind time; after a toggle it is right again only once the row is
        // rebound.
        holder.favourite.setText(favoritesStore.isFavorite(context, emoticon) ? R.string.emoticon_unfavourite : R.string.emoticon_favourite);
        holder.copy.setOnClickListener(view -> shareHelper.copyText(emoticon.text));
        holder.share.setOnClickListener(view -> shareHelper.shareText(emoticon.text));
        holder.favourite.setOnClickListener(view -> {
            // The stored state is read again at tap time instead of being taken from the bind, so
            // a tap on a row with an out-of-date label still flips the real stored state.
            if (favoritesStore.isFavorite(context, emoticon)) {
                favoritesStore.remove(context, emoticon);
            } else {
                favoritesStore.add(context, emoticon);
            }
            // Rebinding this one row refreshes its label from the new stored state; other rows
            // with the same text keep their old label until they are rebound.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final Button copy;
        public final Button share;
        public final Button favourite;

        public RowHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.emoticon_text);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            favourite = itemView.findViewById(R.id.favourite_button);
        }
    }
}
