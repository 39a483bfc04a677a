// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window layer added over the
// activity's content that holds the popup's layout (getImplLayoutId) in a content frame, with an
// optional shadow, back-press and outside-touch dismissal, XPopupCallback events and its own
// Lifecycle; it is destroyed with its host lifecycle. The kinds only place the content frame.
// PopupAnimation: the content fades in sliding from below, or slides in from the top.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The options set through XPopup.Builder. */
    public static class PopupInfo {
        public boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true, hasShadowBg = true;
        public boolean isDestroyOnDismiss, isTouchThrough, isClickThrough, autoFocusEditText = true, autoOpenSoftInput;
        public int maxWidth, maxHeight, popupWidth, popupHeight, offsetX, offsetY;
        public View atView;
        public PopupAnimation popupAnimation;
        public PopupPosition popupPosition;
        public XPopupCallback xPopupCallback;
        public Lifecycle hostLifecycle;
    }

    public PopupInfo popupInfo;
    protected final FrameLayout contentFrame;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint shadowPaint = new Paint();
    private boolean created, showing, destroyed;
    private Lifecycle observedHost;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onBackKey();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentFrame = new MaxFrame(context);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Sets the content frame's size and gravity; the kinds override it. */
    protected LayoutParams contentLayoutParams() {
        int w = getPopupWidth(), h = getPopupHeight();
        return new LayoutParams(w > 0 ? w : LayoutParams.WRAP_CONTENT, h > 0 ? h : LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Moves the content frame after layout (attached kinds); the shadow starts at the returned y. */
    protected int placeContent() {
        return 0;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || destroyed || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (cb != null) cb.onCreated(this);
            Lifecycle host = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                    : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
            if (host != null) {
                observedHost = host;
                host.addObserver(hostObserver);
            }
        }
        if (cb != null) cb.beforeShow(this);
        ((MaxFrame) contentFrame).maxWidth = getMaxWidth();
        ((MaxFrame) contentFrame).maxHeight = getMaxHeight();
        contentFrame.setLayoutParams(contentLayoutParams());
        // The shadow appears at full strength at once, whereas XPopup fades it in and out with the
        // popup.
        shadowPaint.setColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        EditText edit = popupInfo.autoFocusEditText ? firstEditText(contentFrame) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
            }
        } else {
            requestFocus();
        }
        // With no animation set, the content appears without one, whereas XPopup falls back to
        // each popup kind's own default animator.
        if (popupInfo.popupAnimation != null) {
            float d = getResources().getDisplayMetrics().density;
            boolean fromTop = popupInfo.popupAnimation == PopupAnimation.TranslateFromTop;
            contentFrame.setTranslationY(fromTop ? -200 * d : 60 * d);
            contentFrame.setAlpha(fromTop ? 1f : 0f);
            contentFrame.animate().translationY(0).alpha(1f).setDuration(250).start();
        }
        onShow();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) cb.beforeDismiss(this);
        showing = false;
        backCallback.remove();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        // The popup leaves at once with no exit animation, whereas XPopup plays its dismiss
        // animation first and only then runs onDismiss.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (cb != null) cb.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    public boolean isShow() {
        return showing;
    }

    public void destroy() {
        if (destroyed) return;
        if (showing) {
            showing = false;
            backCallback.remove();
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (observedHost != null) observedHost.removeObserver(hostObserver);
        if (created) {
            onDestroy();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void onBackKey() {
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null && cb.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect r = new Rect();
        contentFrame.getHitRect(r);
        if (r.contains((int) ev.getX(), (int) ev.getY())) return super.dispatchTouchEvent(ev);
        boolean through = popupInfo != null && (popupInfo.isTouchThrough || popupInfo.isClickThrough);
        if (ev.getAction() == (through ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP) && showing) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return !through;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shadowTop = placeContent();
    }

    private int shadowTop;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowPaint.getColor() != 0) canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }

    /** The anchor's rectangle in this view's coordinates. */
    protected Rect anchorRect() {
        int[] a = new int[2], me = new int[2];
        View v = popupInfo.atView;
        v.getLocationInWindow(a);
        getLocationInWindow(me);
        return new Rect(a[0] - me[0], a[1] - me[1], a[0] - me[0] + v.getWidth(), a[1] - me[1] + v.getHeight());
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    static final class MaxFrame extends FrameLayout {
        int maxWidth, maxHeight;

        MaxFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(clamp(widthMeasureSpec, maxWidth), clamp(heightMeasureSpec, maxHeight));
        }

        private static int clamp(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
