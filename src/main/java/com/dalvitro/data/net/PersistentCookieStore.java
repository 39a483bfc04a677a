package com.dalvitro.data.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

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
 * 负责把cookie持久化存储到本地
 */
public class PersistentCookieStore {
    private static final String LOG_TAG = "PersistentCookieStore";
    private static final String COOKIE_PREFS = "COOKIE_PREFS";

    /**
     * Maps host to (name@domain token to cookie). It is keyed by request host, so a cookie is only
     * returned for the exact host that set it.
     */
    private final Map<String, HashMap<String, Cookie>> cookies;
    /**
     * Each host key holds its comma-separated tokens, and each token key holds the hex of the
     * serialized cookie. Loading follows only the host lists.
     */
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);

        // Create a copy of the cookies in this object
        cookies = new HashMap<>(8);

        // Load any previously stored cookies into the store
        Map<String, ?> prefsMap = cookiePrefs.getAll();
        // Token entries are visited too. Their hex value is not normally a key, so they load
        // nothing.
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            // Each host entry holds a comma-separated list of cookie tokens (name@domain)
            // Each token is the key of the encoded cookie
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            for (String name : cookieNames) {
                String encodedCookie = cookiePrefs.getString(name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        if (!cookies.containsKey(entry.getKey())) {
                            cookies.put(entry.getKey(), new HashMap<>(8));
                        }
                        cookies.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }
        }
    }

    /**
     * Cookies with the same name and domain replace each other. Same names on different domains
     * are kept apart.
     */
    protected String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public void add(HttpUrl url, Cookie cookie) {
        // Keep persistent cookies in the local store, drop session ones
        String name = getCookieToken(cookie);
        // Persistent cookies are kept. A session one removes any stored cookie with the same
        // token.
        if (cookie.persistent()) {
            if (!cookies.containsKey(url.host())) {
                cookies.put(url.host(), new HashMap<>(8));
            }
            try {
                cookies.get(url.host()).put(name, cookie);
            } catch (Exception e) {
            }
        } else {
            if (cookies.containsKey(url.host())) {
                cookies.get(url.host()).remove(name);
            }
        }

        // Save cookie into persistent store
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // This fails quietly when the host has no map yet, such as a session cookie for a new
        // host, and leaves the host list unwritten.
        try {
            prefsWriter.putString(url.host(), TextUtils.join(",",
                    cookies.get(url.host()).keySet()));
        } catch (Exception e) {
        }
        // Written even for a dropped cookie, but only tokens listed under a host are loaded back.
        prefsWriter.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
        // apply() writes in the background, after memory is already updated.
        prefsWriter.apply();
    }

    public List<Cookie> get(HttpUrl url) {
        ArrayList<Cookie> ret = new ArrayList<>(8);
        // There is no expiry or path check: every cookie stored for the host is returned.
        if (cookies.containsKey(url.host())) {
            try {
                ret.addAll(cookies.get(url.host()).values());
            } catch (Exception e) {
            }
        }
        return ret;
    }

    public boolean removeAll() {
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // Clears the whole COOKIE_PREFS file, not only entries this class wrote.
        prefsWriter.clear();
        prefsWriter.apply();
        cookies.clear();
        return true;
    }

    public boolean remove(HttpUrl url, Cookie cookie) {
        String name = getCookieToken(cookie);

        if (cookies.containsKey(url.host()) && cookies.get(url.host()).containsKey(name)) {
            cookies.get(url.host()).remove(name);

            SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
            if (cookiePrefs.contains(name)) {
                prefsWriter.remove(name);
            }
            prefsWriter.putString(url.host(), TextUtils.join(",", cookies.get(url.host()).keySet()));
            prefsWriter.apply();

            return true;
        } else {
            return false;
        }
    }

    public List<Cookie> getCookies() {
        ArrayList<Cookie> ret = new ArrayList<>(8);
        for (String key : cookies.keySet())
            ret.addAll(cookies.get(key).values());

        return ret;
    }

    /**
     * Serializes Cookie object into String
     *
     * @param cookie cookie to be encoded, can be null
     * @return cookie encoded as String
     */
    protected String encodeCookie(SerializableOkHttpCookies cookie) {
        // A null cookie and a failed serialization both give null.
        if (cookie == null)
            return null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (Exception e) {
            return null;
        }

        return byteArrayToHexString(os.toByteArray());
    }

    /**
     * Returns cookie decoded from cookie string
     *
     * @param cookieString string of cookie as returned from http request
     * @return decoded cookie or null if exception occured
     */
    protected Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexStringToByteArray(cookieString);
        ByteArrayInputStream byteArrayInputStream =
                new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Any failure, including a stored object of another class, returns null.
            cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cookie;
    }

    /**
     * Using some super basic byte array &lt;-&gt; hex conversions so we don't have to rely on any
     * large Base64 libraries. Can be overridden if you like!
     *
     * @param bytes byte array to be converted
     * @return string containing hex values
     */
    protected String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            // Pads so every byte is exactly two characters: 10 becomes "0A" and -1 becomes "FF".
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Converts hex values from strings to byte array
     *
     * @param hexString string of hex-encoded values
     * @return decoded byte array
     */
    protected byte[] hexStringToByteArray(String hexString) {
        // Expects an even-length hex string as produced by byteArrayToHexString, with digits in
        // either case. An odd length throws at the last character.
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }
}
