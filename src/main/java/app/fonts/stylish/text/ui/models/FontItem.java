/*
 * Read-only holder for the text of one design, which FontsAdapter shows.
 */
package app.fonts.stylish.text.ui.models;

/**
 * One text-art design.
 */
public class FontItem {

    public final String text;

    public FontItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
