/*
 * Binds a list of NavDrawerItem titles to drawer rows inflated from fontsnav_drawer_row, one row
 * per item in list order; it handles no clicks itself.
 */
package app.ads.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.model.NavDrawerItem;

import java.util.List;

/**
 * The drawer's rows: one title each. Taps are caught by FragmentDrawer.RecyclerTouchListener.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.RowHolder> {
    public final LayoutInflater inflater;
    /**
     * The caller's list, kept as given: changes to it appear once the adapter is notified, and the
     * row count always follows its size.
     */
    public final List<NavDrawerItem> items;

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // row itself.
        return new RowHolder(inflater.inflate(R.layout.fontsnav_drawer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View itemView) {
            super(itemView);
            // The row layout must hold a TextView with id title.
            title = itemView.findViewById(R.id.title);
        }
    }
}
