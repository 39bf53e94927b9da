/*
 * Adapts a list of FontItem entries for a spinner. Each row reuses convertView when one is given
 * and previews its style by converting the item's own name with the table that its number points
 * to.
 */
package app.fonts.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

/**
 * The letter styles in the spinner: each row keeps the style's number and shows its name written
 * in that style.
 */
public class FontSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<FontItem> items;
    public final FontRepository repository = new FontRepository();

    public FontSpinnerAdapter(Context context, ArrayList<FontItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.fontsitem_spinner, parent, false);
        // number must hold a decimal integer that is a valid style index, because Integer.parseInt
        // throws on anything else and getFonts indexes letter_styles with it. Example: number "3"
        // picks the fourth table.
        FontItem item = items.get(position);
        ((TextView) row.findViewById(R.id.fragment_one_next_no)).setText(item.number);
        ((TextView) row.findViewById(R.id.font_name)).setText(repository.convert(item.fontName,
                repository.getFonts(context, Integer.parseInt(item.number))));
        return row;
    }
}
