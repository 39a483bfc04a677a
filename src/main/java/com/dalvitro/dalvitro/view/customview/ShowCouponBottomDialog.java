/*
 * Opens a bottom-sheet dialog listing coupons, each row showing its description followed by its
 * code. BottomDialog keeps the given list in a field, binds an adapter that reads that field, and
 * wires the cancel icon to dismiss. Each row sizes the description and the code differently.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.Coupons;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowCouponBottomDialog {

    private View view;
    public Context context;
    public ListView list_coupon;
    /**
     * The caller's list replaces this initial empty list, and the adapter reads the field on every
     * call, not a copy. A null list passed in makes getCount throw.
     */
    List<Coupons> coupons = new ArrayList<>();
    public String url;


    public void BottomDialog(Context context, List<Coupons> coupons) {
        this.coupons = coupons;

        this.context = context;
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.show_coupon, null);
        list_coupon = (ListView) view.findViewById(R.id.list_coupon);
        CouponAdapter couponAdapter = new CouponAdapter();
        list_coupon.setAdapter(couponAdapter);
        // Zero divider height removes the separators between coupon rows.
        list_coupon.setDividerHeight(0);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度填满屏幕
        dialog.show();
        // The cancel icon is looked up after show(), once the dialog's content view is attached.
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public Object getItem(int position) {
            return coupons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HoldView holdView = null;
            if (convertView == null) {
                holdView = new HoldView();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_view, null);
                holdView.tv_coupons = convertView.findViewById(R.id.tv_coupons);
                convertView.setTag(holdView);
            } else {
                holdView = (HoldView) convertView.getTag();
            }
            // The local variable shadows the field of the same name, so the qualified outer
            // reference is needed to reach the list.
            Coupons coupons = ShowCouponBottomDialog.this.coupons.get(position);
            // The description and code are separated by four spaces. Those spaces fall inside the
            // second span, which begins where the description ends.
            SpannableString spanText = new SpannableString(coupons.description+"    "+coupons.code);
            // With a null description the concatenation still works but length() throws. The error
            // is only logged, and the row shows the text without the size spans.
            try {
                // Sizes are in dip (the true flag): 15 for the description and 16 for the spaces
                // plus code. For example, "10% off" and code "ABC" give "10% off    ABC", with
                // spans [0,7) and [7,14).
                spanText.setSpan(new AbsoluteSizeSpan(15, true), 0, coupons.description.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(16, true), coupons.description.length(), (coupons.description+"    "+coupons.code).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holdView.tv_coupons.setText(spanText);
            } catch (Exception e) {
                e.printStackTrace();
                holdView.tv_coupons.setText(spanText);
            }

            return convertView;
        }
        class HoldView {
            TextView tv_coupons;
        }
    }


}
