package com.dalvitro.dalvitro.utils;

/**
 * Reads one cookie out of a WebView cookie string ("a=1; b=2").
 */
public class WebViewCookieUtils {

    public String getWebViewSpliteStr(String cookies, String name) {
        if (cookies == null || name == null) {
            return "";
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equals(name)) {
                return pair[1].trim();
            }
        }
        return "";
    }
}
