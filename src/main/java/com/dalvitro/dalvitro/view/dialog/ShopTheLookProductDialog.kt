/*
 * Shows a bottom sheet listing a look's products and turns them into one add-to-cart request.
 * onCreate wires the close button, the list and its adapter. The adapter reports buy taps and
 * refreshed products back through its click listener. Buy taps go straight to
 * onProductGoodShowSkuSelectListener, while a refreshed product keeps the user's earlier picks and
 * replaces the old entry in the adapter's list. Tapping add to cart reads that same list, packs
 * each entry whose selected flag is false into a ShopthisOutfitModule, serialises them with the
 * shared Gson and hands everything to the listener. setList may swap in new products after
 * creation.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.ProductGoodShowSkuSelectListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.ShopTheLookClotheMatchAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.utils.RetrofitGsonFactory
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * clotheList is what the list shows on creation; when onProductGoodShowSkuSelectListener is null,
 * buy and add-to-cart taps reach no one.
 */
class ShopTheLookProductDialog(
    var mContext: Context,
    var clotheList: List<ProductEntity>?,
    var mLifecycleOwner: LifecycleOwner?,
    var onProductGoodShowSkuSelectListener: ProductGoodShowSkuSelectListener?,
    var orignType: String?,

    ) : BottomPopupView(mContext) {
    /**
     * Created once on the first initrvProductRecyclerView call; the add-to-cart handler reads its
     * productList, so both paths see the same entries.
     */
    private var shopTheLookClotheMatchAdapter: ShopTheLookClotheMatchAdapter? = null
    private var addToCartTv: TextView? = null

    /**
     * initView must find bt_add_to_cart before initListener attaches its handler, otherwise the
     * null-safe call skips it and the button does nothing.
     */
    override fun onCreate() {
        super.onCreate()

        initView()
        initListener()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_shop_the_look_product
    }

    fun initView() {
        addToCartTv = findViewById(R.id.bt_add_to_cart)
        initrvProductRecyclerView()
    }

    private fun initrvProductRecyclerView() {

        val rvProductRecyclerView = findViewById<RecyclerView>(R.id.rvProductRecyclerView)
        rvProductRecyclerView.layoutManager =
            HsWrapContentLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // The guard keeps a single adapter and click listener if this runs again, while the list
        // is still reset to clotheList below.
        if (shopTheLookClotheMatchAdapter == null) {

            shopTheLookClotheMatchAdapter =
                ShopTheLookClotheMatchAdapter(mContext, mLifecycleOwner)
            rvProductRecyclerView.adapter = shopTheLookClotheMatchAdapter

            shopTheLookClotheMatchAdapter?.setOnItemClickListener(object :
                ShopTheLookClotheMatchAdapter.OnItemClickListener {
                override fun onBuy(productEntity: ProductEntity?, position: Int) {

                    onProductGoodShowSkuSelectListener?.onBuyOfShopTheLook(
                        productEntity,
                        position,
                        shopTheLookClotheMatchAdapter
                    )


                }

                // notifyItemChanged runs even when either entity is null and nothing was copied or
                // replaced.
                override fun onDataUpdate(
                    productEntity: ProductEntity?,
                    oldProductEntity: ProductEntity?,
                    postionUpdate: Int,
                    mAdapter: ShopTheLookClotheMatchAdapter?
                ) {

                    // Carry the previous choices over to the refreshed product and swap it into the list
                    oldProductEntity?.let {


                        productEntity?.let {
                            productEntity.setBuyNumber(oldProductEntity.buyNumber)

                            productEntity.setLgsColor(oldProductEntity.lgsColor)

                            productEntity.setLgsSize(oldProductEntity.lgsSize)
                            productEntity.setLgsSize2(oldProductEntity.lgsSize2)

                            productEntity.setLgsId(oldProductEntity.lgsId)

                            // The price copy is isolated so an exception here does not stop the
                            // remaining fields or the list swap.
                            try {
                                productEntity.setLgsPriceWithUsd(oldProductEntity.lgsPriceWithUsd)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            productEntity.setPointsLgsMallSales(oldProductEntity.isPointsLgsMallSales)

                            productEntity.variantSlelect = oldProductEntity.variantSlelect

                            productEntity.selected = oldProductEntity.selected


                            try {
                                val productList = mAdapter?.productList
                                if (productList != null) {
                                    // Only an existing index is replaced: with 3 items, position 2
                                    // is swapped in place, while position 3 leaves the list
                                    // unchanged.
                                    if (productList.size > postionUpdate) {
                                        productList.removeAt(postionUpdate)
                                        productList.add(postionUpdate, productEntity)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    mAdapter?.notifyItemChanged(postionUpdate)

                }
            });
        }
        shopTheLookClotheMatchAdapter?.setProductList(clotheList)
    }

    fun initListener() {
        findViewById<FrameLayout>(R.id.flColose).setOnClickListener {
            dismiss()
        }
        addToCartTv?.setOnClickListener {
            val productList = shopTheLookClotheMatchAdapter?.productList
            try {
                productList?.let {
                    var totalCount = 0
                    // The cast throws if the adapter's list is not an ArrayList; the outer catch
                    // then logs it, and no request or toast follows.
                    val productsList = (productList as ArrayList<ProductEntity>)
                    val shopthisOutfitModuleList = ArrayList<ShopthisOutfitModule>()
                    if (productList.size > 0) {
                        for (productEntity in productList) {
                            // Example: products with buyNumber 2 and 1, both with selected false,
                            // give two modules and totalCount 3; a product with selected true is
                            // left out.
                            if (!productEntity.selected) {
                                val shopthisOutfitModule = ShopthisOutfitModule()
                                shopthisOutfitModule.variantId = productEntity.lgsId
                                shopthisOutfitModule.quantity = productEntity.buyNumber
                                shopthisOutfitModule.pointsMallSales =
                                    productEntity.isPointsLgsMallSales
                                shopthisOutfitModuleList.add(shopthisOutfitModule)
                                totalCount += productEntity.buyNumber

                            }
                        }
                    }

                    // With no packed entries the listener is not called and a toast is shown
                    // instead; otherwise the dialog itself is passed along with the JSON, count
                    // and lists.
                    if (shopthisOutfitModuleList.size > 0) {
                        onProductGoodShowSkuSelectListener?.onAddCartDataOfShopTheLook(
                            RetrofitGsonFactory.getSingletonGson()
                                .toJson(shopthisOutfitModuleList), this as BasePopupView, totalCount, orignType,
                            shopthisOutfitModuleList, productsList
                        )
                    } else {
                        UIUitls.showToast(R.string.empty_add_car_add)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun initData() {

    }

    /**
     * clotheList is pushed to the adapter here and when initrvProductRecyclerView runs; orignType
     * is read when add to cart is tapped.
     */
    fun setList(clotheList: List<ProductEntity>?, orignType: String?) {
        this.clotheList = clotheList
        this.orignType = orignType

        // Before onCreate the adapter is still null, so the new list only shows once
        // initrvProductRecyclerView passes the stored clotheList.
        shopTheLookClotheMatchAdapter?.setProductList(clotheList)
        shopTheLookClotheMatchAdapter?.notifyDataSetChanged()

    }


}
