/*
 * When the dialog's delete-all choice fires, hides the search history header and list through the
 * SearchActivity's binding; nothing happens if the binding is null.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.view.customview.SimpleMessageDelectDialog

internal class SearchHistoryClearListener(private val activity: SearchActivity) : SimpleMessageDelectDialog.OnSelectShareMethod {
    override fun delectAll() {
        activity.mViewBinding?.linerHistory?.visibility = View.GONE
        activity.mViewBinding?.zlSearchHistory?.visibility = View.GONE
    }
}
