/*
 * Tests the floating bubble. The bubble switch on screen 9 must first send the user to the system
 * overlay-permission screen. FloatingStylishService starts only if overlays are allowed when that
 * screen returns. The service adds its bubble view to the window manager; typing text and tapping
 * the first style row copies styled text. The switch stops the service from outside and the
 * bubble's close button stops it from inside, and the view leaves the window on destroy. The
 * second test finds the launcher's static shortcut in the manifest and checks that it takes the
 * same permission path and then finishes.
 */
package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static texttools.Tools.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.floating.stylish.FloatingStylishService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    @Test
    public void switchAsksForOverlayThenBubbleCopiesAStyle() {
        ShadowSettings.setCanDrawOverlays(false);
        Activity activity = open(9);
        SwitchCompat toggle = activity.findViewById(R.id.bubble_switch);
        toggle.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The result code is not what decides: with overlays still refused on return, the cancel
        // leaves the switch off.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        asked = shadowOf(activity).getNextStartedActivity();
        // The permission is granted while the settings screen is away, and even a cancel result
        // now starts the service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingStylishService.class.getName(), started.getComponent().getClassName());

        ServiceController<FloatingStylishService> service = Robolectric.buildService(FloatingStylishService.class, started).create();
        WindowManager windows = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        View bubble = service.get().bubbleView;
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(bubble));
        bubble.findViewById(R.id.bubble).performClick();
        ((EditText) bubble.findViewById(R.id.bubble_input)).setText("hi");
        RecyclerView list = bubble.findViewById(R.id.bubble_list);
        // The list is never sized by a window here, so it is measured and laid out by hand at 500
        // by 2000 pixels so that its first row holder exists.
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first style's rendering of "hi" lands on the clipboard.
        assertEquals("\uD835\uDC21\uD835\uDC22", clipboard());

        // Turning the switch off stops the service from the screen; the close button then stops it
        // from the service itself.
        toggle.performClick();
        assertEquals(FloatingStylishService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        bubble.findViewById(R.id.bubble_close).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The bubble view is removed from the window only once the service is destroyed.
        service.destroy();
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(bubble));
    }

    /** The activity that the launcher's static shortcut opens, as the manifest gives it. */
    private static Class<? extends Activity> launcherShortcut() throws Exception {
        // Finds the launcher activity with its meta-data, then opens the XML resource named by its
        // android.app.shortcuts entry.
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, PackageManager.GET_META_DATA).get(0).activityInfo;
        XmlResourceParser xml = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
        // Skips parser events until it stands on the first start tag named intent, whose
        // targetClass attribute in the android namespace names the screen.
        while (xml.next() != XmlResourceParser.START_TAG || !xml.getName().equals("intent")) {
        }
        return Class.forName(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass")).asSubclass(Activity.class);
    }

    @Test
    public void shortcutStartsTheBubbleOnceTheUserAllowsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        Activity shortcut = Robolectric.buildActivity(launcherShortcut()).setup().get();
        // The shortcut screen stays open while the permission question is pending and finishes
        // only after it has started the service.
        assertFalse(shortcut.isFinishing());
        Intent asked = shadowOf(shortcut).getNextStartedActivity();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(shortcut).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(FloatingStylishService.class.getName(), shadowOf(shortcut).getNextStartedService().getComponent().getClassName());
        assertTrue(shortcut.isFinishing());
    }
}
