/*
 * Shows a non-cancelable two-button message dialog, with its HTML message, button labels and
 * button layout read from the argument Bundle that forMessage fills. onViewCreated calls initData
 * on the view inflated from dialog_simple_view. initData renders the message, wires both buttons
 * to the caller's OnFinishClickListener and makes a message containing a link open that link when
 * tapped. The isColor argument decides which button carries the title text, and every button tap
 * dismisses the dialog. show adds the fragment through a transaction that tolerates saved state,
 * and the lifecycle overrides forward events to the analytics tracker.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.dialog_simple_view.view.*
import org.jsoup.Jsoup

class SimpleSwichDialog : DialogFragment() {
    /**
     * Set by the caller before the user taps. While it is null, the buttons still dismiss the
     * dialog but no callback runs.
     */
    var onFinishClick: OnFinishClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simple_view, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off dismissal by back press and outside touch, so the dialog closes only through
        // its three click handlers.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        // Every key read in initData must be present, because a missing key yields null and the as
        // String cast throws. forMessage always stores all four keys.
        var message = arguments!!.get("message") as String
        val isColor=arguments!!.get("isColor")as String
        // Only a message containing an anchor tag makes the whole message view clickable. A tap
        // re-parses the raw message with Jsoup and hands the href of the first anchor to the
        // deep-link handler, so any later links are ignored.
        if (message.contains("<a")) {
            view!!.tv_message.setOnClickListener {
                var doc = Jsoup.parse(message)
                val elem = doc.select("a").first()
                val href = elem?.attr("href").isEmptyNoBlank()
                DeepLinkUtils.getInstance().deepLink(activity, href)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        view!!.tv_message.text = Html.fromHtml(message)
        // When isColor is "2" the labels swap, and each callback follows its text. For example,
        // title "OK" and cancel "Later" put "OK" on tv_cancel, which calls close(), and "Later" on
        // tv_confirm, which calls onCancel().
        if (!TextUtils.isEmpty(isColor) && isColor=="2"){
            view!!.tv_cancel.text = arguments!!.get("title") as String
            var cancel = arguments!!.get("cancel") as String
            // An empty cancel leaves tv_confirm with the text from the layout.
            if (!TextUtils.isEmpty(cancel)) {
                view!!.tv_confirm.text = cancel
            }
            view!!.tv_cancel.visibility = View.VISIBLE
            view!!.tv_confirm.setOnClickListener {
                onFinishClick?.onCancel()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            view!!.tv_cancel.setOnClickListener {
                onFinishClick?.close()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }else{
            view!!.tv_confirm.text = arguments!!.get("title") as String
            var cancel = arguments!!.get("cancel") as String
            // In this branch tv_cancel is made visible only when a cancel label is given.
            // tv_confirm carries the title and calls close(), and tv_cancel calls onCancel().
            if (!TextUtils.isEmpty(cancel)) {
                view!!.tv_cancel.text = cancel
                view!!.tv_cancel.visibility = View.VISIBLE
            }
            view!!.tv_confirm.setOnClickListener {
                onFinishClick?.close()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            view!!.tv_cancel.setOnClickListener {
                onFinishClick?.onCancel()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // The close icon dismisses the dialog without calling either listener method.
        view!!.iv_close.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. If anything in the transaction throws, it falls back to the standard
     * DialogFragment.show.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    interface OnFinishClickListener {
        fun onCancel()
        fun close()
    }

    companion object {
        /**
         * Every argument is stored even when it is empty, so the casts in initData succeed. Any
         * isColor value other than "2" gives the layout with the title on tv_confirm.
         */
        fun forMessage(
            message: String,
            title:String,
            cancel:String,
            isColor:String
            ): SimpleSwichDialog {
            val dialog = SimpleSwichDialog()
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("title", title)
            arguments.putString("cancel", cancel)
            arguments.putString("isColor", isColor)
            dialog.arguments = arguments
            return dialog
        }
    }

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
