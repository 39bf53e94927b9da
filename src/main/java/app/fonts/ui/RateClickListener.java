/*
 * Forwards a click to the owning SettingsFragment's openStore; the about dialog's rate button uses
 * it.
 */
package app.fonts.ui;

import android.view.View;

public class RateClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public RateClickListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.openStore();
    }
}
