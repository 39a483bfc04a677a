// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): content across the bottom of the
// activity, as a white sheet.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        contentFrame.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int h = getPopupHeight();
        return new LayoutParams(LayoutParams.MATCH_PARENT, h > 0 ? h : LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
