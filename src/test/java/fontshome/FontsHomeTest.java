/*
 * Tests the fonts home screen and the two screens that host its tools. Settings are written
 * through AdIdProvider before each activity is built, and Robolectric records each screen started.
 * The tests check titles, the fragment in each container, drawer and back behaviour, the update
 * check and where each card leads. Main looper tasks are run on demand with idle, and a one-second
 * idle covers the drawer closing.
 */
package fontshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIdProvider;
import app.fonts.ui.FavoritesFragment;
import app.fonts.ui.HomeFragment;
import app.fonts.ui.SettingsFragment;

import com.bridedex.stylishtext.whatsapp.FontsSecondActivity;
import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsAppUpdaterActivity;
import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsEmoticonGridActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsHelpActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsHomeActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsShowActivity;
import com.google.android.gms.ads.AdView;

import host.AppLauncher;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLauncher.ShadowTaskActivity.class)
public class FontsHomeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setting(String key, String value) {
        // A new AdIdProvider is made on each call and committed, so the activity built next reads
        // the value.
        new AdIdProvider(RuntimeEnvironment.getApplication()).editor.putString(key, value).commit();
    }

    private static Fragment shown(FontsHomeActivity home) {
        // The fragment in fragment_container is the one the selected tab or drawer item put there.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void hubOpensHomeWhoseTabsDrawerAndBackWork() {
        setting("banner", "admob");
        setting("bannermainrs", "banner-unit");
        setting("SUBSCRIBED", "FALSE");
        FontsSecondActivity hub = Robolectric.buildActivity(FontsSecondActivity.class).setup().get();
        hub.findViewById(R.id.btnStylishFonts).performClick();
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(FontsHomeActivity.class.getName(), opened.getComponent().getClassName());

        FontsHomeActivity home = Robolectric.buildActivity(FontsHomeActivity.class, opened).setup().get();
        idle();
        assertEquals("Home", home.getSupportActionBar().getTitle());
        assertTrue(shown(home) instanceof HomeFragment);
        // The banner container's first child is an AdView with the unit id stored under
        // bannermainrs.
        assertEquals("banner-unit", ((AdView) home.bannerContainer.getChildAt(0)).getAdUnitId());

        home.findViewById(R.id.favourite).performClick();
        idle();
        assertEquals("Favourite", home.getSupportActionBar().getTitle());
        assertTrue(shown(home) instanceof FavoritesFragment);

        home.drawerLayout.openDrawer(GravityCompat.START, false);
        home.navigationView.getMenu().performIdentifierAction(R.id.settingmenu, 0);
        idle();
        assertEquals("Settings", home.getSupportActionBar().getTitle());
        assertTrue(shown(home) instanceof SettingsFragment);
        // Choosing Settings from the drawer also marks the settingmenu view as selected.
        assertTrue(home.findViewById(R.id.settingmenu).isSelected());

        home.drawerLayout.openDrawer(GravityCompat.START, false);
        // Pressing back while the drawer is open closes the drawer and leaves the activity
        // running.
        home.onBackPressed();
        // the drawer slides shut over the next frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Draws the window into an off-screen 480x800 bitmap; the test relies on this draw and the
        // idle after it to finish closing the drawer before it checks.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        idle();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // With the drawer shut, a second back finishes the screen.
        home.onBackPressed();
        idle();
        assertTrue(home.isFinishing());
    }

    /** The update screen opens only for a newversion above the version name (1.0), part by part. */
    @Test
    public void newerVersionOpensTheUpdater() {
        // Pairs a stored newversion with whether the updater should open. Both "1.0.0" and "1.0"
        // equal 1.0, so neither opens it; an empty or non-numeric value opens nothing.
        String[][] cases = {{"1.2", "yes"}, {"1.0.1", "yes"}, {"1.0.0", "no"}, {"1.0", "no"}, {"0.9", "no"}, {"", "no"}, {"soon", "no"}};
        for (String[] c : cases) {
            setting("newversion", c[0]);
            FontsHomeActivity home = Robolectric.buildActivity(FontsHomeActivity.class).setup().get();
            idle();
            Intent next;
            Intent updater = null;
            // Removes every started screen from the queue and keeps the updater intent if there is
            // one, so other screens started at creation are ignored.
            while ((next = shadowOf(home).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(FontsAppUpdaterActivity.class.getName())) {
                    updater = next;
                }
            }
            assertEquals(c[0], c[1].equals("yes"), updater != null);
            if (updater != null) {
                // The updater receives the stored version string unchanged.
                assertEquals(c[0], updater.getStringExtra("newversion"));
            }
        }
    }

    @Test
    public void toolbarMenuOpensHelpAndProSaysSo() {
        setting("SUBSCRIBED", "FALSE");
        FontsHomeActivity home = Robolectric.buildActivity(FontsHomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_pro);
        // When the user is not subscribed, Pro shows no toast.
        assertNull(ShadowToast.getLatestToast());
        setting("SUBSCRIBED", "TRUE");
        shadowOf(home).clickMenuItem(R.id.action_pro);
        assertEquals("You Are Already Pro User", ShadowToast.getTextOfLatestToast());

        shadowOf(home).clickMenuItem(R.id.info);
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(FontsHelpActivity.class.getName(), help.getComponent().getClassName());
        FontsHelpActivity helpScreen = Robolectric.buildActivity(FontsHelpActivity.class, help).setup().get();
        assertEquals("Help", helpScreen.getSupportActionBar().getTitle());
        shadowOf(helpScreen).clickMenuItem(android.R.id.home);
        // The up arrow on the help screen finishes it.
        assertTrue(helpScreen.isFinishing());
    }

    /** Each card, labelled with its tool, opens its screen: the table of DESIGN.md section 4. */
    @Test
    public void cardsOpenTheirScreens() {
        FontsHomeActivity home = Robolectric.buildActivity(FontsHomeActivity.class).setup().get();
        idle();
        String[] labels = home.getResources().getStringArray(R.array.tool_names);
        int[] cards = {R.id.item0, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5,
                R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item10, R.id.item11};
        for (int n = 0; n < cards.length; n++) {
            View card = home.findViewById(cards[n]);
            // Each card's first child is a TextView with the label at the same index in
            // tool_names.
            assertEquals(labels[n], ((TextView) ((android.view.ViewGroup) card).getChildAt(0)).getText().toString());
            card.performClick();
            idle();
            Intent opened = shadowOf(home).getNextStartedActivity();
            // Card 0 opens FontsMainActivity with Home 1. Card 3 opens the emoticon grid with no
            // Home extra, so the default -1 is read. Every other card n opens FontsShowActivity
            // with Home n; for example, card 5 sends Home 5.
            Class<?> screen = n == 0 ? FontsMainActivity.class : n == 3 ? FontsEmoticonGridActivity.class : FontsShowActivity.class;
            assertEquals(screen.getName(), opened.getComponent().getClassName());
            assertEquals(n == 0 ? 1 : n == 3 ? -1 : n, opened.getIntExtra("Home", -1));
        }
        assertEquals("Settings", labels[11]);
    }

    @Test
    public void bothHostsShowTheToolOfTheTable() {
        // Home 11 makes FontsShowActivity show the Settings tool in tool_container.
        FontsShowActivity show = Robolectric.buildActivity(FontsShowActivity.class, new Intent().putExtra("Home", 11)).setup().get();
        assertEquals("Settings", show.getSupportActionBar().getTitle());
        assertTrue(show.getSupportFragmentManager().findFragmentById(R.id.tool_container) instanceof SettingsFragment);
        show.onBackPressed();
        idle();
        // Back on this one-tool screen finishes it.
        assertTrue(show.isFinishing());

        FontsMainActivity all = Robolectric.buildActivity(FontsMainActivity.class, new Intent().putExtra("Home", 10)).setup().get();
        idle();
        assertEquals("Favourites", all.getSupportActionBar().getTitle());
        assertTrue(all.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof FavoritesFragment);
        all.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        RecyclerView rows = all.findViewById(R.id.drawerList);
        // The drawer lists 10 tools, and Settings is the last row, position 9.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        idle();
        View row = rows.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("Settings", ((TextView) row).getText().toString());
        long now = SystemClock.uptimeMillis();
        // A tap is sent as a down event, then an up event 50 ms later, 5 px inside the row,
        // through the list's touch dispatch instead of calling performClick on the row.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        idle();
        assertEquals("Settings", all.getSupportActionBar().getTitle());
        assertTrue(all.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof SettingsFragment);
    }
}
