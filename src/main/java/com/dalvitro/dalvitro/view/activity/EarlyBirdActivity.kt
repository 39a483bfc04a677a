/*
 * Shows a paged staggered grid of pre-order products from productRepository.preOrder, with
 * pull-to-refresh and more pages loaded while scrolling. onCreate injects dependencies, builds the
 * adapter and listeners, then starts the first load. initData picks the offset and hands the
 * request to a ProductSubscriber, which either replaces or appends the adapter's products and
 * advances the offset. The skip and isLoading fields, together with the SwipeRefreshLayout's
 * refreshing flag, keep page requests from overlapping.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.EarlyBirdAdapter
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class EarlyBirdActivity : RxActivity<List<ProductEntity>>() {

    @Inject
    lateinit var productRepository: ProductRepository
    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase

    private var mAdapter: EarlyBirdAdapter? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Offset for the next preOrder request, grown by the number of products each successful page
     * returns.
     */
    private var skip = 0
    /**
     * Set when a scroll triggers a page load and cleared on success or error, so a single
     * load-more runs at a time.
     */
    private var isLoading = false

    /**
     * Reused buffer for findLastVisibleItemPositions, sized to the span count on first use.
     */
    private var last: IntArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        // Must run before initData, because productRepository is lateinit and would throw if read
        // before injection.
        initialInjector()
        mAdapter = EarlyBirdAdapter()
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(findViewById<RecyclerView>(R.id.rcv_product), mAdapter)
        initEvent()
        findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeResources(R.color.mpsdk_black)
        // Showing the spinner before the first load also keeps loadMoreData from firing, since it
        // skips while refreshing.
        findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        initData(false)
    }

    private fun initEvent() {
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
        if (intent.getStringExtra("title") != null) {
            findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        } else {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.early_bird)
        }
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.rules)
        mAdapter!!.collectionID = "EarlyBird"
        mAdapter!!.collectionString = "EarlyBird"
        findViewById<RecyclerView>(R.id.rcv_product).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadMoreData(dy)
            }
        })
        if (intent.getStringExtra("fromPage") != null) {
            mAdapter!!.fromPage = intent.getStringExtra("fromPage")
        } else {
            mAdapter!!.fromPage = "menu"
        }
        // initData(false) resets skip to zero; noMoreData is cleared so scrolling can page again
        // after a refresh.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            initData(false)
            mAdapter?.noMoreData = false
        }

        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Uses the policy text stored under the "M1212" message key, falling back to the
            // bundled string when it or its text is absent.
            val messageEntity = BaseApplication.messSession.allMessages["M1212"]
            if (messageEntity != null && messageEntity.message != null) {
                startActivity(WebActivity.navigator(this, AppConstants.PRE_POLICY, messageEntity.message))
            } else {
                startActivity(WebActivity.navigator(this, AppConstants.PRE_POLICY,  resources.getString(R.string.per_order_policy)))
            }
        }
        AmazonEventNameUtils.EVENTS_CLICK_ENENT("EarlyBird", "EarlyBird")
    }

    // Loads the next page once the last visible item reaches the end of the list while scrolling down
    private fun loadMoreData(dy: Int) {
        // Each span reports its own last visible position; sorting and taking the last gives the
        // largest, e.g. [25, 24] becomes 25. Without a layout manager the result is 0.
        val lastVisiblePos: Int = layoutManager?.let { layoutManager ->
            if (last == null) {
                last = IntArray(layoutManager.spanCount)
            }
            val lastVisiblePositions = layoutManager.findLastVisibleItemPositions(last)
            lastVisiblePositions.sort()
            lastVisiblePositions.last()
        } ?: 0
        if (dy > 0) {
            // Only on downward scrolls, and only when the largest visible position equals the
            // product count, the index just past the last product, e.g. 26 with 26 loaded.
            if (lastVisiblePos == mAdapter?.products?.size!! && !mAdapter!!.noMoreData && !isLoading && !findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing) {
                isLoading = true
                mAdapter?.setFooterStatus(0)
                initData(true)
            }
        }
    }

    private fun initialInjector() {
        val productComponent = DaggerProductListComponent.builder()
                .applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(getmContext(mContext))).build()
        productComponent.inject(this)
    }

    /**
     * A refresh restarts from offset 0; a load-more continues from skip, with pages of 26.
     */
    private fun initData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            skip = 0
        }
        execute(ProductSubscriber(isLoadMore), productRepository.preOrder(skip, 26))
    }


    /**
     * loadMore decides whether a result replaces the adapter's list or is appended to it.
     */
    inner class ProductSubscriber(private var loadMore: Boolean) : BaseObserver<List<ProductEntity>>() {


        override fun onHandleSuccess(result: List<ProductEntity>) {
            isLoading = false

            val resultList = result as ArrayList<ProductEntity>
            // An empty page clears the list only on refresh and sets footer status 1 in both
            // cases; skip is left unchanged.
            if (resultList.isEmpty()) {
                if (!loadMore) {
                    mAdapter?.products = resultList
                    mAdapter?.notifyDataSetChanged()
                }
                mAdapter?.setFooterStatus(1)
                return
            }
            // Read before appending so the inserted range starts at the first new item, e.g. 26
            // existing plus 26 new gives a range from 26 with count 26.
            val mListSize = mAdapter?.products?.size

            if (!loadMore) {
                mAdapter?.products = resultList
                mAdapter?.notifyDataSetChanged()
            } else {
                var mList = mAdapter?.products
                mList?.addAll(result)
                mAdapter?.products = mList!!
                mAdapter?.notifyItemRangeInserted(mListSize!!, result.size)
            }

            // After two full pages skip is 52, the offset of the next request.
            skip += resultList.size

        }

        override fun onComplete() {
            super.onComplete()
            // Stops the spinner once the request finishes, whether it was a refresh or a
            // load-more.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
            // Clearing isLoading lets a later scroll retry the page after a failure.
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun dissMissShowDialog() {

        }
    }

}
