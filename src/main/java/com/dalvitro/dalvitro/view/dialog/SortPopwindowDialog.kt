/*
 * Shows a drop-down list of sort options in a PartShadowPopupView and passes the picked option's
 * value and enLabel to an OrderCollectionSortListListener. initRecyclyview sets up the
 * RecyclerView and the SortChoiceV3Adapter lazily. Both onCreate and setSortList call it, so the
 * list can be replaced before or after the popup is built. While the popup is showing, it swaps
 * the caller's icon image and the typeface of the sort text. Dismissal loads a different font and
 * image.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OrderCollectionSortListListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.SortChoiceV3Adapter
import com.dalvitro.dalvitro.view.customview.rvitemdecoration.DividerItemDecoration
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ValueLabelEntity
import com.lxj.xpopup.impl.PartShadowPopupView

class SortPopwindowDialog(
    var mContext: Context,
    var sortImageview: ImageView?,
    var tvSortText: TextView?,
    var mFiSortList: List<ValueLabelEntity>?,
    var mListener: OrderCollectionSortListListener?
) :
    PartShadowPopupView(mContext) {

    /**
     * This is set in initView. If setSortList runs before onCreate, it stays null, so only the
     * adapter is created and filled at that point.
     */
    private var rvSortRecyclerView: RecyclerView? = null

    private var mSortChoiceV3Adapter: SortChoiceV3Adapter? = null


    override fun onCreate() {
        super.onCreate()
        initView()
        setSortList(mFiSortList, false, tvSortText)
    }

    private fun initView() {

        rvSortRecyclerView = findViewById(R.id.rvSortRecyclerView)

        initRecyclyview()
    }

    private fun initRecyclyview() {
        // The adapter is created once, so the selected position and click listener survive
        // repeated initRecyclyview calls.
        if (mSortChoiceV3Adapter == null) {
            mSortChoiceV3Adapter = SortChoiceV3Adapter()
            mSortChoiceV3Adapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    try {
                        // A failed cast throws into the catch below, so that row is only logged
                        // and the listener is not called.
                        var entity = adapter.getItem(position) as ValueLabelEntity
                        mSortChoiceV3Adapter?.setSelectPostionCurrent(position)
                        // All rows are refreshed, because both the previously selected row and the
                        // new one may need redrawing.
                        adapter.notifyDataSetChanged()
                        mListener?.ordercollection(
                            isEmptyNoBlank(entity.value),
                            isEmptyNoBlank(entity.enLabel),
                            this@SortPopwindowDialog
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        rvSortRecyclerView?.apply {
            if (layoutManager == null) layoutManager = HsWrapContentLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // A divider is added only when none exists, so calling this again from setSortList
            // does not stack dividers.
            if (itemDecorationCount > 0) {
                getItemDecorationAt(0)
            } else {//添加分割线
                val divider = DividerItemDecoration(mContext, RecyclerView.VERTICAL, R.color.color_f5f5f5)
                addItemDecoration(divider)
            }
            if (adapter == null) adapter = mSortChoiceV3Adapter
        }
    }


    fun setSortList(
        mFiSortList: List<ValueLabelEntity>?,
        needChangePostion: Boolean,
        tvSortText: TextView?
    ) {
        this.mFiSortList = mFiSortList
        this.tvSortText = tvSortText
        // Passing true moves the selection back to the first row. onCreate passes false, so a
        // selection made earlier is kept.
        if (needChangePostion) mSortChoiceV3Adapter?.setSelectPostionCurrent(0)
        initRecyclyview()
        mSortChoiceV3Adapter?.setList(mFiSortList)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sort_ordercollection

    override fun onShow() {
        super.onShow()
        // The icon and typeface changes mark the open state, and onDismiss replaces both.
        if (sortImageview != null) GlideUtils.loadImageView(this.mContext, R.mipmap.iv_color_top, sortImageview)
        try {
            // Loading the font resource can throw. Failures are printed and the text keeps its
            // current typeface.
            val typeface = TypefaceCompat.createFromResourcesFontFile(
                mContext,
                mContext.resources,
                R.font.acumin_bdpro,
                "",
                0
            )
            tvSortText?.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDismiss() {
        try {
            val typeface = TypefaceCompat.createFromResourcesFontFile(
                mContext,
                mContext.resources,
                R.font.acumin_rpro,
                "",
                0
            )
            tvSortText?.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The typeface is swapped before the base dismissal and the icon after it.
        super.onDismiss()
        if (sortImageview != null) GlideUtils.loadImageView(this.mContext, R.mipmap.iv_color_arrows, sortImageview)
        Log.e("tag", "CustomPartShadowPopupView onDismiss")
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
