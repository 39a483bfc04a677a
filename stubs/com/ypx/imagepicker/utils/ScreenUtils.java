// Stand-in for YImagePicker's ScreenUtils (com.ypx.imagepicker.utils): screen width.
package com.ypx.imagepicker.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
