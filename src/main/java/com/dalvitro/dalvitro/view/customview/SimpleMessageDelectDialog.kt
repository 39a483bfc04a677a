/*
 * Shows a confirmation dialog, built on the framework android.app.DialogFragment, that calls
 * DownLoadingHistoryUtil.clearHistory when the user confirms and then tells the host through
 * ondelectAll. The dialog cannot be cancelled, so it closes only through its close, cancel or
 * delete views. show commits the transaction with state loss allowed, so it can be called after
 * the host has saved its state.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.DownLoadingHistoryUtil

/**
 * A dialog asking the user to confirm clearing the history.
 *
 * Use [forMessage] to create an instance of this dialog.
 */

class SimpleMessageDelectDialog() : DialogFragment() {


    var  ondelectAll: OnSelectShareMethod? = null
        @JvmName("changeOndelectAll") set

    fun setOndelectAll(ondelectAll: OnSelectShareMethod?) {
        this.ondelectAll = ondelectAll
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_delect_view, container, false)
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling turned off, the back key and outside touches do nothing, so one of the
        // three views below must close the dialog.
        isCancelable = false
        initData()
    }

    private fun initData() {
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Order: clear the history, request dismissal, then notify the listener. The host callback
        // therefore runs after the dismiss request, even when ondelectAll is null.
        view!!.findViewById<TextView>(R.id.tv_delect).setOnClickListener {
            DownLoadingHistoryUtil.clearHistory(activity)
            dismissAllowingStateLoss()
            ondelectAll?.delectAll()
        }

    }

    interface OnSelectShareMethod {

        fun delectAll()
    }

    /**
     * If manager is null, ft is null, nothing is added and no exception is thrown. Any exception
     * from the transaction falls back to the standard show.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft: FragmentTransaction? = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }

    companion object {
        /**
         * Stores the text under the message key in the arguments Bundle so it survives fragment
         * recreation.
         */
        fun forMessage(message:String): SimpleMessageDelectDialog {
            val dialog = SimpleMessageDelectDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
