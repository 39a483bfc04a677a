/*
 * Shows a dialog that lists the filter groups of a FilterEntity given before display, one row of
 * selectable options per group, plus a checkbox for an overseas-first sort that appears only when
 * the session has an oversea entry. FilterAdapter binds each group's layout and records it in
 * flexLayouts by adapter position. On Apply, applyFilter reads the selected indices from those
 * layouts and builds a new FilterEntity holding only groups with at least one selection. It hands
 * that entity to the listener and closes the dialog. setFilterEntity must be called before Apply
 * is tapped, because applyFilter reads the entity with no null check.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.DialogFilterViewBinding;
import com.dalvitro.dalvitro.databinding.ItemFilterViewBinding;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterDialogJavaVersion extends DialogFragment {

    /**
     * Receives the entity built by applyFilter; when it is null, Apply only dismisses the dialog.
     */
    private OnFilterApplyListener onFilterApply;
    private FilterAdapter mAdapter;
    /**
     * Source groups and options, read by the adapter and by applyFilter; nothing here changes it.
     */
    private FilterEntity filterEntity;
    /**
     * Entry i holds the layout currently bound to position i, or null if none. applyFilter pairs
     * entry i with filterItems.get(i).
     */
    private List<CustomFlexLayout> flexLayouts=new ArrayList<>();
    private DialogFilterViewBinding mViewBinding;

    public void setOnFilterApply(OnFilterApplyListener onFilterApply) {
        this.onFilterApply = onFilterApply;
    }

    public void setFilterEntity(FilterEntity filterEntity) {
        this.filterEntity = filterEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and applyFilter reach the checkbox
        // through it. The Apply subscription below takes only the first click in each 500 ms
        // window, so a quick double tap builds and delivers the filter once.
        mViewBinding =DialogFilterViewBinding.inflate(inflater,container,false);
        // 申请按钮和关闭按钮事件
        RxView.clicks(mViewBinding.includeToolbar.tvApply).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> applyFilter());
        // Close dismisses without calling the listener; the state-loss variant avoids the
        // exception a plain dismiss throws after the host's state is saved.
        RxView.clicks(mViewBinding.includeToolbar.ibClose).subscribe(o -> dismissAllowingStateLoss());
        mAdapter = new FilterAdapter();
        mViewBinding.rcvFilter.setAdapter(mAdapter);
        mViewBinding.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(getActivity()));
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an entity nothing below runs and getItemCount reports zero rows.
        if (filterEntity != null) {
            // getItemCount reads filterEntity at call time, so this makes the adapter pick up an
            // entity set after the adapter was attached.
            mAdapter.notifyDataSetChanged();
            mViewBinding.cbUsInventory.setChecked(filterEntity.selectSorter);
            // 如果配置了优先海外（美国仓）显示这个item, 不然隐藏，显示的内容也交由服务端返回的text显示
            if (BaseApplication.getMessSession().oversea != null) {
                mViewBinding.llDomesticFirst.setVisibility(View.VISIBLE);
                mViewBinding.tvOversea.setText(BaseApplication.getMessSession().oversea.label);
            } else {
                mViewBinding.llDomesticFirst.setVisibility(View.GONE);
            }

        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 应用筛选-获取筛选信息并回调至外部
     */
    private void applyFilter() {
        // A new entity is built rather than editing the source, so the groups and options shown
        // stay as they were.
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.filterItems = new ArrayList<>();

        // 获取美国仓优先状态，只有选中且配置了海外仓才能设置排序参数
        if (mViewBinding.cbUsInventory.isChecked() && BaseApplication.getMessSession().oversea != null) {
            // sorter is set only when the box is checked and an oversea entry exists; otherwise it
            // keeps its default.
            filterEntity.sorter = BaseApplication.getMessSession().oversea.value;
        }

        // The category and menu ids are carried over unchanged so the receiver gets them with the
        // selections.
        filterEntity.productCategoryId = this.filterEntity.productCategoryId;
        filterEntity.menuId = this.filterEntity.menuId;

        // Example: groups A, B and C with flexLayouts [L0, null, L2]; L0 has indices [1, 3]
        // selected and L2 has none. The result holds only A, with A.selections[1] and
        // A.selections[3]; B has no layout and C has no selection.
        for (int i = 0; i < this.filterEntity.filterItems.size(); i++) {
            FilterItemEntity filterItemEntity=new FilterItemEntity();
            FilterItemEntity filterItem = this.filterEntity.filterItems.get(i);
            filterItemEntity.title=filterItem.title;
            filterItemEntity.fieldName=filterItem.fieldName;
            // A group whose row is not bound to a layout is left out.
            if (flexLayouts.size() > i && flexLayouts.get(i) != null) {
                CustomFlexLayout flexLayout = flexLayouts.get(i);
                ArrayList<Integer> selectItems = flexLayout.getSelectItems();
                ArrayList<FilterSelectionEntity> tempSelections = new ArrayList<>();
                for (int j = 0; j < selectItems.size(); j++) {
                    Integer selectIndex = selectItems.get(j);
                    // The index is a position in this group's selections list, the same list
                    // passed to addAllView when the row was bound.
                    FilterSelectionEntity selectionEntity = filterItem.selections.get(selectIndex);
                    tempSelections.add(selectionEntity);
                }
                // Groups with nothing selected are dropped, so an empty filterItems list means no
                // filters were chosen.
                if (tempSelections.size()!=0) {
                    filterItemEntity.selections = tempSelections;
                    filterEntity.filterItems.add(filterItemEntity);
                }
            }
        }
        if (onFilterApply != null) {
            onFilterApply.onApply(filterEntity);
        }
        // Dismissal happens after the callback, whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the change to the analytics helper, as onPause, onResume and setUserVisibleHint
        // below also do.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * One row per group of the outer filterEntity, read directly rather than copied into the
     * adapter.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            ItemFilterViewBinding viewBinding=ItemFilterViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new FilterViewHolder(viewBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int i) {
            FilterItemEntity filterItemEntity = filterEntity.filterItems.get(i);
            ItemFilterViewBinding viewBinding = holder.getViewBinding();
            // The clear listener is set again on each bind, so it always acts on the layout of the
            // holder now showing position i.
            viewBinding.tvClear.setOnClickListener(v -> {
                viewBinding.fblFilter.clearSelectAll();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewBinding.tvFilterType.setText(filterItemEntity.title);
            // A layout is listed once, at the position it is currently bound to.
            int oldIndex = flexLayouts.indexOf(viewBinding.fblFilter);
            // A recycled holder's layout may still be listed under its previous position. Nulling
            // that entry stops applyFilter from pairing this layout with a group it no longer
            // shows. Example: a layout bound to 0 and then to 5 leaves entry 0 null, pads the list
            // to size 6 and sets entry 5.
            if (oldIndex >= 0) {
                flexLayouts.set(oldIndex, null);
            }
            // Padding with nulls keeps set(i) in range when positions are bound out of order.
            while (flexLayouts.size() <= i) {
                flexLayouts.add(null);
            }
            flexLayouts.set(i, viewBinding.fblFilter);
            // Existing option views are removed before the options are added again, so a recycled
            // layout does not keep the previous group's options.
            viewBinding.fblFilter.removeAllViews();
            viewBinding.fblFilter.setClickModel(!filterItemEntity.isMultiSelect);
            viewBinding.fblFilter.addAllView(filterItemEntity.selections, filterItemEntity.selections.size(), null);
        }

        @Override
        public int getItemCount() {
            // Zero rows until an entity is set.
            return filterEntity==null?0:filterEntity.filterItems.size();
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the title, the clear button and the
     * option layout.
     */
    private static class FilterViewHolder extends RecyclerView.ViewHolder{
        private final ItemFilterViewBinding viewBinding;

        ItemFilterViewBinding getViewBinding() {
            return viewBinding;
        }

        FilterViewHolder(ItemFilterViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
        }
    }

    /**
     * 筛选应用回调
     */
    public interface OnFilterApplyListener {
        void onApply(FilterEntity filterEntity);
    }
}
