/*
 * Checks the status saver's three-tab screen end to end: opening it from the hub, asking for
 * folder access through the document tree picker, listing statuses newest first, pull-to-refresh,
 * selection, saving and deleting. Tests set up files, installed packages and granted folder
 * permissions through the StatusSaverBase helpers. They then open the main activity and reach into
 * its pager adapter's fragments to read their fields directly. The assertions follow each
 * fragment's statuses list, its selectedStatuses collection, and its action, empty, loader and
 * access layouts. settle() follows every step whose effects appear only later.
 */
package statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridedex.stylishtext.whatsapp.FontsSecondActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.ExternalStorageProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.status.gallery.RecentStatusFragment;
import app.status.gallery.WhatsAppBusinessRecentFragment;
import app.status.gallery.WhatsAppRecentFragment;
import app.statussaver.ui.util.LocaleUtils;

/** Issue 6, jobs 1-6: tabs, folder access, listing, refresh and selection, save, delete. */
public class StatusListTest extends StatusSaverBase {

    /**
     * Turns each status path into a file name by keeping what follows the last encoded slash. For
     * a path ending in Statuses%2Fa.jpg, the +3 skips the three characters of %2F and leaves
     * a.jpg. A path with no %2F gives -1 + 3 = 2, so only its first two characters are dropped.
     */
    private static List<String> names(List<StatusModel> statuses) {
        List<String> names = new ArrayList<>();
        for (StatusModel status : statuses) {
            names.add(status.path.substring(status.path.lastIndexOf("%2F") + 3));
        }
        return names;
    }

