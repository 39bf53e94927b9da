/*
 * Starts FloatingStylishService once the app may draw over other apps. onCreate starts the service
 * right away if the permission is already held. Otherwise it opens the system overlay-permission
 * screen for this package and waits for the result. onActivityResult checks the permission again
 * and either starts the service or returns RESULT_CANCELED. Every path ends in finish, which adds
 * a fade transition.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

public class FloatingStylishOpenShortCutActivity extends Activity {

    /**
     * Ties the permission screen's result back to onActivityResult; results with any other request
     * code are ignored there.
     */
    private static final int REQUEST_CODE_WINDOW_OVERLAY_PERMISSION = 10001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_WINDOW_OVERLAY_PERMISSION) {
            boolean permission = true;
            // Below API 23 the check is skipped and the permission is taken as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permission = Settings.canDrawOverlays(this);
            }
            if (permission) {
                startService(new Intent(this, FloatingStylishService.class));
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_WINDOW_OVERLAY_PERMISSION);
        } else {
            startService(new Intent(this, FloatingStylishService.class));
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade animations replace the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
