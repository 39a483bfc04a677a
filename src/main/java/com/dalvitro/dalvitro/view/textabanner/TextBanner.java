/*
 * Flips through one child view per adapter entry on a fixed timer. setAdapter links adapter and
 * banner both ways and builds the children. startAutoPlay and stopAutoPlay post and cancel the
 * repeating next task, and the playing flag lets the timer resume after reattachment.
 */
package com.dalvitro.dalvitro.view.textabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.dalvitro.dalvitro.view.textabanner.adapter.CustomAdapter;

/**
 * Shows its adapter's words one at a time, turning to the next every few seconds while playing.
 */
public class TextBanner extends ViewFlipper {
    /**
     * Milliseconds between flips, and also the wait before the first flip after startAutoPlay.
     */
    private static final int DELAY_TIME = 3000;
    private CustomAdapter adapter;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showNext();
                if (adapter != null) {
                    adapter.itemChanged(getDisplayedChild());
                }
            }
            // Reposts itself even with zero or one child, so the timer keeps ticking and picks up
            // children added later without a restart.
            postDelayed(this, DELAY_TIME);
        }
    };

    public TextBanner(Context context) {
        super(context);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CustomAdapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null, because it is called here before any check.
        adapter.setBanner(this);
        notifyDataChanged();
    }

    /**
     * Rebuilds the shown words from the adapter, starting again at the first.
     */
    public void notifyDataChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
        if (adapter.getCount() > 0) {
            adapter.itemChanged(0);
        }
    }

    public void startAutoPlay() {
        // Cancelling first leaves a single pending task. Without it, two startAutoPlay calls would
        // run two chains and flip twice as often.
        stopAutoPlay();
        playing = true;
        postDelayed(next, DELAY_TIME);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the task but leaves playing set, so onAttachedToWindow can restart it.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }
}
