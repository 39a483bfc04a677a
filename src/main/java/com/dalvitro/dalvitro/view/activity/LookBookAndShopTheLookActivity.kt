/*
 * Loads one showing by the showingId extra and, when it arrives, fills the title, a description
 * line and a two-column grid of its products. Like taps call the like or unlike endpoint and,
 * after the server succeeds, update the session's collection of liked ids. Buy taps go to the
 * shared add-to-cart flow with this page's source and the showing id. source and description are
 * the two hooks a subclass can override.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.garrivan.domain.entity.ShowingDetailInfo
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.interactor.BaseObserver

/**
 * A lookbook post (showing) and the products that make up the look, to open or add to the bag.
 * PlayYouteVideoListActivity is the same page for a video post.
 */
open class LookBookAndShopTheLookActivity : RxActivity<ShowingDetailInfo>() {

    private lateinit var mAdapter: ProductListAdapter

    /** Where an add to bag from this page comes from. */
    protected open val source = "lookbook"

    /** The line under the post's title: here its author. */
    protected open fun description(showing: ShowingDetailInfo.Showing?): String? = showing?.customerName?.firstName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_detail)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        mAdapter = ProductListAdapter(this)
        mAdapter.setOnLikeClickListener { _, id, like ->
            executable(object : BaseObserver<Any>() {
                override fun onHandleSuccess(result: Any?) {
                    // The local ids change only after the call succeeds, so a failed like or
                    // unlike leaves them as they were.
                    if (like) BaseApplication.getMessSession().allWannalistIds.add(id) else BaseApplication.getMessSession().allWannalistIds.remove(id)
                }

                override fun dissMissShowDialog() {
                }
            }, if (like) apiConnect.likeProduct(id) else apiConnect.unlikeProduct(id))
        }
        mAdapter.setOnBuyClickListener { productEntity, _ ->
            addGoodsToShoppingcart(productEntity?.id, false, true, object : AddGoodToShoppingCartListener {
                override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                }
            }, source, "", "", "", "", true, intent.getStringExtra("showingId"))
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_product)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAdapter
        // The request starts after the adapter is attached, so the grid already exists when the
        // products arrive.
        execute(object : BaseObserver<ShowingDetailInfo>() {
            override fun onHandleSuccess(result: ShowingDetailInfo?) {
                // A null result or showing leaves the title and description empty; the products
                // are passed to the adapter as they come, null included.
                findViewById<TextView>(R.id.tv_title).text = result?.showing?.title
                findViewById<TextView>(R.id.tv_description).text = description(result?.showing)
                mAdapter.setData(result?.products)
                mAdapter.notifyDataSetChanged()
            }

            override fun dissMissShowDialog() {
            }
        }, apiConnect.getShowDetail(intent.getStringExtra("showingId")))
    }

    companion object {
        fun jumpActivity(context: Context?, showingId: String?, menuId: String?) {
            // A null context makes this a no-op.
            context?.startActivity(jumpActivityIntent(context, showingId, menuId))
        }

        @JvmOverloads
        fun jumpActivityIntent(context: Context, showingId: String?, menuId: String? = ""): Intent {
            return Intent(context, LookBookAndShopTheLookActivity::class.java)
                .putExtra("showingId", showingId)
                .putExtra("menuId", menuId)
        }
    }
}
