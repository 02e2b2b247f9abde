package com.renrarix.photovault.videovault.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings. App.onCreate gives it the Context, so it works from the
 * start of the app.
 */
public class PreferencesHelper {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
