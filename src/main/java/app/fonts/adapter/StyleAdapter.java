/*
 * Keeps one typed text and renders it through every glyph table in styles, one row per table;
 * setText stores the text and redraws all rows, and each bind calls apply with its row's table.
 */
package app.fonts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.util.ShareHelper;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * One row per style: its name and the text written in it. styles[i][j] is the glyph of the j-th
 * character of source in style i; other characters are kept. Until something is typed the rows
 * show source itself. A tap on a row copies its text. mode 1 means number styles, the only kind
 * this adapter is given.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {

    public final Context context;
    public final String[][] styles;
    public final String[] names;
    public final String source;
    /**
     * An empty string is the case apply checks, so setText("") brings back the source preview.
     */
    public String text = "";

    public StyleAdapter(Context context, String[][] styles, String[] names, String source, int mode) {
        this.context = context;
        this.styles = styles;
        this.names = names;
        this.source = source;
    }

    public void setText(String text) {
        this.text = text;
        // Every row depends on the text, so the whole list is rebound, not a single row.
        notifyDataSetChanged();
    }

    public String apply(String[] glyphs) {
        String input = text.isEmpty() ? source : text;
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Each character is looked up by its first place in source, so glyphs needs at least
            // source.length() entries. Example with source "0123456789": the text "a12" keeps 'a',
            // then appends glyphs[1] and glyphs[2].
            int index = source.indexOf(input.charAt(i));
            if (index >= 0) {
                styled.append(glyphs[index]);
            } else {
                styled.append(input.charAt(i));
            }
        }
        return styled.toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fontsitem_style, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // styled is worked out once per bind and captured, so a tap copies exactly what the row
        // shows.
        final String styled = apply(styles[position]);
        holder.name.setText(names[position]);
        holder.styled.setText(styled);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareHelper(context).copyText(styled);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows styles, so names needs at least as many entries.
        return styles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView styled;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.style_name);
            styled = itemView.findViewById(R.id.style_text);
        }
    }
}
