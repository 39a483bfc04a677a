/*
 * Logs each message at error level under one tag; a null message prints as "null".
 */
package com.dalvitro.data.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class KlogUtils {
    private static final String TAG = "KlogUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
