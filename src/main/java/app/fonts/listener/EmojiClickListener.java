/*
 * Receives a tapped emoji together with the code its EmojiAdapter carries.
 */
package app.fonts.listener;

public interface EmojiClickListener {
    void insertEmoji(int code, String emoji);
}
