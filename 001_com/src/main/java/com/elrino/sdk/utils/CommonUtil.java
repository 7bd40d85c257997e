/*
 * Stores string settings in the private preferences file "elrino_sdk" and converts pixels to dp by
 * the screen density.
 */
package com.elrino.sdk.utils;

import android.content.Context;

public final class CommonUtil {
    private static final String PREFS = "elrino_sdk";

    private CommonUtil() {
    }

    public static void putSharedPreferences(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The stored value, or null when key was never stored. */
    public static String getSharedPreferences(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest dp: 45 px at density 2.0 gives 22.5
        // plus 0.5, so 23.
        return (int) (px / density + 0.5f);
    }
}
