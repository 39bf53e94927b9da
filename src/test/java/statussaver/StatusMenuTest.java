/*
 * Covers the status saver's side menu and the features behind it: opening and closing the sliding
 * menu, changing language, the night switch, launching the messaging apps from a popup, and the
 * help screen. Tests open activities through StatusSaverBase, act on their views, and call
 * animate() so that the menu's timed animations finish before scale, elevation and visibility are
 * checked. Language and night mode are read back through the LocaleUtils preferences, so a later
 * screen shows what an earlier one stored.
 */
package statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsHelpActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMyStatusActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.slidingrootnav.SlidingRootNavLayout;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import app.status.gallery.WhatsAppRecentFragment;
import app.statussaver.ui.util.LocaleUtils;

/** Issue 7, jobs 1-5: sliding menu, language, night mode, launching the apps, help. */
public class StatusMenuTest extends StatusSaverBase {

    /**
     * Advances the main looper clock by one second and runs every task due in that time, so the
     * menu animation has reached its end before the checks.
     */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void menuOpensByButtonAndEdgeSwipeAndItsRowsSwitchTabs() {
        FontsMainActivity main = openMain();
        // drawerNav is cast to SlidingRootNavLayout to reach its rootView, the content view that
        // scales while the menu is open. The menu rows start hidden.
        SlidingRootNavLayout menu = (SlidingRootNavLayout) main.drawerNav;
        View content = menu.rootView;
        View rows = main.findViewById(R.id.nWapp);
        assertFalse(rows.isShown());

        main.navIcon.performClick();
        animate();
        assertFalse(menu.isMenuClosed());
        assertTrue(rows.isShown());
        // While the menu is open, the content is scaled to 0.65 and raised to an elevation of 8dp,
        // converted here to pixels with the screen density; at density 1 the expected elevation is
        // 8.
        assertEquals(0.65f, content.getScaleX(), 0.001f);
        assertEquals(8 * main.getResources().getDisplayMetrics().density, content.getElevation(), 0.01f);

        // Tapping a menu row selects its tab, here page 1, and closes the menu, which restores
        // scale 1 and hides the rows again.
        main.findViewById(R.id.nWbapp).performClick();
        animate();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(menu.isMenuClosed());
        assertEquals(1f, content.getScaleX(), 0.001f);
        assertFalse(rows.isShown());

        long now = SystemClock.uptimeMillis();
        // A drag starts 3px from the left edge and moves right in 20px steps to x 260 at a fixed
        // y, like an edge swipe. After the up event and the animation, the menu must be open.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3, 300, 0));
        for (int x = 20; x <= 260; x += 20) {
            menu.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 260, 300, 0));
        animate();
        assertFalse(menu.isMenuClosed());
        main.findViewById(R.id.nGbWapp).performClick();
        animate();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(menu.isMenuClosed());
    }

    @Test
    public void languageChoiceIsStoredAndTheScreenComesBackInIt() {
        FontsMainActivity main = openMain();
        main.findViewById(R.id.nLang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing the txt_hi row stores hi as the language, closes the dialog, finishes this
        // activity and starts the main screen again, so the screen is rebuilt in the new language.
        dialog.findViewById(R.id.txt_hi).performClick();
        assertEquals("hi", LocaleUtils.getLanguage(main));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(FontsMainActivity.class.getName(), again.getComponent().getClassName());

        // The restart intent opens the new screen. Its visible texts are collected from the whole
        // decor view and must include the translated strings.
        FontsMainActivity hindi = open(FontsMainActivity.class, again);
        List<String> shown = texts(hindi.getWindow().getDecorView());
        assertTrue(shown.contains("स्टेटस सेवर"));
        assertTrue(shown.contains("व्हाट्सऐप"));
        assertTrue(shown.contains("सहेजे गए स्टेटस"));
    }

    @Test
    public void storedLanguageIsAppliedWhenAScreenStarts() {
        // The language is stored before the screen opens, so the screen's texts come out in that
        // language and its tab layout runs right to left.
        LocaleUtils.setLocale(app, "ar");
        FontsMyStatusActivity saved = open(FontsMyStatusActivity.class, null);
        List<String> shown = texts(saved.getWindow().getDecorView());
        assertTrue(shown.contains("الصور"));
        assertTrue(shown.contains("الحالات المحفوظة"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, saved.findViewById(R.id.tablayout).getLayoutDirection());
        settle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nightSwitchTurnsTheDarkThemeOnAndOffAndShowsItsState() {
        FontsMainActivity main = openMain();
        SwitchCompat night = main.findViewById(R.id.modeSwitch);
        // With no night_mode stored, the switch starts off. Turning it on sets MODE_NIGHT_YES and
        // stores 2, the value of that constant.
        assertFalse(night.isChecked());
        night.toggle();
        settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, LocaleUtils.getPreferences(app).getInt("night_mode", 1));

        // A new main screen reads the stored mode and shows the switch on. Turning it off applies
        // MODE_NIGHT_NO at once and stores 1, the value of that constant.
        FontsMainActivity again = openMain();
        SwitchCompat shown = again.findViewById(R.id.modeSwitch);
        assertTrue(shown.isChecked());
        shown.toggle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, LocaleUtils.getPreferences(app).getInt("night_mode", 1));
    }

    @Test
    public void popupOpensInstalledAppsMarksTheTabAndOtherwiseToasts() throws Exception {
        installed("com.whatsapp");
        file(WA, "first.jpg", 10);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);

        main.whatsIcon.performClick();
        assertTrue(main.popupDialog.isShowing());
        // The popup's button for the installed package starts that package, closes the popup and
        // sets refreshWapp so the tab knows to reload later.
        main.popupDialog.findViewById(R.id.btn_wapp).performClick();
        assertFalse(main.popupDialog.isShowing());
        Intent launched = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", launched.getPackage());
        assertTrue(main.refreshWapp);

        // back from WhatsApp with a new status: coming back to the tab reloads it
        file(WA, "second.jpg", 1);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Moving to another tab and back is what triggers the reload: refreshWapp is cleared and
        // the list now holds both files.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        assertFalse(main.refreshWapp);
        assertEquals(2, fragment.statuses.size());

        main.whatsIcon.performClick();
        // That package is not installed, so its button only shows a toast, and the popup still
        // closes.
        main.popupDialog.findViewById(R.id.btn_wappgb).performClick();
        assertEquals("Please Install GB WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.popupDialog.isShowing());
    }

    @Test
    public void helpShowsTheFourStepsAndBackReturns() {
        FontsMainActivity main = openMain();
        main.findViewById(R.id.nHow).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(FontsHelpActivity.class.getName(), help.getComponent().getClassName());

        FontsHelpActivity activity = open(FontsHelpActivity.class, help);
        int[] steps = {R.id.help1, R.id.help2, R.id.help3, R.id.help4};
        // Each of the four help steps must be an image, and the last one must be on screen; the
        // back button then finishes the activity.
        for (int id : steps) {
            assertTrue(activity.findViewById(id) instanceof ImageView);
        }
        assertTrue(activity.findViewById(R.id.help4).isShown());
        activity.findViewById(R.id.backIV).performClick();
        assertTrue(activity.isFinishing());
    }
}
