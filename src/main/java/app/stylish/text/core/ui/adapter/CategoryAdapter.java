/*
 * Adapter for a grid of categories built from two parallel arrays, where names[i] and icons[i]
 * describe cell i. The count comes from names alone, so icons must be at least as long as names.
 */
package app.stylish.text.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * Grid cells of the emoticon categories: the icon above the name, both at the same position.
 */
public class CategoryAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final String[] names;
    public final int[] icons;

    public CategoryAdapter(Context context, String[] names, int[] icons) {
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs stay stable only while the arrays are unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, with only its icon and text reset, so every cell
        // must come from fontsgrid_category.
        View cell = convertView != null ? convertView : inflater.inflate(R.layout.fontsgrid_category, parent, false);
        ((ImageView) cell.findViewById(R.id.category_icon)).setImageResource(icons[position]);
        ((TextView) cell.findViewById(R.id.category_name)).setText(names[position]);
        return cell;
    }
}
