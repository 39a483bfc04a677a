package com.telvavio.videoplayerlibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The standard player with its controls and thumbnail (jz_layout_standard), as jiaozivideoplayer
 * draws it.
 */
public class JZVideoPlayerStandard extends cn.jzvd.JZVideoPlayerStandard {

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
