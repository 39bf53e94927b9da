/*
 * Wraps the private "font_rcloudapp" preferences file; every getter, whatever its name, goes
 * through getString, so an absent key and a stored "" read alike.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file, filled by the splash from its defaults and the config server, read by
 * every screen. A missing key reads as "".
 */
public class AdIdProvider {
    public final SharedPreferences sharedPreferences;
    /**
     * Shared by all writers: a putString stays pending until some caller commits or applies this
     * editor.
     */
    public final SharedPreferences.Editor editor;

    public AdIdProvider(Context context) {
        sharedPreferences = context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * Same read as getString; the aliases below differ only in name.
     */
    public String getData(String key) {
        return getString(key);
    }

    public String getAdId(String key) {
        return getString(key);
    }

    public String getId(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }
}
