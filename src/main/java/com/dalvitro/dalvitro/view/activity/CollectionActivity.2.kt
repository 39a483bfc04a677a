package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.CollectionTagFilterSelectionAdapter
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.greenrobot.eventbus.EventBus

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {

    private var totalDy = 0

    internal lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding

    private var layoutManager: StaggeredGridLayoutManager? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    var unit: String? = null// 货币
    internal var filter: FilterEntity? = null
    val productList: MutableList<ProductEntity> = mutableListOf()

    private var mFilter:FilterEntity?=null
    internal var giftCount: Int = 0
    internal var canBuyGift: Boolean = false
    internal var raffle: Boolean = false
    internal var selectView:Boolean = false

    private var productEntity: ProductEntity? = null
    private var maxPriceValue:Int = 0
    var minMoney:Int = 0 // 最低价
    private var viewdrawerAdapter: ViewDrawerFilterAdapter?=null
    private var mCollectionTagFilterSelectionAdapter: CollectionTagFilterSelectionAdapter?=null


    private var mCurrentY = 0 //当前移动Y坐标
    private var mMoveBoolean = false //是否移动状态
    private var mFirstY = 0 //第一次点击的Y轴
    private var mMoveY = 0 //已经移动的距离

    override fun Tag(): String {
        return CollectionActivity::class.java.canonicalName
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    /*获得最后可见item的位置集合，有可能有多列，数值都不减1*/
                    val lastVisibleItems: IntArray = IntArray(3)
                    layoutManager!!.findLastCompletelyVisibleItemPositions(lastVisibleItems)
                    var lastVisibleItem1:Int = Math.max(lastVisibleItems[0], lastVisibleItems[1])
                    var lastVisibleItem2:Int = Math.max(lastVisibleItems[2], lastVisibleItem1)
                    /*获得最后可见item的位置*/
                    val lastVisibleItem: Int = lastVisibleItem2

                    // Loads more only when the last completely visible item is the final adapter
                    // position. For example, with 20 items the last visible item must be 19.
                    if (recyclerView.layoutManager!!.getItemCount() - 1 === lastVisibleItem) {
                        loadMore()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // totalDy is the running sum of every dy since the listener was added. The go-top
            // button appears once it exceeds UIUitls.height.
            totalDy += dy
            val scrollLimitHeight = UIUitls.height
            if (totalDy > scrollLimitHeight) {
                viewDataBinding.ibGotop.visibility = View.VISIBLE
            } else {
                viewDataBinding.ibGotop.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_detail_nofoot_double_seek
    }

    override fun setStatusBar() {
    }

    override fun initInject() {
        getActivityComponent().inject(this)
        // The view is attached only after inject, which is what supplies mPresenter.
        mPresenter!!.attachView(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding must be assigned before any of the views below are read from it.
        viewDataBinding = getViewDataBinding() as ActivityCategoryDetailNofootDoubleSeekBinding
        mMultiStateView = viewDataBinding!!.multiState
        tv_modify = viewDataBinding!!.includeToolbar!!.tvModify
        tv_title = viewDataBinding!!.includeToolbar!!.tvTitle
        ib_setting = viewDataBinding!!.includeToolbar!!.ibSetting
        tv_recommend = viewDataBinding!!.includeGifts!!.tvRecommend

        // 设置Toolbar属性
        setToolBar(viewDataBinding!!.includeToolbar!!.toolBar, "", true)

        if (tv_title != null) {
            // A single space keeps the title blank while the view still has text.
            tv_title!!.text = " "
            tv_title!!.textSize = 18f
        }
    }

    private fun initEvent() {
        EventBus.getDefault().register(this)
        mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle,
             this,pageShenceTitle,resourceShencePosition,resourceShenceType, resourceShenceContent, pageStringTitle)
        mAdapter!!.setShenceIntentInfo(pageShenceTitle, resourceShencePosition,resourceShenceType, resourceShenceContent)
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding!!.rcvProduct, mAdapter)
        mAdapter!!.setCollectionID(intent.getStringExtra("id"))
        raffle = intent.getBooleanExtra("raffle", false)
        mAdapter!!.setFromPage(intent.getStringExtra("fromPage"))
        // fromPage falls back to "menu" when the intent carries no value.
        if (intent.getStringExtra("fromPage") != null){
            mAdapter!!.setFromPage(intent.getStringExtra("fromPage"))
        }else{
            mAdapter!!.setFromPage("menu")
        }
        mAdapter!!.setCollectionString("collection")
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(intent.getStringExtra("id"),"collection")

        getDataDollect()
        viewDataBinding!!.viewFilter.lineTouch.setOnClickListener {
            //  吞噬所有点击，拦截继续向下传递
        }

        val ibCartNumber= findViewById<NotificationView>(R.id.ib_bag)

        ibCartNumber.visibility = View.VISIBLE
        ibCartNumber.setOnClickListener {
                startActivity(Intent(this, ShoppingCartGeekoActivity::class.java))
        }
        viewDataBinding!!.linerSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        viewDataBinding!!.viewFilter.ivFilterClose.setOnClickListener {
            if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }

        // The icon starts at 180°, the same angle used when llPrice is shown.
        viewDataBinding!!.viewFilter.ivPrice.animate().rotation(180f);
        viewDataBinding!!.viewFilter.llTitle.setOnClickListener {

            // Only GONE and VISIBLE are toggled, so a section left INVISIBLE stays as it is.
            when (viewDataBinding!!.viewFilter.llPrice.getVisibility()) {
                View.GONE -> {
                    viewDataBinding!!.viewFilter.llPrice.setVisibility(View.VISIBLE)
                    viewDataBinding!!.viewFilter.ivPrice.animate().rotation(180f);

                }
                View.VISIBLE -> {
                    viewDataBinding!!.viewFilter.llPrice.setVisibility(View.GONE)
                    viewDataBinding!!.viewFilter.ivPrice.animate().rotation(0f);
                }
            }
        }

        viewDataBinding!!.rcvProduct.addOnScrollListener(ScrollListener())

        // The listener always returns false, so the RecyclerView still receives every event and
        // scrolls normally; this code only watches the gesture to toggle the tag selection bar.
        viewDataBinding!!.rcvProduct.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //设置当前移动状态为false
                        mMoveBoolean = false
                    }
                    MotionEvent.ACTION_MOVE ->
                        try {
                            if(viewDataBinding!!.rcvProduct != null){
                                // The start point comes from the list's own recorded touch Y, not
                                // from ACTION_DOWN, so the difference below is measured from where
                                // the gesture began.
                                mFirstY =  viewDataBinding!!.rcvProduct.getTouchPointY()
                                mCurrentY =  motionEvent!!.getY().toInt()
                                // A positive difference means the finger moved down. The bar is
                                // turned off once the drag passes 100dp, or at any distance while
                                // the list is within 100dp of the top. An upward drag of more than
                                // 100dp turns it back on. Each branch checks the current state
                                // first, so setSelectStatus is only called on a real change.
                                if (mCurrentY - mFirstY > 0) {
                                    if ((Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(100) || totalDy < UIUitls.dip2px(100)) && mCollectionTagFilterSelectionAdapter != null && mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                                        mCollectionTagFilterSelectionAdapter?.setSelectStatus(false);
                                    }
                                } else {
                                    if (Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(100) && mCollectionTagFilterSelectionAdapter != null && !mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                                        mCollectionTagFilterSelectionAdapter?.setSelectStatus(true);
                                    }
                                }
                            }

                            // Records the cumulative scroll at the last move. mMoveBoolean marks
                            // that a drag happened since ACTION_DOWN.
                            mMoveY = totalDy
                            mMoveBoolean = true
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    MotionEvent.ACTION_UP -> {
                    }
                }
                return false;
            }
        })

        viewDataBinding!!.includeToolbar?.ibBack?.let {
            it.setOnClickListener {
                finish()
            }
        }
        viewDataBinding!!.viewFilter?.tvClear?.let {
            it.setOnClickListener {

                minMoney = 0
                // The filter is created if absent so the price reset below always applies. Because
                // filter is non-null by then, the closing let always runs refresh().
                if (filter==null){
                    filter = FilterEntity()
                }
                filter?.let {filter ->
                    if (filter.filterItems != null) {
                        filter.filterItems!!.clear();
                    } else {
                        filter.filterItems = ArrayList()
                    }
                }
                mFilter?.let {
                    // mFilter.filterItems must be non-null whenever mFilter is set. Only the
                    // selections are cleared, and the items themselves stay.
                    var size: Int = it.filterItems!!.size;

                    for (i in 0 until size) {
                        if (mFilter?.filterItems!!.get(i) != null){
                            if (mFilter?.filterItems!!.get(i).selectionEntity != null) {
                                mFilter?.filterItems!!.get(i).selectionEntity!!.clear();
                            }
                        }
                    }
                }
                viewdrawerAdapter?.let {
                    it.notifyDataSetChanged();
                }
                if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
                }
                // The euro sign goes after the amount and any other unit goes before it. With
                // maxPriceValue 200, "€" gives "0€" and "200€", while "$" gives "$0" and "$200".
                if (!TextUtils.isEmpty(unit)) {
                    if (unit.equals("€")) {
                        viewDataBinding!!.viewFilter.tvPerceV1.text = "0" + unit
                        viewDataBinding!!.viewFilter.tvPerceV2.text = maxPriceValue.toString() + unit
                    } else {
                        viewDataBinding!!.viewFilter?.tvPerceV1?.text = unit + "0"
                        viewDataBinding!!.viewFilter?.tvPerceV2?.text = unit + maxPriceValue.toString()
                    }
                }
                // Range and progress are both reset to the full 0..maxPriceValue span, so the seek
                // bar matches the price labels above.
                viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setRange(0f, maxPriceValue.toFloat());
                viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setProgress(0f, maxPriceValue.toFloat());
                filter?.let { filter ->
                    filter.startPrice = "0"
                    filter.endPrice = maxPriceValue.toString()
                    refresh()
                }
            }
        }


        viewDataBinding!!.viewFilter?.tvApply?.let {
            it.setOnClickListener {
                // The filter is rebuilt before refresh() so the reload uses the drawer's current
                // selections.
                createFilter()
                if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
                }
                refresh()
            }
        }
        viewDataBinding!!.llRefine?.let {
            it.setOnClickListener {
                viewDataBinding!!.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        viewDataBinding!!.llSort.setOnClickListener {
            showSortList()
        }
        if (mAdapter!= null){
            mAdapter!!.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.OnButtonClickListener {
                override fun onBuy(it: ProductEntity, position: Int, pageShenceTitle: String, resourceShencePosition: String, resourceShenceType: String, resourceShenceContent: String) {
                    // Buys directly unless gifts can be bought, the gift view is selected and at
                    // least one gift is counted. In that case the user must confirm in the dialog
                    // first.
                    if (!canBuyGift || !selectView || giftCount < 1) {
                        addBuy(it, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
                    } else {

                        val dialog = SimpleMessageSearchDialog.forMessage(
                            getString(R.string.sorry_only_choose), getString(R.string.free_gifts), getString(R.string.cancel), getString(R.string.confirm))
                        dialog.setOnFinishClick(BuyFinishClickListener(this@CollectionActivity, it, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent))
                        dialog.show(fragmentManager, "search")
                    }
                }
                override fun onLogin() {
                    startActivity(Intent(this@CollectionActivity, LoginBtfeelActivity::class.java))
                }

                override fun onLike(position: Int, id: String, isLike: Boolean) {
                    getCollectionPresenter().productLike(position, id, isLike)
                }
            })
        }
        viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // This only updates minMoney, maxMoney and the labels. The filter itself is not
                // touched until Apply.
                minMoney = leftValue.toInt()
                maxMoney = rightValue.toInt()
                if (unit.equals("€")) {
                    viewDataBinding!!.viewFilter?.tvPerceV1?.text = minMoney.toString() + unit
                    viewDataBinding!!.viewFilter?.tvPerceV2?.text = maxMoney.toString() + unit
                } else {
                    viewDataBinding!!.viewFilter?.tvPerceV1?.text = unit + minMoney.toString()
                    viewDataBinding!!.viewFilter?.tvPerceV2?.text = unit + maxMoney.toString()
                }
            }
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        // The gift tab and the recommend tab both switch selectView, update the indicator and
        // reload the list.
        viewDataBinding!!.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setOnClickListener {
            selectView = true
            isGiftView()
            showIndicator()
            refresh()
        }
        viewDataBinding!!.includeGifts.findViewById<TextView>(R.id.tv_recommend).setOnClickListener {
            selectView = false
            isGiftView()
            showIndicator()
            refresh()
        }
        // Returns to the recommend list without moving the indicator.
        viewDataBinding!!.tvAdd.setOnClickListener {
            selectView = false
            isGiftView()
            refresh()
        }

        viewDataBinding!!.smartRefrshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })


        viewDataBinding!!.flCloseViewPromotion?.let {
            it.setOnClickListener {
                // The saved entry is given 86400, a day's worth of seconds, before the promotion
                // icon is hidden.
                AcacheUtils.saveMmkvAcache("levitated_sphere", "levitated_sphere", 86400)
                promotionIconVisiableOrNot(false)
            }
        }
    }

}
