/*
 * Builds a transparent-backed popup menu from the product_menu layout with five tappable rows. One
 * caller-supplied click listener serves all rows, and the caller also fixes the popup size in
 * pixels.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.dalvitro.R;

public class PopWinShare extends PopupWindow {

	// 获取Layout中view
	private View mainView;
	private ConstraintLayout clHome;
	private ConstraintLayout clMe;
	private ConstraintLayout clWish;
	private ConstraintLayout clSupport;
	private ConstraintLayout clShare;

	public PopWinShare(Context context, View.OnClickListener listener, int width, int height) {
		super(context);
		// Layout布局实例
		mainView = LayoutInflater.from(context).inflate(R.layout.product_menu, null);

		clHome = (ConstraintLayout)mainView. findViewById(R.id.cl_home);
		clMe = (ConstraintLayout)mainView. findViewById(R.id.cl_me);
		clWish = (ConstraintLayout)mainView. findViewById(R.id.cl_wish);
		clSupport = (ConstraintLayout)mainView. findViewById(R.id.cl_support);
		clShare = (ConstraintLayout)mainView. findViewById(R.id.cl_share);

		// Every row shares one listener, so its onClick has only the clicked View to tell rows
		// apart. With a null listener the rows get no click handler at all.
		if (listener!=null){
			// 设置按钮监听
			clHome.setOnClickListener(listener);
			clMe.setOnClickListener(listener);
			clWish.setOnClickListener(listener);
			clSupport.setOnClickListener(listener);
			clShare.setOnClickListener(listener);
		}


		setContentView(mainView);
		// The width and height are raw pixel values, or PopupWindow's MATCH_PARENT/WRAP_CONTENT
		// constants, taken from the caller.
		setWidth(width);
		setHeight(height);
		// A transparent drawable lets the inflated layout's own background show through.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
