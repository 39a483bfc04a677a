/*
 * Shows one collection's title, description and products in a two-column grid, loading them 20 at
 * a time from the collection endpoint. onCreate reads the intent extras and starts the first load,
 * and the scroll listener asks for the next page once the grid can scroll no further down. load
 * and ProductsSubscriber share skip and loading. load raises loading and sends skip as the offset;
 * the subscriber clears loading and moves skip on by the number of items received, so scrolling
 * starts no new page while a request is running.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.interactor.BaseObserver

/**
 * One editor's pick: its name, description and the products of its collection, paged.
 */
class PickDetailActivity : RxActivity<List<ProductEntity>>() {

    private lateinit var mAdapter: ProductListAdapter
    /**
     * Read from the "id" extra in onCreate and put into the filter of every request.
     */
    private var collectionId: String? = null
    /**
     * Offset of the next page: the number of products received since the last full reload. For
     * example, two pages of 20 leave it at 40, so the third request starts at 40.
     */
    private var skip = 0
    /**
     * True from the start of a request until onHandleSuccess or dissMissShowDialog. The scroll
     * listener checks it, so scrolling during a request starts no second one.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_detail)
        collectionId = intent.getStringExtra("id")
        // The name is URL-decoded before it is shown (for example "%20" becomes a space); the
        // description is shown as it arrives.
        findViewById<TextView>(R.id.tv_title).text = Uri.decode(intent.getStringExtra("name"))
        findViewById<TextView>(R.id.tv_description).apply {
            text = intent.getStringExtra("description")
            // A missing or empty description hides the row with GONE, so it takes no space.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        mAdapter = ProductListAdapter(this)
        // Hands the tapped product's id to addGoodsToShoppingcart with "pick" and this intent's
        // resource extras. Its result callback is empty, so this screen does nothing after an add.
        mAdapter.setOnBuyClickListener { productEntity, _ ->
            addGoodsToShoppingcart(productEntity?.id, false, true, object : AddGoodToShoppingCartListener {
                override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                }
            }, "pick", intent.getStringExtra("resourcepageTitle"), intent.getStringExtra("resourcePosition"),
                intent.getStringExtra("resourceType"), intent.getStringExtra("resourceContent"), true, "")
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_product)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for more only on a downward scroll (dy > 0) that has reached the bottom
                // (canScrollVertically(1) is false), and only when no request is running.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                    load(true)
                }
            }
        })
        load(false)
    }

    private fun load(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // A full load restarts at offset 0, and the subscriber then replaces the list instead
            // of appending to it.
            skip = 0
        }
        loading = true
        val filter = FilterEntity()
        filter.collectionId = collectionId
        // Asks for 20 products starting at skip. The subscriber remembers whether this was a
        // load-more, so it knows whether to append or replace.
        execute(ProductsSubscriber(isLoadMore), apiConnect.collectionWithFilter(skip, 20, filter, null))
    }

    inner class ProductsSubscriber(private val isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        override fun onHandleSuccess(result: List<ProductEntity>?) {
            loading = false
            if (isLoadMore) {
                mAdapter.addMoreData(result)
            } else {
                mAdapter.setData(result)
                mAdapter.notifyDataSetChanged()
            }
            // Moves on by the number of items actually received, with null counting as 0. A null
            // or empty page leaves skip unchanged, so the next scroll to the bottom asks for the
            // same offset again.
            skip += result?.size ?: 0
        }

        override fun dissMissShowDialog() {
            // Also clears loading, so a request that ends here instead of in onHandleSuccess does
            // not block later pages.
            loading = false
        }
    }

    companion object {
        /**
         * Builds the intent that onCreate reads: "name" (URL-decoded there), "id" as the
         * collection and "description". The resource extras that the buy button reads are not set
         * here, so they are null unless the caller adds them.
         */
        fun navigator(context: Context, name: String?, id: String?, description: String?): Intent {
            return Intent(context, PickDetailActivity::class.java)
                .putExtra("name", name)
                .putExtra("id", id)
                .putExtra("description", description)
        }
    }
}
