/*
 * Keeps a switch in step with the floating bubble service, using the service's static running flag
 * as the one source of truth. Turning the switch on starts the service directly when overlays are
 * allowed. Otherwise it sends the user to the system overlay settings and finishes the step in
 * onActivityResult. Turning it off clears the flag and stops the service, and onResume re-syncs
 * the switch with the flag.
 */
package app.stylish.text.core.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.floating.stylish.FloatingStylishService;

/**
 * A switch that starts and stops the floating bubble. Starting it asks for the overlay
 * permission first when it is missing, as the bubble's shortcut does.
 */
public class FloatingBubbleFragment extends Fragment {

    /**
     * Request code that lets onActivityResult tell the overlay settings screen's return apart from
     * other results.
     */
    private static final int REQUEST_CODE_WINDOW_OVERLAY_PERMISSION = 10001;

    public SwitchCompat bubbleSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fontsfragment_floating_bubble, container, false);
        bubbleSwitch = view.findViewById(R.id.bubble_switch);
        bubbleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also called when the switch is set to match the service: nothing to do then.
                if (isChecked == FloatingStylishService.running) {
                    return;
                }
                if (!isChecked) {
                    // The flag is cleared before stopService, so onResume and this listener see
                    // the bubble as stopped at once.
                    FloatingStylishService.running = false;
                    requireContext().stopService(new Intent(requireContext(), FloatingStylishService.class));
                } else if (Settings.canDrawOverlays(requireContext())) {
                    startBubble();
                } else {
                    // The package: URI opens this app's own overlay page rather than the list of
                    // all apps.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName()));
                    // The switch stays checked meanwhile; onActivityResult unchecks it if the
                    // permission is still missing.
                    startActivityForResult(intent, REQUEST_CODE_WINDOW_OVERLAY_PERMISSION);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WINDOW_OVERLAY_PERMISSION) {
            // The result code is not read; only the current permission decides what happens.
            if (Settings.canDrawOverlays(requireContext())) {
                startBubble();
            } else {
                // Unchecking fires the listener with false, and since running is already false it
                // returns at once.
                bubbleSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bubble's own close button may have stopped it meanwhile.
        bubbleSwitch.setChecked(FloatingStylishService.running);
    }

    public void startBubble() {
        // The flag is set before startService, so a setChecked(true) from onResume right
        // afterwards returns early in the listener.
        FloatingStylishService.running = true;
        requireContext().startService(new Intent(requireContext(), FloatingStylishService.class));
    }
}
