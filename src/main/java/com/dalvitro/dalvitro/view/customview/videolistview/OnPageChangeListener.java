/*
 * Callback that receives the position and view of a newly selected page.
 */
package com.dalvitro.dalvitro.view.customview.videolistview;

import android.view.View;

public interface OnPageChangeListener {

	public abstract void onPageSelected(int position, View view);
}
