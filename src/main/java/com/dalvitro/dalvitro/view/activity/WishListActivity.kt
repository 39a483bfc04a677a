/*
 * Shows the signed-in customer's wish list in a staggered grid, loaded in pages of 26 from
 * productRepository.allWishList using a running skip offset, and lets the user remove one product
 * via its like button or several at once in multi-select mode. Each removal is confirmed in a
 * TwoButtonDialog and then sent through likeProductUseCase, whose LikeSubscriber updates the
 * session's wish-list id set, the adapter data and the toolbar. The scroll listener and
 * WishListSubscriber share the skip, isLoading and isLoadingMore paging state. Item clicks in
 * multi-select mode fill deleteIds and productEntity in step, and the delete button and
 * LikeSubscriber consume them. The adapter and layout manager only exist after the first
 * successful load, and most steps send Sensors analytics events through AmazonEventNameUtils.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.pattern.Scenario
import com.dalvitro.dalvitro.pattern.SelectStatus
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductWishListAdapter
import com.dalvitro.dalvitro.view.customview.GuidePopWin
import com.dalvitro.dalvitro.view.customview.TwoButtonDialog
import com.dalvitro.data.repository.ProductDataRepository
import com.garrivan.domain.entity.DialogEntity
import com.garrivan.domain.entity.LikeEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.SensorWishClickEntity
import com.garrivan.domain.entity.SensorWishClickResultEntity
import com.garrivan.domain.entity.SensorWishExposeEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.git.navmenu.PixelUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import java.util.Arrays

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_product_list.*

import org.json.JSONObject

/**
 * RxActivity is parameterized on the product list this screen loads; ScreenAutoTracker supplies
 * getScreenUrl and getTrackProperties to the Sensors analytics SDK for page-view events.
 */
class WishListActivity : RxActivity<List<ProductEntity>>(), ScreenAutoTracker {
    /**
     * Reusable buffer for the first visible position of each span, allocated by ScrollListenr with
     * length spanCount on first use.
     */
    var first: IntArray? = null
    private var guidePopWin: GuidePopWin? = null
    private var guidePopWinRunnable: Runnable? = null
    /**
     * Set true when a load-more request starts and cleared by WishListSubscriber on success or
     * error, so scrolling cannot start a second request while one is pending.
     */
    private var isLoading = false
    /**
     * Becomes true once a page returns fewer than 10 items; after that the scroll listener only
     * shows the end footer and requests nothing more. refresh resets it to false.
     */
    private var isLoadingMore = false
    private var last: IntArray? = null
    /**
     * Stays null until the first successful load creates the adapter, and ScrollListenr skips its
     * visibility work while it is null.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null

    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase

    @JvmField
    var mAdapter: ProductWishListAdapter? = null

    @Inject
    lateinit var productRepository: ProductDataRepository

    @Inject
    lateinit var scenario: Scenario
    /**
     * Offset for the next page request; it grows by the size of each page's list and is reset to 0
     * by refresh.
     */
    private var skip = 0

