// Stand-in for Toaster's IToastStyle (com.hjq.toast.style): builds the toast's view and places it.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
