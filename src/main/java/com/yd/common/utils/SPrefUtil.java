/*
 * Wraps the one preferences file that init opens. Every Function call reads the static sp, so none
 * may run before init. putData stores only Booleans and strings, so callers cast getData's result
 * to Boolean or String.
 */
package com.yd.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The login state and flags; MyApp calls init() first. */
public class SPrefUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static class Key {
        public static final String TOKEN = "key_token";
        public static final String PHONE = "key_phone";
        public static final String PASS = "key_pass";
        public static final String IS_VIP = "key_is_vip";
    }

    public static class Function {

        public static Object getData(String key, Object def) {
            // Looks the key up whatever its stored type. A key never written gives def; for
            // example, getData(Key.IS_VIP, false) is false before anything stores it.
            Object value = sp.getAll().get(key);
            return value == null ? def : value;
        }

        public static void putData(String key, Object value) {
            if (value instanceof Boolean) {
                sp.edit().putBoolean(key, (Boolean) value).apply();
            } else {
                // Every value that is not a Boolean is stored as text: Integer 5 reads back as
                // "5", and null reads back as "null".
                sp.edit().putString(key, String.valueOf(value)).apply();
            }
        }

        public static void removeData(String key) {
            sp.edit().remove(key).apply();
        }
    }
}
