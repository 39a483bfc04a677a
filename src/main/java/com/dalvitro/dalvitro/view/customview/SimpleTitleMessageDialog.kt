/*
 * Shows a non-cancelable single-button message dialog built from dialog_simple_view. forMessage
 * stores the HTML message and the button text in the arguments, and onViewCreated calls initData
 * to render them. initData hides the close icon, so the confirm button, which only dismisses, is
 * the way out. No listener is notified. The lifecycle overrides forward events to the analytics
 * tracker.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.os.Bundle
import android.text.Html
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

class SimpleTitleMessageDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simple_view, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches are ignored, which leaves tv_confirm as the exit.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initData() {
        // Both keys must be present, or the as String cast throws. forMessage always sets both of
        // them.
        var message = arguments!!.get("message") as String
        var title = arguments!!.get("title") as String
        view!!.tv_message.text = Html.fromHtml(message)
        view!!.tv_confirm.text = title
        view!!.iv_close.visibility = View.GONE
        // A message containing an anchor tag makes the whole text tappable. A tap opens only the
        // href of the first anchor, through the deep-link handler.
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

    companion object {
        /**
         * The title string becomes the label of the confirm button, not a heading, because
         * initData puts it on tv_confirm.
         */
        fun forMessage(
            message: String,
            title:String
        ): SimpleTitleMessageDialog {
            val dialog = SimpleTitleMessageDialog()
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("title", title)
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
