/*
 * Shows a fixed array of style strings as rows, each passing previewText through applyStyle. The
 * array's length is the row count.
 */
package fancy.text.app.ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * One row per style, each showing previewText drawn in that style. Serves the text, name and
 * number style lists; the details pages draw with the same applyStyle.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    public final Activity activity;
    public final String[] styles;
    /**
     * Rows redraw with a new value only after the caller notifies the adapter.
     */
    public String previewText = "Preview";

    public TextAdapter(Activity activity, String[] styles) {
        this.activity = activity;
        this.styles = styles;
    }

    /**
     * A style is its parts joined with "~~": 2 parts go before and after the text (name styles),
     * 10 parts replace the digits 0-9 (number styles), 52 parts replace A-Z then a-z (text
     * styles). Other characters stay as they are.
     */
    public static String applyStyle(String style, String text) {
        // The limit of -1 keeps trailing empty parts, so a style with nothing after the text still
        // splits into 2 parts.
        String[] parts = style.split("~~", -1);
        if (parts.length == 2) {
            // Example: style "[~~]" with "Riya" gives "[Riya]".
            return parts[0] + text + parts[1];
        }
        StringBuilder styled = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Example: with 52 parts, 'C' maps to parts[2] and 'c' to parts[28]; with 10 parts,
            // '2' maps to parts[2]. Any other part count leaves the text unchanged.
            if (parts.length == 10 && c >= '0' && c <= '9') {
                styled.append(parts[c - '0']);
            } else if (parts.length == 52 && c >= 'A' && c <= 'Z') {
                styled.append(parts[c - 'A']);
            } else if (parts.length == 52 && c >= 'a' && c <= 'z') {
                styled.append(parts[26 + c - 'a']);
            } else {
                styled.append(c);
            }
        }
        return styled.toString();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView for this cast to hold.
        return new Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_fancy_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(applyStyle(styles[position], previewText));
    }

    @Override
    public int getItemCount() {
        return styles.length;
    }
}
