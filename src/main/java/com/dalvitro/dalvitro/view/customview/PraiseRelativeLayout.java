/*
 * Each addLikeView adds a new centred heart image, animates it upward while it fades out over 1.5
 * s, and removes it when the animation ends, so quick taps stack several hearts at once.
 */
package com.dalvitro.dalvitro.view.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvitro.dalvitro.R;

/**
 * Like button area: each addLikeView floats a heart up out of it, fading, then removes the heart.
 */
public class PraiseRelativeLayout extends RelativeLayout {

    public PraiseRelativeLayout(Context context) {
        this(context, null);
    }

    public PraiseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children may draw outside these bounds, so a rising heart stays visible above the
        // layout.
        setClipChildren(false);
    }

    public void addLikeView() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.icon_look_true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(heart, params);
        // The rise is three times the layout's height, 300 px for a 100 px layout; the max turns
        // it into 3 px before layout, when the height is 0.
        heart.animate().translationY(-3f * Math.max(getHeight(), 1)).alpha(0f).setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                });
    }
}
