/*
 * Shows a zone's products in a staggered grid that loads in pages of 26, and lets the user filter
 * them by tab and add or remove products from the wishlist. The zone comes from the "zones" intent
 * extra, or from productRepository.crazyZone() when that extra is absent; either way
 * initSelectZone builds the tab popup and starts the first load. getCrazyProduct tracks the page
 * offset in skip and a busy flag in isLoading, and stamps each request with requestGeneration so
 * that ProductSubscriber ignores any reply that a newer request has superseded. Pull-to-refresh,
 * tab picks and grid clicks restart from offset 0, while downward scrolling appends the next page.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListPopupWindow

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.HasComponent
import com.dalvitro.dalvitro.internal.dl.components.BestCrazyComponent
import com.dalvitro.dalvitro.internal.dl.components.DaggerBestCrazyComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.CrazyZoneAdapter
import com.dalvitro.dalvitro.view.adapter.ShopFlashAdapter
import com.garrivan.domain.entity.ShopCrazyZone
import com.garrivan.domain.entity.ZoneProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.repository.ProductRepository
import com.rxjava.rxlife.RxLife

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_best_crazy_price.*

class BestCrazyPriceActivity : RxActivity<ShopCrazyZone>(), HasComponent<BestCrazyComponent> {
    // Null until the intent extra or ZonesSubscriber supplies it; the grid and popup click
    // handlers dereference it with !!, so they rely on it being set first.
    private var crazyZone: ShopCrazyZone? = null
    @Inject
    lateinit var productRepository: ProductRepository
    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase
    // Assigned in initialInjector; getComponent throws a NullPointerException if called before
    // that.
    private var crazyComponent: BestCrazyComponent? = null
    private var mAdapter: CrazyZoneAdapter? = null
    // True from the moment a request is issued until the current-generation subscriber succeeds,
    // completes or fails; it blocks load-more calls.
    private var isLoading = false
    // Offset of the next page; reset to 0 on refresh and advanced by each result's size, so two
    // full pages give 52.
    private var skip: Int = 0
    // Null or empty means the unfiltered allCrazyZoneProduct query; otherwise a collectionId taken
    // from a tab.
    private var selectId: String? = null
    private val tabs: MutableList<String> = mutableListOf()
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var shopFlashAdapter: ShopFlashAdapter? = null
    private var positionSelect = 0
    // Reused buffer sized to the span count, allocated on the first scroll and filled by
    // findLastVisibleItemPositions.
    private var last: IntArray? = null
    // Incremented by every request; each ProductSubscriber copies the value when it is built, and
    // callbacks carrying an older copy do nothing.
    private var requestGeneration = 0
    companion object {
        @JvmOverloads
        fun navigator(context: Context, selectId: String? = null, shopCrazyZone: ShopCrazyZone? = null, title: String? = null, positionSelect: Int? = null): Intent {
            // Null arguments are still put, so the "zones" extra is absent to getSerializableExtra
            // when no zone is passed, which makes initData fetch it.
            val intent = Intent(context, BestCrazyPriceActivity::class.java)
            intent.putExtra("id", selectId)
            intent.putExtra("zones", shopCrazyZone)
            intent.putExtra("title", title)
            intent.putExtra("positionSelect", positionSelect)
            return intent
        }
    }

    override fun getComponent(): BestCrazyComponent {
        return crazyComponent!!
    }

    // Injection must come before initData, which uses productRepository, and mAdapter must exist
    // before initEvent attaches its click listener.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_best_crazy_price)
        srl.setColorSchemeResources(R.color.colorAccent)
        initialInjector()
        mAdapter = CrazyZoneAdapter()
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rcv_product, mAdapter)
        initData()
        initEvent()
    }

    private fun initEvent() {
        ib_back.setOnClickListener {
            finish()
        }
        srl.setOnRefreshListener {
            getCrazyProduct()
        }

        rcv_product.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The per-span last positions are sorted to take the largest; e.g. with 2 spans at
                // [25, 26] and 26 products, it is 26, the item right after the last product.
                var lastVisibleItemPosition = 0
                if (layoutManager != null) {
                    if (last == null) {
                        last = IntArray(layoutManager!!.spanCount)
                    }
                    val lastPositions = layoutManager!!.findLastVisibleItemPositions(last)
                    Arrays.sort(lastPositions)
                    lastVisibleItemPosition = lastPositions[lastPositions.size - 1]
                }
                // Only downward scrolls that reach that trailing position qualify; products!!
                // throws if the adapter has no list yet.
                if (dy > 0 && lastVisibleItemPosition == mAdapter?.products!!.size) {
                    // A running request, a visible refresh spinner or an exhausted list all
                    // suppress the load-more call.
                    if (!isLoading && !srl.isRefreshing && !mAdapter!!.noMoreData) {
                        mAdapter?.setFooterStatus(0)
                        getCrazyProduct(false)
                    }
                }
            }
        })
        mAdapter?.onButtonClickListener = (object : CrazyZoneAdapter.OnButtonClickListener {
            override fun onLike(position: Int, id: String, like: Boolean) {
                likeProduct(position, id, like)
            }

            override fun onLogin() {
                startActivity(Intent(this@BestCrazyPriceActivity, LoginBtfeelActivity::class.java))
            }
        })
    }

    private fun initialInjector() {
        // Builds the component from the application component plus a ProductDataModule, then
        // inject fills the @Inject fields.
        crazyComponent = DaggerBestCrazyComponent
                .builder()
                .applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(getmContext(mContext)))
                .build()
        crazyComponent?.inject(this)
    }


    private fun initData() {
        selectId = intent.getStringExtra("id")
        val any = intent.getSerializableExtra("zones")
        // Defaults to the first tab when the extra is missing.
        positionSelect = intent.getIntExtra("positionSelect", 0)
        if (any == null) {
            val orderObservable = productRepository.crazyZone()
            execute(ZonesSubscriber(), orderObservable)
        } else {
            // With a passed zone the grid is built immediately; the other path does the same work
            // later in ZonesSubscriber.
            crazyZone = any as ShopCrazyZone
            shopFlashAdapter = ShopFlashAdapter(this, crazyZone!!.flashDealsTab)
            grid_view.adapter = shopFlashAdapter
            shopFlashAdapter!!.setSelectNumber(positionSelect)
            initSelectZone()
        }

        // Grid positions map directly to flashDealsTab indexes, unlike the popup, whose index 0 is
        // the "all" entry.
        grid_view.setOnItemClickListener { parent, view, position, id ->
            shopFlashAdapter!!.setSelectNumber(position)
            skip = 0
            shopFlashAdapter!!.setSelectNumber(position)
            selectId = crazyZone!!.flashDealsTab!![position].collectionId
            getCrazyProduct()
        }
        // When the zone is fetched, ZonesSubscriber later overwrites this title with the zone's
        // own title.
        if (intent.getStringExtra("title") != null) {
            tv_title.text = intent.getStringExtra("title")
        }
    }
    // Hides all five image/view pairs, then shows the pair for index 0 to 4; any other value
    // leaves all of them hidden.
    fun selectPostion(positon: Int) {
        img_flash_01.visibility = View.INVISIBLE
        img_flash_02.visibility = View.INVISIBLE
        img_flash_03.visibility = View.INVISIBLE
        img_flash_04.visibility = View.INVISIBLE
        img_flash_05.visibility = View.INVISIBLE
        view_flash_01.visibility = View.INVISIBLE
        view_flash_02.visibility = View.INVISIBLE
        view_flash_03.visibility = View.INVISIBLE
        view_flash_04.visibility = View.INVISIBLE
        view_flash_05.visibility = View.INVISIBLE
        when(positon) {

            0 ->{
                img_flash_01.visibility = View.VISIBLE
                view_flash_01.visibility = View.VISIBLE
            }
            1 ->{
                img_flash_02.visibility = View.VISIBLE
                view_flash_02.visibility = View.VISIBLE
            }
            2 ->{
                img_flash_03.visibility = View.VISIBLE
                view_flash_03.visibility = View.VISIBLE
            }
            3 ->{
                img_flash_04.visibility = View.VISIBLE
                view_flash_04.visibility = View.VISIBLE
            }
            4 ->{
                img_flash_05.visibility = View.VISIBLE
                view_flash_05.visibility = View.VISIBLE
            }
        }

    }

    private fun initSelectZone() {
        // Cleared first because this runs again whenever a zone arrives, which would otherwise
        // duplicate entries.
        tabs.clear()
        tabs.add(resources.getString(R.string.all))
        crazyZone!!.flashDealsTab.forEach {
            tabs.add(it.name)
        }
        if (!TextUtils.isEmpty(selectId)) {

        }
        val popupWindowType = ListPopupWindow(this)
        popupWindowType.setAdapter(ArrayAdapter(this,
                android.R.layout.simple_list_item_1, tabs))
        popupWindowType.isModal = true
        popupWindowType.anchorView = tv_type
        popupWindowType.width = resources.getDimension(R.dimen.x320).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindowType.setDropDownGravity(Gravity.BOTTOM)
        }
        tv_type.setOnClickListener {
            popupWindowType.show()
        }
        // Position 0 selects everything by emptying selectId; other positions are shifted down by
        // one to index flashDealsTab.
        popupWindowType.setOnItemClickListener { parent, view, position, id ->
            if (position == 0) {
                tv_type.text = resources.getString(R.string.all)
                selectId = ""
            } else {
                val flashDealsTab = crazyZone!!.flashDealsTab[position - 1]
                tv_type.text = flashDealsTab.name
                selectId = flashDealsTab.collectionId
            }
            skip = 0
            getCrazyProduct()
            popupWindowType.dismiss()
        }
        // Starts the first product load once the tabs exist.
        getCrazyProduct()
    }

    private fun likeProduct(position: Int, id: String, like: Boolean) {
        // The position travels with LikeSubscriber so that a failure can redraw that row.
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), this)
    }

    // Called from LikeSubscriber.onComplete; a like shows a snackbar with an action that opens
    // WishListActivity, and an unlike shows a plain message.
    private fun likeProductResult(like: Boolean) {
        if (like) {
            val listener: View.OnClickListener = View.OnClickListener {
                startActivity(Intent(this@BestCrazyPriceActivity, WishListActivity::class.java))
            }
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null)
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    private fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    // Defaults to a refresh; only the scroll listener passes false.
    private fun getCrazyProduct(refresh:Boolean = true) {
        // A load-more call made while another page is loading is dropped, not queued; a refresh
        // supersedes the request in flight.
        if (isLoading && !refresh) {
            return
        }
        if (refresh == true){
            // A refresh restarts at offset 0, resets the footer and shows the spinner before the
            // request is issued.
            skip = 0
            mAdapter?.setFooterStatus(0)
            srl.isRefreshing = true
        }
        val observable:Observable<BaseResponse<List<ZoneProductEntity>>>
        // Page size 26 here must match the full-page check in ProductSubscriber.
        if (TextUtils.isEmpty(selectId)) {
            observable = productRepository.allCrazyZoneProduct(skip, 26)
        } else {
            observable = productRepository.crazyZoneProduct(selectId, skip, 26)
        }
        isLoading = true
        // Incremented before the subscriber is constructed, so the new subscriber captures the new
        // value.
        requestGeneration++
        observable.subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this))
            .subscribeWith(ProductSubscriber(!refresh))

    }

    override fun onDestroy() {
        super.onDestroy()
        if (!TextUtils.isEmpty(selectId)) {
        }
    }

    // Sizes the grid to number columns, each column being the UIUitls.px2dip value of one fifth of
    // the screen width multiplied by density, with no stretching or spacing.
    private fun setHorizontalGridView(number: Int, gridView1: GridView) { // 在代码中设置GridView的属性。
        var dm = DisplayMetrics()
        dm = resources.displayMetrics
        val density = dm.density // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        val gridViewWidth = UIUitls.px2dip(dm.widthPixels / 5).toFloat() // 每个GridView条目的宽度，单位dp
        val params = LinearLayout.LayoutParams((number * gridViewWidth * density).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT)
        gridView1.layoutParams = params // 设置GridView的布局参数。
        gridView1.columnWidth = (gridViewWidth * density).toInt() // 设置每列的宽度。
        gridView1.horizontalSpacing = 0// 水平间距。
        gridView1.stretchMode = GridView.NO_STRETCH
        gridView1.numColumns = number // 设置列数。
    }

    // A null result leaves the screen untouched; on success, initSelectZone both builds the popup
    // and triggers the product load.
    inner class ZonesSubscriber() : BaseObserver<ShopCrazyZone>() {
        override fun onHandleSuccess(result: ShopCrazyZone?) {
            result?.let {
                crazyZone = result
                shopFlashAdapter = ShopFlashAdapter(this@BestCrazyPriceActivity, crazyZone!!.flashDealsTab)
                grid_view.adapter = shopFlashAdapter
                shopFlashAdapter!!.setData(crazyZone!!.flashDealsTab)
                tv_title.text = crazyZone!!.title
                initSelectZone()
            }
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }
         override fun dissMissShowDialog() {

         }
    }

    // Stale callbacks return early, so an old reply neither replaces the list nor clears the flags
    // of the newer request.
    inner class ProductSubscriber(var isLoadMore:Boolean):BaseObserver<List<ZoneProductEntity>>(){
        private val generation = requestGeneration
        override fun onHandleSuccess(result: List<ZoneProductEntity>?) {
            if (generation != requestGeneration) return
            isLoading = false
            // Null or empty marks the end of the list and leaves the shown products unchanged; the
            // spinner is still cleared in onComplete.
            if (result == null || result.isEmpty()) {
                mAdapter?.setFooterStatus(1)
                return
            }
            if (!isLoadMore) {
                // Replaces the list on refresh; the cast throws unless the result is an ArrayList,
                // and the view scrolls back to the top.
                mAdapter?.products = result as ArrayList<ZoneProductEntity>
                mAdapter?.notifyDataSetChanged()
                layoutManager?.scrollToPosition(0)
            } else {
                // Appends and notifies only the new range; e.g. 26 existing plus 26 new inserts 26
                // items at position 26.
                val preEnd = mAdapter?.products!!.size
                mAdapter?.products?.addAll(result)
                mAdapter?.notifyItemRangeInserted(preEnd, result.size)
            }
            skip += result.size
            // A short page ends paging; e.g. 10 items after skip 52 sets skip to 62 and the footer
            // to status 1.
            if (result.size < 26) {
                mAdapter?.setFooterStatus(1)
            }
        }

        override fun dissMissShowDialog() {

        }

        /**
         * Clears the spinner and the busy flag, but only for the current generation.
         */
        override fun onComplete() {
            super.onComplete()
            if (generation != requestGeneration) return
            srl.isRefreshing = false
            isLoading = false
        }
        /**
         * On a server or network error for the current request, shows the message and resets the
         * spinner and busy flag so that paging can resume.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (generation != requestGeneration) return
            showSnackBar(e?.result)
            srl.isRefreshing = false
            isLoading = false
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (generation != requestGeneration) return
            showSnackBar(getString(R.string.net_unavailable))
            srl.isRefreshing = false
            isLoading = false
        }
    }

    inner class LikeSubscriber(var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {
        override fun onHandleSuccess(result: Any?) {
            // Sets the id's membership in the session wishlist set from the requested like value.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id)
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id)
            }
        }
        /**
         * On failure, redraws the row at position so that it is rebuilt from the adapter's data.
         */
        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            showSnackBar(e.result)
            refreshItem(position)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
            refreshItem(position)
        }

        override fun onComplete() {
            super.onComplete()
            likeProductResult(like)
        }

        override fun dissMissShowDialog() {

        }
    }
}
