/*
 * Covers screen 1, which runs ForegroundService. A spinner offers the styles from
 * letter_style_names, a switch starts and stops the service, and while running the service
 * restyles whatever is copied to the clipboard in the chosen style. The second test checks the
 * share gate, which for an unsubscribed user can take the place of starting the service until the
 * app is shared. Both tests write AdManager's settings before the screen is opened.
 */
package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static texttools.Tools.*;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import app.ads.AdManager;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.rd.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MagicFontsTest {

    @Test
    public void switchRunsTheServiceThatStylesCopiedText() {
        // Marks the user as not subscribed before the screen opens.
        AdManager.settings.editor.putString("SUBSCRIBED", "FALSE").commit();
        Activity activity = open(1);
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(activity.getResources().getStringArray(R.array.letter_style_names).length, spinner.getCount());
        // Position 20 is selected without animation. After idling, the selected row shows its own
        // name in its style.
        spinner.setSelection(20, false);
        idle();
        assertEquals("S̶t̶r̶i̶k̶e̶t̶h̶r̶o̶u̶g̶h̶", ((TextView) spinner.getSelectedView().findViewById(R.id.font_name)).getText().toString());

        Switch toggle = activity.findViewById(R.id.button1);
        toggle.performClick();
        Intent start = shadowOf(activity).getNextStartedService();
        // The service is built from the intent the switch sent and started with id 1; notification
        // 101 carries the service's title.
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
        assertEquals("Magic Service Started!", toast());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(101);
        assertEquals("Magic Service", notification.extras.getString(Notification.EXTRA_TITLE));

        // A copy anywhere is styled; the styled text itself is not styled again.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hi 2"));
        // "hi 2" becomes each character followed by a strike mark, except the space.
        assertEquals("h̶i̶ 2̶", clipboard());
        assertEquals("Magic Done:)", toast());
        // Copying already-styled text leaves it unchanged, so the service's own write to the
        // clipboard is not restyled again.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "h̶i̶ 2̶"));
        assertEquals("h̶i̶ 2̶", clipboard());
        clipboard.clearPrimaryClip();

        toggle.performClick();
        Intent stop = shadowOf(activity).getNextStartedService();
        // The stop intent goes to the same controller with start id 2, and the service stops
        // itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals("Magic Service Stopped!", toast());
        assertFalse(toggle.isChecked());

        tap(activity, R.id.help);
        assertEquals("vnd.youtube://3TwRARbul48", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareGateAsksToShareEveryThirdStart() {
        // no frequency set: an empty string, a new object as when read back from the preferences file
        AdManager.settings.editor.putString("SUBSCRIBED", "FALSE").putString("WHATSAPP_SHARE_FREQUENCY", new String(""))
                .putInt("whatsapp_counter", 3).commit();
        // With the counter at 3, the first switch tap shows the gate instead of a service start.
        // Cancelling leaves the switch off, and a second tap shows the gate again.
        Activity activity = open(1);
        Switch toggle = activity.findViewById(R.id.button1);
        toggle.performClick();
        assertNull(shadowOf(activity).getNextStartedService());
        assertFalse(toggle.isChecked());
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.cancel).performClick();
        toggle.performClick();
        assertNull(shadowOf(activity).getNextStartedService());

        // Sharing from the gate sends text ending in the store page for this package. After that
        // the switch starts the service, and the counter has moved from 3 to 5.
        ShadowDialog.getLatestDialog().findViewById(R.id.shareApp).performClick();
        assertTrue(shared(activity).endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        toggle.performClick();
        assertEquals("com.example.foregroundservice.action.startforeground", shadowOf(activity).getNextStartedService().getAction());
        assertEquals(5, AdManager.settings.sharedPreferences.getInt("whatsapp_counter", 0));
        // Clears the service's static running flag by hand, since static state outlives this test.
        ForegroundService.running = false;
    }
}
