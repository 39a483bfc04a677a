/*
 * Shows one HTML-formatted message in a dialog that only its close icon can dismiss. forMessage
 * puts the text into the arguments bundle, onCreateView inflates the layout, and onViewCreated
 * calls initData, which reads the text back and wires the close icon. show adds the fragment
 * through a transaction that tolerates a saved host state. The lifecycle overrides forward each
 * event to FragmentTrackHelper.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SimpleMessageMeDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Passing the text through arguments instead of a field keeps it available when the
         * framework recreates the fragment. The key "message" must match the one initData reads.
         */
        fun forMessage(
            message: String,
        ): SimpleMessageMeDialog {
            val dialog = SimpleMessageMeDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simple_me_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling turned off, back presses and outside touches do nothing, so the close
        // icon is the only way out.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        // The cast throws if the fragment was built without forMessage and the key is absent.
        val message = arguments["message"] as String
        view.findViewById<TextView>(R.id.tv_message).text =
            Html.fromHtml(message)
        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    }

    /**
     * commitAllowingStateLoss lets the dialog appear even after the host has saved its state. If
     * the manager is null, the safe calls skip every step and nothing is shown. super.show runs
     * only when the transaction throws.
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

    /**
     * Hidden 或 Visible 发生变化
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
