// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): content centred over the
// activity, at most 80% of the screen width unless a max width is given, on a white card.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
        contentFrame.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max != 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
