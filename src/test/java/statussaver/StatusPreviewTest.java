/*
 * Drives the status saver screens through Robolectric. Statuses are written into a temporary
 * storage folder, and the main screen's recent grid or the saved-statuses screen lists them. A
 * tapped cell starts the preview screen, whose share, repost, save and delete buttons are checked
 * against started intents, toasts and the files left on disk. Each preview is opened from the
 * exact intent its grid started, and the preview's result is handed back to the main screen so the
 * grid's list can be seen to follow a delete. Every action is followed by settle from the base
 * class, so background loads and posted work finish before anything is asserted.
 */
package statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMyStatusActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsPreviewActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsVideoPlayerActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.status.gallery.ImagesFragment;
import app.status.gallery.VideosFragment;
import app.status.gallery.WhatsAppRecentFragment;

/** Issue 6, jobs 7-9: preview, video and saved statuses. */
public class StatusPreviewTest extends StatusSaverBase {

    /**
     * Reduces statuses to their path strings, so a whole list, order included, can be compared in
     * one assertEquals.
     */
    private static List<String> paths(List<StatusModel> statuses) {
        List<String> paths = new ArrayList<>();
        for (StatusModel status : statuses) {
            paths.add(status.path);
        }
        return paths;
    }

    /** Taps a grid cell; returns the preview it starts, started the way the fragment asked. */
    private FontsPreviewActivity preview(android.app.Activity host, View cell, List<Intent> started) {
        // The click has to settle before the started intent is read, since the grid may start the
        // preview only from posted work.
        cell.performClick();
        settle();
        // The intent is also kept in started so that a test can later return the preview's result
        // to the host as the answer to this very request.
        Intent intent = shadowOf(host).getNextStartedActivity();
        started.add(intent);
        FontsPreviewActivity preview = open(FontsPreviewActivity.class, intent);
        settle();
        return preview;
    }

    /**
     * one.jpg is 10 minutes old and two.mp4 1 minute old, so the grid lists the video first. Cell
     * 1 is therefore the image, the preview opens on page 1, and sharing page 1 sends
     * statuses.get(1) as an image.
     */
    @Test
    public void previewPagesSharesRepostsSavesAndDeletesAndTheListFollows() throws Exception {
        // The repost check below expects the com.whatsapp package to be reported as installed.
        installed("com.whatsapp");
        file(WA, "one.jpg", 10);
        file(WA, "two.mp4", 1);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);
        List<Intent> started = new ArrayList<>();
        FontsPreviewActivity preview = preview(main, fragment.gridView.getChildAt(1), started);
        assertEquals(1, preview.viewPager.getCurrentItem());
        // The save button is visible for a preview started from the recent grid; the
        // saved-statuses preview further down hides it.
        assertEquals(View.VISIBLE, preview.downloadButton.getVisibility());

        tap(preview.findViewById(R.id.shareIV));
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(fragment.statuses.get(1).path, share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        preview.viewPager.setCurrentItem(0);
        tap(preview.findViewById(R.id.shareIV));
        assertEquals("video/*", shadowOf(preview).getNextStartedActivity().getType());
        tap(preview.findViewById(R.id.repostIV));
        Intent repost = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals("video/*", repost.getType());

        // Saving page 0 copies the video into the Videos folder under SAVED, away from where
        // images go.
        tap(preview.downloadButton);
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(storage, SAVED + "/Videos/two.mp4").isFile());

        // Delete asks first; the dialog's positive button removes the file and its page, leaving 1
        // page of the 2.
        tap(preview.deleteButton);
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(new File(storage, WA + "/two.mp4").exists());
        assertEquals(1, preview.viewPager.getAdapter().getCount());
        // After the delete the preview holds result code 10, which the main screen receives next.
        assertEquals(10, shadowOf(preview).getResultCode());

        // Robolectric does not pass results between activities on its own, so the preview's code
        // and data are delivered by hand with the intent captured by preview().
        shadowOf(main).receiveResult(started.get(0), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        settle();
        assertEquals(1, fragment.statuses.size());
        assertTrue(fragment.statuses.get(0).path.endsWith("one.jpg"));

        // Removing the image from disk while its page is shown makes the save fail: the failure
        // toast appears and nothing is written to Images.
        new File(storage, WA + "/one.jpg").delete();
        tap(preview.downloadButton);
        assertEquals("Sorry we can't move file.try with other file.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(storage, SAVED + "/Images/one.jpg").exists());
    }

    /**
     * A single video status: its page shows the play icon, and tapping the image starts the video
     * player on the status path.
     */
    @Test
    public void tappingAVideoPagePlaysIt() throws Exception {
        file(WA, "clip.mp4", 1);
        granted("wa_tree_uri", WA);
        FontsMainActivity main = openMain();
        WhatsAppRecentFragment fragment = (WhatsAppRecentFragment) main.pagerAdapter.fragments.get(0);
        FontsPreviewActivity preview = preview(main, fragment.gridView.getChildAt(0), new ArrayList<>());
        View page = preview.viewPager.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iconplayer).getVisibility());

