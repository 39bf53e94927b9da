/*
 * Checks the rules the fancy chat screens depend on: how styles map characters, which caption
 * arrays each language and type pair selects, and how the full caption screen steps between
 * captions. Screens are opened through FancyChatTestSupport, which records each one, and the
 * @After method closes them all after every test.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.click;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.fancychat.MoreStatusCaptions;
import app.ads.fancychat.StatusCaptions;
import fancy.text.app.ads.ui.TextAdapter;

import java.lang.Character.UnicodeScript;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the fancy chat jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FancyChatRulesTest {

    @After
    public void closeScreens() {
        // Destroys every screen that open started in this test, so no activity or static record
        // carries over into the next test.
        FancyChatTestSupport.closeAll();
    }

    @Test
    public void stylesDrawDecorationsDigitsAndLettersOthersStay() {
        // A two-part name style puts its first part before the name and its second part after it.
        assertEquals("꧁Ann꧂", TextAdapter.applyStyle("꧁~~꧂", "Ann"));
        // A ten-part number style replaces digit d with part d, so "1" becomes ① and "0" becomes
        // ⓪. Characters that are not digits, such as "-" and "x", pass through unchanged.
        assertEquals("①⓪-x", TextAdapter.applyStyle("⓪~~①~~②~~③~~④~~⑤~~⑥~~⑦~~⑧~~⑨", "10-x"));
        // Builds a 52-part letter style: parts 0 to 25 are "A" to "Z", and parts 26 to 51 are the
        // upper-case letter plus a dot, used for lower-case input.
        StringBuilder upperThenLower = new StringBuilder("A");
        for (char c = 'B'; c <= 'Z'; c++) {
            upperThenLower.append("~~").append(c);
        }
        for (char c = 'a'; c <= 'z'; c++) {
            upperThenLower.append("~~").append(Character.toUpperCase(c)).append('.');
        }
        // Traced through the style: "H" maps to part 7, "H"; "i" maps to part 34, "I."; the space,
        // "5" and "!" have no part and stay. The result is "HI. 5!".
        assertEquals("HI. 5!", TextAdapter.applyStyle(upperThenLower.toString(), "Hi 5!"));

        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String style : res.getStringArray(R.array.text_styles)) {
            // The limit -1 keeps trailing empty pieces, so a style ending in "~~" still counts all
            // of its parts. Each text style must have exactly 26 upper-case and 26 lower-case
            // parts.
            assertEquals(style, 52, style.split("~~", -1).length);
        }
        for (String style : res.getStringArray(R.array.name_style)) {
            assertEquals(style, 2, style.split("~~", -1).length);
        }
        for (String style : res.getStringArray(R.array.number_style)) {
            assertEquals(style, 10, style.split("~~", -1).length);
        }
    }

    /**
     * The languages and scripts arrays are matched by index. HINDI and MARATHI both expect
     * Devanagari, and URDU expects Arabic.
     */
    @Test
    public void captionsAreLookedUpByLanguageAndTypeInTheirOwnScript() throws Exception {
        String[] languages = {"GUJARATI", "ENGLISH", "HINDI", "PUNJABI", "MALAYALAM", "TAMIL", "TELUGU", "URDU", "MARATHI"};
        UnicodeScript[] scripts = {UnicodeScript.GUJARATI, UnicodeScript.LATIN, UnicodeScript.DEVANAGARI, UnicodeScript.GURMUKHI,
                UnicodeScript.MALAYALAM, UnicodeScript.TAMIL, UnicodeScript.TELUGU, UnicodeScript.ARABIC, UnicodeScript.DEVANAGARI};
        String[] types = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.caption_types);
        assertEquals(7, types.length);
        StatusCaptions some = new StatusCaptions();
        MoreStatusCaptions more = new MoreStatusCaptions();
        for (int l = 0; l < languages.length; l++) {
            for (String type : types) {
                // Builds the caption field name from the lower-cased language plus the type with "
                // Status" removed. getField only finds public fields, so a name that does not
                // match throws and fails the test.
                String field = languages[l].toLowerCase() + type.replace(" Status", "");
                // The first five languages (GUJARATI to MALAYALAM) are read from StatusCaptions
                // and the last four from MoreStatusCaptions.
                Object holder = l < 5 ? some : more;
                String[] expected = (String[]) holder.getClass().getField(field).get(holder);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontsCaptionActivity.class)
                        .putExtra("LANGUAGE", languages[l]).putExtra("TYPE", type);
                FontsCaptionActivity shown = open(FontsCaptionActivity.class, intent);
                // The screen must hold the same captions in the same order as the field the
                // language and type select.
                assertArrayEquals(field, expected, shown.captions);
                assertTrue(field, expected.length >= 3);
                for (String caption : expected) {
                    // Only the first code point of each caption is checked against the language's
                    // script.
                    assertEquals(caption, scripts[l], UnicodeScript.of(caption.codePointAt(0)));
                }
            }
        }
    }

    @Test
    public void fullCaptionNextReachesTheLastAndPreviousStopsAtTheFirst() {
        // The screen starts on "two" at index 1, so one step forward reaches the last caption and
        // two steps back reach the first.
        String[] captions = {"one", "two", "three"};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontsFullCaptionActivity.class)
                .putExtra("FULL_CAPTION", "two").putExtra("POSITION", 1).putExtra("CAPTION_ARRAY", captions);
        FontsFullCaptionActivity full = open(FontsFullCaptionActivity.class, intent);
        TextView shown = full.findViewById(R.id.txt_full);

        click(full, R.id.img_next);
        assertEquals("three", shown.getText().toString());
        assertFalse(full.nextButton.isEnabled());
        // performClick calls the listener even when the button is disabled. This second click
        // therefore tests the activity's own bound: the index must stay at 2.
        click(full, R.id.img_next);
        assertEquals("three", shown.getText().toString());
        assertEquals(2, full.captionIndex);

        click(full, R.id.img_previous);
        click(full, R.id.img_previous);
        assertEquals("one", shown.getText().toString());
        assertFalse(full.previousButton.isEnabled());
        assertTrue(full.nextButton.isEnabled());
        // Another previous click at index 0 must leave both the index and the text unchanged.
        click(full, R.id.img_previous);
        assertEquals("one", shown.getText().toString());
        assertEquals(0, full.captionIndex);
    }
}
