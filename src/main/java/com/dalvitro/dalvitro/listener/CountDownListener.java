package com.dalvitro.dalvitro.listener;

/**
 * Ticks of a countdown: downTime gets the seconds left, downTimeFinish runs when it completes.
 */
public interface CountDownListener {
    void downTime(long mTime);

    void downTimeFinish();
}
