/*
 * Builds one string per entry of letter_styles by running convert on the text with that entry's
 * glyph table; entry i of the result is style i.
 */
package app.fonts;

import android.content.Context;

import app.fonts.picker.FontRepository;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

/**
 * Writes a text in every letter style of the catalogue, in the catalogue's order.
 */
public class FontGenerator {

    public final Context context;

    public FontGenerator(Context context) {
        this.context = context;
    }

    public ArrayList<String> generate(String text) {
        FontRepository repository = new FontRepository();
        int count = context.getResources().getStringArray(R.array.letter_styles).length;
        ArrayList<String> styled = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // getFonts reads the resource array again on every pass; an empty text yields count
            // empty strings.
            styled.add(repository.convert(text, repository.getFonts(context, i)));
        }
        return styled;
    }
}
