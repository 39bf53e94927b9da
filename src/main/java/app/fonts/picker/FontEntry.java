/*
 * Plain holder pairing a font's index text with its display name.
 */
package app.fonts.picker;

public class FontEntry {

    public String number;
    public String fontName;

    public FontEntry(String number, String fontName) {
        this.number = number;
        this.fontName = fontName;
    }
}
