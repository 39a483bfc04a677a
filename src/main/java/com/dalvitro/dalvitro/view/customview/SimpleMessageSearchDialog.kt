/*
 * Shows a non-cancelable dialog with an optional title, an HTML message and two labelled buttons,
 * and reports which button was pressed through OnFinishClickListener. forMessage stores the four
 * strings in the arguments bundle. onViewCreated calls initData, which reads them, fills the views
 * and attaches the click handlers. The listener is read at click time, so it can be set any time
 * before a button is pressed. Each button calls it first and then dismisses. show tolerates an
 * already-saved host state, and the lifecycle overrides forward events to FragmentTrackHelper.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.jsoup.Jsoup

class SimpleMessageSearchDialog : DialogFragment() {

    companion object {
        fun forMessage(
            message: String,
            title: String,
            button1: String,
            button2: String,
        ): SimpleMessageSearchDialog {
            val dialog = SimpleMessageSearchDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("title", title)
            bundle.putString("button1", button1)
            bundle.putString("button2", button2)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simplesearch_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        val message = arguments["message"] as String
        val title = arguments["title"] as String
        val btn1 = arguments["button1"] as String
        // All four keys are required: each cast throws if forMessage was not used and a value is
        // missing.
        val btn2 = arguments["button2"] as String

        view.findViewById<TextView>(R.id.tv_message).text =
            Html.fromHtml(message)

        // An empty title hides the title view entirely instead of leaving a blank line above the
        // message.
        if (!TextUtils.isEmpty(title)) {
            view.findViewById<TextView>(R.id.tv_title).text = title
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.tv_01).text = btn1
        view.findViewById<TextView>(R.id.tv_02).text = btn2
        // When the message holds a link, the whole message view becomes clickable, not just the
        // link text. On tap the HTML is parsed again, and the href of the first anchor is passed
        // through isEmptyNoBlank and then to DeepLinkUtils. If the message has two anchors, only
        // the first one's target is used.
        if (message.contains("<a")) {
            view.findViewById<TextView>(R.id.tv_message)
                .setOnClickListener {
                    val doc = Jsoup.parse(message)
                    val el = doc.select("a").first()
                    val deeplink = isEmptyNoBlank(el?.attr("href"))
                    // The cast needs the fragment to still be attached to an activity when the tap
                    // happens.
                    DeepLinkUtils.getInstance().deepLink(activity as Context, deeplink)

                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }

        view.findViewById<TextView>(R.id.tv_01)
            .setOnClickListener {
                // The listener runs before dismissal. If none was set, the button only closes the
                // dialog.
                onFinishClick?.close()
                dismissAllowingStateLoss()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        view.findViewById<TextView>(R.id.tv_02)
            .setOnClickListener {
                onFinishClick?.onCancel()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

    }

    /**
     * The JvmName on the generated setter keeps its JVM name from clashing with the explicit
     * setOnFinishClick method below, which has the same signature.
     */
    var onFinishClick: OnFinishClickListener? = null
        @JvmName("changeOnFinishClick") set

    fun setOnFinishClick(onFinishClick: OnFinishClickListener?) {
        this.onFinishClick = onFinishClick
    }

    interface OnFinishClickListener {
        fun close()
        fun onCancel()
    }

    /**
     * commitAllowingStateLoss lets the dialog appear after the host has saved its state. A null
     * manager makes every safe call a no-op, and super.show is reached only if the transaction
     * throws.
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
