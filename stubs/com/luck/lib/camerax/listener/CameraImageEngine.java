// Stand-in for PictureSelector camerax's CameraImageEngine (com.luck.lib.camerax.listener): the
// image loader the custom camera uses.
package com.luck.lib.camerax.listener;

public interface CameraImageEngine {
}
