/*
 * Sends a click on the help screen's back control to the activity's own onBackPressed, so it
 * behaves like the system back button.
 */
package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsHelpActivity;

public final class HelpBackClickListener implements View.OnClickListener {
	public final FontsHelpActivity activity;
	public HelpBackClickListener(FontsHelpActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