    /**
     * Tabs use custom views, so the label is read from the TextView with id tab inside each tab's
     * custom view rather than from the tab itself.
     */
    private static String tabText(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tab)).getText().toString();
    }

    private static int tabColor(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tab)).getCurrentTextColor();
    }

    @Test
    public void hubButtonOpensThreeTabsWithPressedLook() {
        FontsSecondActivity hub = open(FontsSecondActivity.class, null);
        hub.findViewById(R.id.btnStatusSaver).performClick();
        settle();
        assertEquals(FontsMainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        FontsMainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("WhatsApp", tabText(tabs, 0));
        assertEquals("WA Business", tabText(tabs, 1));
        assertEquals("GB WhatsApp", tabText(tabs, 2));
        // The selected tab's label must use tab_txt_press and the others tab_txt_unpress.
        // Selecting tab 1 swaps the two colours and moves the pager to page 1.
        int pressed = main.getColor(R.color.tab_txt_press);
        int unpressed = main.getColor(R.color.tab_txt_unpress);
        assertEquals(pressed, tabColor(tabs, 0));
        assertEquals(unpressed, tabColor(tabs, 1));
        tabs.getTabAt(1).select();
        settle();
        assertEquals(unpressed, tabColor(tabs, 0));
        assertEquals(pressed, tabColor(tabs, 1));
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void accessButtonOpensPickerAtTheFolderAndListsTheGrantedOne() throws Exception {
        // The package is marked installed so that the access tap opens the picker instead of a
        // toast. A file exists so that the list shown after the grant has something in it.
        installed("com.whatsapp");
        file(WA, "a.jpg", 5);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);
        assertEquals(View.VISIBLE, fragment.storageAccessLayout.getVisibility());

        tap(fragment.storageAccessLayout);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker must start at the first tab's statuses folder under Android/media, given as
        // an encoded document URI of the external storage provider.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // The picker's answer comes from ExternalStorageProvider.pick and is delivered as an OK
        // result. settle() lets the fragment store the tree URI and load the folder before the
        // checks run.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, ExternalStorageProvider.pick(picker));
        settle();

        assertTrue(LocaleUtils.getWhatsAppTreeUri(main).contains("/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp"));
        assertEquals(View.GONE, fragment.storageAccessLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.gridView.getVisibility());
        assertEquals(List.of("a.jpg"), names(fragment.statuses));
    }

    @Test
    public void installedAppCheckChoosesPickerOrToast() {
        FontsMainActivity main = openMain();
        main.viewPager.setCurrentItem(2);
        settle();
        RecentStatusFragment gb = (RecentStatusFragment) main.pagerAdapter.fragments.get(2);
        WhatsAppBusinessRecentFragment business = (WhatsAppBusinessRecentFragment) main.pagerAdapter.fragments.get(1);

        // Nothing is installed yet, so tapping the access control of tab 2 or tab 1 starts no
        // activity and only shows a toast. Once installed() has run for both packages, each tap
        // opens the picker at that tab's own folder.
        tap(gb.storageAccessButton);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Please Install GB WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        tap(business.storageAccessLayout);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Please Install WhatsApp Business For Download Status!!!!!", ShadowToast.getTextOfLatestToast());

        installed("com.gbwhatsapp");
        installed("com.whatsapp.w4b");
        tap(gb.storageAccessButton);
        assertTrue(shadowOf(main).getNextStartedActivity().getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("primary%3AGBWhatsApp%2FMedia%2F.Statuses"));
        tap(business.storageAccessLayout);
        assertTrue(shadowOf(main).getNextStartedActivity().getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"));
    }

    @Test
    public void listsNewestFirstWithoutNomediaAndMarksVideos() throws Exception {
        // The expected list puts the file made with 1 before the one made with 10, and that before
        // 30, so a smaller last argument means a newer file. .nomedia falls between them in age
        // but must not be listed.
        file(WA, "old.jpg", 30);
        file(WA, "new.mp4", 1);
        file(WA, ".nomedia", 10);
        file(WA, "mid.png", 10);
        granted("wa_tree_uri", WA);
        // The business folder is created and granted but left empty, which must show that tab's
        // empty layout and hide its grid.
        new File(storage, WB).mkdirs();
        granted("wb_tree_uri", WB);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);

        assertEquals(List.of("new.mp4", "mid.png", "old.jpg"), names(fragment.statuses));
        // Only the video cell shows the play icon: child 0 is new.mp4 and child 1 is mid.png.
        assertEquals(View.VISIBLE, fragment.gridView.getChildAt(0).findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, fragment.gridView.getChildAt(1).findViewById(R.id.play).getVisibility());

        WhatsAppBusinessRecentFragment empty = (WhatsAppBusinessRecentFragment) main.pagerAdapter.fragments.get(1);
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.gridView.getVisibility());
    }

    @Test
    public void aGrantedFolderThatIsGoneShowsTheEmptyViewInEveryTab() {
        // Both grants point at folders that were never created, so each loaded tab must end on its
        // empty layout, with the loader and grid hidden.
        granted("wa_tree_uri", WA);
        granted("gbwa_tree_uri", "GBWhatsApp/Media/.Statuses");
        FontsMainActivity main = openMain();
        main.viewPager.setCurrentItem(2);
        settle();
        WhatsAppRecentFragment whatsApp = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);
        RecentStatusFragment gb = (RecentStatusFragment) main.pagerAdapter.fragments.get(2);

        assertEquals(View.VISIBLE, whatsApp.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, gb.emptyLayout.getVisibility());
        assertEquals(View.GONE, gb.loaderLayout.getVisibility());
        assertEquals(View.GONE, gb.gridView.getVisibility());
    }

    /** The end of a pull on the grid: the layout's refresh listener runs, as after its spinner animation. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout keeps its listener in the non-public mListener field, so reflection
        // is used to call onRefresh directly. setRefreshing(true) first puts the layout in the
        // state a real pull leaves, so the test can check that the fragment turns refreshing off
        // again.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    @Test
    public void pullToRefreshReloadsAndSelectAllSelectsAndClears() throws Exception {
        file(WA, "a.jpg", 20);
        file(WA, "b.jpg", 10);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);

        // c.jpg is added after the screen has loaded, so it appears only if the pull reloads the
        // folder; as the newest file it must come first.
        file(WA, "c.jpg", 1);
        pull(fragment.swipeRefreshLayout);
        assertEquals(List.of("c.jpg", "b.jpg", "a.jpg"), names(fragment.statuses));
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());

        assertEquals(View.GONE, fragment.actionLayout.getVisibility());
        // Checking one box shows the action layout but leaves select-all unchecked, since only one
        // of three is selected. Select-all then selects all three and checks every cell, and a
        // second tap clears the selection and hides the action layout.
        tap(fragment.gridView.getChildAt(1).findViewById(R.id.checkbox));
        assertEquals(View.VISIBLE, fragment.actionLayout.getVisibility());
        assertFalse(fragment.selectAllBox.isChecked());

        tap(fragment.selectAllBox);
        assertEquals(3, fragment.selectedStatuses.size());
        assertTrue(fragment.selectAllBox.isChecked());
        assertTrue(((CheckBox) fragment.gridView.getChildAt(0).findViewById(R.id.checkbox)).isChecked());

        tap(fragment.selectAllBox);
        assertEquals(0, fragment.selectedStatuses.size());
        assertEquals(View.GONE, fragment.actionLayout.getVisibility());
        assertFalse(((CheckBox) fragment.gridView.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void saveCopiesImagesAndVideosToTheirFolders() throws Exception {
        file(WA, "photo.jpg", 5);
        file(WA, "clip.mp4", 1);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);

        // One box is checked so that the action layout appears, then select-all selects both files
        // before the download. Files are sorted by type into SAVED/Images and SAVED/Videos, and
        // the source file stays in place after the copy.
        tap(fragment.gridView.getChildAt(0).findViewById(R.id.checkbox));
        tap(fragment.selectAllBox);
        tap(fragment.downloadLayout);

        assertEquals("Statuses saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(storage, SAVED + "/Images/photo.jpg").isFile());
        assertTrue(new File(storage, SAVED + "/Videos/clip.mp4").isFile());
        assertFalse(new File(storage, SAVED + "/Images/clip.mp4").exists());
        assertEquals(View.GONE, fragment.actionLayout.getVisibility());
        assertTrue(new File(storage, WA + "/photo.jpg").isFile());
    }

    @Test
    public void deleteAfterConfirmRemovesFromFolderAndList() throws Exception {
        file(WA, "keep.jpg", 5);
        file(WA, "gone.jpg", 1);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);

        // Child 0 is gone.jpg, the newer file, so only it is selected for deletion.
        tap(fragment.gridView.getChildAt(0).findViewById(R.id.checkbox));
        tap(fragment.deleteLayout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the selected statuses?", shadowOf(dialog).getMessage().toString());
        // "Yes" is the dialog's negative button
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Tapping the negative button confirms the deletion. The file leaves the folder, the
        // status list and the adapter, while keep.jpg stays.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertEquals("Statuses deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(storage, WA + "/gone.jpg").exists());
        assertTrue(new File(storage, WA + "/keep.jpg").exists());
        assertEquals(List.of("keep.jpg"), names(fragment.statuses));
        assertEquals(1, fragment.gridView.getAdapter().getCount());
    }

    @Test
    public void aStatusThatFailsBeforeOneThatWorksStillEndsSaveAndDeleteInEveryTab() throws Exception {
        // Folder, preference key and tab share an index across the two arrays: tab i's files live
        // in folders[i] and its grant is stored under keys[i].
        String[] folders = {WA, WB, "GBWhatsApp/Media/.Statuses"};
        String[] keys = {"wa_tree_uri", "wb_tree_uri", "gbwa_tree_uri"};
        for (int tab = 0; tab < 3; tab++) {
            file(folders[tab], "old" + tab + ".jpg", 5);
            file(folders[tab], "new" + tab + ".jpg", 1);
            granted(keys[tab], folders[tab]);
        }
        FontsMainActivity main = openMain();
        for (int tab = 0; tab < 3; tab++) {
            main.viewPager.setCurrentItem(tab);
            settle();
            // Views are looked up by layout id inside each fragment's view, so the same steps
            // apply to all three tab types.
            View page = main.pagerAdapter.fragments.get(tab).getView();
            GridView grid = page.findViewById(R.id.WorkImageGrid);
            // the newest status is gone from its folder, so it fails before the older one works
            assertTrue(new File(storage, folders[tab] + "/new" + tab + ".jpg").delete());

            // Both cells are checked. Child 0 is the removed newer file, which fails first; child
            // 1 is the older file, which must still be saved. The partial-failure toast must show,
            // and the action layout must still hide.
            tap(grid.getChildAt(0).findViewById(R.id.checkbox));
            tap(grid.getChildAt(1).findViewById(R.id.checkbox));
            tap(page.findViewById(R.id.downloadIV));
            assertEquals("Some statuses could not be saved", ShadowToast.getTextOfLatestToast());
            assertTrue(new File(storage, SAVED + "/Images/old" + tab + ".jpg").isFile());
            assertEquals(View.GONE, page.findViewById(R.id.actionLay).getVisibility());

            tap(grid.getChildAt(0).findViewById(R.id.checkbox));
            tap(grid.getChildAt(1).findViewById(R.id.checkbox));
            // The same two cells are selected again for deletion. The older file is removed, and
            // the grid keeps one entry: the missing file that could not be deleted.
            tap(page.findViewById(R.id.deleteIV));
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
            assertEquals("Some statuses could not be deleted", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(storage, folders[tab] + "/old" + tab + ".jpg").exists());
            assertEquals(1, grid.getAdapter().getCount());
        }
    }
}
