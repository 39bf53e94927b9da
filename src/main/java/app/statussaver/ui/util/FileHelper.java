/*
 * Helpers for the status saver's files and screens. saveStatus copies a status from a content URI
 * into a per-type folder under Download, and copyFile and saveFile turn that copy into a true or
 * false result. playMedia hands a path to the video player through the static videoPath. The other
 * methods answer small questions: whether a package is installed, whether a name looks like a
 * video, and the first regex match in a string. applyLocale changes the default locale and the
 * context's resources together.
 */
package app.statussaver.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsVideoPlayerActivity;
import com.bridedex.stylishtext.whatsapp.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File work of the status saver, and the language applied to a screen.
 */
public class FileHelper {

    /** The video FontsVideoPlayerActivity plays; set by playMedia. */
    public static String videoPath;

    /** Applies the language to the context's resources; Arabic lays out right to left. */
    public static void applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Setting the default as well makes later Locale.getDefault() calls agree with the
        // resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // updateConfiguration changes the resources in place; views already inflated keep their
        // old text until they are re-created.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 fetches only the basic package info. The lookup itself is the test, and a
            // missing package lands in the catch.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the name's extension is a video type. */
    public static boolean isVideo(Context context, String path) {
        // Only the name's extension is looked at, never the content; an extension with no known
        // type yields null and so false.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video");
    }

    /** The first part of input that matches regex, or "" when none does. */
    public static String extractMatch(String input, String regex) {
        // The regex is compiled anew on each call, and find() returns the earliest match; for
        // example, input "ab12cd34" with "\\d+" gives "12".
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find() ? matcher.group() : "";
    }

    public static void playMedia(String path, Activity activity) {
        // The path travels in the static field, not the intent, so it must be set before the
        // activity starts, and a later call replaces it.
        videoPath = path;
        activity.startActivity(new Intent(activity, FontsVideoPlayerActivity.class));
    }

    /**
     * Copies the status behind a content URI into Download/<app name>/Videos or /Images of the
     * external storage, under its own file name. Throws when it can't be read or written.
     */
    public static void saveStatus(Context context, String uri) throws IOException {
        // The subfolder depends only on the URI's name: ".../x.mp4" goes to Videos and ".../x.jpg"
        // to Images.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download" + File.separator
                + context.getString(R.string.app_name) + File.separator + (isVideo(context, uri) ? "Videos" : "Images"));
        String name = Uri.parse(uri).getLastPathSegment();
        // For a tree document URI the last segment can be a document ID that holds slashes, so
        // only the text after the last '/' is kept; for example,
        // "primary:WhatsApp/Media/.Statuses/a.jpg" becomes "a.jpg".
        File target = new File(folder, name.substring(name.lastIndexOf('/') + 1));
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            // copyInputStreamToFile creates missing parent folders and overwrites a file of the
            // same name. Try-with-resources closes the stream even when the copy throws.
            FileUtils.copyInputStreamToFile(in, target);
        }
    }

    /** saveStatus; false when the copy fails. */
    public static boolean copyFile(Context context, String uri) {
        try {
            saveStatus(context, uri);
            return true;
        } catch (IOException e) {
            // Only IOException becomes false; any other exception still propagates to the caller.
            return false;
        }
    }

    public static boolean saveFile(Context context, String uri) {
        return copyFile(context, uri);
    }
}
