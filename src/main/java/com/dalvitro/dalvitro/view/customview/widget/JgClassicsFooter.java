/*
 * A load-more footer for the refresh layout that shows a status text and a frame animation. The
 * refresh layout drives it through its callbacks. onStateChanged swaps the text for each pull
 * state, onStartAnimator starts the animation, and onFinish stops it and shows a success or
 * failure text. setNoMoreData flips a shared flag that freezes the state texts and hides the
 * progress image. The animation drawable is loaded on first use and dropped when the view leaves
 * the window.
 */
package com.dalvitro.dalvitro.view.customview.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvitro.dalvitro.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 带帧动画的上拉加载底部视图
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class JgClassicsFooter extends LinearLayout implements RefreshFooter {

    // Title view found in the inflated layout; setTextFresh checks it for null before writing.
    private TextView mHeaderText;
    private ImageView srlProgress;
    // While true, onStateChanged and onFinish leave the text alone, so the text set by
    // setNoMoreData stays on screen.
    protected boolean mNoMoreData = false;
    // Null until showFrameAnimByCode first runs; reset to null on detach so the next start loads
    // it again.
    private AnimationDrawable adFrame;

    public JgClassicsFooter(Context context) {
        super(context);
        initView(context);
    }

    public JgClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JgClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public JgClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    // Each constructor calls this after super. Inflating with attachToRoot true makes the layout's
    // children part of this footer, so the lookups below search inside it.
    private void initView(Context context) {
        setGravity(Gravity.CENTER);//水平居中 | 竖直居中
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.srl_classics_header_jg, this, true);
        mHeaderText = view.findViewById(R.id.srl_classics_title);
        srlProgress =  view.findViewById(R.id.srlProgress);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {}

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Runs when loading begins, so the frames play for the whole load.
        showFrameAnimByCode(true);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Stops the animation first, even when no more data is set.
        showFrameAnimByCode(false);
        // With no more data, the "nothing" text set by setNoMoreData is kept.
        if (mNoMoreData) { // 是否加载完毕
		} else {
            if (success) {
                //加载成功
                setTextFresh(mHeaderText, R.string.srl_footer_finish);
            } else {
                //加载失败
                setTextFresh(mHeaderText, R.string.srl_footer_failed);
            }
        }
        // The value is read as a delay in milliseconds before the footer closes; 0 closes it at
        // once.
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {}

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) { // 是否加载完毕
		} else {
            // States not listed here, for example header-only states, leave the current text
            // unchanged. Refreshing reuses the header's refreshing string.
            switch (newState) {
				case None:
				case PullUpToLoad:
					//上拉加载
					setTextFresh(mHeaderText, R.string.srl_footer_pulling);
					break;
				case Loading:
				case LoadReleased:
					//正在加载
					setTextFresh(mHeaderText, R.string.srl_footer_loading);
					break;
				case ReleaseToLoad:
					//释放后加载
					setTextFresh(mHeaderText, R.string.srl_footer_release);
					break;
				case Refreshing:
					//刷新中
					setTextFresh(mHeaderText, R.string.srl_header_refreshing);
					break;
			}
        }
    }

    //暂时只用方法设置动画
    private void showFrameAnimByCode(boolean flag) {
        // Without the image view there is nothing to animate.
        if (srlProgress==null) return;
        try {
            // The drawable is loaded lazily. If the cast fails, the exception is caught below,
            // adFrame stays null, and the next call tries again.
            if (adFrame == null) {
                //加载动画
                srlProgress.setImageResource(R.drawable.frame_anim_jg);
                adFrame = (AnimationDrawable) srlProgress.getDrawable();
            }
            if (flag) {
                adFrame.start();
            } else {
                adFrame.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //修改文字
    private void setTextFresh(TextView headerText, int pulling) {
        //防止空异常
        if (headerText == null) return;
        try {
            // A missing resource id throws here and is caught below, leaving the old text in
            // place.
            String text = getContext().getString(pulling);
            headerText.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void setPrimaryColors(int... colors) {}

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        //状态未变化时不重复更新
        if (mNoMoreData != noMoreData) {
            // For example, setNoMoreData(true) shows the "nothing" text and hides the image. A
            // later setNoMoreData(false) restores the pulling text and shows the image.
            mNoMoreData = noMoreData;
            if (noMoreData) {
                setTextFresh(mHeaderText, R.string.srl_footer_nothing);
                if (srlProgress!=null) {
                    srlProgress.setVisibility(View.GONE);
                }
            } else {
                setTextFresh(mHeaderText, R.string.srl_footer_pulling);
                if (srlProgress!=null) {
                    srlProgress.setVisibility(View.VISIBLE);
                }
            }
        }
        // Returns true whether or not the state changed.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and releases the drawable when leaving the window; showFrameAnimByCode reloads it
        // on next use.
        if (adFrame != null) {
            adFrame.stop();
            adFrame = null;
        }
    }

}
