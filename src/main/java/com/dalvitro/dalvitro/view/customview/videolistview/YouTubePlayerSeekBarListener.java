package com.dalvitro.dalvitro.view.customview.videolistview;

/**
 * Told the time, in seconds, the user dragged the seek bar to.
 */
public interface YouTubePlayerSeekBarListener {
    void seekTo(float time);
}
