/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library: it inflates a title text
 * and an image view into itself, changes the title as the layout reports state changes, and plays
 * a frame animation in the image view while a refresh runs. The layout calls onStartAnimator to
 * start the animation and onFinish to stop it, show a success or failure title and return the
 * rebound delay. The animation drawable is loaded on first use and released on detach, so it is
 * loaded again if the header is shown later.
 */
package com.dalvitro.dalvitro.view.customview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dalvitro.dalvitro.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class JgClassicsHeader extends LinearLayout implements RefreshHeader {
    /**
     * Either view is null if the inflated layout lacks that id; both helpers below check for null
     * before use.
     */
    private TextView mHeaderText;
    private ImageView srlProgress;

    public JgClassicsHeader(Context context) {
        super(context);

        initView(context);
    }

    public JgClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public JgClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public JgClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    /**
     * All four constructors end here. With attachToRoot set to true, inflate returns this header
     * itself, so the lookups search the children just added to it.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.srl_classics_header_jg, this, true);
        mHeaderText = layout.findViewById(R.id.srl_classics_title);
        srlProgress = layout.findViewById(R.id.srlProgress);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called when a refresh actually begins, after the user releases past the trigger point.
        showFrameAnimByCode(true);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The animation is stopped before the title changes, so the final success or failure text
        // is shown on a still frame for the returned delay.
        showFrameAnimByCode(false);
        if (success) {
            setTextFresh(mHeaderText, R.string.srl_header_finish);//刷新成功
        } else {
            setTextFresh(mHeaderText, R.string.srl_header_failed);//刷新失败
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        switch (newState) {
            // None falls through to the pulling text, so once the header returns to idle it
            // already shows the right text for the next pull; states not listed, such as the
            // finish state, keep whatever onFinish set.
            case None:
            case PullDownToRefresh:
                setTextFresh(mHeaderText, R.string.srl_header_pulling);
                break;
            case Refreshing:
                setTextFresh(mHeaderText, R.string.srl_header_refreshing);
                break;
            case ReleaseToRefresh:
                setTextFresh(mHeaderText, R.string.srl_header_release);
                break;
        }

    }

    /** 显示帧动画 并且开启*/

    private AnimationDrawable adFrame;

    /**
     * Starts the frame animation when isOpen is true and stops it otherwise. Any failure, such as
     * the drawable not being an AnimationDrawable, is caught and printed, so the refresh goes on
     * without animation.
     */
    private void showFrameAnimByCode(boolean isOpen) {
        try {
            if (srlProgress != null) {
                // The drawable is set and cast only once per attachment; later calls reuse adFrame
                // until onDetachedFromWindow clears it.
                if (adFrame == null) {
                    srlProgress.setImageResource(R.drawable.frame_anim_jg);
                    adFrame = (AnimationDrawable) srlProgress.getDrawable();
                }

                if (isOpen)
                    adFrame.start();
                else
                    adFrame.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 更新头部标题 */

    private void setTextFresh(TextView mTextView, int id) {
        try {
            if (mTextView != null) {
                mTextView.setText(getContext().getString(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing adFrame makes the next showFrameAnimByCode call set the image resource again
        // instead of starting a drawable that was already stopped here.
        if (adFrame != null) {
            adFrame.stop();
            adFrame = null;
        }
    }
}
