/*
 * Holds an activity and a fragment until the ad manager calls onAdClosed. At that point whatever
 * sits in the activity's fragment container is replaced with the held fragment.
 */
package app.stylish.text.core.ui;

import androidx.fragment.app.Fragment;

import app.ads.AdManager;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsHomeActivity;

/**
 * Puts a tab's fragment into FontsHomeActivity's content once the interstitial has closed.
 */
public class FragmentAction implements AdManager.AdCloseListener {
    public final FontsHomeActivity activity;
    public final Fragment fragment;

    public FragmentAction(FontsHomeActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // commit() schedules the swap rather than doing it at once, and it throws if called after
        // the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
