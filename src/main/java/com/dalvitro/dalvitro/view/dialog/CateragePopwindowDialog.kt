/*
 * Shows a drop-down category filter as a partial-shadow popup. A three-column grid lists the
 * ValueLabelEntity options, and a second grid lists the ones currently picked. The two grids stay
 * in sync through each item's select flag, its stored currentPostion and the shared
 * mFilterSelectList. The Reset and Apply buttons pass the whole mFilter list back to the listener.
 * Showing and dismissing the popup also change the caller's sortImageview icon and tvPrice
 * typeface, so callers must hand in views that live as long as the popup.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OrderCollectionCaterageListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.CaterageGridAdapter
import com.dalvitro.dalvitro.view.adapter.CaterageTopGridAdapter
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.ValueLabelEntity
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * sortImageview and tvPrice belong to the calling screen and are only changed here, in onShow and
 * onDismiss; either may be null, and then that part is skipped.
 */
class CateragePopwindowDialog(
    var mContext: Context,
    var sortImageview: ImageView?,
    var tvPrice: TextView?,
    var mFilter: List<ValueLabelEntity>?,
    var mListener: OrderCollectionCaterageListener?
) : PartShadowPopupView(mContext) {

    /**
     * Adapter for the main grid of all options; it is built once and reused by every call to
     * initRecyclyview.
     */
    private var mViewDrawerFilterAdapter: CaterageGridAdapter? = null
    /**
     * Adapter for the grid of selected items; tapping an entry here deselects it in both grids.
     */
    private var mViewCaterageTopGridAdapter: CaterageTopGridAdapter? = null
    private var rvCaterageView: RecyclerView? = null
    private var rvSelectTopListRecyclerView: RecyclerView? = null
    private var tvReset: TextView? = null
    private var tvApply: TextView? = null
    private var tvTitle: TextView? = null
    /**
     * Selected items in the order they were tapped; it is created lazily by the click handlers and
     * stays null until the first tap, so each reader null-checks it.
     */
    private var mFilterSelectList: MutableList<ValueLabelEntity>? = null
    private fun initListener() {
        // One handler serves both buttons and branches on the clicked view's id.
        setOnclickNoRepeat(tvReset, tvApply) {
            when (it.id) {
                R.id.tvReset -> {
                    mFilter?.apply {
                        // With a null or empty mFilter nothing happens, not even the listener
                        // callback, so Reset on an empty list is a silent no-op.
                        if (mFilter!!.size > 0) {
                            for (reset in mFilter!!) {
                                if (reset.select) {
                                    // Only selected items are flipped, so after this loop every
                                    // item has select == false.
                                    reset.select = !reset.select
                                }
                            }
                            mViewDrawerFilterAdapter?.notifyDataSetChanged()
                            mFilterSelectList?.clear()
                            mViewCaterageTopGridAdapter?.setList(null)
                            tvTitle?.text = mContext.getString(R.string.category)
                            tvTitle?.setTextColor(mContext.getColor(R.color.color_666666))
                            // The listener gets the full option list, now all deselected, plus the
                            // popup itself, not mFilterSelectList.
                            mListener?.restListener(mFilter,this@CateragePopwindowDialog)
                        }
                    }
                }
                R.id.tvApply -> {
                    // Apply passes the full mFilter list, and the listener reads each item's
                    // select flag to find the chosen categories.
                    mListener?.oklikeListener(mFilter,this@CateragePopwindowDialog)
                }
            }
        }
    }

    /**
     * initView must run before setSortList: the adapter and grid it fills are created there, and
     * the listener wiring needs tvReset and tvApply to be bound.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        setSortList(mFilter)
        initListener()
    }

    private fun initView() {
        rvCaterageView = findViewById(R.id.rvCaterageView)
        rvSelectTopListRecyclerView = findViewById(R.id.rvSelectTopListRecyclerView)
        tvReset = findViewById(R.id.tvReset)
        tvApply = findViewById(R.id.tvApply)
        tvTitle = findViewById(R.id.tvTitle)
        tvTitle?.text = mContext.getString(R.string.category)
        tvTitle?.setTextColor(mContext.getColor(R.color.color_666666))
        initRecyclyview()
        initTopRecyclyview()
    }

    private fun initRecyclyview() {
        // The null guard lets this method run from initView, initCaterageData and the top grid's
        // click handler without building a second adapter or click listener.
        if (mViewDrawerFilterAdapter == null) {
            mViewDrawerFilterAdapter = CaterageGridAdapter()
            mViewDrawerFilterAdapter?.apply {
                addChildClickViewIds(R.id.linear_solid, R.id.iv_collection)
                setOnItemChildClickListener { adapter, view, position ->
                    try {
                        val mItem = adapter.getItem(position) as ValueLabelEntity
                        when (view.id) {
                            R.id.linear_solid -> {
                                mItem.select = !mItem.select
                                // The grid position is stored on the item so the top grid can
                                // later find and deselect the same row; tapping position 4 stores
                                // currentPostion = 4, and removing it from the top grid clears
                                // data[4].
                                mItem.currentPostion = position
                                adapter.notifyItemChanged(position)
                                // This makes sure the top adapter exists before setList below;
                                // after the first call it only re-checks the layout manager and
                                // adapter.
                                initTopRecyclyview()
                                if (mFilterSelectList == null) {
                                    mFilterSelectList = mutableListOf()
                                }
                                // Toggle semantics: a newly selected item is appended, and a
                                // deselected one is removed as the first equal element in the
                                // list.
                                if (mItem.select) {
                                    mFilterSelectList?.add(mItem)
                                } else {
                                    mFilterSelectList?.remove(mItem)
                                }
                                mViewCaterageTopGridAdapter?.setList(mFilterSelectList)
                                // With at least one selection the title becomes the "all" string
                                // plus " >" in color_222222; with none it goes back to the
                                // category string in color_666666.
                                if (mFilterSelectList != null && mFilterSelectList!!.size > 0) {
                                    tvTitle?.text = mContext.getString(R.string.all) + " >"
                                    tvTitle?.setTextColor(mContext.getColor(R.color.color_222222))
                                } else {
                                    tvTitle?.text = mContext.getString(R.string.category)
                                    tvTitle?.setTextColor(mContext.getColor(R.color.color_666666))
                                }
                                try {
                                    // Scroll the selected list to its end once the new item is laid out
                                    if (mFilterSelectList != null) {
                                        // The scroll index is read when the runnable runs after
                                        // 600 ms, not when it is posted, so it uses the list size
                                        // at that time.
                                        rvSelectTopListRecyclerView?.postDelayed({
                                            rvSelectTopListRecyclerView?.scrollToPosition(
                                                mFilterSelectList!!.size - 1
                                            )
                                        }, 600)
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

        }
        if (rvCaterageView == null) {
            rvCaterageView = findViewById(R.id.rvCaterageView)
        }
        rvCaterageView?.apply {
            if (layoutManager == null) {
                rvCaterageView?.layoutManager = GridLayoutManager(mContext, 3)
            }
            if (adapter == null) {
                rvCaterageView?.adapter = mViewDrawerFilterAdapter
            }
        }
    }

    private fun initTopRecyclyview() {
        if (mViewCaterageTopGridAdapter == null) {
            mViewCaterageTopGridAdapter = CaterageTopGridAdapter()
            mViewCaterageTopGridAdapter?.apply {
                addChildClickViewIds(R.id.linear_solid)
                setOnItemChildClickListener { adapter, view, position ->
                    try {
                        val mItem = adapter.getItem(position) as ValueLabelEntity
                        when (view.id) {
                            R.id.linear_solid -> {
                                // Clearing the flag on the top item alone is not enough, so the
                                // matching row in the main grid is also cleared below through
                                // currentPostion.
                                mItem.select = false
                                adapter.notifyItemChanged(position)
                                initRecyclyview()
                                // Deselect the matching item in the main grid as well
                                mViewDrawerFilterAdapter?.apply {
                                    try {
                                        // This looks up the main grid row by the stored index; if
                                        // that index is no longer valid for the current data, the
                                        // exception is caught and printed, and the row is left
                                        // unchanged.
                                        val value =
                                            mViewDrawerFilterAdapter?.data?.get(mItem.currentPostion) as ValueLabelEntity
                                        value.select = false
                                        mViewDrawerFilterAdapter?.notifyItemChanged(mItem.currentPostion)
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                    }

                                }
                                try {
                                    if (mFilterSelectList == null) {
                                        mFilterSelectList = mutableListOf()
                                    }
                                    // The top adapter is fed mFilterSelectList through setList, so
                                    // the tapped position is taken to be the same index in that
                                    // list.
                                    mFilterSelectList?.removeAt(position)
                                    if (mFilterSelectList != null && mFilterSelectList!!.size > 0) {
                                        tvTitle?.text = mContext.getString(R.string.all) + " >"
                                        tvTitle?.setTextColor(mContext.getColor(R.color.color_222222))
                                    } else {
                                        tvTitle?.text = mContext.getString(R.string.category)
                                        tvTitle?.setTextColor(mContext.getColor(R.color.color_666666))
                                    }
                                    // The top grid is refreshed after removal so later positions
                                    // shift down; with two items, removing index 0 moves the old
                                    // index 1 to 0.
                                    mViewCaterageTopGridAdapter?.setList(mFilterSelectList)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

        }
        if (rvSelectTopListRecyclerView == null) {
            rvSelectTopListRecyclerView = findViewById(R.id.rvSelectTopListRecyclerView)
        }
        rvSelectTopListRecyclerView?.apply {
            if (layoutManager == null) {
                rvSelectTopListRecyclerView?.layoutManager = GridLayoutManager(mContext, 3)
            }
            if (adapter == null) {
                rvSelectTopListRecyclerView?.adapter = mViewCaterageTopGridAdapter
            }
        }
    }

    /**
     * Replaces the option list and reloads the main grid; it does not clear mFilterSelectList, so
     * earlier selections remain in the top grid.
     */
    fun setSortList(mList: List<ValueLabelEntity>?) {
        this.mFilter = mList
        initCaterageData()
    }

    private fun initCaterageData() {
        initRecyclyview()
        // A null list leaves whatever the main grid already shows.
        mFilter?.apply {
            mViewDrawerFilterAdapter?.setList(mFilter)
        }
    }

    override fun onShow() {
        super.onShow()
        // While the popup is open, the caller's icon switches to iv_color_top, and onDismiss puts
        // back iv_color_arrows.
        sortImageview?.let { GlideUtils.loadImageView(mContext, R.mipmap.iv_color_top, it) }
        try {
            // Font loading errors are printed and ignored, so tvPrice keeps its previous typeface.
            val typeface = TypefaceCompat.createFromResourcesFontFile(
                mContext,
                mContext.resources,
                R.font.acumin_bdpro,
                "", Typeface.NORMAL
            )
            tvPrice?.typeface = typeface
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        KlogUtils.e("tagCustomPartShadowPopupView onShow")
    }

    override fun onDismiss() {
        // The typeface is chosen before super.onDismiss, and the icon is restored after it.
        try {
            // Bold font while a category filter is selected, regular otherwise
            if (mFilterSelectList != null && mFilterSelectList!!.size > 0) {
                val typeface = TypefaceCompat.createFromResourcesFontFile(
                    mContext,
                    mContext.resources,
                    R.font.acumin_bdpro,
                    "", Typeface.NORMAL
                )
                tvPrice?.typeface = typeface
            } else {
                val typeface = TypefaceCompat.createFromResourcesFontFile(
                    mContext,
                    mContext.resources,
                    R.font.acumin_rpro,
                    "", Typeface.NORMAL
                )
                tvPrice?.typeface = typeface
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onDismiss()
        sortImageview?.let { GlideUtils.loadImageView(mContext, R.mipmap.iv_color_arrows, it) }
        KlogUtils.e("tagCustomPartShadowPopupView onDismiss")
    }

    /**
     * The layout must contain every id looked up in initView and used by the two grid adapters'
     * child click handlers.
     */
    override fun getImplLayoutId() = R.layout.dialog_caterage_ordercollection

    override fun getMaxWidth(): Int {
        return 0
    }
}
