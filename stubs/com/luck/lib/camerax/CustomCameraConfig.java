// Stand-in for PictureSelector camerax's CustomCameraConfig (com.luck.lib.camerax), whose
// androidx.camera dependency is not served: the custom camera's shared settings.
package com.luck.lib.camerax;

import com.luck.lib.camerax.listener.CameraImageEngine;

public final class CustomCameraConfig {
    public static CameraImageEngine imageEngine;

    private CustomCameraConfig() {
    }
}
