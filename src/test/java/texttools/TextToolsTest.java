/*
 * Exercises the text tool screens, opened by number through Tools.open: text art (2), repeater
 * (4), glitch (5), emoji keyboard (6), number styles (7), and flip and reverse (8). Each test
 * types and taps through the Tools helpers, then checks the preview text, clipboard, shared text
 * and toasts that result.
 */
package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static texttools.Tools.*;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.GlitchCharsets;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Test
    public void textArtRowsCopyAndShare() {
        Activity activity = open(2);
        RecyclerView list = activity.findViewById(R.id.textdesignre);
        // The art list has 13 rows; the last, index 12, is copied and shared, and both must carry
        // its exact text.
        assertEquals(13, list.getAdapter().getItemCount());
        String art = ((TextView) row(list, 12).findViewById(R.id.art_text)).getText().toString();
        row(list, 12).findViewById(R.id.art_copy).performClick();
        assertEquals(art, clipboard());
        row(list, 12).findViewById(R.id.art_share).performClick();
        assertEquals(art, shared(activity));
    }

    @Test
    public void repeaterRepeatsWithOrWithoutNewLines() {
        Activity activity = open(4);
        // Input of only spaces counts as empty and brings the prompt toast.
        type(activity, R.id.editText, "  ");
        tap(activity, R.id.button);
        assertEquals("Please type the text to repeat", toast());

        type(activity, R.id.editText, "ab");
        type(activity, R.id.number, "3");
        // "ab" three times gives "ababab". With new lines on, each copy ends in "\n", the last one
        // included.
        tap(activity, R.id.button);
        assertEquals("ababab", text(activity, R.id.preview_text));
        tap(activity, R.id.nLine);
        assertEquals("ab\nab\nab\n", text(activity, R.id.preview_text));
        // An eleven-digit count leaves the preview as it was, while a count of 0 empties it.
        type(activity, R.id.number, "99999999999");
        tap(activity, R.id.button);
        assertEquals("ab\nab\nab\n", text(activity, R.id.preview_text));
        type(activity, R.id.number, "0");
        tap(activity, R.id.button);
        assertEquals("", text(activity, R.id.preview_text));

        type(activity, R.id.number, "2");
        tap(activity, R.id.button);
        tap(activity, R.id.copy);
        assertEquals("ab\nab\n", clipboard());
        tap(activity, R.id.share);
        assertEquals("ab\nab\n", shared(activity));
    }

    @Test
    public void glitchMarksComeFromTheCheckedSetsOnly() {
        Activity activity = open(5);
        // Copying before anything is typed shows the prompt toast.
        tap(activity, R.id.copy);
        assertEquals("Please Type Any Text...", toast());

        type(activity, R.id.editText, "Hi");
        // Upward and downward marks are checked by default. Switching to middle only changes the
        // preview at once, without another tap.
        assertMarks(text(activity, R.id.preview_text), GlitchCharsets.upward, GlitchCharsets.downward);
        ((CheckBox) activity.findViewById(R.id.upwards)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.downwards)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.middle)).setChecked(true);
        assertMarks(text(activity, R.id.preview_text), GlitchCharsets.middle);

        tap(activity, R.id.copy);
        assertMarks(clipboard(), GlitchCharsets.middle);
        tap(activity, R.id.share);
        assertMarks(shared(activity), GlitchCharsets.middle);
    }

    /** The text is "Hi" with marks after each letter, every mark from one of the given sets. */
    private static void assertMarks(String glitch, char[]... sets) {
        // Drops every character found in any of the given sets; exactly "Hi" must remain. A mark
        // from an unchecked set, or any other stray character, stays behind and fails the check,
        // with glitch as the message.
        StringBuilder letters = new StringBuilder();
        for (char c : glitch.toCharArray()) {
            boolean mark = false;
            for (char[] set : sets) {
                // One hit in any set is enough to count the character as a mark.
                mark |= new String(set).indexOf(c) >= 0;
            }
            if (!mark) {
                letters.append(c);
            }
        }
        assertEquals(glitch, "Hi", letters.toString());
    }

    @Test
    public void emojiTapsAddToTheTextThenShare() {
        // The nine tabs each fill the same grid. Cell 0 of tab 0, cell 2 of tab 1 and cell 0 of
        // tab 8 are appended in that order.
        Activity activity = open(6);
        TabLayout tabs = activity.findViewById(R.id.tabScrollable);
        assertEquals(9, tabs.getTabCount());
        RecyclerView grid = activity.findViewById(R.id.rv_styles);
        row(grid, 0).performClick();
        tabs.getTabAt(1).select();
        idle();
        row(grid, 2).performClick();
        tabs.getTabAt(8).select();
        idle();
        row(grid, 0).performClick();
        assertEquals("⚽\uD83D\uDC2D🇺🇸", text(activity, R.id.edittx));
        // Each close tap removes the last emoji whole, a surrogate pair or the two-code-point
        // flag, not a single char.
        tap(activity, R.id.close22);
        assertEquals("⚽\uD83D\uDC2D", text(activity, R.id.edittx));
        tap(activity, R.id.close22);
        assertEquals("⚽", text(activity, R.id.edittx));
        // The copy button's output is read here from the share intent it starts.
        tap(activity, R.id.copy);
        assertEquals("⚽", shared(activity));
        // A long press on the close button clears the whole text.
        activity.findViewById(R.id.close22).performLongClick();
        idle();
        assertEquals("", text(activity, R.id.edittx));
    }

    @Test
    public void numbersInEveryNumberStyle() {
        Activity activity = open(7);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The second text replaces the first. Row 0 gives bold digits and row 6 circled ones, and
        // the hyphen passes through unchanged.
        type(activity, R.id.inputtext_stylish, "2024");
        type(activity, R.id.inputtext_stylish, "20-24");
        assertEquals("𝟐𝟎-𝟐𝟒", ((TextView) row(list, 0).findViewById(R.id.style_text)).getText().toString());
        assertEquals("②⓪-②④", ((TextView) row(list, 6).findViewById(R.id.style_text)).getText().toString());
        // The close button removes one character, and a tap on row 6 then copies the styled
        // version of the shortened input.
        tap(activity, R.id.closebtn);
        assertEquals("20-2", text(activity, R.id.inputtext_stylish));
        row(list, 6).performClick();
        assertEquals("②⓪-②", clipboard());
        activity.findViewById(R.id.closebtn).performLongClick();
        idle();
        assertEquals("", text(activity, R.id.inputtext_stylish));
        // With the input empty, row 6 shows the sample digits 0 to 9 in its style.
        assertEquals("⓪①②③④⑤⑥⑦⑧⑨", ((TextView) row(list, 6).findViewById(R.id.style_text)).getText().toString());
    }

    @Test
    public void flipReverseAndUpsideDown() {
        Activity activity = open(8);
        // "abc" reversed is "cba". Flipped, each letter turns upside down in place, giving "ɐqɔ",
        // and the reverse flip does both, giving "ɔqɐ".
        type(activity, R.id.inputtext, "abc");
        assertEquals("cba", text(activity, R.id.result_reverse));
        assertEquals("ɔqɐ", text(activity, R.id.txt_reverseflip_text));
        assertEquals("ɐqɔ", text(activity, R.id.txt_flip_text));
        // In "Hey, 7!" the comma turns into an apostrophe, 7 into ㄥ and ! into ¡, while H stays as
        // it is.
        type(activity, R.id.inputtext, "Hey, 7!");
        assertEquals("¡ㄥ 'ʎǝH", text(activity, R.id.txt_reverseflip_text));
        tap(activity, R.id.btncopy_flip);
        assertEquals("Hǝʎ' ㄥ¡", clipboard());
        tap(activity, R.id.btnshare_revrerseflip);
        assertEquals("¡ㄥ 'ʎǝH", shared(activity));
        // The two mapping strings, normal_text and fliped_text, must stay the same length.
        assertTrue(activity.getString(R.string.normal_text).length() == activity.getString(R.string.fliped_text).length());
    }
}
