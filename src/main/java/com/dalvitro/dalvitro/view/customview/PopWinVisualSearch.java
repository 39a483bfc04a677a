/*
 * Shows a small fixed-size popup from the product_menu_search layout whose close icon dismisses
 * it. The caller decides where and when to show it.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalvitro.dalvitro.R;
import com.git.navmenu.PixelUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PopWinVisualSearch extends PopupWindow {

	// 获取Layout中view
	private View mainView;

	public PopWinVisualSearch(Context context) {
		super(context);
		// Layout布局实例
		mainView = LayoutInflater.from(context).inflate(R.layout.product_menu_search, null);
		// The close icon must exist in the layout, because the listener is attached without a null
		// check.
		ImageView imageView = (ImageView) mainView.findViewById(R.id.iv_close);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		setContentView(mainView);
		// The fixed 230 x 90 dp size is converted to pixels for the current screen density.
		setWidth(PixelUtil.dpToPx(context, 230));
		setHeight(PixelUtil.dpToPx(context, 90));
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
