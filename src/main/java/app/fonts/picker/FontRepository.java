/*
 * Reads a style's glyph table from resources and maps text onto it one character at a time;
 * FontGenerator and FontSpinnerAdapter call getFonts and then convert.
 */
package app.fonts.picker;

import android.content.Context;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * The letter styles of the catalogue (arrays letter_style_names and letter_styles): style i is a
 * table of glyphs, one for each character of ALPHABET in the same order.
 */
public class FontRepository {

    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public String[] getFonts(Context context, int index) {
        // The entry is split on single spaces, so no glyph can contain a space, and index must lie
        // inside the array.
        return context.getResources().getStringArray(R.array.letter_styles)[index].split(" ");
    }

    /**
     * Letters and digits become the style's glyphs; every other character is kept. Without a
     * table (no style chosen yet) the text comes back unchanged.
     */
    public String convert(String text, String[] fonts) {
        if (fonts == null) {
            return text;
        }
        StringBuilder converted = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ALPHABET holds 62 characters, so every table needs at least 62 pieces. Example:
            // "a1!" becomes fonts[0], then fonts[53], then '!' unchanged.
            int index = ALPHABET.indexOf(c);
            if (index >= 0) {
                converted.append(fonts[index]);
            } else {
                converted.append(c);
            }
        }
        return converted.toString();
    }
}
