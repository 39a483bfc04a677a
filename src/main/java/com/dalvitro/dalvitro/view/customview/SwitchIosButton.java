package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch of the bag and points rows.
 */
public class SwitchIosButton extends SwitchButton {

    public SwitchIosButton(Context context) {
        super(context);
    }

    public SwitchIosButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the state at once without telling the listener.
     */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        setChecked(checked, false, false);
    }
}
