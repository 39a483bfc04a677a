/*
 * Bottom popup that shows gift products in a staggered grid and passes each item action on to a
 * FullEventDiacountLoadMoreListener. onCreate runs initView, then initListener, then
 * setListFreeGift. initView finds the views, turns load-more off, builds the adapter and sets the
 * subtitle. setListFreeGift copies the lists and tracking strings into the fields, refills the
 * adapter and sets the no-more-data state. The skipLimit field is shared by setListFreeGift, which
 * resets it, and onLoadMore, which passes it on and then advances it.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Html
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.listener.FullEventDiacountLoadMoreListener
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.ProductEntity
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * freeGiftList is only handed back through onBuy, while mFreeGiftList is the list that is actually
 * displayed.
 */
class FullEventDiscountNoLoadMoreProductDialog(
    var mContext: Context,
    var freeGiftList: List<BagVariantEntity>?,
    var mFreeGiftList: List<ProductEntity>?,
    var mFullEventDiacountLoadMoreListener: FullEventDiacountLoadMoreListener?,
    var giftInfoMoudle: GiftInfoMoudle?,
    var pageShenceTitle: String?,
    var resourceShencePosition: String?,
    var resourceShenceType: String?,
    var resourceShenceContent: String?,
    var pageTitleStr: String?,
): BottomPopupView(mContext) {

    private var smartRefreshLayout : SmartRefreshLayout? = null
    private var rvProductRecyclerView : RecyclerView? = null

    private var tvSubTitle: TextView? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    /**
     * Offset handed to loadMoreListener; setListFreeGift sets it to the count of displayed items,
     * and each load-more call adds one after sending it.
     */
    private var skipLimit = 0

    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        setListFreeGift(freeGiftList, mFreeGiftList, giftInfoMoudle,pageShenceTitle, resourceShencePosition,resourceShenceType,resourceShenceContent)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_event_discount_product
    }

    fun initView(){
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        // Load-more starts disabled, and setListFreeGift only changes the no-more-data state,
        // never this flag.
        smartRefreshLayout?.setEnableLoadMore(false)
        rvProductRecyclerView = findViewById(R.id.rvProductRecyclerView)
        tvSubTitle = findViewById(R.id.tvSubTitle)

        initFreeGiftView()
        // This first call uses the constructor's giftInfoMoudle; setListFreeGift calls it again
        // after replacing that field.
        initData()
    }

    private fun initData() {
        // When giftInfoMoudle is null the subtitle keeps whatever text the layout gives it;
        // otherwise giftWarnMsg goes through isEmptyNoBlank and is rendered as HTML.
        if (giftInfoMoudle != null) {
            if (giftInfoMoudle?.canBuyGift == true) {
                tvSubTitle?.text = Html.fromHtml(isEmptyNoBlank(giftInfoMoudle?.giftWarnMsg))
            }else{
                tvSubTitle?.text = Html.fromHtml(isEmptyNoBlank(giftInfoMoudle?.giftWarnMsg))
            }
        }
    }

    private fun initFreeGiftView() {
        // The null check means the adapter, layout manager and click listener are set up only
        // once, so the later call from setListFreeGift reuses them.
        if (mAdapter == null){
            mAdapter = ProductCollectionVideoNoFootAdapter(mContext, lifecycle, this,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent,pageTitleStr)
            mAdapter?.isGiftPrice = true
            rvProductRecyclerView?.layoutManager =
                rvProductRecyclerView?.let { RecyclerViewHelper.StaggeredLayoutDisplay(it, mAdapter) }
            mAdapter?.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.OnButtonClickListener {
                override fun onLike(position: Int, id: String ,like: Boolean) {
                    mFullEventDiacountLoadMoreListener?.onLike(position, id, like)
                }

                override fun onLogin() {
                    mFullEventDiacountLoadMoreListener?.onLogin()
                }

                override fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String?,
                                   addCartResourceShencePosition: String?,
                                   addCartResourceShenceType: String?,
                                   addCartResourceShenceContent: String?) {
                    // freeGiftList and giftInfoMoudle are read when the click happens, so they
                    // reflect the last setListFreeGift call.
                    mFullEventDiacountLoadMoreListener?.onBuy(freeGiftList, product, position,giftInfoMoudle,  addCartResourceShenceTitle,
                        addCartResourceShencePosition,
                        addCartResourceShenceType,
                        addCartResourceShenceContent)
                }
            })
        }
    }

    fun initListener(){
        findViewById<FrameLayout>(R.id.flColose).setOnClickListener {
            dismiss()
        }
        smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The value is sent before the increment, so with 20 items shown the first call
                // sends 20 and the next sends 21.
                mFullEventDiacountLoadMoreListener?.loadMoreListener(skipLimit, mAdapter, smartRefreshLayout)
                skipLimit += 1
            }

            // Pull-to-refresh is a no-op here.
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })

    }

    fun setListFreeGift(freeGiftList: List<BagVariantEntity>?, mFreeGiftList: List<ProductEntity>?, giftInfoMoudle: GiftInfoMoudle?, pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?) {
        this.freeGiftList = freeGiftList
        this.mFreeGiftList = mFreeGiftList
        this.giftInfoMoudle = giftInfoMoudle
        this.pageShenceTitle = pageShenceTitle
        this.resourceShencePosition = resourceShencePosition
        this.resourceShenceType = resourceShenceType
        this.resourceShenceContent = resourceShenceContent
        // Tracking strings reach the adapter before its data is replaced below.
        mAdapter?.setShenceIntentInfo(pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent)
        // A null list counts as zero items, so load-more would start from offset 0.
        skipLimit = if (mFreeGiftList == null){
            0
        }else{
            mFreeGiftList.size
        }
        initFreeGiftView()
        // The adapter's list is cleared and refilled rather than appended to; if its products list
        // is null, no items are set and notifyDataSetChanged is not called.
        if (mAdapter?.products != null){
            mAdapter?.products?.clear()
            if (mFreeGiftList != null){
                mAdapter?.products?.addAll(mFreeGiftList)
            }
            mAdapter?.notifyDataSetChanged()
        }

        // fewer than 20 items means there is nothing more to load
        if (mFreeGiftList != null && mFreeGiftList.size < 20){
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        }else{
            // This branch also runs for a null list, because the size check above needs a non-null
            // list, so a null list resets the no-more-data state just like a list of 20 or more
            // items.
            smartRefreshLayout?.setNoMoreData(false)
        }
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mAdapter != null && mAdapter != null){
            mAdapter?.isDestroy()
        }
    }
}
