/*
 * Reads and writes string values in a named private SharedPreferences file.
 */
package com.dalvitro.data.utils;

import android.content.Context;

/**
 * Strings kept in a named SharedPreferences file.
 */
public class SPUtils {

    public static String getStringInfo(Context context, String fileName, String key) {
        // A missing key reads as "", never null.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveInfo(Context context, String fileName, String key, String value) {
        // apply writes to disk in the background.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
