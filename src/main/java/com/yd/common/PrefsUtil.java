/*
 * Keeps string values in a private preferences file, separate from SPrefUtil's. A key that was
 * never set reads back as an empty string. Writes go through apply, so they reach memory at once
 * and disk later.
 */
package com.yd.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prefs_util", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
