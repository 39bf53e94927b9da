/*
 * Test helpers that launch FontsShowActivity with a "Home" extra, as a home card would, then drive
 * its views and read back what the user sees: view text, list rows, the clipboard, the latest
 * toast and shared text. Each action ends with idle(), which advances the main looper by 100 ms so
 * that posted work lands before the next read.
 */
package texttools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsShowActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opening a tool as its home card does, and reading what the user sees. */
final class Tools {

    static Activity open(int home) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontsShowActivity.class).putExtra("Home", home);
        Activity activity = Robolectric.buildActivity(FontsShowActivity.class, intent).setup().get();
        // Runs work the activity posted while starting, so callers see the screen after it has
        // settled.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // Scrolling first gets the row bound; findViewHolderForAdapterPosition gives null for a
        // row that is not laid out, so a position past the end throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing has been copied yet, because getPrimaryClip() is then null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text handed to the share sheet by the last chooser the activity started. */
    static String shared(Activity activity) {
        // Each call to getNextStartedActivity consumes one started intent, and that intent must be
        // a chooser wrapping the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
