/*
 * Opens the picture at a Uri through the app's ContentResolver and decodes it into a Bitmap, or
 * gives null on failure.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * Decodes the picture at uri; null when it cannot be read.
     */
    public static Bitmap readBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Data that is not an image decodes to null without an exception.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
