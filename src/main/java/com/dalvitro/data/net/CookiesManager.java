/*
 * Static cookie strings; getCookis returns urlCookies, not Cookies.
 */
package com.dalvitro.data.net;

public class CookiesManager {
    public static String urlCookies = "";
    public static String Cookies;

    public static String getCookis() {
        return urlCookies;
    }
}
