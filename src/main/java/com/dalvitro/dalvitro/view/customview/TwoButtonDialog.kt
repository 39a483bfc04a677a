/*
 * Builds and shows a non-cancelable message dialog with two buttons. The message and button labels
 * come from the arguments Bundle that forMessage fills. onCreateView drops the title bar and sets
 * a rounded background, onViewCreated renders the three strings as HTML and wires the buttons, and
 * onActivityCreated fixes the width. A button click calls the listener given to setClickListener,
 * then dismisses the dialog. Lifecycle and visibility callbacks are forwarded to the analytics
 * tracking helpers.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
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

class TwoButtonDialog : DialogFragment() {
    /**
     * The listener is held only in this field, not in the arguments, so an instance recreated by
     * the system starts with it null and its buttons then just dismiss.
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
        // requestFeature only takes effect before the window content is set, so it is called here
        // while the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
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
        // Each string is parsed as HTML, so tags such as <br> render, and a literal < or & must be
        // escaped by the caller.
        var content = arguments?.getString("content")
        var first = arguments?.getString("first")
        var second = arguments?.getString("second")
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        requireView().findViewById<TextView>(R.id.tv_first).text = Html.fromHtml(first)
        requireView().findViewById<TextView>(R.id.tv_second).text = Html.fromHtml(second)

        // The listener runs before the dismiss, and dismissAllowingStateLoss does not throw if the
        // host has already saved its state.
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
         * @param content 信息内容，必须要设置
         */
        fun forMessage(content: String, first: String, second: String): TwoButtonDialog {
            val fragment = TwoButtonDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("first", first)
            bundle.putString("second", second)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns this, so creating the dialog, setting the listener and calling show can be chained
     * in one expression.
     */
    fun setClickListener(clickListener: OnBottomBottonClickListener): TwoButtonDialog {
        onBottomBottonClickListener = clickListener
        return this
    }

    /**
     * Adds the dialog through its own transaction, committed with state loss allowed, so showing
     * it after the host saved its state does not throw. Any exception falls back to the inherited
     * show.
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

    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
    }
}
