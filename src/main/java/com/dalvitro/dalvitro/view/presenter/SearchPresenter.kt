/*
 * Runs two searches for the attached SearchView: a hot-search lookup with no parameters and a text
 * search for a query string. Each call builds a new subscriber and passes the LifecycleOwner
 * stored by initLifecycleOwner, so that method should run before hotSearch or searchValue, or the
 * owner passed is null. Results reach the view through the inner subscribers. detachView disposes
 * both use cases.
 */
package com.dalvitro.dalvitro.view.presenter

import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.SearchActivity
import com.dalvitro.dalvitro.view.mvpview.SearchView
import com.garrivan.domain.entity.SearchHotEntity
import com.garrivan.domain.entity.SearchResultResponseEntity
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.HotSearchUseCase
import com.garrivan.domain.interactor.SearchUseCase

import javax.inject.Inject

class SearchPresenter @Inject constructor() : MvpBasePresenter<SearchView>() {

    private var mOwner: LifecycleOwner? = null
    @Inject
    lateinit var hotSearchUseCase: HotSearchUseCase

    @Inject
    lateinit var searchUseCase: SearchUseCase

    fun hotSearch() {
        hotSearchUseCase.executeCanEmitNull(HotSearchSubscriber(), null,mOwner)
    }

    fun searchValue(values: String) {
        // The query goes both into the use case params and into the subscriber, so the view gets
        // the query text back along with its result.
        searchUseCase.executeCanEmitNull(SearchResultSubscriber(values), SearchUseCase.Params.searchValue(values),mOwner)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Both use cases are disposed on every detach, whether or not the instance is retained.
        hotSearchUseCase.dispose()
        searchUseCase.dispose()
    }

    override fun initialize() {

    }

    fun enterProductPage(id: String) {
        // The non-null cast throws if the view is null or is not a SearchActivity; "search" is the
        // source tag passed to ProductActivity.
        val intent = ProductActivity.navigator(view as SearchActivity, id, null, "search")
        (view as SearchActivity).startActivity(intent)
    }

    override fun initLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        mOwner = lifecycleOwner
    }
    inner class SearchResultSubscriber(var values: String) : BaseObserver<SearchResultResponseEntity>() {

        override fun onHandleSuccess(result: SearchResultResponseEntity?) {
            // A null result is dropped, and the view gets no call.
            if (null != result) {
                view?.searchResult(result, values)
            }
        }

        override fun dissMissShowDialog() {

        }
    }

    inner class HotSearchSubscriber : BaseObserver<List<SearchHotEntity>>() {

        override fun onHandleSuccess(result: List<SearchHotEntity>) {
            // The cast throws ClassCastException if the use case emits a List that is not an
            // ArrayList.
            view?.hotSearchResult(result as ArrayList<SearchHotEntity>)
        }

        override fun dissMissShowDialog() {

        }
    }
}
