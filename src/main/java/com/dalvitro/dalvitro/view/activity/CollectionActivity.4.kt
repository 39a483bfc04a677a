package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.utils.AnimationUtil
import com.dalvitro.dalvitro.utils.CountDownSuspensionUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.adapter.SingleChoiceV2Adapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import java.util.ArrayList

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(),
    ProductCollecionFilterView, ScreenAutoTracker {

    private lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding

    private var mFilter: FilterEntity? = null
    private var mFilterList: List<FilterSelectionEntity>? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var filterTags: FilterItemEntity? = null
    private var selectView = false
    private var canBuyGift = false//是否可以领取礼品
    private var parentSkus = ""//tag的skus
    private var collectionId: String? = null//专题Id
    private var giftCount = 0//可领礼品的数量
    private var giftWarnMsg: String? = null
    private var minMoney = 0//最小价格
    private var maxMoney = 100//最大价格

    private fun showSortList() {
        // Without sort options there is nothing to show, so no popup is created.
        if (mFilterList == null) {
            return
        }
        val context: Context = this@CollectionActivity
        val lay = LayoutInflater.from(context).inflate(R.layout.sortby_popowindows, null)
        val window = PopupWindow(lay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val sortListAdapter = SingleChoiceV2Adapter(mFilterList!!, context)
        lay.findViewById<ListView>(R.id.list_sortby).adapter = sortListAdapter
        lay.findViewById<ListView>(R.id.list_sortby).dividerHeight = 0
        lay.findViewById<ListView>(R.id.list_sortby).setOnItemClickListener { parent, view, position, id ->
            sort = position
            createFilter()
            sortListAdapter.setSelect(position)
            refresh()
            window.dismiss()
        }

        // Reopening the popup highlights the row chosen last time.
        sortListAdapter.setSelect(sort)
        window.isTouchable = true
        // Touching the background dismisses the popup. Returning false lets the touch carry on to
        // other handlers.
        lay.findViewById<LinearLayout>(R.id.liner_01).setOnTouchListener { v, event ->
            if (window.isShowing) {
                window.dismiss()
            }
            return@setOnTouchListener false
        }

        // Returning false means the popup does not swallow touches itself, so they reach its own
        // views.
        window.setTouchInterceptor { v, event ->
            return@setTouchInterceptor false
        }
        lay.findViewById<LinearLayout>(R.id.liner_01).setOnTouchListener { v, event ->
            if (window.isShowing) {
                window.dismiss()
            }
            return@setOnTouchListener false
        }
        //弹窗消失监听
        window.setOnDismissListener {

        }

        window.showAsDropDown(viewDataBinding.llSort)
    }

    private var tagShenceStr = ""//神策上报 tag
    private var filterStr: String? = ""//神策上报 filter
    private var sort = 0
    //创建请求过滤参数
    private fun createFilter() {
        // The new entity is assigned to filter before it is filled, so filter and entity are the
        // same object and every field set below lands in the request parameters.
        var entity = FilterEntity()
        this.filter = entity
        entity?.filterItems = ArrayList<FilterItemEntity>()
        if (mFilterList != null) {
            // The sorter is sent only once a sort list exists. It carries the index of the chosen
            // row, not its value.
            entity.sorter = sort.toString()
        }
        // parentSkus is left unset while empty, so an empty string is never sent.
        if (!TextUtils.isEmpty(parentSkus)) {
            entity.parentSkus = parentSkus
        }
        filterStr = ""
        if (mFilter != null) {
            mFilter?.let {
                if (it.filterItems != null) {
                    val size = it.filterItems.size
                    for (i in 0 until size) {

                        // Only items with at least one selection are copied into the request.
                        // Their values are also added to filterStr, each followed by a comma, so
                        // selections "a" and "b" give "a,b,".
                        if (it?.filterItems!!.get(i).selectionEntity.size > 0) {
                            val entity1 = FilterItemEntity()
                            entity1.fieldName = (it?.filterItems!!.get(i).fieldName)
                            entity1.selections = (it?.filterItems!!.get(i).selectionEntity)
                            entity?.filterItems!!.add(entity1)
                            try {
                                if (it?.filterItems!!.get(i).selectionEntity != null) {
                                    if (it?.filterItems!!.get(i).selectionEntity.size > 0) {
                                        for (se: FilterSelectionEntity in it?.filterItems!!.get(i).selectionEntity) {
                                            filterStr += "${se.value}" + ","

                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }

        }
        tagShenceStr = ""
        filterTags?.let {
            if (it.selectionEntity != null) {
                if (it.selectionEntity.size > 0) {
                    var entity1 = FilterItemEntity()
                    entity1.fieldName = (it.fieldName)
                    entity1.selections = (it.selectionEntity)
                    entity?.filterItems!!.add(entity1)
                    try {
                        if (it.selectionEntity != null) {
                            if (it.selectionEntity.size > 0) {
                                // Unlike filterStr, the tag values are joined without a trailing
                                // comma: "a" and "b" give "a,b".
                                for ((index, se) in it.selectionEntity.withIndex()) {
                                    if (index == it.selectionEntity.size - 1) {
                                        tagShenceStr += "${se.value}"
                                    } else {
                                        tagShenceStr += "${se.value}" + ","
                                    }

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

        // The price range is always sent. Until changed it is "0" to "100".
        entity.collectionId = collectionId
        entity.startPrice = minMoney.toString()
        entity.endPrice = maxMoney.toString()
    }

    private var filter: FilterEntity? = null//得到请求参数
    private var countDownSuspensionUtils: CountDownSuspensionUtils? = null
    private fun isGiftView() {
        // The label is always made visible. When a gift can be claimed, a count is appended and
        // capped at 1: giftCount 3 shows "(1/1)" and 0 shows "(0/1)".
        viewDataBinding.tvFreegift.setVisibility(View.VISIBLE)
        //count shown as (x/1), capped at 1
        if (canBuyGift) {
            viewDataBinding.tvFreegift.setText(Html.fromHtml(giftWarnMsg + "(" + (if (giftCount > 1) 1 else giftCount) + "/1)"))
        } else {
            viewDataBinding.tvFreegift.setText(Html.fromHtml(giftWarnMsg))//文字
        }


        viewDataBinding.tvAdd.setText(getString(R.string.add) + " >")
        //加购,加入礼品社
        viewDataBinding.tvAdd.setVisibility(View.GONE)
        // mAdapter must already be set, or the !! here throws.
        mAdapter!!.setGiftPrice(selectView)//设置$0.00

        if (selectView) {
            if (!canBuyGift) {
                viewDataBinding.tvAdd.setVisibility(View.VISIBLE)
            }
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setTextColor(resources.getColor(R.color.color_222222))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color.color_999999))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setBackgroundResource(R.drawable.text_underline)
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.text_underline_false)
        } else {
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setTextColor(resources.getColor(R.color.color_999999))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color.color_222222))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setBackgroundResource(R.drawable.text_underline_false)
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.text_underline)
        }
        mAdapter!!.setCanBuyGift(canBuyGift)
        mAdapter!!.setSelectView(selectView)
        mAdapter!!.setGiftWarnMsg(giftWarnMsg)
        // The adapter is refreshed only after all gift state has been pushed to it, so rows redraw
        // with consistent values.
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * 控制漂浮icon是否可见
     */
    private fun promotionIconVisiableOrNot(isVisiable: Boolean) {
        var logoFloatConfig = AcacheUtils.getMmkvAcache("levitated_sphere", "", "")
        // The floating icon is animated only when the "levitated_sphere" cache entry is empty and
        // the session has an icon image URL. Otherwise it is hidden.
        if (TextUtils.isEmpty(logoFloatConfig) && BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            // While the icon is sliding in, the countdown is stopped. When it slides out, a
            // countdown of 3 is started.
            openTimeDownOrSuspend(false)
            if (isVisiable) {
                AnimationUtil.with().rightMoveToViewLocation(viewDataBinding.llPromotion, 800)
            } else {
                AnimationUtil.with().moveToViewRight(viewDataBinding.llPromotion, 800)
                openTimeDownOrSuspend(true)
            }
        } else {
            if (viewDataBinding.llPromotion.getVisibility() == View.VISIBLE) {
                viewDataBinding.llPromotion.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 开启活动placed倒计时
     */
    private fun openTimeDownOrSuspend(openOrSuspend: Boolean) {
        // This repeats the icon check so the countdown never runs when no icon can be shown. In
        // that case any running countdown is stopped.
        if ((TextUtils.isEmpty(AcacheUtils.getMmkvAcache("levitated_sphere", "", ""))) && BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            if (openOrSuspend) {
                getCountDownSuspensionUtils()?.countDownTime(this@CollectionActivity, 3)
            } else {
                getCountDownSuspensionUtils()?.stopDisposable()
            }
        } else {
            getCountDownSuspensionUtils()?.stopDisposable()
        }
    }

    /**
     * loadMore passes true and refresh passes false. Both reuse the request built by createFilter.
     */
    private fun loadMore() {
        loadData(true)
    }

    private fun refresh() {
        loadData(false)
    }

}
