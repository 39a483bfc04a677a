/*
 * Shows a full-screen popup from the gifts layout, centred in the window that holds the given
 * view, and reports its got-it tap through an optional listener. Each ShowView inflates a fresh
 * layout and replaces popupWindow, so code that dismisses it from outside reaches only the latest
 * popup.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R

/**
 * The popup shown once the gift task is done; its "got it" button closes it and tells the listener.
 */
class GiftsGotPopuWindows(private val context: Context) {
    private var onPopwWindowsListener: OnPopwWindowsListener? = null
    var popupWindow: PopupWindow? = null

    fun ShowView(view: View) {
        val root = LayoutInflater.from(context).inflate(R.layout.popuwindows_gifts_windows, null)
        // MATCH_PARENT both ways with focusable true, so the popup covers the screen and takes the
        // touches and back presses.
        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        root.findViewById<View>(R.id.tv_got_it).setOnClickListener {
            popupWindow?.dismiss()
            onPopwWindowsListener?.onGotit()
        }
        popupWindow!!.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    fun setOnPopwWindowsListener(onPopwWindowsListener: OnPopwWindowsListener?) {
        this.onPopwWindowsListener = onPopwWindowsListener
    }

    interface OnPopwWindowsListener {
        fun onGotit()
    }
}
