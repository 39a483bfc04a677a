package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.utils.CenterLayoutManager
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.CollectionTagFilterSelectionAdapter
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {
    lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding


    private var unit:String? = null;
    private var mFilter: FilterEntity? = null
    private var filterTags: FilterItemEntity? = null
    private var mCollectionTagFilterSelectionAdapter:CollectionTagFilterSelectionAdapter? = null
    private var centerLayoutManager:CenterLayoutManager? = null

    private var maxPriceValue = 0
    private var maxPriceStr: String? = null
    private var viewdrawerAdapter: ViewDrawerFilterAdapter? = null
    private var maxMoney = 100


    internal var filter: FilterEntity? = null

    override fun filter(filter: FilterEntity?) {
        filter?.let {
            if (filter.maxPrice != null ) {
                var maxPrice = filter.maxPrice.amount
                maxPriceStr = isEmptyNoBlankDef(maxPrice,"100")
            } else {
                maxPriceStr = "100"
            }
        }
        // Runs before the null check, so a null filter still refreshes, with maxPriceStr left as
        // it was.
        refresh()
        if (filter == null) return
        mFilter = filter
        // Hidden items are pruned only when there are at least two; a lone item stays even if not
        // displayed. Stepping i back after removeAt keeps the element that shifts into slot i from
        // being skipped.
        if (filter.filterItems.size >= 2) {
            var i = 0
            while (i < mFilter!!.filterItems.size) {
                if (!mFilter!!.filterItems[i].isDisplay) {
                    mFilter!!.filterItems.removeAt(i)
                    i--
                }
                i++
            }
        }
         // Only the first "tags" item is taken out of the list. The loop breaks right after the
         // removal, so the iterator is never advanced over the changed list.
         for (entity in mFilter!!.filterItems) {
                if (entity.fieldName == "tags") {
                    filterTags = entity
                    mFilter!!.filterItems.remove(entity)
                    break
                }
            }

        if(filterTags!=null && filterTags!!.selections!=null){
            if(filterTags!!.selections.size>0){
                // true when at least one tag has no image
                var bol_no_img = false;
                for(entity in  filterTags!!.selections){
                    if(TextUtils.isEmpty(entity.getImageUrl())){
                        bol_no_img = true;
                        break;
                    }
                }
                // If even one tag has no image, every tag is shown as the plain horizontal list.
                // Otherwise the image list from initTagView is used. Only one of the two lists is
                // visible at a time.
                if(bol_no_img){
                    viewDataBinding.recyclerTags.setLayoutManager(HsWrapContentLayoutManager(this@CollectionActivity, RecyclerView.HORIZONTAL, false))
                    var hotCollectionAdapter = HotCollectionAdapter(filterTags!!.selections, this@CollectionActivity)
                    hotCollectionAdapter.setEntityArrayList(filterTags!!.selectionEntity);
                    viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapter)
                    viewDataBinding.recyclerTags.setVisibility(View.VISIBLE)
                    hotCollectionAdapter.setOnButtonClickListener(object : HotCollectionAdapter.updataProductFilterColltion {
                        override fun updateProduct() {
                            createFilter()
                            refresh()
                        }
                    })
                    // 标签列表不显示的判断
                    var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                    if(rvChangeRecyclerView!=null){
                        rvChangeRecyclerView.setVisibility(View.GONE)
                    }
                    // Dropped so the plain list's setup does not keep this adapter around.
                    mCollectionTagFilterSelectionAdapter = null
                } else {
                    // 标签列表
                    var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                    if(rvChangeRecyclerView!=null){
                        rvChangeRecyclerView.setVisibility(View.VISIBLE)
                    }
                    viewDataBinding.recyclerTags.setVisibility(View.GONE) // tags列表隐藏

                    this.initTagView()
                    // Clears the adapter's selection state before the new tag selections are
                    // loaded.
                    if(mCollectionTagFilterSelectionAdapter!=null){
                        mCollectionTagFilterSelectionAdapter!!.setSelectStatus(false)
                    }
                    if(mCollectionTagFilterSelectionAdapter!=null)
                    mCollectionTagFilterSelectionAdapter!!.setList(filterTags!!.selections)
                }
            }else{
                viewDataBinding.recyclerTags.setVisibility(View.GONE)
                var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                if(rvChangeRecyclerView!=null){
                    rvChangeRecyclerView.setVisibility(View.GONE)
                }
            }
        }else{
            viewDataBinding.recyclerTags.setVisibility(View.GONE)
            var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
            if(rvChangeRecyclerView!=null){
                rvChangeRecyclerView.setVisibility(View.GONE)
            }
        }

        // Checked after hidden and "tags" items are removed, so the two headings name the first
        // two remaining filters.
        if (mFilter!!.filterItems.size > 1) {
            viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter!!.filterItems[0].fieldName))
            viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter!!.filterItems[1].fieldName))
        }
        viewdrawerAdapter = ViewDrawerFilterAdapter(this);
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(HsWrapContentLayoutManager(this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewdrawerAdapter);
        viewdrawerAdapter!!.setProductEntities(mFilter?.filterItems);
        maxPriceValue = mFilter!!.getMaxPrice()
        // A max price of 0 falls back to 100, so the seek bar never gets an empty range.
        if (mFilter!!.getMaxPrice() == 0) {
            maxPriceValue = 100
        }
        if (!TextUtils.isEmpty(unit)) {
            // "€" goes after the number and any other unit goes before it, e.g. 250 gives
            // "0€"/"250€" or "$0"/"$250". Nothing is written when unit is empty.
            if (unit.equals("€")) {
                viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit)
                viewDataBinding.viewFilter.tvPerceV2.setText(maxPriceValue.toString() + unit)
            } else {
                viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0")
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPriceValue)
            }
        }
        maxMoney = maxPriceValue
        // Both thumbs are reset to the full 0..maxMoney span, so any earlier price selection is
        // dropped.
        viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0f, maxMoney.toFloat())
        viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0f, maxMoney.toFloat())


    }

    /**
     * A failed filter load still refreshes the product list.
     */
    override fun filtererror() {
        refresh()
    }

    /**
     * The adapter is built only once. The layout manager and adapter are attached only when the
     * list has none, so repeated calls keep the existing ones. centerLayoutManager stays null if
     * the list already had a layout manager.
     */
    private fun initTagView() {
        if(mCollectionTagFilterSelectionAdapter==null){
            mCollectionTagFilterSelectionAdapter = CollectionTagFilterSelectionAdapter()
            mCollectionTagFilterSelectionAdapter!!.setOnItemClickListener { adapter, view, position ->
                try{
                    var filterSelectionEntity = adapter.getItem(position) as FilterSelectionEntity
                    filterSelectionEntity.hasSelected = !filterSelectionEntity.hasSelected
                    adapter.notifyItemChanged(position)
                    // A scroll failure is caught on its own, so the selection below is still
                    // applied.
                    try{
                        if(centerLayoutManager!=null){
                            centerLayoutManager!!.smoothScrollToPosition(viewDataBinding.rvChangeRecyclerView, RecyclerView.State(), position)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    try{
                        // selectionEntity is rebuilt from every item with hasSelected set, in
                        // adapter order, so it always mirrors the current toggles.
                        if(getFilterTags()!!.selectionEntity == null) {
                            var selectEntity = ArrayList<FilterSelectionEntity> ()
                            getFilterTags()!!.selectionEntity = selectEntity;
                        }else{
                            getFilterTags()!!.selectionEntity?.clear();
                        }
                        if(adapter.getData()!=null){
                            adapter.getData().forEach {
                                if((it as FilterSelectionEntity).hasSelected){
                                    getFilterTags()!!.selectionEntity?.add(it);
                                }
                            }
                        }
                        createFilter()
                        refresh()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        if(viewDataBinding.rvChangeRecyclerView!=null){
            val layoutManager:RecyclerView.LayoutManager?  = viewDataBinding.rvChangeRecyclerView.getLayoutManager()
            val adapter: RecyclerView.Adapter<*>? = viewDataBinding.rvChangeRecyclerView.getAdapter()
            if (layoutManager == null) {
                centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
                viewDataBinding.rvChangeRecyclerView.setLayoutManager(centerLayoutManager)
            }
            if (adapter == null) {
                viewDataBinding.rvChangeRecyclerView.setAdapter(mCollectionTagFilterSelectionAdapter)
            }
        }
    }
}
