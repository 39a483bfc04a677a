/*
 * Lists an event collection's products in a two-column grid that pages through the
 * CollectionPresenter. The collection id and optional parent SKUs go from the intent into one
 * FilterEntity. load asks the presenter for 20 products from the current skip offset, and
 * productsFreeGift replaces or extends the adapter's list and advances skip. Pull-to-refresh and
 * load-more both go through load, and each card's buy, like and login buttons lead to the shared
 * cart flow, the presenter and the login screen. Most other view callbacks are empty here.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityFullEventDiscountBinding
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
 * Products of a full-discount / free-gift event (collection id), paged, with the bag button; a product's
 * Add to bag picks its variant in the edit sheet and adds it to the server's bag.
 * Extras PRODUCTID_OF_ACTIVITY_CONSTANT and PRODUCT_ACTIVITY_ID carry the product and event the
 * page was opened for.
 */
class FullEventDiscountActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView {

    @Inject
    lateinit var collectionPresenter: CollectionPresenter
    private lateinit var mViewBinding: ActivityFullEventDiscountBinding
    private lateinit var mAdapter: ProductCollectionVideoNoFootAdapter
    private val filter = FilterEntity()
    /**
     * Offset of the next page: a refresh resets it to 0 and each answer raises it by its size,
     * e.g. 20 after a first full page, then 27 after a further page of 7.
     */
    private var skip = 0
    private var loading = false

    override fun getPresenter(): CollectionPresenter = collectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that collectionPresenter, which getPresenter
        // returns, is already set if the base class asks for the presenter while it is being
        // created; reading the lateinit field earlier would throw.
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_event_discount)
        findViewById<TextView>(R.id.tv_title)?.text = intent.getStringExtra("name")
        findViewById<View>(R.id.ib_back)?.setOnClickListener { finish() }
        mViewBinding.btGoToCart.setOnClickListener { startActivity(Intent(this, ShoppingCartGeekoActivity::class.java)) }
        // Both values stay on the filter for the page's whole life and every load passes them
        // again; an absent extra leaves them null.
        filter.collectionId = intent.getStringExtra("id")
        filter.parentSkus = intent.getStringExtra("parentSkus")
        mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle, this, intent.getStringExtra("resourcepageTitle"),
            intent.getStringExtra("resourcePosition"), intent.getStringExtra("resourceType"), intent.getStringExtra("resourceContent"), "FullEventDiscountActivity")
        mAdapter.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.OnButtonClickListener {
            override fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                // No result listener is passed, so nothing on this page reacts to whether the add
                // succeeded.
                addGoodsToShoppingcart(product.id, false, true, null, "FullEventDiscountActivity", addCartResourceShenceTitle,
                    addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, true, "")
            }

            override fun onLike(position: Int, id: String, like: Boolean) {
                collectionPresenter.productLike(position, id, like)
            }

            override fun onLogin() {
                loginIn()
            }
        })
        mViewBinding.rcvProduct.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rcvProduct.adapter = mAdapter
        // Both gestures go through load: a refresh restarts from offset 0, while load-more
        // continues from skip.
        mViewBinding.smartRefrshLayout.setOnRefreshListener { load(false) }
        mViewBinding.smartRefrshLayout.setOnLoadMoreListener { load(true) }
        load(false)
    }

    private fun load(isLoadMore: Boolean) {
        if (!isLoadMore) skip = 0
        loading = true
        // Requests 20 products starting at skip; the adapter and the refresh layout are handed to
        // the presenter along with the request.
        collectionPresenter.collectionFreeGiftProduct(filter.collectionId, filter, skip, filter.parentSkus, 20, isLoadMore,
            mAdapter, mViewBinding.smartRefrshLayout)
    }

    override fun filter(filter: FilterEntity?) {
    }

    override fun products(result: MutableList<ProductEntity>?, isLoadMore: Boolean) {
    }

    /**
     * The adapter parameter shadows the field, so the list is changed through this.mAdapter. A
     * refresh answer clears the list before appending, a load-more answer only appends, and both
     * stop the refresh and load-more spinners. A null result adds nothing and leaves skip
     * unchanged, so the next load-more asks for the same offset again.
     */
    override fun productsFreeGift(result: MutableList<ProductEntity>?, isLoadMore: Boolean, mAdapter: ProductCollectionVideoNoFootAdapter?, smartRefreshLayout: SmartRefreshLayout?) {
        loading = false
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        if (!isLoadMore) this.mAdapter.products.clear()
        result?.let { this.mAdapter.products.addAll(it) }
        skip += result?.size ?: 0
        this.mAdapter.notifyDataSetChanged()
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
     * Redraws only the card at position instead of rebinding the whole grid.
     */
    override fun refreshItem(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    override fun refreshItem(sortMoudles: MutableList<SortMoudle>?) {
    }

    override fun likeProduct(like: Boolean) {
    }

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
     * Shows the presenter's message as a snack bar; the list and skip keep their last state.
     */
    override fun showError(message: String?) {
        loading = false
        showSnackBar(message)
    }

    companion object {
        /**
         * JvmOverloads gives Java callers versions that take only context and id, or those plus a
         * name; without a name the title shows empty.
         */
        @JvmOverloads
        fun navigator(context: Context, id: String?, name: String? = null, filter: String? = null): Intent {
            return Intent(context, FullEventDiscountActivity::class.java)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("filter", filter)
        }

        @JvmOverloads
        fun navigatorDeeplink(context: Context, id: String?, name: String? = null, parentSkus: String? = null): Intent {
            return Intent(context, FullEventDiscountActivity::class.java)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("parentSkus", parentSkus)
        }

        /**
         * Builds on navigatorDeeplink, so it carries parentSkus rather than filter, and adds a
         * raffle flag.
         */
        fun navigator(context: Context, id: String?, name: String?, parentSkus: String?, raffle: Boolean): Intent {
            return navigatorDeeplink(context, id, name, parentSkus).putExtra("raffle", raffle)
        }

        val PRODUCTID_OF_ACTIVITY_CONSTANT = "productIdOfActivity"
        val PRODUCT_ACTIVITY_ID = "activityId"
    }
}
