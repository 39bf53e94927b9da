/*
 * Drives the app's settings, theme, updater and emoticon screens under Robolectric and checks the
 * intents, dialogs, preferences and views that each user action leaves behind. Each test builds a
 * real activity with Robolectric.buildActivity(...).setup(), clicks its views, then reads the next
 * started intent from the activity's shadow. idle() drains the main looper where a click posts its
 * work instead of running it at once. The tests share state through AppCompatDelegate's default
 * night mode, the preferences read by LocaleUtils and the favourites kept between screens, so
 * later steps rely on what earlier steps stored.
 */
package fontshome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIdProvider;
import app.statussaver.ui.util.LocaleUtils;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsAppUpdaterActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsEmoticonGridActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsEmoticonsActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsShowActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsThemesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsEmoticonsTest {

    /**
     * Runs every task queued on the main looper, because Robolectric's looper holds posted work
     * until told to run it; without this, checks made after a click would see the state from
     * before the posted work ran.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tool screen that the home's tabs and drawer open, with the tool of that Home value. */
    private static FontsShowActivity show(int home) {
        // setup() takes the activity through create, start and resume, so its views exist and
        // their click listeners are set before the test touches them.
        return Robolectric.buildActivity(FontsShowActivity.class, new Intent().putExtra("Home", home)).setup().get();
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        // Home 11 gives the screen whose rows are clicked below. getNextStartedActivity removes
        // one intent per call, so each click's intent is read right after that click.
        FontsShowActivity settings = show(11);
        settings.findViewById(R.id.theme).performClick();
        assertEquals(FontsThemesActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is checked only at its two ends, so anything placed between the app_share
        // string and the package's store link can change without failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(settings.getString(R.string.app_share)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));

        settings.findViewById(R.id.rate).performClick();
        // While activity checks are off, the first rate click starts the market-scheme intent
        // directly, whether or not anything could handle it.
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        // with no store app the web page opens instead
        String web = "http://play.google.com/store/apps/details?id=" + settings.getPackageName();
        // A fake browser is registered for the web store intent. Once checkActivities(true) makes
        // starting an unresolvable intent throw, the market intent fails and the web link is the
        // one that starts. The fake package and class names are arbitrary.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(settings).getNextStartedActivity().getDataString());
        // Checks are switched off again so that the later clicks, whose intents have no registered
        // handler, can start without throwing.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(false);

        settings.findViewById(R.id.about).performClick();
        // The about row opens a dialog rather than an activity, so the dialog is taken from
        // ShadowDialog; its rate button must give the same market intent as the rate row.
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.bt_rate).performClick();
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());

        settings.findViewById(R.id.mail).performClick();
        // The mail row starts a chooser, so the real mail intent is the one wrapped in
        // EXTRA_INTENT. The message/rfc822 type is the mail type, and the single recipient comes
        // from the email string resource.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{settings.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        settings.findViewById(R.id.policy).performClick();
        // The policy row opens whatever link the privacypolicy string holds, so the test compares
        // against that resource rather than a fixed address.
        assertEquals(settings.getString(R.string.privacypolicy), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void darkThemeAppliesAndIsKept() {
        // With no night_mode preference stored, the light radio button starts checked.
        FontsThemesActivity themes = Robolectric.buildActivity(FontsThemesActivity.class).setup().get();
        assertTrue(((RadioButton) themes.findViewById(R.id.light)).isChecked());
        themes.findViewById(R.id.dark).performClick();
        // Choosing dark posts its work, so the looper is drained before the mode and the stored
        // value are read. The preference is read with default 1, and the expected 2 equals
        // AppCompatDelegate.MODE_NIGHT_YES.
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, LocaleUtils.getPreferences(themes).getInt("night_mode", 1));
        // A second screen built afterwards reads the stored value back, which shows the choice
        // outlives the first activity. Picking light then takes effect at once, without idling.
        FontsThemesActivity again = Robolectric.buildActivity(FontsThemesActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.dark)).isChecked());
        again.findViewById(R.id.light).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void updaterShowsTheVersionAndOpensTheNewApp() {
        // The new app's link is stored under newappurl before the updater starts, because the
        // update button opens that stored link. commit() writes synchronously, so the value is
        // already there when the activity is set up.
        new AdIdProvider(RuntimeEnvironment.getApplication()).editor.putString("newappurl", "https://play.google.com/store/apps/details?id=new.app").commit();
        FontsAppUpdaterActivity updater = Robolectric.buildActivity(FontsAppUpdaterActivity.class,
                new Intent().putExtra("newversion", "2.1")).setup().get();
        // The version passed in the newversion extra must appear inside the update text.
        assertTrue(((android.widget.TextView) updater.findViewById(R.id.update_text)).getText().toString().contains("2.1"));
        updater.findViewById(R.id.update_button).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=new.app", shadowOf(updater).getNextStartedActivity().getDataString());
    }

    @Test
    public void emoticonCategoryCopiesSharesAndKeepsFavourites() {
        FontsEmoticonGridActivity grid = Robolectric.buildActivity(FontsEmoticonGridActivity.class).setup().get();
        GridView categories = grid.findViewById(R.id.simpleGridView);
        assertEquals(14, categories.getAdapter().getCount());
        View cell = categories.getAdapter().getView(2, null, categories);
        assertNotNull(((ImageView) cell.findViewById(R.id.category_icon)).getDrawable());
        // The cell at position 2 is built through the adapter and passed to performItemClick,
        // which runs the grid's item listener with position 2 and id 2. That category is expected
        // to be Music, sent in the image extra.
        categories.performItemClick(cell, 2, 2);
        idle();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals("Music", opened.getStringExtra("image"));

        // The intent the grid started is reused to build the category screen. The screen therefore
        // receives the same image extra, which it uses for its title, and its list must match the
        // emoticons_music array.
        FontsEmoticonsActivity music = Robolectric.buildActivity(FontsEmoticonsActivity.class, opened).setup().get();
        assertEquals("Music", music.getSupportActionBar().getTitle());
        RecyclerView list = music.findViewById(R.id.recyclerView);
        String[] emoticons = music.getResources().getStringArray(R.array.emoticons_music);
        assertEquals(emoticons.length, list.getAdapter().getItemCount());
        // Row 1 is used for both copy and share. Copy must put emoticons[1] on the clipboard's
        // primary clip, and share must wrap a send intent carrying the same text inside a chooser.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) music.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(emoticons[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.share).performClick();
        Intent share = shadowOf(music).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(emoticons[1], share.getStringExtra(Intent.EXTRA_TEXT));

        // Before any favourite is added, the Home 10 screen shows nofavtext. Rows 1 and 2 are then
        // marked, and a newly built screen must hide that text and list both.
        FontsShowActivity before = show(10);
        assertEquals(View.VISIBLE, before.findViewById(R.id.nofavtext).getVisibility());
        row.findViewById(R.id.favourite_button).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.favourite_button).performClick();
        FontsShowActivity after = show(10);
        assertEquals(View.GONE, after.findViewById(R.id.nofavtext).getVisibility());
        RecyclerView favourites = after.findViewById(R.id.recyclerView);
        assertEquals(2, favourites.getAdapter().getItemCount());
        // taken out on the favourites screen, and the other one is kept for the next visit
        favourites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favourite_button).performClick();
        // The favourite that remains is emoticons[2], so the one removed from position 0 was
        // emoticons[1]; favourites are therefore listed in the order they were added.
        RecyclerView kept = show(10).findViewById(R.id.recyclerView);
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals(emoticons[2], ((android.widget.TextView) kept.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emoticon_text)).getText().toString());
    }
}
