/**
 * Replacement for the maker's key-value store: SharedPreferences, by file name and key.
 */
package com.miribex.lib.store;

import android.content.Context;

public class StoreUtil {

    public static String get(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void save(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