        page.findViewById(R.id.imageView).performClick();
        Intent play = shadowOf(preview).getNextStartedActivity();
        assertEquals(FontsVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        FontsVideoPlayerActivity player = open(FontsVideoPlayerActivity.class, play);
        VideoView video = player.findViewById(R.id.displayVV);
        assertEquals(fragment.statuses.get(0).path, shadowOf(video).getVideoPath());
        // The player's back button finishes it.
        player.findViewById(R.id.backIV).performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * With the read permission denied, the saved entry only requests it, with request code 21, and
     * opens nothing. Once the permission is granted, the same tap opens the saved statuses screen.
     */
    @Test
    public void savedEntryAsksForStoragePermissionBeforeOpening() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FontsMainActivity main = openMain();
        main.findViewById(R.id.nSaved).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(21, shadowOf(main).getLastRequestedPermission().requestCode);
        // The permission request was already taken from the queue, so null here shows that no
        // second screen was started.
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.nSaved).performClick();
        assertEquals(FontsMyStatusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * older.jpg is 20 minutes old and newer.png 2 minutes old, so the images tab must list newer
     * first. The videos tab holds only clip.mp4.
     */
    @Test
    public void savedStatusesListNewestFirstDeleteFilesAndPreviewWithoutSave() throws Exception {
        File older = file(SAVED + "/Images", "older.jpg", 20);
        File newer = file(SAVED + "/Images", "newer.png", 2);
        File video = file(SAVED + "/Videos", "clip.mp4", 5);
        FontsMyStatusActivity saved = open(FontsMyStatusActivity.class, null);
        settle();
        ViewPager pager = saved.findViewById(R.id.viewpager);
        ImagesFragment images = (ImagesFragment) saved.getSupportFragmentManager().getFragments().get(0);
        VideosFragment videos = (VideosFragment) saved.getSupportFragmentManager().getFragments().get(1);
        assertEquals(List.of(newer.getAbsolutePath(), older.getAbsolutePath()), paths(images.items));
        assertEquals(List.of(video.getAbsolutePath()), paths(videos.items));

        // One box is checked, then select-all is tapped twice. The second tap clears every box,
        // including the one checked by hand, leaving nothing selected.
        tap(images.imageGrid.getChildAt(0).findViewById(R.id.checkbox));
        tap(images.selectAllBox);
        tap(images.selectAllBox);
        assertTrue(images.selectedItems.isEmpty());
        // With newest first, cell 1 is older.jpg, so only that file is selected for the delete.
        tap(images.imageGrid.getChildAt(1).findViewById(R.id.checkbox));
        tap(images.deleteButton);
        // On this screen the delete is confirmed through the dialog's negative button, as the
        // checks that follow show.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(List.of(newer.getAbsolutePath()), paths(images.items));
        assertEquals("Statuses deleted", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(1);
        // A preview opened from the saved videos tab has its download button gone.
        FontsPreviewActivity preview = open(FontsPreviewActivity.class, openSavedPreview(saved, videos));
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
        tap(preview.findViewById(R.id.shareIV));
        // The shared stream is a content URI from the app's file provider rather than the raw
        // path, with the space in the folder name escaped as %20.
        assertEquals("content://com.bridedex.stylishtext.whatsapp.provider/external_files/Download/Stylish%20Text/Videos/clip.mp4",
                shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Deleting from the saved preview removes the file and closes the preview.
        tap(preview.deleteButton);
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(video.exists());
        assertTrue(preview.isFinishing());
    }

    /**
     * In each tab the newer file is deleted from disk behind the screen's back, then both files
     * are checked and deleted through the screen. The failure on the first item must not stop the
     * second: the older file goes, the partial-failure toast shows, and only the failed entry
     * stays listed.
     */
    @Test
    public void aSavedFileThatFailsBeforeOneThatWorksStillEndsTheDelete() throws Exception {
        File[] kept = {file(SAVED + "/Images", "old.jpg", 5), file(SAVED + "/Videos", "old.mp4", 5)};
        File[] gone = {file(SAVED + "/Images", "new.jpg", 1), file(SAVED + "/Videos", "new.mp4", 1)};
        FontsMyStatusActivity saved = open(FontsMyStatusActivity.class, null);
        settle();
        ImagesFragment images = (ImagesFragment) saved.getSupportFragmentManager().getFragments().get(0);
        VideosFragment videos = (VideosFragment) saved.getSupportFragmentManager().getFragments().get(1);
        GridView[] grids = {images.imageGrid, videos.videoGrid};
        View[] deleteButtons = {images.deleteButton, videos.deleteButton};
        List<List<StatusModel>> items = List.of(images.items, videos.items);
        for (int tab = 0; tab < 2; tab++) {
            ((ViewPager) saved.findViewById(R.id.viewpager)).setCurrentItem(tab);
            // Newest first puts the vanished file at cell 0, so the failing delete comes before
            // the one that works.
            assertTrue(gone[tab].delete());
            tap(grids[tab].getChildAt(0).findViewById(R.id.checkbox));
            tap(grids[tab].getChildAt(1).findViewById(R.id.checkbox));
            tap(deleteButtons[tab]);
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
            assertEquals("Some statuses could not be deleted", ShadowToast.getTextOfLatestToast());
            assertFalse(kept[tab].exists());
            // The entry whose delete failed stays in the list, and the deleted one leaves it.
            assertEquals(List.of(gone[tab].getAbsolutePath()), paths(items.get(tab)));
        }
    }

    /**
     * Taps the first saved video and returns the intent it started, after checking that the intent
     * carries statusdownload set to download.
     */
    private static Intent openSavedPreview(FontsMyStatusActivity saved, VideosFragment videos) {
        videos.videoGrid.getChildAt(0).performClick();
        settle();
        Intent intent = shadowOf(saved).getNextStartedActivity();
        assertEquals("download", intent.getStringExtra("statusdownload"));
        return intent;
    }
}
