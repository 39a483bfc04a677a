// Stand-in for PictureSelector camerax's CameraImageEngine (com.luck.lib.camerax.listener): the
// image loader the custom camera uses.
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
