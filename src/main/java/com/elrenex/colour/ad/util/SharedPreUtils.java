/*
 * A lazy singleton over the private "colour" preferences file. The first getInstance call needs
 * App.onCreate to have run already, because the constructor reads App.getContext().
 */
package com.elrenex.colour.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrenex.colour.ad.application.App;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SharedPreUtils {
    private static SharedPreUtils instance;
    private final SharedPreferences preferences;

    private SharedPreUtils() {
        preferences = App.getContext().getSharedPreferences("colour", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreUtils();
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, and getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads false.
        return preferences.getBoolean(key, false);
    }
}
