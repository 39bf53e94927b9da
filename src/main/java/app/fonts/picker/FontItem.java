/*
 * Row model for the font spinner, holding index text and display name.
 */
package app.fonts.picker;

public class FontItem {

    public String number;
    public String fontName;

    public FontItem(String number, String fontName) {
        this.number = number;
        this.fontName = fontName;
    }
}
