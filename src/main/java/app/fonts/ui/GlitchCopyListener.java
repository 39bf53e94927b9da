/*
 * Handles the copy button on the glitch screen. If the input box holds text, it shows an
 * interstitial, and when that closes GlitchCopyCallback copies the preview's text. If the input is
 * empty, it only shows a toast.
 */
package app.fonts.ui;

import android.view.View;
import android.widget.Toast;

import app.fonts.util.ShareHelper;

public class GlitchCopyListener implements View.OnClickListener {

    public final GlitchFragment fragment;
    public final ShareHelper shareHelper;

    public GlitchCopyListener(GlitchFragment fragment, ShareHelper shareHelper) {
        this.fragment = fragment;
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(View view) {

        String inputText =
                fragment.inputText.getText().toString();
        int inputTextLength = inputText.length();
        // The check is on the typed input, not the preview. Input made only of glitch marks passes
        // here even though it builds an empty glitch string.
        if (inputTextLength > 0) {

            fragment.adManager.showInterstitial(fragment.activity, new GlitchCopyCallback(this));
        } else {

            Toast.makeText(fragment.activity,
                    "Please Type Any Text...",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
