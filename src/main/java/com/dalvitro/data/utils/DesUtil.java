/*
 * Encrypts and decrypts text with DES through a Cipher built on each call. Plain text is UTF-8,
 * and cipher text is Base64 with Android's default flags, which insert line breaks.
 */
package com.dalvitro.data.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5) with Base64 text, for values the app keeps or shares in encrypted form.
 * Failures give "".
 */
public class DesUtil {
    private static final String KEY = "DES_KEY_PLACEHOLDER";

    public static String encryptDES(String data) {
        return encryptDES(data, KEY);
    }

    /**
     * DESKeySpec uses the first 8 bytes of the key, and a shorter key throws. That failure, like
     * null data, returns "".
     */
    public static String encryptDES(String data, String key) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Always uses the class key, so it reverses only output made with that same key. A wrong key
     * or bad padding gives "".
     */
    public static String decryptDES(String data) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, KEY).doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // Builds a new Cipher on each call because a Cipher instance holds state between init and
        // doFinal.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }
}
