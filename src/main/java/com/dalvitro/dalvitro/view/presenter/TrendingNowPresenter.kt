/*
 * Drives a filtered product list: it loads trending products page by page, loads filter options
 * for an id, and sends product like and unlike requests. Each request gets its own subscriber, and
 * the LifecycleOwner saved by initLifecycleOwner is passed to every execution. A successful like
 * or unlike updates the shared wish-list id set held in the BaseApplication session. Failed likes
 * make the view refresh the affected row. detachView disposes all three use cases.
 */
package com.dalvitro.dalvitro.view.presenter

import androidx.lifecycle.LifecycleOwner

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.FilterUseCase
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.interactor.TrendingNowUseCase

import javax.inject.Inject

class TrendingNowPresenter @Inject
constructor() : MvpBasePresenter<ProductFilterView>() {

    private var mOwner: LifecycleOwner? = null
    @Inject
    lateinit var trendingNowUseCase: TrendingNowUseCase

    @Inject
    lateinit var filterUseCase: FilterUseCase

    @Inject
    internal lateinit var likeProductUseCase: LikeProductUseCase

    // skip is the paging offset sent to the use case. isLoadMore goes only to ProductSubscriber,
    // which uses it to choose whether to show loading and passes it on to view.products.
    fun trendingProduct(filter: HashMap<String, String>, skip: Int, isLoadMore: Boolean) {
        trendingNowUseCase.executeCanEmitNull(ProductSubscriber(isLoadMore), TrendingNowUseCase.Params.forTrending(filter, skip),mOwner)
    }

    fun filter(id: String) {
        filterUseCase.executeCanEmitNull(FilterSubscriber(), FilterUseCase.Params.forIdFilter(id),mOwner)
    }

    fun productLike(position: Int, id: String, like: Boolean) {
        // position is kept in the subscriber so that a failed request can refresh that one row.
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like),mOwner)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // All three use cases are disposed on every detach, whatever retainInstance is.
        filterUseCase.dispose()
        trendingNowUseCase.dispose()
        likeProductUseCase.dispose()
    }

    override fun initialize() {

    }

    override fun initLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        mOwner = lifecycleOwner
    }
    private inner class ProductSubscriber constructor(private val isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        override fun onStart() {
            super.onStart()
            // Load-more pages skip the loading indicator, but hideLoading still runs on every end
            // path: errors, completion and dismiss.
            if (!isLoadMore) {
                view?.showLoading()
            }
        }

        override fun onHandleSuccess(result: List<ProductEntity>) {
            view.products(result, isLoadMore)
        }

        /**
         * A server error shows the ApiException's result text, then hides the loading indicator.
         */
        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            view.showError(e.result)
            view.hideLoading()
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            // The message comes from a string resource. If the view or its context is null,
            // showError receives null.
            view.showError(view?.context()?.getString(R.string.net_unavailable))
            view.hideLoading()
        }

        override fun onComplete() {
            super.onComplete()
            view.hideLoading()
        }

        /**
         * Dismissing hides loading just like the other end paths, so the indicator never stays up.
         */
        override fun dissMissShowDialog() {
            view.hideLoading()
        }
    }

    private inner class FilterSubscriber constructor() : BaseObserver<FilterEntity>() {

        override fun onHandleSuccess(result: FilterEntity) {
            view?.filter(result)
        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            view?.showError(e.result)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            view?.showError(view?.context()?.getString(R.string.net_unavailable))
        }

        override fun dissMissShowDialog() {

        }
    }

    /**
     * 喜欢商品接口回调
     */
    private inner class LikeSubscriber constructor(private val position: Int, private val id: String, private val like: Boolean) : BaseObserver<Any>() {

        override fun onHandleSuccess(result: Any) {
            // Each success sets membership of id in the session wish list set to match like:
            // a like adds an absent id, an unlike removes it.
            if (like) {
                // allWannalistIds must be non-null here, or the !! throws before the set is
                // updated.
                if (!BaseApplication.getMessSession().allWannalistIds!!.contains(id)) {
                    BaseApplication.getMessSession().allWannalistIds!!.add(id)
                }
            } else {
                // Removing an id that is not present leaves the collection unchanged.
                BaseApplication.getMessSession().allWannalistIds!!.remove(id)
            }

        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            view?.showError(e.result)
            // Refreshing the row lets the item redraw from its data after the request fails.
            view?.refreshItem(position)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            view?.showError(view?.context()?.getString(R.string.net_unavailable))
            view?.refreshItem(position)
        }

        override fun onComplete() {
            super.onComplete()
            // The view is told the requested like state at completion, after onHandleSuccess has
            // updated the session set.
            view?.likeProduct(like)
        }

        override fun dissMissShowDialog() {

        }
    }
}
