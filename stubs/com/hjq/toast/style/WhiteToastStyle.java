// Stand-in for Toaster's WhiteToastStyle (com.hjq.toast.style): dark text on a light rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class WhiteToastStyle extends BlackToastStyle {
    @Override
    protected int getTextColor(Context context) {
        return 0xbb000000;
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        GradientDrawable d = (GradientDrawable) super.getBackgroundDrawable(context);
        d.setColor(0xffeaeaea);
        return d;
    }
}
