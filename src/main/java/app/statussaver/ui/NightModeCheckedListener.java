/*
 * Switches between forced night and forced day themes when the toggle changes, and saves the
 * chosen mode in the preferences that LocaleUtils returns.
 */
package app.statussaver.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;

import app.statussaver.ui.util.LocaleUtils;

public final class NightModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final FontsMainActivity activity;
	public NightModeCheckedListener(FontsMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int mode;
		if (isChecked) {
			mode = AppCompatDelegate.MODE_NIGHT_YES;
		} else {
			mode = AppCompatDelegate.MODE_NIGHT_NO;
		}
		// setDefaultNightMode applies process-wide to AppCompat activities, not only to this one.
		AppCompatDelegate.setDefaultNightMode(mode);
		// Saves the same AppCompatDelegate int constant under "night_mode"; apply() writes the
		// value asynchronously.
		LocaleUtils.getPreferences(activity).edit().putInt("night_mode", mode).apply();
	}
}
