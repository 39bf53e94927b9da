/*
 * Shows the main activity's shared popupDialog on click. The WhatsApp, WhatsApp Business and GB
 * WhatsApp launch listeners dismiss that same dialog.
 */
package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;

public final class MainDialogClickListener implements View.OnClickListener {
	public final FontsMainActivity activity;
	public MainDialogClickListener(FontsMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.popupDialog.show();
	}
}
