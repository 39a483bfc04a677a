/*
 * ImageButton that swaps its drawable with a fade-out then fade-in, toggling between a liked and
 * an unliked icon.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton

import com.dalvitro.dalvitro.R

class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageButton(context, attrs, defStyleAttr) {
    /**
     * The new image is set only in the fade-out's end callback, so the swap happens while the
     * button is faded out; the fade-in then reveals it.
     */
    fun ImageViewAnimatedChange(c: Context, image: Int) {
        val anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out)
        val anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in)
        anim_out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                setImageResource(image)
                anim_in.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                })
                startAnimation(anim_in)
            }
        })
        startAnimation(anim_out)
    }

    /**
     * true shows ic_save_red and false shows ic_black; each call runs the full fade even if the
     * icon is already the one asked for.
     */
    fun setLike(like: Boolean) {
        if (like) {
            ImageViewAnimatedChange(context, R.drawable.ic_save_red)
        } else {
            ImageViewAnimatedChange(context, R.drawable.ic_black)
        }

    }
}
