/*
 * Loads style names from a string array resource; openDatabase must run before getFontNames, which
 * returns an empty list until then.
 */
package app.fonts.picker;

import android.content.Context;
import android.database.SQLException;

import com.bridedex.stylishtext.whatsapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The names of the letter styles, in the catalogue's order (array letter_style_names, the
 * same order as the tables FontRepository reads).
 */
public class FontDatabase {

    public final Context context;
    public ArrayList<String> fontNames = new ArrayList<>();

    public FontDatabase(Context context) {
        this.context = context;
    }

    /** The catalogue ships inside the app's resources: there is no file to create. */
    public void createDatabase() throws IOException {
    }

    public void openDatabase() throws SQLException {
        // Each call builds a new list, so a list taken earlier from getFontNames is left as it
        // was.
        fontNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.letter_style_names)));
    }

    public ArrayList<String> getFontNames() {
        // The list itself is handed out, so a caller's edits show in later calls.
        return fontNames;
    }
}
