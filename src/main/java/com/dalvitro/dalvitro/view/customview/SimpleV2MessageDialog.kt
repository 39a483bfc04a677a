/*
 * Shows a non-cancelable titled message dialog using dialog_simplev2_view, with a title line, an
 * HTML message and one confirm button that only dismisses. forMessage stores the texts in the
 * argument Bundle. onViewCreated then calls initData, which renders the texts and chooses the
 * button label. show commits the fragment in a way that tolerates saved state, and the lifecycle
 * overrides forward events to the analytics tracker.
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
import kotlinx.android.synthetic.main.dialog_simplev2_view.view.*
import org.jsoup.Jsoup

class SimpleV2MessageDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simplev2_view, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables dismissal by back press and outside touch, so the confirm button is the way to
        // close the dialog.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        // message and title are required, because a missing key gives null and the as String cast
        // throws.
        val message = arguments!!.get("message") as String
        val title = arguments!!.get("title") as String
        // confirmStr defaults to an empty string, which is the case for dialogs built by the
        // two-argument forMessage.
        val confirmStr = arguments!!.getString("confirmStr", "") as String
        view!!.tv_message.text = Html.fromHtml(message)
        view!!.tv_title.text = title
        // An empty label from either factory falls back to R.string.confirm. Any other text is
        // shown as given.
        if (TextUtils.isEmpty(confirmStr)) {
            view!!.tv_confirm.text = getString(R.string.confirm)
        } else {
            view!!.tv_confirm.text = confirmStr
        }
        // Only a message containing an anchor tag becomes clickable. A tap re-parses the raw
        // message and passes the href of the first anchor alone to the deep-link handler.
        if (message.contains("<a")) {
            view!!.tv_message.setOnClickListener {
                var doc = Jsoup.parse(message)
                val elem = doc.select("a").first()
                val href = elem?.attr("href").isEmptyNoBlank()
                DeepLinkUtils.getInstance().deepLink(activity, href)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        view!!.tv_confirm.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Uses commitAllowingStateLoss so that showing the dialog late in the host's lifecycle does
     * not throw. Any exception during the transaction falls back to DialogFragment.show.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        }catch (e:Exception){
            super.show(manager, tag)
        }

    }


    companion object {
        /**
         * Leaves out confirmStr, so the button shows the default confirm text.
         */
        fun forMessage(
            message: String,
            title: String
        ): SimpleV2MessageDialog {

            val dialog = SimpleV2MessageDialog()
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("title", title)
            dialog.arguments = arguments
            return dialog
        }
        /**
         * Passing an empty confirmStr behaves the same as the two-argument overload.
         */
        fun forMessage(
            message: String,
            title: String,
            confirmStr:String
        ): SimpleV2MessageDialog {

            val dialog = SimpleV2MessageDialog()
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("title", title)
            arguments.putString("confirmStr", confirmStr)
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
