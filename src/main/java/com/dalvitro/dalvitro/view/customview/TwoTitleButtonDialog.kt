/*
 * Shows a non-cancelable two-button message dialog like TwoButtonDialog, adding an optional title
 * and an optional second button. forMessage stores the title, message and labels in the arguments
 * Bundle. initData, called from onViewCreated, reads them back, renders them as HTML and wires the
 * buttons. A click calls the listener from setClickListener, then dismisses the dialog. Lifecycle
 * callbacks are forwarded to the analytics tracking helpers.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TwoTitleButtonDialog : DialogFragment() {
    /**
     * The listener is not kept in the arguments, so a system-recreated instance has it null and
     * clicks only dismiss.
     */
    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
        // Shares the dialog_two_button layout with TwoButtonDialog; initData also expects a
        // tv_title view in it.
        return inflater.inflate(R.layout.dialog_two_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        // TextUtils.isEmpty is true for null and for "", so a title of "" leaves the title view
        // with whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)){
            requireView().findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(title)
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        // An empty or null second label removes that button with GONE; for example, forMessage("",
        // "Saved", "OK", "") shows one OK button and no title.
        if (TextUtils.isEmpty(second)) {
            requireView().findViewById<TextView>(R.id.tv_second).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_second).text = Html.fromHtml(second)
        }
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)

        requireView().findViewById<TextView>(R.id.tv_first).text = Html.fromHtml(first)

        requireView().findViewById<TextView>(R.id.tv_first).setOnClickListener {
            onBottomBottonClickListener?.onFirstButtonClick()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The listener is still attached when the button is GONE, but a gone view receives no
        // taps, so onSecondButtonClick cannot fire in that case.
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
        fun forMessage(title: String, content: String, first: String, second: String): TwoTitleButtonDialog {
            // All four values are stored even when empty; emptiness is only checked when initData
            // reads them.
            val fragment = TwoTitleButtonDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("first", first)
            bundle.putString("second", second)

            fragment.arguments = bundle
            return fragment
        }
    }

    fun setClickListener(clickListener: OnBottomBottonClickListener): TwoTitleButtonDialog {
        onBottomBottonClickListener = clickListener
        return this
    }

    /**
     * Commits with state loss allowed, so showing the dialog after the host saved its state does
     * not throw. If the transaction throws, the inherited show is tried instead.
     */
    override  fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    /**
     * The first button reports onFirstButtonClick and the second onSecondButtonClick, each before
     * the dialog is dismissed.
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
