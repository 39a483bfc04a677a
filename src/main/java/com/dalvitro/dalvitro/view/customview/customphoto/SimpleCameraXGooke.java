/*
 * Collects camera options as extras on one image-capture intent and launches that intent from a
 * fragment for a result. Each setter writes a fixed extra key into the same intent, so later calls
 * overwrite earlier ones, and of() returns a fresh instance with no extras.
 */
package com.dalvitro.dalvitro.view.customview.customphoto;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.listener.CameraImageEngine;

/**
 * The picture search's camera: the picker hands it the camera mode and the request code; start
 * opens the device camera for a photo and the result returns to the picker's fragment.
 */
public class SimpleCameraXGooke {
    private final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    private CameraImageEngine imageEngine;

    public static SimpleCameraXGooke of() {
        return new SimpleCameraXGooke();
    }

    public void setCameraMode(int cameraMode) {
        intent.putExtra("cameraMode", cameraMode);
    }

    public void setVideoFrameRate(int videoFrameRate) {
        intent.putExtra("videoFrameRate", videoFrameRate);
    }

    public void setVideoBitRate(int videoBitRate) {
        intent.putExtra("videoBitRate", videoBitRate);
    }

    public void isDisplayRecordChangeTime(boolean displayRecordChangeTime) {
        intent.putExtra("displayRecordChangeTime", displayRecordChangeTime);
    }

    public void isManualFocusCameraPreview(boolean manualFocus) {
        intent.putExtra("manualFocus", manualFocus);
    }

    public void isZoomCameraPreview(boolean zoomPreview) {
        intent.putExtra("zoomPreview", zoomPreview);
    }

    public void setImageEngine(CameraImageEngine imageEngine) {
        this.imageEngine = imageEngine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        // Static field: each start overwrites the engine for every user of CustomCameraConfig, and
        // writes null if setImageEngine was not called.
        CustomCameraConfig.imageEngine = imageEngine;
        // The result arrives in this fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
