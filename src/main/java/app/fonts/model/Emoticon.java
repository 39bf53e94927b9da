/*
 * Immutable text holder; favourites are matched by comparing this text.
 */
package app.fonts.model;

/**
 * A text emoticon, as listed by FontsEmoticonsActivity and kept by FavoritesStore.
 */
public class Emoticon {
    public final String text;

    public Emoticon(String text) {
        this.text = text;
    }
}
