/*
 * Reads the whole favourites list from SharedPreferences on every call and writes the whole list
 * back after any change, keeping no copy in memory. Membership is decided by comparing text, so
 * two Emoticon objects with equal text count as one favourite.
 */
package app.fonts.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.fonts.model.Emoticon;

/**
 * The favourite emoticons, oldest first, kept as a JSON array of their texts in the "favorites"
 * preferences.
 */
public class FavoritesStore {
    public static final String PREFS = "favorites";
    public static final String KEY = "emoticons";

    public List<Emoticon> load(Context context) {
        List<Emoticon> favorites = new ArrayList<>();
        try {
            // A missing key reads as an empty JSON array, so a fresh install starts with no
            // favourites.
            JSONArray texts = new JSONArray(prefs(context).getString(KEY, "[]"));
            for (int i = 0; i < texts.length(); i++) {
                favorites.add(new Emoticon(texts.getString(i)));
            }
        } catch (JSONException e) {
            // If the stored value can't be parsed, the error is printed and whatever was read so
            // far, possibly nothing, is returned; the next save overwrites the stored value.
            e.printStackTrace();
        }
        return favorites;
    }

    public boolean isFavorite(Context context, Emoticon emoticon) {
        return indexOf(load(context), emoticon) >= 0;
    }

    public void add(Context context, Emoticon emoticon) {
        List<Emoticon> favorites = load(context);
        // Adding a text that is already stored does nothing, so add never creates duplicates.
        if (indexOf(favorites, emoticon) < 0) {
            favorites.add(emoticon);
            save(context, favorites);
        }
    }

    public void remove(Context context, Emoticon emoticon) {
        List<Emoticon> favorites = load(context);
        int index = indexOf(favorites, emoticon);
        if (index >= 0) {
            favorites.remove(index);
            save(context, favorites);
        }
    }

    private int indexOf(List<Emoticon> favorites, Emoticon emoticon) {
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).text.equals(emoticon.text)) {
                return i;
            }
        }
        return -1;
    }

    private void save(Context context, List<Emoticon> favorites) {
        JSONArray texts = new JSONArray();
        for (Emoticon favorite : favorites) {
            texts.put(favorite.text);
        }
        // apply writes to disk in the background, but the next load already sees the new list.
        prefs(context).edit().putString(KEY, texts.toString()).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
