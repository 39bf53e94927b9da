/*
 * Wraps clipboard and share-sheet calls around one context; copy and share only hand off to
 * copyText and shareText.
 */
package app.fonts.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Copies a text to the clipboard or hands it to the share sheet.
 */
public class ShareHelper {

    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the clipboard, and a short toast confirms the
        // copy.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public void copy(String text) {
        copyText(text);
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The intent carries no new-task flag, so the context has to be an Activity for
        // startActivity to work.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void share(String text) {
        shareText(text);
    }
}
