/*
 * Pairs each character of sourceChars with the string at the same index in mappedChars. Both hold
 * 43 entries, so any addition must go into both at the same place.
 */
package app.ads.util;

/**
 * The mirror table: the character at index i of sourceChars shows as mappedChars[i] when
 * mirrored (its left-right mirror image, or the nearest look-alike). Others stay as they are.
 */
public class FontMap {
    public static final String sourceChars = "abcdefghjkpqrstyzBCDEFGJKLNPRSZ3()[]{}<>?/\\";

    /**
     * For example, 'b' at index 1 maps to "d", and '(' at index 32 maps to ")".
     */
    public static final String[] mappedChars = {
            "ɒ", "d", "ɔ", "b", "ɘ", "ʇ", "ǫ", "ʜ", "ꞁ", "ʞ", "q",
            "p", "ɿ", "ꙅ", "ƚ", "γ", "ƹ", "ᙠ", "Ɔ", "ᗡ", "Ǝ", "ꟻ",
            "Ә", "Ⴑ", "ꓘ", "⅃", "И", "ꟼ", "Я", "Ꙅ", "Ƹ", "Ɛ", ")",
            "(", "]", "[", "}", "{", ">", "<", "⸮", "\\", "/"
    };
}
