/*
 * Sets the app locale to English on click, closes the main activity's language dialog, then asks
 * that activity to recreate itself so its screen is rebuilt after the change.
 */
package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;

import app.statussaver.ui.util.LocaleUtils;

public final class EnglishLanguageClickListener implements View.OnClickListener {
	public final FontsMainActivity activity;
	public EnglishLanguageClickListener(FontsMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		LocaleUtils.setLocale(activity, "en");
		activity.langDialog.dismiss();
		activity.recreateActivity();
	}
}
