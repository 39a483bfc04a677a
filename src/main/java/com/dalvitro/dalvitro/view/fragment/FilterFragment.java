/*
 * Shows one filter category passed in through the fragment arguments, either as a pair of min/max
 * price inputs or as a list of options with checkbox icons. Options go into selectPositions when
 * the category allows several picks and into selectType when it allows one. Each row's icon and
 * isSelected flag are worked out again from those lists on every redraw. getFilterItem folds both
 * lists and the price text back into the same entity, and clearAll empties them. Both read views
 * that onCreateView assigns, so the view must exist before either is called.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterFragment extends RxFragment {
    /**
     * Entity read from the arguments in onCreateView; getFilterItem writes its results back into
     * this same object and returns it.
     */
    private FilterItemEntity filterItem;
    /**
     * Option list that both adapters index by position; null gives an empty list because getCount
     * returns 0.
     */
    private List<FilterSelectionEntity> filters;

    /**
     * Stays false when filterItem is null, so with no entity the single-select adapter is used
     * over a null list and shows no rows.
     */
    private boolean isMultiSelect;
    /**
     * Multi-select picks in click order; contains and remove rely on the entity's equals.
     */
    private ArrayList<FilterSelectionEntity> selectPositions = new ArrayList<>();
    private ArrayList<FilterSelectionEntity> selectType = new ArrayList<>();

    FilterSelectionAdapter mAdapter;
    FilterArrayAdapter mCotAdapter;
    private ArrayList<CheckedTextView> checkedViews = new ArrayList<>();
    /**
     * Both unit labels are set to the same text by getDataDollect.
     */
    TextView tv_mindolle,tv_maxdolle;
    /**
     * Assigned in onCreateView; clearAll and getFilterItem read them without a null check.
     */
    EditText ev_minPrice,ev_maxPrice;
    @Inject
    AppApi appApi;

    /**
     * Stores the entity under the "filterItem" key, the same key onCreateView reads back.
     */
    public static FilterFragment newInstance(FilterItemEntity filterItemEntity) {

        Bundle args = new Bundle();
        FilterFragment fragment = new FilterFragment();
        args.putSerializable("filterItem", filterItemEntity);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Nothing is deferred; all setup runs in onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ListView lv_filter = (ListView) view.findViewById(R.id.lv_filter);
        LinearLayout linear_edit=view.findViewById(R.id.linear_edit);
         tv_mindolle = view.findViewById(R.id.tv_mindolle);
         tv_maxdolle = view.findViewById(R.id.tv_maxdolle);
         ev_minPrice = view.findViewById(R.id.ev_minPrice);
         ev_maxPrice = view.findViewById(R.id.ev_maxPrice);
        // getArguments() is used without a null check, so the fragment is expected to come from
        // newInstance.
        filterItem = (FilterItemEntity) getArguments().getSerializable("filterItem");
        if (filterItem != null) {
            isMultiSelect = filterItem.isMultiSelect;
            filters = filterItem.selections;
        }
        // The price tab shows min/max inputs instead of a selection list
        if(filterItem != null && filterItem.title.equals(getResources().getString(R.string.price))){
            lv_filter.setVisibility(View.GONE);
            linear_edit.setVisibility(View.VISIBLE);
            getDataDollect();
        }else{
            lv_filter.setVisibility(View.VISIBLE);
            linear_edit.setVisibility(View.GONE);
            // Chooses the adapter by isMultiSelect; only the chosen adapter is created, and
            // clearAll null-checks both.
            if (!isMultiSelect) {
                mCotAdapter = new FilterArrayAdapter();
                lv_filter.setAdapter(mCotAdapter);
            } else {
                mAdapter = new FilterSelectionAdapter();
                lv_filter.setAdapter(mAdapter);
            }
        }


        return view;
    }

    /**
     * Fetches the currency unit and shows it next to both price inputs; the three failure
     * callbacks do nothing, so on error the labels keep their layout text.
     */
    public void getDataDollect(){
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class)
                .getAddressCurrencry(), new OnRespListener<BaseResponse<CurecyEntity>>() {

            @Override
            public void onSuccess(BaseResponse<CurecyEntity> baseResponse) {
                // Labels change only when the response exists, reports success and carries a
                // result.
                if (baseResponse!=null&&baseResponse.success&&baseResponse.result != null){
                     // An exception in either setText is printed and dropped; if it comes from the
                     // second call, the min label is already updated and the max label is not.
                     try {
                         tv_mindolle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(baseResponse.result.unit));
                         tv_maxdolle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(baseResponse.result.unit));
                     }catch (Exception e){
                         e.printStackTrace();
                     }


                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException e) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        });
    }

    /**
     * Emptying both lists and notifying the adapters makes getView recompute every row as
     * unselected; the emptied inputs make getFilterItem return "" for both prices.
     */
    public void clearAll() {
        for (CheckedTextView checkedView : checkedViews) {
            checkedView.setChecked(false);
        }
        ev_minPrice.setText("");
        ev_maxPrice.setText("");
        selectPositions.clear();
        selectType.clear();
        if (mCotAdapter != null) {
            mCotAdapter.notifyDataSetChanged();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves the single-select choice from selectType into selectPositions, so the caller gets
     * single- and multi-select picks in one selections list. Each call builds a fresh list from
     * both and replaces filterItem.selections, while the adapters keep reading the original list
     * through filters. Prices are passed as raw text, so a cleared field comes back as "".
     */
    public FilterItemEntity getFilterItem() {
        // Multi-select picks come first: selectPositions [A, B] and selectType [C] give [A, B, C].
        ArrayList<FilterSelectionEntity> selections = new ArrayList<>(selectPositions);
        selections.addAll(selectType);
        filterItem.selections = selections;
        filterItem.startPrice=ev_minPrice.getText().toString();
        filterItem.endPrice=ev_maxPrice.getText().toString();
        return filterItem;
    }


    /**
     * Multi-select list: membership in selectPositions decides each row's icon, and isSelected
     * caches that state for the click handler.
     */
    private class FilterSelectionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filters == null ? 0 : filters.size();
        }

        @Override
        public Object getItem(int position) {
            return filters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterSelectionEntity selection = filters.get(position);
            FilterViewHolder viewHolder;
            // Recycled rows reuse the holder stored in the tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                viewHolder = new FilterViewHolder();
                convertView = View.inflate(getContext(), R.layout.item_filter_textview,null);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
                viewHolder.linear_select = (LinearLayout) convertView.findViewById(R.id.linear_select);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (FilterViewHolder) convertView.getTag();
            }
            viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
            // The flag is set from the list here so a later click reads the state that was last
            // drawn.
            if (selectPositions.contains(selection)){
                selection.isSelected=true;
                viewHolder.iv_select.setImageResource(R.drawable.checkbox_pressedv2);
            }else{
                selection.isSelected=false;
                viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
            }
            viewHolder.tv_title.setText(selection.label);
            // A new listener is set on each bind, replacing the one from the row's previous
            // position, so a click always acts on the selection currently shown.
            viewHolder.linear_select.setOnClickListener(view -> {
                if(selection.isSelected){
                    viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
                    selectPositions.remove(selection);
                }else{
                    viewHolder.iv_select.setImageResource(R.drawable.checkbox_pressedv2);
                    selectPositions.add(selection);
                }
                // Redraws every row so the flags are derived again from selectPositions.
                notifyDataSetChanged();
            });
            return convertView;
        }
    }
    /**
     * Caches a row's views in its tag; both adapters share it because they use the same row
     * layout.
     */
    private static class FilterViewHolder{
        public TextView tv_title;
        public ImageView iv_select;
        public LinearLayout linear_select;
    }
    // Single-select list: at most one entry is kept in selectType
    private class FilterArrayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filters == null ? 0 : filters.size();
        }

        @Override
        public Object getItem(int position) {
            return filters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterSelectionEntity selection = filters.get(position);
            FilterViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new FilterViewHolder();
                convertView = View.inflate(getContext(), R.layout.item_filter_textview,null);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
                viewHolder.linear_select = (LinearLayout) convertView.findViewById(R.id.linear_select);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (FilterViewHolder) convertView.getTag();
            }
            viewHolder.tv_title.setText(selection.label);
            viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
            // Each non-matching entry before a match resets the flag, and the first match ends the
            // loop. With selectType empty the loop does not run, so the flag and icon keep the
            // defaults set just above.
            selection.isSelected=false;
            for (int i = 0; i < selectType.size(); i++) {
               if (selection.equals (selectType.get(i))){
                   selection.isSelected=true;
                   viewHolder.iv_select.setImageResource(R.drawable.checkbox_pressedv2);
                   break;
               }else{
                   selection.isSelected=false;
                   viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
               }
            }
            // Same listener replacement on recycled rows as in the multi-select adapter.
            viewHolder.linear_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the selected row leaves selectType empty; clicking another row
                    // replaces the pick. With selectType [A], clicking B gives [B], and the redraw
                    // marks A unselected; clicking B again gives [].
                    if(selection.isSelected){
                        selection.isSelected=false;
                        viewHolder.iv_select.setImageResource(R.drawable.checkbox_normalv2);
                        selectType.clear();
                    }else{
                        selection.isSelected=true;
                        viewHolder.iv_select.setImageResource(R.drawable.checkbox_pressedv2);
                        selectType.clear();
                        selectType.add(selection);
                    }
                    // Needed so the row that lost the pick is redrawn with the unselected icon,
                    // since only the clicked row's icon is changed directly.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
