// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core): content in a rounded bubble
// beside the builder's atView (below it, or above for PopupPosition.Top or when there is no room
// below), shifted by offsetX/offsetY; the arrow's height is kept as the gap to the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleAttachPopupView extends BasePopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    private int arrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(10 * getResources().getDisplayMetrics().density);
        contentFrame.setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        contentFrame.setElevation(size);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        contentFrame.setOutlineSpotShadowColor(color);
        return this;
    }

    /**
     * The width is ignored in this stub, which draws no arrow at all, unlike XPopup, whose bubble
     * draws an arrow of this width.
     */
    public BubbleAttachPopupView setArrowWidth(int width) {
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    /**
     * The radius is ignored here too, while XPopup uses it to round the arrow.
     */
    public BubbleAttachPopupView setArrowRadius(int radius) {
        return this;
    }

    @Override
    protected int placeContent() {
        if (popupInfo == null || popupInfo.atView == null) return 0;
        Rect a = anchorRect();
        int w = contentFrame.getMeasuredWidth(), h = contentFrame.getMeasuredHeight();
        int x = Math.max(0, Math.min(a.left + popupInfo.offsetX, getWidth() - w));
        boolean top = popupInfo.popupPosition == PopupPosition.Top || a.bottom + arrowHeight + h > getHeight();
        int y = top ? a.top - arrowHeight - h - popupInfo.offsetY : a.bottom + arrowHeight + popupInfo.offsetY;
        contentFrame.layout(x, y, x + w, y + h);
        return 0;
    }
}
