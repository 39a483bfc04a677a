// Stand-in for the nav-menu library's PixelUtil (com.git.navmenu): dp to px conversion.
package com.git.navmenu;

import android.content.Context;

public final class PixelUtil {
    private PixelUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
