/*
 * Robolectric tests that drive every tool of the fancy chat screens the way a user would. Each
 * test opens screens, taps tiles, rows and arrows, and types into search fields. It then reads
 * what rows, pages, the clipboard, toasts and started intents show. Navigation and reading go
 * through FancyChatTestSupport helpers, and expected content comes from the app's own string
 * arrays or caption class where possible. Tests that depend on loading order swap the AsyncTask
 * executor to hold tasks or run them on demand.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.click;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.clickRow;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.clipboard;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.next;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.open;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.page;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.pageText;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.rowText;
import static com.bridedex.stylishtext.whatsapp.Fontsfancychat.FancyChatTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.FontsSecondActivity;
import com.bridedex.stylishtext.whatsapp.R;

import app.ads.fancychat.MoreStatusCaptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Each job of the fancy chat part, through its screens as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class FancyChatJobsTest {

    @After
    public void closeScreens() {
        // Runs after each test so screens opened through the helpers do not outlive it.
        FancyChatTestSupport.closeAll();
    }

    /**
     * Lets expected values come from the same resources the screens read.
     */
    private static String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    @Test
    public void hubOpensEveryToolAndBackAndUpLeave() {
        FontsSecondActivity hub = open(FontsSecondActivity.class);
        click(hub, R.id.btnFancyChat);
        FontsChatStyleActivity menu = next(hub, FontsChatStyleActivity.class);

        // tiles and screens are parallel arrays: the tile at index i must start screens[i], so
        // their orders must match.
        int[] tiles = {R.id.ll_style_txt, R.id.ll_name, R.id.ll_numeric, R.id.ll_emotion, R.id.ll_art, R.id.ll_mirror, R.id.rl_caption};
        Class<?>[] screens = {FontsStylishTextActivity.class, FontsNameActivity.class, FontsNumberActivity.class,
                FontsEmojisActivity.class, FontsArtDetailsActivity.class, FontsMirrorTextActivity.class, FontsCaptionLanguageActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(menu, tiles[i]);
            // Taking the next started intent consumes it, so each check sees only the intent from
            // this tile.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // Back finishes the menu, and up on the mirror screen reports handled and finishes it.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        FontsMirrorTextActivity mirror = open(FontsMirrorTextActivity.class);
        assertTrue(mirror.onSupportNavigateUp());
        assertTrue(mirror.isFinishing());
    }

    @Test
    public void stylishTextListAndPagesShowTheTypedText() {
        FontsStylishTextActivity list = open(FontsStylishTextActivity.class);
        RecyclerView rows = list.findViewById(R.id.textRecyclerId);
        // Before any typing, the first row shows the first style over the default preview text.
        assertEquals("𝐏𝐫𝐞𝐯𝐢𝐞𝐰", rowText(rows, 0));
        list.searchView.setQuery("Hi you", false);
        settle();
        // After the query settles, the rows redraw with the typed text.
        assertEquals("𝐇𝐢 𝐲𝐨𝐮", rowText(rows, 0));
        String third = rowText(rows, 2);

        clickRow(rows, 2);
        FontsTextDetailsActivity details = next(list, FontsTextDetailsActivity.class);
        ViewPager pager = details.findViewById(R.id.vp_text);
        // The pager holds two pages fewer than the text_styles array. Its first page shows the
        // tapped third row's text with the spaces dropped.
        assertEquals(array(R.array.text_styles).length - 2, pager.getAdapter().getCount());
        assertEquals(third.replace(" ", ""), pageText(details, pager));

        // next moves to page 1, and copy and share then act on that page's text.
        click(details, R.id.img_next);
        assertEquals(1, pager.getCurrentItem());
        page(details, pager).findViewById(R.id.btn_copy).performClick();
        assertEquals(pageText(details, pager), clipboard());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        page(details, pager).findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Sharing starts a chooser that carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(pageText(details, pager), share.getStringExtra(Intent.EXTRA_TEXT));
        // Two taps back from page 1 end at 0: the extra tap on the first page stays there.
        click(details, R.id.img_previous);
        click(details, R.id.img_previous);
        assertEquals(0, pager.getCurrentItem());

        // an arrow tapped while the styles still load does nothing
        PausedExecutorService tasks = new PausedExecutorService();
        // A paused executor holds AsyncTask work until runAll, so the tap below lands before the
        // styles have loaded.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        ActivityController<FontsTextDetailsActivity> loading = Robolectric.buildActivity(FontsTextDetailsActivity.class, details.getIntent()).setup();
        click(loading.get(), R.id.img_next);
        tasks.runAll();
        settle();
        assertEquals(0, ((ViewPager) loading.get().findViewById(R.id.vp_text)).getCurrentItem());
        // The controller's own lifecycle calls tear down this extra screen.
        loading.pause().stop().destroy();
    }

    @Test
    public void stylishTextRebuiltWhileItsListLoadsShowsTheTypedText() {
        // Tasks run inline for the first build, so its list is loaded before the query is typed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<FontsStylishTextActivity> screen = Robolectric.buildActivity(FontsStylishTextActivity.class).setup();
        screen.get().searchView.setQuery("Hi you", false);
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        // The screen is rebuilt while its load is held. After runAll, the first row still shows
        // the typed query.
        screen.recreate();
        tasks.runAll();
        settle();
        assertEquals("𝐇𝐢 𝐲𝐨𝐮", rowText(screen.get().findViewById(R.id.textRecyclerId), 0));
        screen.pause().stop().destroy();
    }

    @Test
    public void nameStylesDecorateTheName() {
        FontsNameActivity list = open(FontsNameActivity.class);
        RecyclerView rows = list.findViewById(R.id.nameRecyclerId);
        // Name styles wrap the text instead of replacing its letters.
        assertEquals("꧁Preview꧂", rowText(rows, 0));
        list.searchView.setQuery("Riya", false);
        settle();
        assertEquals("꧁༺Riya༻꧂", rowText(rows, 1));

        clickRow(rows, 1);
        FontsNameDetailsActivity details = next(list, FontsNameDetailsActivity.class);
        ViewPager pager = details.findViewById(R.id.vp_name);
        // The details toolbar shows the typed name, and the first page shows the tapped row's
        // style; next moves on to another style.
        assertEquals("Riya", ((TextView) details.findViewById(R.id.toolbar_text)).getText().toString());
        assertEquals("꧁༺Riya༻꧂", pageText(details, pager));
        click(details, R.id.img_next);
        assertEquals("★彡Riya彡★", pageText(details, pager));
    }

    @Test
    public void numberStylesStartFrom12345() {
        FontsNumberActivity list = open(FontsNumberActivity.class);
        RecyclerView rows = list.findViewById(R.id.numberRecyclerId);
        // With no query the rows style the digits 12345, and row 5 agrees with the details page it
        // opens.
        assertEquals("①②③④⑤", rowText(rows, 5));
        clickRow(rows, 5);
        FontsNumberDetailsActivity details = next(list, FontsNumberDetailsActivity.class);
        assertEquals("①②③④⑤", pageText(details, details.findViewById(R.id.vp_number)));

        list.searchView.setQuery("2024", false);
        settle();
        // Typing 2024 restyles the rows, and clearing the query brings back 12345.
        assertEquals("②⓪②④", rowText(rows, 5));
        list.searchView.setQuery("", false);
        settle();
        assertEquals("𝟏𝟐𝟑𝟒𝟓", rowText(rows, 0));
    }

    @Test
    public void emoticonCategoriesPageWithACounter() {
        FontsEmojisActivity grid = open(FontsEmojisActivity.class);
        RecyclerView cells = grid.findViewById(R.id.rv_emoji);
        // There are 24 category cells, and the cell at index 1 is labelled Sad.
        assertEquals(24, cells.getAdapter().getItemCount());
        assertEquals("Sad", rowText(cells, 1));

        clickRow(cells, 1);
        FontsEmojiDetailsActivity details = next(grid, FontsEmojiDetailsActivity.class);
        ViewPager pager = details.findViewById(R.id.vp_emoji);
        String[] sad = array(R.array.cat_sad);
        TextView count = page(details, pager).findViewById(R.id.txt_count);
        // The counter reads the current page over the category's size, starting at 1, and the
        // pages follow the cat_sad array in order.
        assertEquals("1 / " + sad.length, count.getText().toString());
        assertEquals(sad[0], pageText(details, pager));
        click(details, R.id.img_next);
        assertEquals(sad[1], pageText(details, pager));
        // Two taps back from page 1 stop at page 0.
        click(details, R.id.img_previous);
        click(details, R.id.img_previous);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void textArtPagesAndZoomsWithTwoFingers() {
        FontsArtDetailsActivity art = open(FontsArtDetailsActivity.class);
        ViewPager pager = art.findViewById(R.id.pgrArtDetailId);
        String[] styles = array(R.array.art_style);
        // One page per art_style entry, in array order.
        assertEquals(styles.length, pager.getAdapter().getCount());
        assertEquals(styles[0], pageText(art, pager));
        click(art, R.id.img_next);
        assertEquals(styles[1], pageText(art, pager));

        TabView zoom = page(art, pager).findViewById(R.id.txt_styled);
        float base = zoom.getTextSize();
        // Spreading two fingers from 100 px to 300 px apart enlarges the text, but to no more than
        // twice its starting size.
        pinch(zoom, 100, 300);
        assertTrue(zoom.getTextSize() > base);
        assertTrue(zoom.getTextSize() <= 2 * base);
    }

    /** Two fingers moving apart from gap to wider, in steps. */
    private static void pinch(TabView view, float gap, float wider) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        float middle = 200;
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, middle - gap / 2, middle, 0));
        for (int step = 0; step <= 5; step++) {
            float span = gap + (wider - gap) * step / 5;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = middle - span / 2;
            at[0].y = middle;
            at[1].x = middle + span / 2;
            at[1].y = middle;
            // The first two-finger event is ACTION_POINTER_DOWN with pointer index 1 packed into
            // the action's index bits; the rest are moves.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // Event times advance 20 ms per step, and the two pointers carry ids 0 and 1.
            view.onTouchEvent(MotionEvent.obtain(t, t + 20L * (step + 1), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void mirrorTextShowsFourModesAndCopiesSharesDeletes() {
        FontsMirrorTextActivity mirror = open(FontsMirrorTextActivity.class);
        TextView preview = mirror.findViewById(R.id.repeated_text_view);
        // With nothing typed, copy and share only show a toast.
        click(mirror, R.id.iv_copy);
        assertEquals("No text to copy", ShadowToast.getTextOfLatestToast());
        click(mirror, R.id.iv_share);
        assertEquals("No text to share", ShadowToast.getTextOfLatestToast());

        ((EditText) mirror.findViewById(R.id.main_edit_text)).setText("bad? Xo1");
        // Typing updates the preview at once, unmirrored.
        assertEquals("bad? Xo1", preview.getText().toString());
        click(mirror, R.id.iv_mirror);
        // Mirror keeps the order and swaps characters for mirrored forms: b and d trade places and
        // ? flips, while X, o, 1 and the space stay. Reverse flips the order, and both applies the
        // two together.
        assertEquals("dɒb⸮ Xo1", preview.getText().toString());
        click(mirror, R.id.iv_reverse);
        assertEquals("1oX ?dab", preview.getText().toString());
        click(mirror, R.id.iv_both);
        assertEquals("1oX ⸮bɒd", preview.getText().toString());
        // both stays on when pressed again
        click(mirror, R.id.iv_both);
        assertEquals("1oX ⸮bɒd", preview.getText().toString());

        click(mirror, R.id.iv_copy);
        // Copy and share take the preview exactly as it is currently shown.
        assertEquals("1oX ⸮bɒd", clipboard());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        click(mirror, R.id.iv_share);
        Intent share = shadowOf(mirror).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("1oX ⸮bɒd", share.getStringExtra(Intent.EXTRA_TEXT));
        // mirror right after both turns every mode off
        click(mirror, R.id.iv_mirror);
        assertEquals("bad? Xo1", preview.getText().toString());
        // Delete empties the text, and with it the preview.
        click(mirror, R.id.iv_delete);
        assertEquals("", preview.getText().toString());
    }

    @Test
    public void captionsByLanguageAndTypeOpenInFull() {
        FontsCaptionLanguageActivity languages = open(FontsCaptionLanguageActivity.class);
        click(languages, R.id.urdu);
        // The Urdu tile opens the types screen with language URDU.
        FontsCaptionTypesActivity types = next(languages, FontsCaptionTypesActivity.class);
        assertEquals("URDU", types.language);
        android.widget.ListView typeList = types.findViewById(R.id.lv_caption_types);
        assertEquals(7, typeList.getAdapter().getCount());
        // performItemClick at position 2 picks the third of the seven types.
        typeList.performItemClick(null, 2, 2);
        settle();
        FontsCaptionActivity captions = next(types, FontsCaptionActivity.class);
        // The third type opens the captions screen titled Attitude Status, listing exactly the
        // Urdu attitude captions.
        assertEquals("Attitude Status", ((TextView) captions.findViewById(R.id.toolbar_text)).getText().toString());
        String[] urduAttitude = new MoreStatusCaptions().urduAttitude;
        RecyclerView rows = captions.findViewById(R.id.recyclerView);
        assertEquals(urduAttitude.length, rows.getAdapter().getItemCount());

        clickRow(rows, 1);
        // The full view starts on the tapped caption; next moves to the following one, and copy
        // and share use the caption shown.
        FontsFullCaptionActivity full = next(captions, FontsFullCaptionActivity.class);
        TextView shown = full.findViewById(R.id.txt_full);
        assertEquals(urduAttitude[1], shown.getText().toString());
        click(full, R.id.img_next);
        assertEquals(urduAttitude[2], shown.getText().toString());
        click(full, R.id.ivCopy);
        assertEquals(urduAttitude[2], clipboard());
        click(full, R.id.ivShare);
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is read as a CharSequence extra.
        assertEquals(urduAttitude[2], share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }
}
