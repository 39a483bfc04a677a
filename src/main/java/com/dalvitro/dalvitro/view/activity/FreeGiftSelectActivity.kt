/*
 * Shows the gift products in a two-column grid by chaining two requests: the gift info supplies
 * the warning text and the gift collection id, and only then is that collection's product list
 * fetched. Tapping buy sends the product to the shared add-to-cart flow with the caller's page
 * title and price tag, and only a reported success ends the page with RESULT_OK. The shared
 * Listener shows server and network errors for both requests, so each request supplies only its
 * success handling.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * The free gifts the cart qualifies for (the gift collection of the cart's gift info); one is
 * added to the cart as a gift, and RESULT_OK tells the add-on page to reload.
 */
class FreeGiftSelectActivity : BaseActivity() {

    private lateinit var mAdapter: ProductListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_detail)
        findViewById<TextView>(R.id.tv_title).setText(R.string.free_gifts)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        mAdapter = ProductListAdapter(this)
        mAdapter.setOnBuyClickListener { productEntity, _ ->
            addGoodsToShoppingcart(productEntity?.id, true, true, object : AddGoodToShoppingCartListener {
                override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                    if (isSuccess) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }, intent.getStringExtra("pageTitle"), "", "", "", intent.getStringExtra("priceTag"), false, "")
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_product)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAdapter
        requestApiConnectComplete(apiConnect.giftInfo, object : Listener<BaseResponse<GiftInfoMoudle>>() {
            override fun onSuccess(t: BaseResponse<GiftInfoMoudle>?) {
                // A missing result stops the chain here: the description stays empty and no
                // product request is made.
                val info = t?.result ?: return
                findViewById<TextView>(R.id.tv_description).text = info.warnMsg
                val filter = FilterEntity()
                filter.collectionId = info.giftCollectionId
                // Fetches one page of 40 products from offset 0; nothing asks for more, so a gift
                // collection larger than that shows only its first 40.
                requestApiConnectComplete(apiConnect.collectionWithFilter(0, 40, filter, null), object : Listener<BaseResponse<List<ProductEntity>>>() {
                    override fun onSuccess(t: BaseResponse<List<ProductEntity>>?) {
                        mAdapter.setData(t?.result)
                        mAdapter.notifyDataSetChanged()
                    }
                })
            }
        })
    }

    /**
     * Errors that are neither server errors nor network errors are dropped without a message by
     * the empty onFail.
     */
    private abstract inner class Listener<T> : OnRespListener<T> {
        override fun onHandleServerError(e: ApiException) {
            showSnackBar(e.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onFail(e: Throwable?) {
        }
    }

    companion object {
        fun native_(activity: Activity, priceTag: String?, pageTitle: String?) {
            // The calling activity must match request code 888 in onActivityResult to learn that a
            // gift was added.
            activity.startActivityForResult(Intent(activity, FreeGiftSelectActivity::class.java)
                .putExtra("priceTag", priceTag)
                .putExtra("pageTitle", pageTitle), 888)
        }
    }
}
