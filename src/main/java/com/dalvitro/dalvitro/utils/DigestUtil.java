/*
 * Computes SHA-256 digests as uppercase hex: signatures over a prefix plus map values, plain
 * string hashes, and three checks that compare a prefixed hash with a supplied value. Every path
 * ends in hex, which writes two digits per byte. The two map variants differ only in whether keys
 * are sorted first. The string variants differ only in charset: hash and hash2 use ISO-8859-1, and
 * sha256 uses UTF-8.
 */
package com.dalvitro.dalvitro.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DigestUtil {
    private static final char[] HEX_TABLE_UPPER = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };


    // Hashes the prefix followed by the non-blank values in sorted key order.
    public static String hash(Map<String, String> map, String sppp) {
        List<String> keyList = new ArrayList(map.keySet());
        // Sorting makes the digest independent of the map's own iteration order. Only values are
        // hashed, never keys, so {b=2, a=1} with prefix "p" hashes "p12".
        Collections.sort(keyList);
        StringBuffer sb = new StringBuffer();
        sb.append(sppp);
        for (String key : keyList) {
            String value = map.get(key);
            // Null, empty and whitespace-only values add nothing at all, not even an empty
            // separator.
            if (value != null && !value.trim().equals("")) {
                sb.append(value);
            }
        }
        return hash(sb.toString(), "SHA-256");
    }

    /**
     * Same as the sorted hash but without sorting, so the value order follows the map's iteration
     * order. A HashMap and a sorted map with equal entries can therefore give different digests.
     */
    public static String hash2(Map<String, String> map, String sppp) {
        List<String> keyList = new ArrayList(map.keySet());
        StringBuffer sb = new StringBuffer();
        sb.append(sppp);
        for (String key : keyList) {
            String value = map.get(key);
            if (value != null && !value.trim().equals("")) {
                sb.append(value);
            }
        }
        return hash(sb.toString(), "SHA-256");
    }

    public static String hash(String clearStr, String algorithm) {
        byte[] shaVal = null;
        try {
            // String.getBytes with ISO-8859-1 turns each character into one byte and replaces
            // characters outside that set with '?', so such inputs can give equal digests.
            shaVal = MessageDigest.getInstance(algorithm).digest(clearStr.getBytes("ISO-8859-1"));
        } catch (Exception e) {
        }

        return hex(shaVal);
    }

    public static String hash2(String clearStr, String algorithm) {
        byte[] shaVal = null;
        try {
            shaVal = MessageDigest.getInstance(algorithm).digest(clearStr.getBytes("ISO-8859-1"));
        } catch (Exception e) {
        }

        return hex(shaVal);
    }

    public static String sha256(String str) {
        byte[] shaVal = null;
        try {
            // Uses UTF-8 here, so a non-ASCII string gives a different digest than hash(str,
            // "SHA-256").
            shaVal = MessageDigest.getInstance("SHA-256").digest(str.getBytes("UTF-8"));
        } catch (Exception e) {
        }
        return hex(shaVal);
    }

    private static String hex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; ++i) {
            // The right shift sign-extends, but masking with 15 keeps only the high nibble. For
            // example, byte 0xAB (-85) writes 'A' and then 'B'.
            sb.append(HEX_TABLE_UPPER[bytes[i] >> 4 & 15]);
            sb.append(HEX_TABLE_UPPER[bytes[i] & 15]);
        }

        return sb.toString();
    }

    public static boolean auth_paypal(String IPN, String hash) {
        // Empty or null inputs return false at once, without hashing.
        if (TextUtils.isEmpty(IPN) || TextUtils.isEmpty(hash)) return false;
        // The expected value is the SHA-256 of a fixed prefix joined to the IPN. The comparison
        // ignores case, so lowercase hex supplied by the caller still matches.
        String authStr = hash("AUTH_SECRET_PLACEHOLDER" + IPN, "SHA-256");
        return authStr.equalsIgnoreCase(hash);
    }

    public static boolean auth_dhpay(String transID, String authString) {
        if (TextUtils.isEmpty(transID) || TextUtils.isEmpty(authString)) return false;
        // Same scheme as auth_paypal, applied to the transaction id.
        String authStr = hash("AUTH_SECRET_PLACEHOLDER" + transID, "SHA-256");
        return authStr.equalsIgnoreCase(authString);
    }

    public static boolean auth_ocean(String total, String hash) {
        if (TextUtils.isEmpty(total) || TextUtils.isEmpty(hash)) return false;
        // Same scheme, applied to the total string exactly as given, so a different formatting of
        // the same amount, such as "10" and "10.00", does not match.
        String authStr = hash("AUTH_SECRET_PLACEHOLDER" + total, "SHA-256");
        return authStr.equalsIgnoreCase(hash);
    }

}
