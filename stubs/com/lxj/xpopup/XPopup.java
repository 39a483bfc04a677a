// Stand-in for XPopup (com.lxj.xpopup): the Builder collects the popup options the app sets and
// hands them to the popup it builds (asCustom, asLoading, asConfirm, asBottomList). Popups here are
// always views over the activity (view mode), so the options for a popup window of its own (status
// and navigation bar styling, moving up for the keyboard) have nothing to apply to.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean b) { if (b != null) info.isDismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(Boolean b) { if (b != null) info.isDismissOnTouchOutside = b; return this; }
        public Builder hasShadowBg(Boolean b) { if (b != null) info.hasShadowBg = b; return this; }
        public Builder moveUpToKeyboard(Boolean b) { return this; }
        public Builder autoOpenSoftInput(Boolean b) { if (b != null) info.autoOpenSoftInput = b; return this; }
        public Builder autoFocusEditText(boolean b) { info.autoFocusEditText = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        /**
         * The argument is ignored: XPopup by default shows popups in a dialog window, but here
         * every popup is a view added to the activity's content.
         */
        public Builder isViewMode(boolean b) { return this; }
        public Builder isLightStatusBar(boolean b) { return this; }
        public Builder isLightNavigationBar(boolean b) { return this; }
        public Builder isTouchThrough(boolean b) { info.isTouchThrough = b; return this; }
        public Builder isClickThrough(boolean b) { info.isClickThrough = b; return this; }
        public Builder statusBarBgColor(int color) { return this; }
        public Builder maxWidth(int px) { info.maxWidth = px; return this; }
        public Builder maxHeight(int px) { info.maxHeight = px; return this; }
        public Builder popupWidth(int px) { info.popupWidth = px; return this; }
        public Builder popupHeight(int px) { info.popupHeight = px; return this; }
        public Builder offsetX(int px) { info.offsetX = px; return this; }
        public Builder offsetY(int px) { info.offsetY = px; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }
        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }
        public Builder setPopupCallback(XPopupCallback cb) { info.xPopupCallback = cb; return this; }
        public Builder customHostLifecycle(Lifecycle lifecycle) { info.hostLifecycle = lifecycle; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView v = new LoadingPopupView(context).setTitle(title);
            v.popupInfo = info;
            return v;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView v = new ConfirmPopupView(context, bindLayoutId, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel);
            v.popupInfo = info;
            return v;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener listener) {
            BottomListPopupView v = new BottomListPopupView(context, title, data, iconIds, checkedPosition, listener);
            v.popupInfo = info;
            return v;
        }
    }
}
