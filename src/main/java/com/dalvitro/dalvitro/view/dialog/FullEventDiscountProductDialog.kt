/*
 * Shows a bottom popup listing free-gift products with paging and a gift-status subtitle. onCreate
 * binds the views, wires the listeners, then fills the list with the constructor's data through
 * setListFreeGift, which callers can call again to replace the list. Product likes, login and buy
 * taps from the adapter, and every load-more pull, go to the outside listener. skipLimit is the
 * shared paging counter: setListFreeGift resets it and each load-more increments it.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.FullEventDiacountLoadMoreListener
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.ProductEntity
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//满赠列表更多商品
class FullEventDiscountProductDialog(var mContext: Context, var mFreeGiftList: List<ProductEntity>?,
                                     var mFullEventDiacountLoadMoreListener: FullEventDiacountLoadMoreListener?,
                                     var giftInfoMoudle: GiftInfoMoudle?,
                                     var pageShenceTitle: String?,
                                     var resourceShencePosition: String?,
                                     var resourceShenceType: String?,
                                     var resourceShenceContent: String?,
                                     var pageTitleStr: String?) : BottomPopupView(mContext) {
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var rvProductRecyclerView: RecyclerView? = null
    private var tvSubTitle: TextView? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var skipLimit: Int = 0//接口分页参数

    /**
     * initView must run before initListener, because the load-more listener is attached to the
     * refresh layout that initView looks up. initView also creates the adapter before
     * setListFreeGift fills it.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        setListFreeGift(mFreeGiftList, giftInfoMoudle, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
    }

    fun initView() {
        smartRefreshLayout = findViewById(com.geeko.boutiquefeel.R.id.smartRefreshLayout)
        rvProductRecyclerView = findViewById(R.id.rvProductRecyclerView)
        tvSubTitle = findViewById(R.id.tvSubTitle)
        initFreeGiftView()
        initData()
    }

    /**
     * Only runs when gift info is present. The subtitle is parsed as HTML from giftWarnMsg after
     * it passes through isEmptyNoBlank, and both branches of canBuyGift set the same text.
     */
    private fun initData() {
        if (giftInfoMoudle != null) {
            if (giftInfoMoudle?.canBuyGift!!) {
                tvSubTitle?.text = android.text.Html.fromHtml(isEmptyNoBlank(giftInfoMoudle?.giftWarnMsg))
            } else {
                tvSubTitle?.text = android.text.Html.fromHtml(isEmptyNoBlank(giftInfoMoudle?.giftWarnMsg))
            }
        }
    }

    //初始化满赠商品列表
    private fun initFreeGiftView() {
        // The null check makes this a one-time setup, so the repeated call from setListFreeGift
        // reuses the existing adapter and click listener. It relies on rvProductRecyclerView
        // already being bound by initView.
        if (mAdapter == null) {
            mAdapter = ProductCollectionVideoNoFootAdapter(mContext, lifecycle, this,
                    pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageTitleStr).apply {
                this.isGiftPrice = true
            }
            rvProductRecyclerView?.layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rvProductRecyclerView!!, mAdapter)
            mAdapter?.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.
            OnButtonClickListener {

                override fun onLike(position: Int, id: String, like: Boolean) {
                    mFullEventDiacountLoadMoreListener?.onLike(position, id, like)
                }

                override fun onLogin() {
                    mFullEventDiacountLoadMoreListener?.onLogin()
                }

                override fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String?,
                                   addCartResourceShencePosition: String?, addCartResourceShenceType: String?,
                                   addCartResourceShenceContent: String?) {
                    // Forwards the tap with null as the first argument and adds the dialog's
                    // current giftInfoMoudle, so the receiver sees the gift info from the latest
                    // setListFreeGift call.
                    mFullEventDiacountLoadMoreListener?.onBuy(null, product, position, giftInfoMoudle,
                            addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType,addCartResourceShenceContent)
                }

            })
        }
    }

    fun initListener() {
        findViewById<FrameLayout>(R.id.flColose).setOnClickListener {
            this.dismiss()
        }
        smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter value is passed before the increment. With 20 items loaded, the
                // first pull sends 20, the next sends 21, and so on, one step per pull.
                mFullEventDiacountLoadMoreListener?.loadMoreListener(skipLimit, mAdapter, smartRefreshLayout)
                skipLimit++

            }

            // Left empty, so a pull-to-refresh gesture triggers nothing here.
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
    }

    /**
     * Replaces the dialog's data and tracking fields, pushes the tracking values into the adapter,
     * and resets skipLimit to the list size, or 0 for a null list.
     */
    fun setListFreeGift(
        mList: List<ProductEntity>?, mGiftInfoMoudle: GiftInfoMoudle?,
        mPageShenceTitle: String?,
        mResourceShencePosition: String?,
        mResourceShenceType: String?,
        mResourceShenceContent: String?
    ) {
        mFreeGiftList = mList
        giftInfoMoudle = mGiftInfoMoudle
        pageShenceTitle = mPageShenceTitle
        resourceShencePosition = mResourceShencePosition
        resourceShenceType = mResourceShenceType
        resourceShenceContent = mResourceShenceContent
        mAdapter?.setShenceIntentInfo(mPageShenceTitle, mResourceShencePosition, mResourceShenceType, mResourceShenceContent)
        skipLimit = if (mList == null) {
            0
        } else {
            mList!!.size
        }
        initFreeGiftView()
        // The rows are only replaced when the adapter exposes a non-null products list. A null new
        // list clears the rows and adds nothing.
        if (mAdapter?.products != null) {
            mAdapter?.products?.clear()
            if (mFreeGiftList != null) {
                mAdapter?.products?.addAll(mFreeGiftList!!)
            }
            mAdapter?.notifyDataSetChanged()
        }
        // Fewer than 20 items marks the end of paging: 12 items ends load-more. A list of exactly
        // 20 or more, or a null list, re-enables load-more.
        if (mFreeGiftList != null && mFreeGiftList!!.size < 20) {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout?.setNoMoreData(false)
        }
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the adapter's isDestroy only when an adapter was created.
        if (mAdapter != null && mAdapter != null) {
            mAdapter!!.isDestroy()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_event_discount_product
    }
}