    /**
     * LikeEntity rows selected in multi-select mode; their ids are comma-joined for a batch
     * delete. Kept in step with productEntity by the item click listener.
     */
    @JvmField
    var deleteIds = mutableListOf<LikeEntity>()
    /**
     * Products matching the entries of deleteIds; after a successful batch delete they are removed
     * from the adapter data.
     */
    @JvmField
    var productEntity = mutableListOf<ProductEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same title is passed to the adapter when WishListSubscriber creates it.
        pageStringTitle = "收藏页"
        setContentView(R.layout.activity_product_list)
        // Must run before refresh(), which reads the lateinit productRepository and would throw
        // UninitializedPropertyAccessException without injection; it also wires tv_right.
        initializeInjector()
        initEvent()
        tv_title.text = getString(R.string.wishlist)
        ib_back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        srl.apply { setColorSchemeResources(R.color.colorAccent) }
        // The spinner is turned on by hand before refresh() below starts the first
        // request. WishListSubscriber turns it off.
        srl.isRefreshing = true
        refresh()
        // Shows the guide popup once the list has been laid out.
        initMenu()
        notifyShoppingcartNumber()
    }

    /**
     * Creates the guide popup once, shows it anchored under iv_right after a post, and schedules
     * it to dismiss itself 10000 ms, i.e. 10 seconds, later; tapping it or losing focus also
     * dismisses it.
     */
    private fun initMenu() {
        if (guidePopWin == null) {
            guidePopWin = GuidePopWin(this, {
                guidePopWin?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }, PixelUtil.dpToPx(this, 320), PixelUtil.dpToPx(this, 70));
            // Losing focus, for example when the user touches elsewhere, closes the popup.
            guidePopWin?.contentView?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) guidePopWin?.dismiss() }
        }
        guidePopWin?.setFocusable(true)
        try {
            // Showing is deferred to the UI message queue so the anchor view has a window token by
            // then; the destroyed check avoids showing a popup over an activity that is already
            // gone.
            rcv_product.post {
                if (this.isDestroyed) {
                    return@post
                }

                // The popup is shifted 32dp horizontally, and Gravity.END aligns it with the
                // anchor's right edge.
                PopupWindowCompat.showAsDropDown(guidePopWin!!, iv_right, PixelUtil.dpToPx(this, 32), 0, Gravity.END)
            }
            guidePopWin?.update()
            try {
                if (guidePopWinRunnable == null) {
                    guidePopWinRunnable = Runnable { guidePopWin?.dismiss() }
                }
                // The same Runnable instance is kept so onDestroy can remove this pending
                // dismissal.
                rcv_product.postDelayed(guidePopWinRunnable, 10000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initEvent() {
        ib_bag.visibility = View.VISIBLE
        // Enters multi-select mode: a MultipleSelect state is set on scenario and then run, so the
        // UI changes happen inside process().
        iv_right.setOnClickListener {
            AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist", "收藏夹页", "", "all"))
            scenario.setState(object : SelectStatus.MultipleSelect() {
                override fun process() {
                    iv_right.visibility = View.GONE
                    ib_bag.visibility = View.GONE
                    tv_right.visibility = View.VISIBLE
                    tv_right.text = getString(R.string.cancel)
                    // Toggles linear_move rather than always showing it.
                    if (linear_move.visibility == View.VISIBLE) {
                        linear_move.visibility = View.GONE
                    } else {
                        linear_move.visibility = View.VISIBLE
                    }
                    if (mAdapter != null) {
                        if (!mAdapter!!.isEditable) {
                            mAdapter?.isEditable = true
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                    // Keeps deleteIds and productEntity in step: a selected item adds its pair
                    // only if not already present, so repeated clicks add no duplicates, and a
                    // deselected item removes both entries.
                    mAdapter?.setOnItemClickListener { itemEntity, bean ->
                        if (itemEntity.selected) {
                            if (!deleteIds.contains(itemEntity)) {
                                deleteIds.add(itemEntity)
                                productEntity.add(bean)
                            }
                        } else {
                            if (deleteIds.contains(itemEntity)) {
                                deleteIds.remove(itemEntity)
                                productEntity.remove(bean)
                            }
                        }
                    }
                }
            })
            scenario.process()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ib_bag.setOnClickListener {
            val intent = Intent(this@WishListActivity, ShoppingCartGeekoActivity::class.java)
            startActivity(intent)
            AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist", "收藏夹页", "", "shoppingbag"))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Joins every selected id with commas, e.g. ids a and b give "a,b", and opens a type 1
        // dialog for the batch.
        tv_delete.setOnClickListener {
            val partTitle = ArrayList<String>()
            for (value in this@WishListActivity.deleteIds) {
                val id: String = value.id
                partTitle.add(id)
            }
            val dialogEntity = DialogEntity(getString(R.string.delete_item),
                    getString(R.string.delete_item), getString(R.string.confirm), getString(R.string.cancel), 1)
            // Position -1 tells LikeSubscriber this is a batch, and like false asks for removal.
            showDialog(dialogEntity, LikeEntity(-1, partTitle.joinToString(separator = ","), false, true))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Pull-to-refresh reloads from offset 0 and replaces the adapter data.
        srl.setOnRefreshListener { refresh() }
        rcv_product.addOnScrollListener(ScrollListenr())
    }

    override fun notifyShoppingcartNumber() {
        setShoppingCartNewNumer(ib_bag)
    }


    private fun initSensorEvent() {
        AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist", "收藏夹页", "", "all"))
    }

    override fun getScreenUrl(): String {
        return isEmptyNoBlank(javaClass.getCanonicalName())
    }

    /**
     * Page properties for the Sensors auto-track page event; put is wrapped because JSONObject.put
     * declares JSONException.
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("page_title", "收藏页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Besides injection, this wires tv_right, the control that leaves multi-select mode.
     */
    private fun initializeInjector() {
        DaggerProductListComponent.builder().applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(mContext)).build().inject(this)
        // Toggles linear_move and switches the label between edit and done. The SingleSelect state
        // then restores the normal toolbar, clears the selected flag on every item, empties both
        // selection lists and leaves edit mode.
        tv_right.setOnClickListener {
            if (linear_move.visibility == View.VISIBLE) {
                linear_move.visibility = View.GONE
                tv_right.text = getString(R.string.edit)
            } else {
                linear_move.visibility = View.VISIBLE
                tv_right.text = getString(R.string.done)
            }
            scenario.setState(object : SelectStatus.SingleSelect() {
                override fun process() {
                    iv_right.visibility = View.VISIBLE
                    ib_bag.visibility = View.VISIBLE
                    tv_right.visibility = View.GONE
                    if (mAdapter != null) {
                        if (mAdapter!!.isEditable) {
                            mAdapter?.isEditable = false
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter!!.data?.forEach { model -> model.selected = false }
                    }
                    deleteIds.clear()
                    productEntity.clear()
                    mAdapter?.notifyDataSetChanged()
                }
            })
            scenario.process()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Requests the next 26 items from the current skip offset; results are appended by a
     * WishListSubscriber with isLoadMore true.
     */
    private fun loadMore() {
        val observable = productRepository.allWishList(BaseApplication.getMessSession().customer.id, skip, 26)
        execute(WishListSubscriber(true), observable)
    }


    /**
     * Resets paging and requests the first page. Without a signed-in customer id nothing is
     * requested, and the spinner that onCreate turned on is stopped here.
     */
    private fun refresh() {
        skip = 0
        isLoadingMore = false
        if (BaseApplication.getMessSession().customer != null && BaseApplication.getMessSession().customer.id != null) {
            val observable = productRepository.allWishList(BaseApplication.getMessSession().customer.id, skip, 26)
            execute(WishListSubscriber(false), observable)
        } else {
            srl.isRefreshing = false
        }
    }


    /**
     * Sends a like or unlike for one id or a comma-joined id list; LikeSubscriber receives the
     * dialog, position and id so it can update the right rows and log the matching event.
     */
    private fun likeProduct(dialogEntity: DialogEntity, position: Int, id: String, like: Boolean) {
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(dialogEntity, position, id, like), LikeProductUseCase.Params.forProduct(id, like), this)
    }

    /**
     * The confirm button sends the request through likeProduct, and the cancel button only logs a
     * cancel event: type 1 for a batch delete, type 2 for a single item. Nothing is shown once the
     * activity is finishing.
     */
    private fun showDialog(dialogEntity: DialogEntity, likeEntity: LikeEntity) {
        if (isFinishing) {
            return
        }
        val dialog = TwoButtonDialog.forMessage(dialogEntity.title, dialogEntity.firstFunc, dialogEntity.secondFunc)
                .setClickListener(object : TwoButtonDialog.OnBottomBottonClickListener {
            override fun onFirstButtonClick() {
                likeProduct(dialogEntity, likeEntity.position, likeEntity.id, likeEntity.like)
            }

            override fun onSecondButtonClick() {
                if (dialogEntity.type == 1) {
                    AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", likeEntity.id, "cancel_multi", true, ""))
                } else if (dialogEntity.type == 2) {
                    AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", likeEntity.id, "cancel", true, ""))
                }
            }

        })
        dialog.show(supportFragmentManager, "wishList")
    }


    /**
     * Picks the snackbar text from the requested like value, not from the server result.
     */
    private fun likeProductResult(like: Boolean) {
        if (isFinishing) {
            return
        }
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    /**
     * Rebinds the row at position so it is drawn again from its current data.
     */
    private fun refreshItem(position: Int) {
        if (mAdapter != null) {
            mAdapter!!.notifyItemChanged(position)
        }
    }

    private fun showError(result: String) {
        showSnackBar(result)
    }

    /**
     * On each scroll event this logs an exposure event for the visible items, then starts a
     * load-more request when a downward scroll reaches the end of the data.
     */
    private inner class ScrollListenr : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var lastItemPosition = 0
            if (layoutManager != null) {
                if (first == null) first = IntArray(layoutManager!!.spanCount)
                layoutManager!!.findFirstVisibleItemPositions(first)
                if (last == null) last = IntArray(layoutManager!!.spanCount)
                layoutManager!!.findLastVisibleItemPositions(last)
                // Sorting across spans puts the smallest first position first and the largest last
                // position last; firstOrNull skips -1 (RecyclerView.NO_POSITION). Example with two
                // spans: first {3,2} sorts to {2,3}, giving 2, and last {7,8} gives 8.
                Arrays.sort(first)
                Arrays.sort(last)
                val firstItemPosition = first!!.firstOrNull { it >= 0 } ?: 0
                lastItemPosition = last!!.last()
                // subList's end is exclusive, so for positions 2 to 8 the items at 2 through 7 are
                // logged, 6 in all; equal positions log nothing.
                val size = if (lastItemPosition > firstItemPosition) mAdapter!!.data.subList(firstItemPosition, lastItemPosition).size else 0
                for (index in 0 until size) {
                    val id = mAdapter!!.data.subList(firstItemPosition, lastItemPosition)[index].id
                    AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist", "收藏夹页", id, "all"))
                }
            }
            //如果所有的数据已经加载完毕,则不处理
            if (isLoadingMore) {
                if (mAdapter != null) {
                    mAdapter!!.setFooterStatus(1)
                }
                return
            }
            //最后可见的位置等于数据数量,证明滚动到底部
            if (dy > 0 && lastItemPosition == mAdapter!!.data.size) {
                //如果所有的数据已经加载完毕,再滚动就不再继续加载
                if (isLoadingMore) {
                    if (mAdapter != null) {
                        mAdapter!!.setFooterStatus(1)
                    }
                    return
                }

                //如果加载中,不再进行下一次请求
                if (isLoading) {
                    return
                }

                //否则更新状态为加载中
                isLoading = true


                // Footer status 0 is set while a page is loading and 1 once no more pages will
                // come.
                if (mAdapter != null) {
                    mAdapter!!.setFooterStatus(0)
                }
                loadMore()
            }
        }
    }

    /**
     * Clears the selection, dismisses the guide popup if it is showing and removes the pending
     * auto-dismiss so it cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteIds?.clear()
        productEntity.clear()
        if (guidePopWin != null) {
            if (guidePopWin!!.isShowing) {
                guidePopWin?.dismiss()
                guidePopWin = null
            }
        }
        if (guidePopWinRunnable != null) {
            rcv_product?.removeCallbacks(guidePopWinRunnable)
        }
        rcv_product?.removeAllViews()
    }

    /**
     * Holds the dialog, position, id(s) and like flag of one request, so its callbacks can tell a
     * batch (position -1) from a single item and log type-specific events.
     */
    inner class LikeSubscriber(var dialogEntity: DialogEntity, var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {

        protected override fun onHandleSuccess(result: Any?) {
            if (this@WishListActivity.isFinishing) {
                return
            }
            if (dialogEntity.type == 1) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_multi", true, ""))
            } else if (dialogEntity.type == 2) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", true, ""))
            }
            // Sets the id's membership in the session's wish-list set from like. For a batch
            // delete, each id of the comma-joined string given to the dialog is removed.
            if (position == -1) {
                BaseApplication.getMessSession().allWannalistIds.removeAll(id.split(","))
            } else if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id)
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id)
            }
            // After a batch delete, the selected products are removed from the adapter data, the
            // selection is cleared, the normal toolbar is restored and edit mode ends.
            if (position == -1) {
                mAdapter?.data?.removeAll(productEntity)
                mAdapter?.notifyDataSetChanged()
                deleteIds.clear()
                productEntity.clear()
                ib_bag.visibility = View.VISIBLE
                iv_right.visibility = View.VISIBLE
                tv_right.visibility = View.GONE
                linear_move.visibility = View.GONE
                mAdapter?.editable = false
            } else {
                // Removes the single row and rebinds the rows after it so they pick up their
                // shifted positions. Example: with 10 items, removing position 3 leaves 9 and
                // rebinds 9 - 3 = 6 rows; an exception such as a stale index is caught and
                // printed.
                try {
                    mAdapter?.let { adapter -> adapter.data?.removeAt(position) }
                    mAdapter?.notifyItemRemoved(position)
                    mAdapter?.notifyItemRangeChanged(position, mAdapter?.data!!.size - position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * On a server error this shows the server's message, redraws the affected row and logs a
         * failed delete with that message.
         */
        protected override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            if (this@WishListActivity.isFinishing) {
                return
            }
            showError(e.result)
            refreshItem(this.position)
            if (dialogEntity.type == 1) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_multi", false, e.result))
            } else if (dialogEntity.type == 2) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", false, e.result))
            }

        }

        /**
         * Same as the server-error case, but the message is the network-unavailable text.
         */
        protected override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (this@WishListActivity.isFinishing) {
                return
            }
            showError(getString(R.string.net_unavailable))
            refreshItem(this.position)
            if (dialogEntity.type == 1) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_multi", false, getString(R.string.net_unavailable)))
            } else if (dialogEntity.type == 2) {
                AmazonEventNameUtils.SensorsWishResultClick(SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", false, getString(R.string.net_unavailable)))
            }
        }

        /**
         * Shows the add or remove snackbar once the request stream completes.
         */
        override fun onComplete() {
            super.onComplete()
            if (this@WishListActivity.isFinishing) {
                return
            }
            likeProductResult(like)
        }

        /**
         * Left empty, so this subscriber does nothing when dissMissShowDialog is called.
         */
        protected override fun dissMissShowDialog() {
        }
    }

    /**
     * isLoadMore chooses between appending a page (true) and replacing the adapter data (false).
     */
    inner class WishListSubscriber(var isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        protected override fun onHandleSuccess(result: List<ProductEntity>?) {
            if (this@WishListActivity.isFinishing) {
                return
            }
            // The adapter and layoutManager are created on the first successful response; from
            // then on the scroll listener can compute visible items and the mAdapter!! calls below
            // are non-null.
            if (mAdapter == null) {
                mAdapter = ProductWishListAdapter(this@WishListActivity, "wishlist", "1", "11", "wishlist", pageStringTitle)
                layoutManager = RecyclerViewHelper.StaggeredLayoutDisplayV2(rcv_product, mAdapter)
                // Each like button asks for confirmation in a type 2 dialog before anything is
                // sent.
                mAdapter?.setOnLikeClickListener { position, id, like ->
                    val dialogEntity = DialogEntity(getString(R.string.delete_item),
                            getString(R.string.delete_item), getString(R.string.confirm), getString(R.string.cancel), 2)
                    showDialog(dialogEntity, LikeEntity(position, id, like, false))
                }
                // Adds the product to the cart when it has a non-empty id; the result listener is
                // left empty.
                mAdapter?.setOnBuyClickListener { productEntity, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent ->
                    if (productEntity != null) {
                        if (!TextUtils.isEmpty(productEntity.id)) {
                            val productId = productEntity.id
                            addGoodsToShoppingcart(productId, false, true, object : AddGoodToShoppingCartListener {
                                override fun goodToShoppingcartListener(isSuccess: Boolean, v: VariantEntity?, num: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {}
                            }, "收藏页", pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, true, "")
                        }
                    }
                }
            }
            if (result != null) {
                // Each returned id is added to the session's wish-list set once.
                for (productEntity in result) {
                    if (!BaseApplication.getMessSession().allWannalistIds.contains(productEntity.id)) {
                        BaseApplication.getMessSession().allWannalistIds.add(productEntity.id)
                    }
                }
                // The more_choice exposure is logged only for a fresh, non-empty first page.
                if (!isLoadMore && !result.isEmpty()) {
                    AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist", "收藏夹页", "", "more_choice"))
                }
            }
            val lstInfoList: MutableList<ProductEntity> = ProductListViewItem.getLstInfoList(this@WishListActivity, result as ArrayList<ProductEntity>) as ArrayList<ProductEntity>
            AmazonEventNameUtils.ProductListRefresh()
            if (!isLoadMore) {
                mAdapter!!.setData(result)
                mAdapter?.notifyDataSetChanged()
            } else {
                if (!lstInfoList.isEmpty()) {
                    mAdapter!!.addMoreData(lstInfoList)
                }
            }
            // Advances the offset by the page size; for example, a page of 26 gives skip 26 for
            // the next request.
            if (!lstInfoList.isEmpty()) {
                skip += lstInfoList.size
            }
            // A page of fewer than 10 items, for example 7, ends paging: the footer shows status 1
            // and isLoadingMore becomes true.
            if (lstInfoList.size < 10) {
                if (mAdapter != null) {
                    mAdapter!!.setFooterStatus(1)
                }
                isLoadingMore = true
            }
            isLoading = false
            this@WishListActivity.srl.isRefreshing = false
            // A fresh load clears deleteIds because a new list replaced the old rows.
            if (!isLoadMore) {
                this@WishListActivity.deleteIds.clear()
            }
        }

        protected override fun dissMissShowDialog() {
        }

        /**
         * Shows the server's message, unlocks paging and stops the spinner, so pull-to-refresh and
         * scrolling can try again.
         */
        protected override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (this@WishListActivity.isFinishing) {
                return
            }
            showSnackBar(e?.result)
            isLoading = false
            this@WishListActivity.srl.isRefreshing = false
        }

        /**
         * Unlocks paging and stops the spinner without showing a message.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (this@WishListActivity.isFinishing) {
                return
            }
            isLoading = false
            this@WishListActivity.srl.isRefreshing = false
        }
    }
}
