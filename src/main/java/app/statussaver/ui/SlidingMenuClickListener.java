package app.statussaver.ui;

import android.view.View;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.slidingrootnav.SlidingRootNavLayout;

/**
 * Calls changeMenuVisibility with true; the cast throws ClassCastException unless drawerNav
 * is a SlidingRootNavLayout.
 */
public final class SlidingMenuClickListener implements View.OnClickListener {
	public final FontsMainActivity activity;
	public SlidingMenuClickListener(FontsMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		((SlidingRootNavLayout) activity.drawerNav).changeMenuVisibility(true, 1.0F);
	}
}
