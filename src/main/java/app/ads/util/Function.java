/*
 * Shows short toasts through one static context that every constructor call overwrites, so all
 * instances use the newest one.
 */
package app.ads.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages for the mirror text screen; the context given last is the one they use. */
public class Function {
    public static Context sharedContext;

    public Function(Context context) {
        sharedContext = context;
    }

    public void showMessage(String message) {
        Toast.makeText(sharedContext, message, Toast.LENGTH_SHORT).show();
    }
}
