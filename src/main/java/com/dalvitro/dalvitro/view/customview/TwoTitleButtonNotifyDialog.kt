/*
 * Shows the same title, message and one-or-two-button dialog as TwoTitleButtonDialog, but inflates
 * dialog_two_button_apply. The background is set in onViewCreated, and no title-bar feature is
 * requested. show is not overridden, so the inherited DialogFragment.show is used. forMessage
 * fills the arguments, initData reads them back into the views as HTML, and each button calls the
 * listener from setClickListener before dismissing.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TwoTitleButtonNotifyDialog : DialogFragment() {
    /**
     * The listener is not stored in the arguments, so it is null after a system recreation and
     * clicks only dismiss.
     */
    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_two_button_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is used as an embedded view rather than as a dialog,
        // and the safe calls then skip this styling.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
        isCancelable = false
        //设置是否可取消 false不能被取消；true可以被取消
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Width is the x500 dimension truncated to whole pixels; height wraps the content.
        dialog?.window?.setLayout(resources.getDimension(R.dimen.x500).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * 数据逻辑
     */
    private fun initData() {
        var content = arguments?.getString("content")
        var first = arguments?.getString("first")
        var second = arguments?.getString("second")
        var title = arguments?.getString("title")
        // A null or "" title leaves the title view as the layout defines it; any other text is
        // rendered as HTML and made visible.
        if (!TextUtils.isEmpty(title)){
            requireView().findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(title)
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        // An empty or null second label hides that button with GONE, leaving a single-button
        // dialog, for example forMessage("Notice", "Done", "OK", "").
        if (TextUtils.isEmpty(second)) {
            requireView().findViewById<TextView>(R.id.tv_second).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_second).text = Html.fromHtml(second)
        }
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)

        requireView().findViewById<TextView>(R.id.tv_first).text = Html.fromHtml(first)

        // The listener runs first, then dismissAllowingStateLoss closes the dialog without
        // throwing if the host already saved its state.
        requireView().findViewById<TextView>(R.id.tv_first).setOnClickListener {
            onBottomBottonClickListener?.onFirstButtonClick()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_second).setOnClickListener {
            onBottomBottonClickListener?.onSecondButtonClick()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    companion object {
        /**
         * @param title   标题，必须要设置
         * @param content 信息内容，必须要设置
         */
        fun forMessage(title: String, content: String, first: String, second: String): TwoTitleButtonNotifyDialog {
            val fragment = TwoTitleButtonNotifyDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("first", first)
            bundle.putString("second", second)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns this, so forMessage(...).setClickListener(...) can be chained before show.
     */
    fun setClickListener(clickListener: OnBottomBottonClickListener): TwoTitleButtonNotifyDialog {
        onBottomBottonClickListener = clickListener
        return this
    }

    /**
     * The first button reports onFirstButtonClick and the second onSecondButtonClick; with no
     * listener set, a click only dismisses.
     */
    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden) // 统计Fragment 的 view
    }
    //用于统计Fragment 与 ViewPager 结合使用时的 Fragment 可见性
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    //用于统计Fragment 与 ViewPage 结合使用时的 Fragment 可见性
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
