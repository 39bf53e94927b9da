/*
 * Stand-in for the Toasty library (es.dmoral.toasty, not served here): the one call the app makes,
 * showing a plain Toast.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        // A plain Toast: no error colour or icon, and withIcon is ignored.
        return Toast.makeText(context, message, duration);
    }
}
