/*
 * Checks every font style end to end. A FontDatabase copy is created and opened to read the style
 * names, and FontGenerator renders one sample in every style. Each output must equal what
 * FontRepository.convert gives for the letter and digit runs with that style's table, while
 * spaces, punctuation and the emoji pass through unchanged. Every table must have ALPHABET's
 * length and change each of abc, XYZ and 09. convert with a null table returns its input as it is.
 */
package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import app.fonts.FontGenerator;
import app.fonts.picker.FontDatabase;
import app.fonts.picker.FontRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnginesTest {

    @Test
    public void everyStyleMapsLettersAndDigitsAndKeepsTheRest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FontDatabase database = new FontDatabase(context);
        database.createDatabase();
        database.openDatabase();
        List<String> names = database.getFontNames();
        List<String> styled = new FontGenerator(context).generate("abc XYZ 09 ,.!? 😀");
        assertEquals(names.size(), styled.size());
        FontRepository repository = new FontRepository();
        for (int i = 0; i < names.size(); i++) {
            String[] table = repository.getFonts(context, i);
            assertEquals(names.get(i), FontRepository.ALPHABET.length(), table.length);
            String style = styled.get(i);
            // The expected string is built run by run, so the test holds only if the generator
            // converts letter and digit runs and keeps the separators unchanged.
            assertEquals(names.get(i), style, repository.convert("abc", table) + " " + repository.convert("XYZ", table)
                    + " " + repository.convert("09", table) + " ,.!? 😀");
            for (String plain : new String[] {"abc", "XYZ", "09"}) {
                assertNotEquals(names.get(i), plain, repository.convert(plain, table));
            }
        }
        assertEquals("aB 1!", repository.convert("aB 1!", null));
    }
}
