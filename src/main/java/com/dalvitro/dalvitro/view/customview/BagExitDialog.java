/*
 * Confirmation dialog that shows an optional HTML tip and two buttons whose labels can be
 * overridden. Constructors only store the text; onCreate applies it through init and then wires
 * both buttons through initEvents. Each click goes to the ClickListener set with setClickListener,
 * if there is one, and is then reported to the auto-track helper. The dialog does not dismiss
 * itself.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 退出Bag log
 */

public class BagExitDialog extends Dialog {

    private Button bt_check_out;
    private Button bt_sure;

    private ClickListener clickListener;
    private TextView tv_leave_cart_tip;
    /**
     * Rendered with Html.fromHtml into the tip view; when null or empty, the layout's own text
     * stays.
     */
    private String tipMsg;
    /**
     * confirm labels bt_check_out and cancel labels bt_sure; each replaces the layout text only
     * when non-empty and turns off all-caps so the given casing shows.
     */
    private String confirm;
    private String cancel;

    public BagExitDialog(Context context) {
        super(context);
    }

    public BagExitDialog(Context context, int themeResId, String tipMsg) {
        super(context, themeResId);
        this.tipMsg = tipMsg;
    }

    public BagExitDialog(Context context, String tipMsg) {
        super(context);
        this.tipMsg = tipMsg;
    }

    public BagExitDialog(Context context, int themeResId, String tipMsg, String cancel, String confirm) {
        super(context, themeResId);
        this.tipMsg = tipMsg;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_cart);
        init();
        initEvents();
        // Applied after the content is set, this stretches the dialog window to the parent's full
        // width and height instead of wrapping its content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void init() {
        bt_check_out = (Button) findViewById(com.geeko.boutiquefeel.R.id.bt_check_out);
        bt_sure = (Button) findViewById(R.id.bt_sure);
        tv_leave_cart_tip = (TextView) findViewById(R.id.tv_leave_cart_tip);
        if (!TextUtils.isEmpty(tipMsg)) {
            tv_leave_cart_tip.setText(Html.fromHtml(tipMsg));
        }
        if (!TextUtils.isEmpty(cancel)) {
            bt_sure.setText(cancel);
            bt_sure.setAllCaps(false);
        }
        if (!TextUtils.isEmpty(confirm)) {
            bt_check_out.setText(confirm);
            bt_check_out.setAllCaps(false);
        }

    }

    private void initEvents() {
        // bt_check_out calls onConfirmClick and bt_sure calls onCancelClick; with no listener set,
        // the callback is skipped but the click is still tracked.
        bt_check_out.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirmClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        bt_sure.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The click lambdas read this field when a click happens, so it can be set before or after the
     * dialog is shown.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
