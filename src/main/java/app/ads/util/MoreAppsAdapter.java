/*
 * Binds each MoreAppItem of a shared list to an inflated row. The list is held by reference, not
 * copied, so whoever fills it, such as MoreAppsLoadedRunnable, must notify the adapter afterwards.
 * Glide loads each icon from the item's img address, and a click listener made at bind time opens
 * the item's url through the system.
 */
package app.ads.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the more-apps list: icon, name and description; a tap opens the app's link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    public final Context context;
    public final List<MoreAppItem> items;

    public MoreAppsAdapter(Context context, List<MoreAppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fontsitem_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoreAppItem item = items.get(position);
        holder.name.setText(item.name);
        holder.description.setText(item.appdesc);
        // The launcher icon shows while the image loads and stays there if loading fails.
        Glide.with(context).load(item.img).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.icon);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            description = itemView.findViewById(R.id.app_desc);
        }
    }
}
