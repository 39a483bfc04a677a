// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): content placed at the builder's
// offsetX/offsetY from the top left of the activity's content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        LayoutParams lp = super.contentLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = popupInfo.offsetX;
        lp.topMargin = popupInfo.offsetY;
        return lp;
    }
}
