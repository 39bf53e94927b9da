/*
 * Opens WhatsApp from the main activity's popup dialog, after raising the activity's refreshWapp
 * flag. A toast asks the user to install the app when launching fails.
 */
package app.statussaver.ui;

import android.view.View;
import android.widget.Toast;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;

public final class WhatsAppLaunchClickListener implements View.OnClickListener {
	public final FontsMainActivity activity;
	public WhatsAppLaunchClickListener(FontsMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		try {
			// Raised before the launch attempt, so it stays true even if the catch runs.
			activity.refreshWapp = true;
			// A missing package yields a null intent, and startActivity then throws into the
			// catch.
			activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
		}
		// Reached on both success and failure, so the popup always closes.
		activity.popupDialog.dismiss();
	}
}
