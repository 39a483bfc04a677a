package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the settings rows.
 */
public class SwitchButton extends SwitchCompat {
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state at once, without the sliding thumb; the listener hears the change.
     */
    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
        jumpDrawablesToCurrentState();
    }

    /**
     * Sets the state, with or without the sliding thumb and telling the listener or not.
     */
    public void setChecked(boolean checked, boolean animate, boolean notify) {
        if (!notify) {
            super.setOnCheckedChangeListener(null);
        }
        setChecked(checked);
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
        if (!notify) {
            super.setOnCheckedChangeListener(listener);
        }
    }
}
