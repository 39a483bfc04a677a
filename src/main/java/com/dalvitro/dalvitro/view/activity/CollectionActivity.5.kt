package com.dalvitro.dalvitro.view.activity

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONException
import org.json.JSONObject

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var skip: Int = 0
    var filter: FilterEntity? = null
    private var mFilterList: List<FilterSelectionEntity>? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null
    lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding

    var shenceFilterStr: String? = null
    private var jsonObject: JSONObject? = null
    private var collectionId: String? = null
    var productEntity: ProductEntity? = null

    /**
     * The sorter list is stored only on a successful response; every failure keeps the previous
     * mFilterList.
     */
    private fun getSorterFilter() {
        requestApiConnectComplete(
                ApiConnection.getInstance().createApi(AppApi::class.java).sorterObservable, object : OnRespListener<BaseResponse<MutableList<FilterSelectionEntity>>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<MutableList<FilterSelectionEntity>>?) {
                if (null != baseResponseEntity) {
                    if (baseResponseEntity.success) {
                        mFilterList = baseResponseEntity.result
                    }
                }
            }


            override fun onFail(e: Throwable) {

            }

            override fun onHandleServerError(e: ApiException) {

            }

            override fun onNetWorkError(e: Throwable) {

            }
        })
    }

    /**
     * Before the first products arrive there is no adapter, so this does nothing.
     */
    override fun refreshItem(position: Int) {
        if (mAdapter != null)
            mAdapter!!.notifyItemChanged(position)
    }

     override fun showError(message: String) {
        showSnackBar(message)
    }

     override fun hideLoading() {
        hideIndicator()
    }

     override fun products(result: MutableList<ProductEntity>?, isLoadMore: Boolean) {
        // No view updates once the activity is finishing.
        if (this.isFinishing) return
        hideIndicator()
        if (mAdapter == null) {
            // The adapter is built once and reused across pages. The tracking info below is set
            // again on every call so a changed shenceFilterStr takes effect.
            mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle, this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle)
        }
        mAdapter?.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr)
        // A null result leaves the list as it is, after the indicator is hidden and the adapter
        // exists.
        if (result == null) return
        var productList: List<ProductEntity>? = result
        if (!isLoadMore) {
            productEntity = null
            layoutManager?.let {
                viewDataBinding.rcvProduct.layoutManager = it
            }
            viewDataBinding.rcvProduct.adapter = mAdapter
        }

        mAdapter!!.setFilter(filter)
        mAdapter!!.setJsonObject(jsonObject)
        viewDataBinding.tvMore.visibility = View.GONE
        // This cast and the removeAt below change the caller's list in place. With more than one
        // product and an odd count, the last one is dropped so an even count reaches
        // getLstInfoList (21 becomes 20); a single product is left as is.
        val resultList = result as ArrayList<ProductEntity>
        if (resultList.size > 1) {
            if (resultList.size % 2 == 0) {
                productList = ProductListViewItem.getLstInfoList(this, result)
            } else {
                // Drop the last product when the count is odd
                resultList.removeAt(resultList.size - 1)
                productList = ProductListViewItem.getLstInfoList(this, result)
            }
        }

        // With nothing to show, paging is closed. A first-page load clears the grid and shows
        // tvMore.
        if (productList.isNullOrEmpty()) {
            viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            if (!isLoadMore) {
                mAdapter?.setProducts(ArrayList())
                mAdapter?.notifyDataSetChanged()
                viewDataBinding.tvMore.visibility = View.VISIBLE

            }
            // productEntity is cleared at the start of every first-page load, so here it can be
            // non-null only on a load-more.
            if (productEntity != null) {
                val currentProductList = mAdapter!!.getProducts()
                currentProductList.add(productEntity!!)
                mAdapter?.setProducts(currentProductList)
                mAdapter?.notifyItemInserted(currentProductList.size + 1)
                if (scrollCalculatorHelper != null && scrollCalculatorHelper != null) {
                    scrollCalculatorHelper!!.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this@CollectionActivity, layoutManager, true)
                }
            }
            return
        }
        if (productList.isNullOrEmpty()) return

        // The list goes through getLstInfoList a second time. If the odd-count call throws, the
        // list passed in is kept.
        var lstInfoList = productList as ArrayList<ProductEntity>
        if (lstInfoList.size > 0) {
            lstInfoList = if (lstInfoList.size % 2 == 0) {
                ProductListViewItem.getLstInfoList(this, lstInfoList) as ArrayList<ProductEntity>
            } else {
                try {
                    ProductListViewItem.getLstInfoList(this, lstInfoList) as ArrayList<ProductEntity>
                } catch (e: Exception) {
                    e.printStackTrace()
                    lstInfoList
                }
            }
        }

        if (!isLoadMore) {
            if (jsonObject != null) {
                try {
                    // If resource_content is missing, the JSONException is caught and the page
                    // content is left unset.
                    mAdapter!!.setPage_content(jsonObject!!.getString("resource_content"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            mAdapter?.products = lstInfoList
            mAdapter?.notifyDataSetChanged()
            layoutManager?.scrollToPosition(0)
            // The value given to setTimeLong is capped at 5 and otherwise is the count minus one
            // (3 products give 2, 8 give 5).
            if (mAdapter!!.getProducts().size > 5) {
                setTimeLong(5)
            } else {
                setTimeLong(mAdapter!!.getProducts().size - 1)
            }
            // A first page under 20 items or a later page under 10 is taken as the last, which
            // stops further load-more.
            if (lstInfoList.size < 20) {
                viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (lstInfoList.size < 10) {
                viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            }
            val currentProductList = mAdapter?.getProducts()
            val oldSize = currentProductList?.size
            currentProductList?.addAll(lstInfoList)
            mAdapter?.setProducts(currentProductList!!)
            mAdapter?.notifyItemInserted((oldSize!! + 1))
        }
        // skip adds up the items actually shown (20 then 10 gives 30) and is reported with the
        // filter for analytics.
        skip += lstInfoList.size
        AmazonEventNameUtils.productListRefreshFilter(filter, skip, collectionId)
        if (null != scrollCalculatorHelper) {
            scrollCalculatorHelper!!.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this@CollectionActivity, layoutManager, true)
        }
    }
}
