/*
 * Listens to an editable text and, once each change is in place, asks FontsMirrorTextActivity to
 * redraw its preview; the two earlier callbacks stay empty.
 */
package app.ads.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsMirrorTextActivity;

/** Redraws the mirror screen's preview after every edit of its text. */
public class MirrorTextWatcher implements TextWatcher {
    public final FontsMirrorTextActivity activity;

    public MirrorTextWatcher(FontsMirrorTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after any change to the text, whether typed or set in code.
        activity.refreshPreview();
    }
}
