/*
 * Shows a full-width bottom popup that summarizes the shopping bag: two parcel text lines, an item
 * count and a vertical list of bag variants with a sold-out flag. The constructor values are kept
 * in mutable fields. onCreate binds the views and runs onLoad, which copies those fields into the
 * views and creates the list adapter on first use. setData replaces the fields and calls onLoad
 * again, so an open popup can be refreshed. Tapping the close area only calls the listener's
 * dialogCancel, and the popup does not dismiss itself here.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.ShoppingBagMiniItemAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.BagVariantEntity
import com.lxj.xpopup.core.BottomPopupView

class MiniShoppingcartBootomDialog(
    var mContext: Context,
    var mPopConfirmAndCancelListener: PopConfirmAndCancelListener?,
    var tvParcelStr: String?,
    var tvParcelInternationalStr: String?,
    var tvItemcountViewStr: String?,
    var mBagProductList: List<BagVariantEntity>?,
    var isSouldOut: Boolean
) :
    BottomPopupView(mContext) {

    private var flClose: FrameLayout? = null
    private var tvParcel: TextView? = null
    private var tvParcelInternational: TextView? = null
    private var tvItemcountView: TextView? = null
    private var rvShoppingcartBagView: RecyclerView? = null

    /**
     * Created once by initRecyclyView and reused by every later onLoad.
     */
    private var shoppingBagMiniItemAdapter: ShoppingBagMiniItemAdapter? = null

    override fun onCreate() {
        //子View初始化方法
        initView()
        initListener()
    }

    private fun initView() {
        flClose = findViewById(R.id.flClose)

        tvParcel = findViewById(R.id.tvParcel)
        tvParcelInternational = findViewById(R.id.tvParcelInternational)
        tvItemcountView = findViewById(R.id.tvItemcountView)
        rvShoppingcartBagView = findViewById(R.id.rvShoppingcartBagView)


        // Runs after every view is looked up, because onLoad writes into them.
        onLoad()

    }

    private fun initRecyclyView() {
        // The null check stops repeated onLoad calls from replacing the layout manager and
        // adapter. If the list view is missing, no adapter is made and the adapter calls in onLoad
        // do nothing.
        if (shoppingBagMiniItemAdapter == null && rvShoppingcartBagView != null) {
            val layoutManager = HsWrapContentLayoutManager(
                mContext,
                RecyclerView.VERTICAL,
                false
            )

            rvShoppingcartBagView!!.layoutManager = layoutManager

            shoppingBagMiniItemAdapter = ShoppingBagMiniItemAdapter()
            rvShoppingcartBagView?.adapter = shoppingBagMiniItemAdapter
        }

    }

    private fun initListener() {

        setOnclickNoRepeat(flClose) {
            // The handler receives the clicked view, and flClose is the only view registered here.
            if (it.id == R.id.flClose) {
                mPopConfirmAndCancelListener?.dialogCancel(this@MiniShoppingcartBootomDialog)
            }
        }
    }

    private fun onLoad() {
        tvParcel?.text = tvParcelStr.isEmptyNoBlank()
        tvParcelInternational?.text = tvParcelInternationalStr.isEmptyNoBlank()
        tvItemcountView?.text = tvItemcountViewStr.isEmptyNoBlank()
        initRecyclyView()
        // The sold-out flag is handed to the adapter before the list.
        shoppingBagMiniItemAdapter?.setSoldOut(isSouldOut)
        shoppingBagMiniItemAdapter?.setList(mBagProductList)

    }

    fun setData(
        tvParcelStr: String?,
        tvParcelInternationalStr: String?,
        tvItemcountViewStr: String?,
        mBagProductList: List<BagVariantEntity>?,
        isSouldOut: Boolean,
    ) {
        this.tvParcelStr = tvParcelStr
        this.tvParcelInternationalStr = tvParcelInternationalStr
        this.tvItemcountViewStr = tvItemcountViewStr
        this.mBagProductList = mBagProductList
        this.isSouldOut = isSouldOut
        // If this runs before onCreate, the views are still null and nothing is shown yet. The
        // stored values are applied once onCreate reaches onLoad.
        onLoad()
    }

    //返回自定义弹窗的宽度
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    //返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.popup_mini_shoppingcart_dialog
    }
}
