/*
 * Keeps cookies per request host in a map of token to cookie, and mirrors every change into a
 * private SharedPreferences file. The constructor rebuilds the map from that file, saveCookie
 * updates the map and the file together, and loadCookie reads only the map. On disk, each host has
 * a "host_" entry holding its comma-joined tokens, and each token has a "cookie_" entry holding
 * the cookie as hex text of a Java-serialized SerializableOkHttpCookies. saveCookie, loadCookie
 * and removeAllCookie are synchronized, so they use the map one at a time.
 */
package com.dalvitro.data.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvitro.data.net.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and in SharedPreferences so they survive restarts. Expired
 * cookies are dropped when loaded.
 */
public class PersistentCookiesStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String HOST_PREFIX = "host_";
    private static final String COOKIE_PREFIX = "cookie_";

    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences cookiePrefs;

    public PersistentCookiesStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(HOST_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            String host = entry.getKey().substring(HOST_PREFIX.length());
            for (String token : TextUtils.split((String) entry.getValue(), ",")) {
                // A token whose cookie is missing or fails to decode is skipped. Expired cookies
                // still load here and are only filtered in loadCookie.
                Cookie cookie = decodeCookie(cookiePrefs.getString(COOKIE_PREFIX + token, null));
                if (cookie != null) {
                    hostCookies(host).put(token, cookie);
                }
            }
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        if (urlCookies == null) {
            return;
        }
        // Cookies are filed under the request host, not the cookie's domain, so loadCookie returns
        // them only for that exact host.
        Map<String, Cookie> map = hostCookies(url.host());
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Cookie cookie : urlCookies) {
            String token = getCookieToken(cookie);
            // A cookie already past its expiry removes any stored copy with the same token instead
            // of being saved.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(token);
                editor.remove(COOKIE_PREFIX + token);
            } else {
                map.put(token, cookie);
                // If encoding fails, encodeCookie gives null, and SharedPreferences treats a null
                // string as removing the key. The token then stays in the host list and is skipped
                // on the next start.
                editor.putString(COOKIE_PREFIX + token, encodeCookie(new SerializableOkHttpCookies(cookie)));
            }
        }
        // Rewrites the whole token list from the map, so the file's list matches memory, including
        // removals.
        editor.putString(HOST_PREFIX + url.host(), TextUtils.join(",", map.keySet()));
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> ret = new ArrayList<>();
        Map<String, Cookie> map = cookies.get(url.host());
        if (map != null) {
            for (Cookie cookie : map.values()) {
                // Expired cookies are left out of the result but stay in the map and the file
                // until a save with the same token or removeAllCookie.
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    ret.add(cookie);
                }
            }
        }
        return ret;
    }

    public synchronized boolean removeAllCookie() {
        cookiePrefs.edit().clear().apply();
        cookies.clear();
        return true;
    }

    private String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
            outputStream.flush();
        } catch (Exception e) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Writes two uppercase hex digits per byte, and & 0xff keeps negative bytes positive, so
        // -1 becomes "FF".
        for (byte b : os.toByteArray()) {
            sb.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return sb.toString();
    }

    private Cookie decodeCookie(String cookieString) {
        if (cookieString == null) {
            return null;
        }
        byte[] bytes = new byte[cookieString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(cookieString.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            return ((SerializableOkHttpCookies) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject()).getCookies();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
