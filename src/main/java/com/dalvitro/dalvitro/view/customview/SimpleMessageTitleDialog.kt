/*
 * Shows a dialog with a title, an HTML-rendered message and an optional confirm button, all read
 * from the arguments Bundle that the companion factories build. The view is filled in by initData
 * after inflation, so the arguments must be set before the dialog is shown. If the message holds
 * an anchor, tapping it parses the HTML with Jsoup and deep-links to the first href. The close
 * icon only dismisses, while the confirm button calls onFinishClick first. Lifecycle overrides
 * forward to FragmentTrackHelper for page analytics.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.jsoup.Jsoup

class SimpleMessageTitleDialog : DialogFragment() {

    /**
     * 完成
     */
    var onFinishClick: OnFinishClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simple_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so the close icon and the
        // confirm button are the only ways out.
        setCancelable(false)
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        // Throws if arguments are absent or "message" is missing, because both the !! and the cast
        // to String fail on null.
        val message = arguments!!["message"] as String
        view!!.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)

        view!!.findViewById<TextView>(R.id.tv_title).text =
            arguments!!["title"] as String
        view!!.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE


        Log.e("Html.fromHtml", message)
        // The button shows only when "button" holds a non-empty string; forMessage omits the key,
        // and forMessageTitle(m, t, "") also leaves it hidden.
        if (arguments!!["button"] != null && !TextUtils.isEmpty(
                arguments!!.get(
                    "button"
                ) as String
            )
        ) {
            view!!.findViewById<TextView>(R.id.tv_confirm).text =
                arguments!!["button"] as String
            view!!.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE

        }
        // This is a plain substring test, and the listener covers the whole TextView, so a tap
        // anywhere on the message follows the first link, not the one that was tapped.
        if (message.contains("<a")) {
            view!!.findViewById<TextView>(R.id.tv_message).setOnClickListener {
                // 解析 HTML 字符串
                val document = Jsoup.parse(message)
                // 查找 <a> 元素
                val firstLink = document.select("a").first()
                // firstLink is null when Jsoup finds no <a> element, for example when "<a" only
                // appears as text.
                val link = firstLink?.attr("href").isEmptyNoBlank()
                DeepLinkUtils.getInstance().deepLink(activity, link)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onFinishClick?.close()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    // 允许状态丢失提交，失败时回退到默认 show
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            // If manager is null, ft is null too, so nothing is added and nothing throws, which
            // means the fallback is never reached.
            val ft: FragmentTransaction? =
                manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    // 神策页面统计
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

    interface OnFinishClickListener {

        fun close()

    }

    companion object {
        /**
         * Sets no "button" key, so the confirm button stays hidden.
         */
        fun forMessage(message: String,title:String): SimpleMessageTitleDialog {
            val dialog =
                SimpleMessageTitleDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("title", title)
            dialog.arguments = args
            return dialog
        }

        fun forMessageTitle(message: String,title:String,button:String): SimpleMessageTitleDialog {
            val dialog =
                SimpleMessageTitleDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("title", title)
            args.putString("button", button)
            dialog.arguments = args
            return dialog
        }



    }
}
