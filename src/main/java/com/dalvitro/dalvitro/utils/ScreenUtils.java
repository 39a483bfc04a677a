/*
 * Reads the screen size and does small string and byte conversions. The WindowManager is taken
 * once from the application context when the class loads, so BaseApplication must already have a
 * context before any member here is first used. Width uses that WindowManager when no Context is
 * given and the CommonExtKt helpers otherwise.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.dalvitro.dalvitro.view.BaseApplication;

/**
 * 屏幕参数
 */

public class ScreenUtils {

    private static WindowManager wm = (WindowManager) BaseApplication.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

    public static int getScreenWidth() {
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenWidthScreen(Context context) {
        // A null context falls back to the default display of the WindowManager cached at class
        // load.
        if (context == null) {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.x;
        } else {
            return CommonExtKt.getScreenWidth(context);
        }
    }

    public static int getScreenHeight(Context context) {

        return CommonExtKt.getScreenHeight(context);
    }





    public static byte[] strToByteArray(String str) {
        if (str == null) {
            return null;
        }
        // getBytes() with no argument encodes with the platform default charset.
        byte[] byteArray = str.getBytes();
        return byteArray;
    }


    /**
     * Each byte becomes one char and reading stops at the first zero byte, so {72,105,0,33} gives
     * "Hi".
     */
    public static String ByteToString(byte[] b) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            char t = (char) b[i];
            if (b[i] == 0) {
                break;
            } else {
                stringBuilder.append(t);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Only forwards to generateEmailStr.
     */
    public static String main(String email) {
        return generateEmailStr(email);
    }

    /**
     * 在第5个字符后插入 "-"（已含 "-" 时原样返回）
     */
    public static String generateEmailStr(String email) {


        if (email != null) {
            email = email.trim();
        }
        // A string that already contains a dash is returned after trimming only; "abcdefg" becomes
        // "abcde-fg", and a string of 5 characters or fewer stays as it is.
        if (email == null || email.contains("-")) {
            return email;
        } else if (email.length() > 5) {
            int start = 5;
            int end = email.length();
            email = email.substring(0, start) + "-" + email.substring(start, end);

        }

        return email;
    }

}
