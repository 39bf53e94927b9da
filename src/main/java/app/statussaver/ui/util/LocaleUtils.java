/*
 * Reads and writes the status saver's settings in one private preferences file, which every method
 * opens by name through getPreferences. The language falls back to "en" when unset. The three
 * folder URIs fall back to an empty string when no folder has been stored.
 */
package app.statussaver.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The status saver's stored choices: language, night mode and the granted status folders.
 */
public class LocaleUtils {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        return getPreferences(context).getString("language", "en");
    }

    public static void setLocale(Context context, String language) {
        // apply() writes to disk in the background; a read right after still sees the new value
        // from memory.
        getPreferences(context).edit().putString("language", language).apply();
    }

    public static String getWhatsAppTreeUri(Context context) {
        return getPreferences(context).getString("wa_tree_uri", "");
    }

    public static String getWhatsAppBusinessTreeUri(Context context) {
        return getPreferences(context).getString("wb_tree_uri", "");
    }

    public static String getTreeUri(Context context) {
        return getPreferences(context).getString("gbwa_tree_uri", "");
    }
}
