/*
 * FontAdapter tells this which styled string a tap has just copied.
 */
package app.fonts.listener;

public interface FontListener {
    void onFontSelected(String font);
}
