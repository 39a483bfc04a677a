/*
 * Bottom popup that lists a product's promotions and, on tap, follows the promotion's deep link.
 * onCreate finds the list and the close button and builds the adapter from the stored product id,
 * title and list. A tap navigates with referral data, sends a tracking event and then closes the
 * popup. setList swaps the product id and list and may run before or after the popup is created.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.adapter.DiscountEveryBootomAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.PromotionsEntity
import com.lxj.xpopup.core.BottomPopupView

/**
 * FUNTION:产品详情每件折扣底部弹出框
 */
    class AllDiscountBootomDialog(mContext: Context,promotionsEntityList: List<PromotionsEntity>,productId:String?,pageTitleStr:String?) : BottomPopupView(mContext) {
    /**
     * Constructor values are kept in var properties so setList can replace the product id and the
     * list later.
     */
    var mContext = mContext
    var promotionsEntityList = promotionsEntityList
    var productId = productId
    var pageTitleStr = pageTitleStr
    /**
     * Stays null until initRecyclyview runs, and setList tests it for null to see whether that has
     * happened.
     */
    private var discountRecyclerView: RecyclerView? = null
    private var discountEveryBootomAdapter: DiscountEveryBootomAdapter? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        this.initData()
    }

    /**
     *初始化视图
     */
    private fun initView() {
        // The view lookups only succeed after super.onCreate has inflated getImplLayoutId's
        // layout.
        discountRecyclerView = findViewById(R.id.discountRecyclerView)
        findViewById<FrameLayout>(R.id.flColose).setOnClickListener {
            dismiss()
        }
        initRecyclyview()
    }

    /**
     * 初始化折扣列表
     */
    private fun initRecyclyview() {
        // onCreate always comes here, so any adapter made earlier by setList is replaced by a new
        // one filled from the stored list. The product id string passed now is not changed by
        // later reassignment of productId.
        discountEveryBootomAdapter = DiscountEveryBootomAdapter(productId.isEmptyNoBlank(),pageTitleStr)
        discountRecyclerView?.layoutManager = HsWrapContentLayoutManager(mContext, RecyclerView.VERTICAL, false)
        discountRecyclerView?.adapter = discountEveryBootomAdapter
        discountEveryBootomAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                // A failed cast or a throwing call lands in the catch block, which skips tracking
                // and dismiss, so the popup stays open.
                var discountEntity = adapter.data[position] as PromotionsEntity
                // Positions are sent 1-based, so the first item is reported as "1".
                NavigatorUtils.navigateNextStep(
                    discountEntity.deepLink,
                    mContext,deepLinkContent = productId.isEmptyNoBlank(),
                    productRecordId  = discountEntity.id.isEmptyNoBlank(),
                    refersource = "product"
                    ,refersourceposition = ((position + 1).toString())
                    ,refersourcetype = "2",
                    refersourcedetail = discountEntity.refId.isEmptyNoBlank())
                // Sends the same 1-based position and refId that the navigation used.
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                    eventName = "PitPositionClick",
                    resourcepageTitle = "product",
                    resourcePosition = (position + 1).toString(),
                    resourceType = "2",
                    resourceContent = discountEntity.refId.isEmptyNoBlank(),
                    pdetaiProductId = productId.isEmptyNoBlank(),
                    pageTitle = pageTitleStr
                )


                dismiss()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        // Fills the list from the constructor data or from the latest setList call.
        discountEveryBootomAdapter?.setList(promotionsEntityList)
    }

    /**
     * 设置弹出框数据刷新
     */
    fun setList(mList: List<PromotionsEntity>,productIdDef:String) {
        productId = productIdDef
        promotionsEntityList = mList
        // setList may run before onCreate. In that case the adapter is created here, and it
        // gets the stored list, which mList has already replaced.
        if(discountEveryBootomAdapter == null){
            initRecyclyview()
        }
        discountEveryBootomAdapter?:return
        discountEveryBootomAdapter?.setList(mList)
    }

    /**
     * 数据初始化
     */
    private fun initData() {

    }

    /**
     * The layout must contain discountRecyclerView and flColose for initView's lookups.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_discount_all_every
    }

}
