/*
 * Shows one collection's products in a two-column grid and pages through them as the user scrolls.
 * onCreate injects the presenter, reads the collection id, parentSkus and the tracking extras from
 * the intent, builds the adapter and asks for the first page. load sends the filter, the current
 * skip and a page size of 20 to the presenter. The presenter answers through the view callbacks,
 * and products replaces or extends the list and moves skip on by the number received. The loading
 * flag is set by load and cleared by products, showError and the refresh-finish callbacks, which
 * keeps the scroll listener from sending a second request.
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
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.LuckDrawModule
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PruductsGalsModule
import com.garrivan.domain.entity.SortMoudle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * A clearance collection: its products, paged, from the collection id (name as title).
 */
open class CollectionClearanceActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView {

    @Inject
    lateinit var collectionPresenter: CollectionPresenter
    private lateinit var mAdapter: ProductCollectionVideoNoFootAdapter
    /**
     * Carries collectionId and parentSkus from the intent. The presenter receives it whole, and
     * its collectionId is also sent as the separate id argument.
     */
    private val filter = FilterEntity()
    /**
     * Offset of the next page: the count of products received since the last first-page load. For
     * example, two pages of 20 give 40.
     */
    private var skip = 0
    /**
     * True while a request is out; the scroll listener checks it so one bottom reach doesn't send
     * duplicate load-more calls.
     */
    private var loading = false

    override fun getPresenter(): CollectionPresenter = collectionPresenter

    /**
     * Passed to the adapter as the page name. It is read in onCreate, after construction, so an
     * overriding subclass's value is the one used.
     */
    protected open val pageName = "CollectionClearanceActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before the first load, because collectionPresenter is
        // lateinit and throws if it is read while unset.
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_detail)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("name")
        findViewById<View>(R.id.tv_description).visibility = View.GONE
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        filter.collectionId = intent.getStringExtra("id")
        // Only navigatorDeeplink and its raffle overload put parentSkus; an intent from the plain
        // navigator leaves it null.
        filter.parentSkus = intent.getStringExtra("parentSkus")
        // None of this class's navigators put the four tracking extras, so they are null unless
        // the caller adds them to the intent.
        mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle, this, intent.getStringExtra("resourcepageTitle"),
            intent.getStringExtra("resourcePosition"), intent.getStringExtra("resourceType"), intent.getStringExtra("resourceContent"), pageName)
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_product)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads more only when all three hold: the scroll is downward, the list has
                // reached the bottom (canScrollVertically(1) is false) and no request is pending.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                    load(true)
                }
            }
        })
        load(false)
    }

    private fun load(isLoadMore: Boolean) {
        // A first-page load restarts at offset 0. The list itself is cleared only when the answer
        // arrives, so the old items stay visible in the meantime.
        if (!isLoadMore) skip = 0
        loading = true
        collectionPresenter.collectionProduct(filter.collectionId, filter, skip, filter.parentSkus, 20, isLoadMore)
    }

    override fun filter(filter: FilterEntity?) {
    }

    override fun products(result: MutableList<ProductEntity>?, isLoadMore: Boolean) {
        loading = false
        // A first page replaces the list and a later page appends. A null or empty result adds
        // nothing and leaves skip as is (skip 40 stays 40), so the next scroll to the bottom asks
        // for the same offset again.
        if (!isLoadMore) mAdapter.products.clear()
        result?.let { mAdapter.products.addAll(it) }
        skip += result?.size ?: 0
        mAdapter.notifyDataSetChanged()
    }

    override fun productsFreeGift(result: MutableList<ProductEntity>?, isLoadMore: Boolean, mAdapter: ProductCollectionVideoNoFootAdapter?, smartRefreshLayout: SmartRefreshLayout?) {
    }

    override fun productsGals(result: MutableList<PruductsGalsModule>?, isLoadMore: Boolean) {
    }

    override fun giftInfoMoudle(giftInfoMoudle: GiftInfoMoudle?) {
    }

    override fun GotItGift() {
    }

    override fun luckAddItems(items: LuckDrawModule) {
    }

    /**
     * Redraws only the cell at this adapter index instead of the whole grid.
     */
    override fun refreshItem(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    override fun refreshItem(sortMoudles: MutableList<SortMoudle>?) {
    }

    override fun likeProduct(like: Boolean) {
    }

    /**
     * Only resets the guard, so the scroll listener can ask again after the request ends.
     */
    override fun isFinishAlreadSmartRefresh(isFinishAlread: Boolean, isLoadMore: Boolean) {
        loading = false
    }

    override fun isFinishAlreadFreeGiftSmartRefresh(isFinishAlread: Boolean, isLoadMore: Boolean, smartRefreshLayout: SmartRefreshLayout?) {
        loading = false
    }

    override fun filtererror() {
    }

    override fun showLoading() {
        showIndicator()
    }

    override fun hideLoading() {
        hideIndicator()
    }

    override fun showRetry() {
    }

    override fun hideRetry() {
    }

    /**
     * Resets the guard so a failed page can be retried by scrolling again, then shows the message.
     */
    override fun showError(message: String?) {
        loading = false
        showSnackBar(message)
    }

    companion object {
        @JvmOverloads
        fun navigator(context: Context, id: String?, name: String? = null, filter: String? = null): Intent {
            return Intent(context, CollectionClearanceActivity::class.java)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("filter", filter)
        }

        @JvmOverloads
        fun navigatorDeeplink(context: Context, id: String?, name: String? = null, parentSkus: String? = null): Intent {
            return Intent(context, CollectionClearanceActivity::class.java)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("parentSkus", parentSkus)
        }

        /**
         * Same intent as navigatorDeeplink, plus a boolean raffle extra.
         */
        fun navigator(context: Context, id: String?, name: String?, parentSkus: String?, raffle: Boolean): Intent {
            return navigatorDeeplink(context, id, name, parentSkus).putExtra("raffle", raffle)
        }
    }
}
