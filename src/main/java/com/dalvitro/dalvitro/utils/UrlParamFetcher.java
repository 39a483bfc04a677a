/*
 * Pulls one query-parameter value out of a URL string and returns "" when the key is absent or
 * parsing fails.
 */
package com.dalvitro.dalvitro.utils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * URL参数获取帮助类
 */

public class UrlParamFetcher {

    public static String getParamByKey(String url, String key) {
        String value = "";
        try {
            url = StringEscapeUtils.unescapeJava(url);
            // With no "?", indexOf gives -1, so the whole string is parsed as parameters.
            String param = url.substring(url.indexOf("?") + 1);
            String[] params = param.split("&");
            for (int i = 0; i < params.length; i++) {
                String[] entry = params[i].split("=");
                // The first matching key wins, the value is not URL-decoded, "a=b=c" gives "b",
                // and a matching key with no "=" throws, is caught, and gives "".
                if (entry[0].equals(key)) {
                    value = entry[1];
                    return value;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        return value;
    }
}
