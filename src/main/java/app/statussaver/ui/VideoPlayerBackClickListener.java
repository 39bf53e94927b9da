/*
 * Sends a click on the video player's back control to the activity's own onBackPressed, so it
 * behaves like the system back button.
 */
package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsVideoPlayerActivity;

public final class VideoPlayerBackClickListener implements View.OnClickListener {
	public final FontsVideoPlayerActivity activity;
	public VideoPlayerBackClickListener(FontsVideoPlayerActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
