/*
 * After each change, passes the field's full text to the static NumberStyleFragment.numberAdapter,
 * which redraws every number style row.
 */
package app.fonts.util;

import android.text.Editable;
import android.text.TextWatcher;

import app.fonts.ui.NumberStyleFragment;

/**
 * Shows every edit of the number field in the number styles list.
 */
public class NumberInputWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // numberAdapter must be set before the first edit.
        NumberStyleFragment.numberAdapter.setText(s.toString());
    }
}
