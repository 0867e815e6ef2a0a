package com.dorvivio.flipfont.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences. A string that was never saved reads as its own key, and a boolean
 * that was never saved reads as true.
 */
public final class PreferenceUtil {

    private static final String PREFERENCE_FILE = "FlipFontPreferences";

    private PreferenceUtil() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, key);
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, true);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
