/*
 * Default methods that an implementing class inherits to show, hide or toggle the soft keyboard
 * for a given view. Each one gets the input method service through the view's application context.
 * Each returns without doing anything when the view or that service is null.
 */
package com.dalvitro.dalvitro.view.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        //该方法是使系统自动显示输入法，焦点在那便显示在哪里
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Hiding uses the view's window token. That token is null while the view is not attached
        // to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        /**
         * 将输入法变成当前与点击事件相反的状态，即如果当前为显示则变成隐藏，反之亦然
         */
        imm.toggleSoftInput(0, 0);
    }
}
