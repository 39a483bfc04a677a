/*
 * Shows a two-column grid of products matching a search string and loads more pages when the list
 * is scrolled to the bottom. search asks the repository for 20 products starting at skip.
 * SearchSubscriber either replaces or appends the adapter's data and advances skip by the number
 * received. loading is set before each request and cleared in both subscriber callbacks, which
 * keeps the scroll listener from starting a second request while one is running.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.data.repository.ProductDataRepository
import com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import javax.inject.Inject

/**
 * Products found for the search words (from the search box, a history label or a deep link),
 * page after page as the list is scrolled to its end.
 */
class SearchResultActivity : RxActivity<List<ProductEntity>>() {

    @Inject
    lateinit var productRepository: ProductDataRepository
    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase
    private lateinit var mViewBinding: IncludeSearchresultViewBinding
    private lateinit var mAdapter: ProductListAdapter
    private var searchValue: String? = null
    /**
     * Offset of the next page: the count of products received since the last fresh search.
     */
    private var skip = 0
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerProductListComponent.builder()
            .applicationComponent(applicationComponent)
            .productDataModule(ProductDataModule(this))
            .build().inject(this)
        // Injection comes before super.onCreate, so the repository is set before any load starts.
        super.onCreate(savedInstanceState)
        mViewBinding = IncludeSearchresultViewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        searchValue = intent.getStringExtra("searchValue")
        mViewBinding.tvTitle.text = searchValue
        // The layout is shared with the bag's product popup: its Back to bag, total and coupon have no place here.
        mViewBinding.backCart.visibility = View.GONE
        mViewBinding.tvTotal.visibility = View.GONE
        mViewBinding.tvCoupon.visibility = View.GONE
        mViewBinding.ibBack.setOnClickListener { finish() }

        mAdapter = ProductListAdapter(this)
        mAdapter.setOnBuyClickListener { productEntity, _ ->
            addGoodsToShoppingcart(productEntity?.id, false, true, object : AddGoodToShoppingCartListener {
                override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                }
            }, "search", intent.getStringExtra("resourcepageTitle"), intent.getStringExtra("resourcePosition"),
                intent.getStringExtra("resourceType"), intent.getStringExtra("resourceContent"), true, "")
        }
        mViewBinding.recyclerSearch.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.recyclerSearch.adapter = mAdapter
        mViewBinding.recyclerSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The dy > 0 check stops layout passes and upward scrolls from triggering a load.
                // canScrollVertically(1) returning false means the bottom has been reached.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                    search(true)
                }
            }
        })
        search(false)
    }

    private fun search(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // A fresh search restarts at offset 0; a load-more keeps the current offset.
            skip = 0
        }
        loading = true
        execute(SearchSubscriber(isLoadMore), productRepository.searchProduct(FilterEntity(), searchValue, skip, 20))
    }

    inner class SearchSubscriber(private val isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        override fun onHandleSuccess(result: List<ProductEntity>?) {
            loading = false
            if (isLoadMore) {
                mAdapter.addMoreData(result)
            } else {
                mAdapter.setData(result)
                mAdapter.notifyDataSetChanged()
            }
            // Example: a first page of 20 sets skip to 20, and a second page of 7 makes it 27. An
            // empty or null page leaves skip unchanged, so the next scroll to the bottom asks for
            // the same offset again.
            skip += result?.size ?: 0
        }

        override fun dissMissShowDialog() {
            // loading is cleared here too, so paging can resume once this callback runs even when
            // no success arrives.
            loading = false
        }
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a two-argument form, with sort defaulting to an empty
         * string.
         */
        @JvmOverloads
        fun navigator(context: Context, searchValue: String?, sort: String? = ""): Intent {
            return Intent(context, SearchResultActivity::class.java)
                .putExtra("searchValue", searchValue)
                .putExtra("sort", sort)
        }
    }
}
