/*
 * Checks the text-selection action. A PROCESS_TEXT intent for plain text must resolve to
 * FontsStylishProcessTextActivity, which lists the selected text in every style of letter_styles.
 * Tapping a row copies that version and closes the screen.
 */
package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static texttools.Tools.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.menu.FontsStylishProcessTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessTextTest {

    @Test
    public void selectedTextInEveryStyleATapCopiesAndCloses() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "Hi 5");
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(FontsStylishProcessTextActivity.class.getName(), target.activityInfo.name);

        Activity activity = Robolectric.buildActivity(FontsStylishProcessTextActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycleggr_view);
        assertEquals(activity.getResources().getStringArray(R.array.letter_styles).length, list.getAdapter().getItemCount());
        // Row 13 circles letters and digits: "Hi 5" becomes "Ⓗⓘ ⑤", with the space kept.
        row(list, 13).performClick();
        assertEquals("Ⓗⓘ ⑤", clipboard());
        assertTrue(activity.isFinishing());

        // Started without any text to process, the screen finishes at once.
        Activity empty = Robolectric.buildActivity(FontsStylishProcessTextActivity.class, new Intent(Intent.ACTION_PROCESS_TEXT)).setup().get();
        assertTrue(empty.isFinishing());
    }
}
