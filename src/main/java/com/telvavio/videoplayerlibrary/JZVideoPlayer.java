package com.telvavio.videoplayerlibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's video player base: playback, state and the static user-action hook
 * (setJzUserAction) are jiaozivideoplayer's.
 */
public abstract class JZVideoPlayer extends cn.jzvd.JZVideoPlayer {

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
