/*
 * Shows a non-cancelable dialog with an HTML message, two text buttons and a close icon, and
 * reports the choice through OnFinishClickListener. forMessage stores four strings in the
 * arguments bundle. onViewCreated calls initData, which reads them and uses isColor to decide
 * which button shows which label and which callback it fires. Every handler calls the listener
 * before dismissing with state loss allowed, so a missing listener just closes the dialog. show
 * adds the fragment in a state-loss-tolerant transaction, and the lifecycle overrides forward
 * events to FragmentTrackHelper.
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
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.jsoup.Jsoup

class SimpleMessageSwichDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * title becomes the label of whichever button fires close(). cancel is the optional label
         * of the button that fires onCancel(). isColor picks which of the two views gets which
         * role.
         */
        fun forMessage(
            message: String,
            title: String,
            cancel: String,
            isColor: String
        ): SimpleMessageSwichDialog {
            val dialog = SimpleMessageSwichDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("title", title)
            bundle.putString("cancel", cancel)
            bundle.putString("isColor", isColor)
            dialog.arguments = bundle
            return dialog
        }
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
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        val message = arguments["message"] as String
        val isColor = arguments["isColor"] as String
        // A message containing a link makes the whole message view clickable. A tap re-parses the
        // HTML and opens the href of the first anchor through DeepLinkUtils after isEmptyNoBlank.
        // The cast to Context needs the fragment to still be attached.
        if (message.contains("<a")) {
            view.findViewById<TextView>(R.id.tv_message)
                .setOnClickListener {
                    val doc = Jsoup.parse(message)
                    val el = doc.select("a").first()
                    val deeplink = isEmptyNoBlank(el?.attr("href"))
                    DeepLinkUtils.getInstance().deepLink(activity as Context, deeplink)

                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
        view.findViewById<TextView>(R.id.tv_message)
            .text = Html.fromHtml(message)

        // Only the exact string "2" selects the swapped arrangement; an empty or any other value
        // takes the else branch. Example: with isColor "2", title "Open" and cancel "Later",
        // tv_cancel is forced visible, shows "Open" and fires close(), while tv_confirm shows
        // "Later" and fires onCancel().
        if (!TextUtils.isEmpty(isColor) && isColor == "2") {
            view.findViewById<TextView>(R.id.tv_cancel).text =
                arguments["title"] as String
            // An empty cancel string leaves tv_confirm with the text the layout gives it, yet it
            // still fires onCancel().
            if (!TextUtils.isEmpty(arguments["cancel"] as String)) {
                view.findViewById<TextView>(R.id.tv_confirm).text =
                    arguments["cancel"] as String
            }
            view.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener {
                    onFinishClick?.onCancel()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            view.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    onFinishClick?.close()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            // The close icon fires close() in both arrangements, the same callback as the
            // title-labelled button.
            view.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    onFinishClick?.close()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        } else {
            // Default arrangement: tv_confirm carries the title and fires close(). tv_cancel gets
            // its label and is made visible only when a cancel string is given; otherwise it keeps
            // the visibility set in the layout.
            view.findViewById<TextView>(R.id.tv_confirm).text =
                arguments["title"] as String
            if (!TextUtils.isEmpty(arguments["cancel"] as String)) {
                view.findViewById<TextView>(R.id.tv_cancel).text =
                    arguments["cancel"] as String
                view.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            }
            view.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener {
                    onFinishClick?.close()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            // This handler is attached even when no cancel label was given, so it only takes
            // effect if the layout already shows tv_cancel.
            view.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    onFinishClick?.onCancel()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            view.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    onFinishClick?.close()
                    dismissAllowingStateLoss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }


    }

    /**
     * The JvmName on the generated setter avoids a JVM signature clash with the explicit
     * setOnFinishClick method below.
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
     * commitAllowingStateLoss allows showing after the host saved its state. A null manager skips
     * every call silently, and super.show is only the fallback when the transaction throws.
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
