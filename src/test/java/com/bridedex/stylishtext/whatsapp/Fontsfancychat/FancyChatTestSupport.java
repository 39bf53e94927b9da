/*
 * Opens the fancy chat screens the way the app would and reads what they show, one call per step.
 * open runs AsyncTask work inline, builds the activity through its full start, records its
 * controller in the static OPENED list and lets the main looper run. closeAll must run after each
 * test to destroy those activities and empty the list. The click and row helpers call settle after
 * acting, so the next read sees the result.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starting screens of this part the way the app does, and reading what they show. */
final class FancyChatTestSupport {
    private FancyChatTestSupport() {
    }

    /** The screens load their lists in an AsyncTask: run it in place, then let the main looper draw. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Makes AsyncTask work run synchronously on the calling thread, so a screen's lists are
        // filled before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() drives the activity through create, start, resume and becoming visible, using
        // the given intent.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        settle();
        return controller.get();
    }

    /**
     * Shared by every test in the JVM. It is emptied only by closeAll.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Closes the screens a test opened, so none outlives it. */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Skips activities the test already destroyed, so each one is torn down once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the recorded queue, so each started
        // screen can be taken only once.
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + started);
        }
        return open(expected, started);
    }

    static void settle() {
        // Advances the main looper's clock by one second, which also runs callbacks posted with
        // delays up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    static String rowText(RecyclerView list, int position) {
        // Scrolling and then settling lays out the row; without it
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        list.scrollToPosition(position);
        settle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The page a pager shows now. */
    static View page(FragmentActivity activity, ViewPager pager) {
        // Looks up the fragment by the "android:switcher:<pagerId>:<position>" tag that the pager
        // adapter gives its current page.
        Fragment shown = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return shown.requireView();
    }

    static String pageText(FragmentActivity activity, ViewPager pager) {
        return ((TextView) page(activity, pager).findViewById(R.id.txt_styled)).getText().toString();
    }

    static String clipboard() {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the text of the first item in the current primary clip.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }
}
