/*
 * Sends a click on the my-status screen's back control to the activity's own onBackPressed, so it
 * behaves like the system back button.
 */
package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMyStatusActivity;

public final class MyStatusBackClickListener implements View.OnClickListener {
	public final FontsMyStatusActivity activity;
	public MyStatusBackClickListener(FontsMyStatusActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
