package texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.stylish.text.core.ui.fragment.FloatingBubbleFragment;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.floating.stylish.FloatingStylishService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FloatingBubbleFragment()).commitNow();
        }
    }

    @Test
    public void switchAsksForOverlayThenBubbleCopiesAStyle() {
        ShadowSettings.setCanDrawOverlays(false);
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.findViewById(R.id.bubble_switch).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingStylishService.class.getName(), started.getComponent().getClassName());

        ServiceController<FloatingStylishService> service = Robolectric.buildService(FloatingStylishService.class, started).create();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        View bubble = service.get().bubbleView;
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(bubble));
        bubble.findViewById(R.id.bubble).performClick();
        ((EditText) bubble.findViewById(R.id.bubble_input)).setText("hi");
        RecyclerView list = bubble.findViewById(R.id.bubble_list);
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\uD835\uDC21\uD835\uDC22", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bubble.findViewById(R.id.bubble_close).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
