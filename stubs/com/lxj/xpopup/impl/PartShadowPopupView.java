// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): content the full width just
// below the builder's atView, with the shadow only below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int h = getPopupHeight();
        return new LayoutParams(LayoutParams.MATCH_PARENT, h > 0 ? h : LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int placeContent() {
        if (popupInfo == null || popupInfo.atView == null) return 0;
        Rect a = anchorRect();
        int y = a.bottom + popupInfo.offsetY;
        contentFrame.layout(0, y, contentFrame.getMeasuredWidth(), y + contentFrame.getMeasuredHeight());
        return y;
    }
}
