/*
 * Shows country entries grouped by letter, with a letter header on the first row of each group and
 * a check on any row whose label or value matches the isSelect string. updateSelect and
 * updateSelectAndData store that string, redraw, then smooth-scroll the RecyclerView so the first
 * matching row snaps to the top. updateList swaps the data and turns the headers on or off.
 * selectPosition is written during binding, so it changes only when a matching row is bound.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.CountryEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    public List<CountryEntity> mData;
    /**
     * Starts at 0 and is overwritten with the position of each matching row as it is bound, so
     * after scrolling it holds the last matching row bound, not always the first.
     */
    public int selectPosition = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used only to reach its layout manager when scrolling to the match.
     */
    private RecyclerView mRecyclerView;
    private Context mContext;
    private LinearSmoothScroller linearSmoothScroller;

    /**
     * When false, headers are hidden on every row; set by updateList.
     */
    boolean Isflag = true;

    public SortAdapter(Context context, List<CountryEntity> entities, RecyclerView mRecyclerView) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = entities;
        this.mRecyclerView = mRecyclerView;
        this.mContext = context;
        if(linearSmoothScroller == null){
           // SNAP_TO_START puts the target row at the top edge and does not stop once it is merely
           // visible; the same scroller is reused for each scroll.
           linearSmoothScroller = new LinearSmoothScroller(mContext) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        }

    }

    /**
     * An empty string highlights no row, because both match conditions require it to be non-empty.
     */
    public String isSelect = "";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_country, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvTag =  view.findViewById(R.id.tag);
        holder.tvName =  view.findViewById(R.id.name);
        holder.iv_select = view.findViewById(R.id.iv_select);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取该数据的首字母
        int section = getSectionForPosition(position);
        //当前位置是该首字母分类的第一项时显示分类标题
        if (position == getPositionForSection(section)) {
            // Example: letters A, A, B at positions 0 to 2 give headers at 0 and 2; at 1 the first
            // position for A is 0, so the header hides.
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getLetters());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        // Applied after the group check, so it overrides any header that check turned on.
        if (Isflag == false) {//标志位为false时不显示分类标题
            holder.tvTag.setVisibility(View.GONE);
        }
        //条目点击事件
        if (mOnItemClickListener != null) {
            // A listener set after a row is bound is not attached until that row is bound again;
            // the lambda reports the bind-time position.
            holder.itemView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(holder.itemView, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // && binds tighter than ||, so this reads as (non-empty and equals the processed label) or
        // (non-empty and equals the processed value).
        if(!TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(position).label)) ||
           !TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(position).value))
        ){
            selectPosition = position;
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }else{
            holder.iv_select.setVisibility(View.GONE);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // The name is set for every row whatever the match result.
        holder.tvName.setText(mData.get(position).label);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 设置条目点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 更新选中
     */
    public void updateSelect(String isSelect) {
        // The redraw comes first so the check moves even when no row matches or no scroll happens.
        this.isSelect = isSelect;
        notifyDataSetChanged();
        if (mData == null || mData.size() <= 0) {
            return;
        }
        //滚动到选中的条目
        for (int i = 0; i < mData.size(); i++) {
            // Only the first matching index is scrolled to; the loop ends after it whether or not
            // the scroll started.
            if(!TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(i).label)) ||
                    !TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(i).value))){
                // A failure while scrolling is printed and swallowed, and the search still ends at
                // the break below.
                try {
                    if (mRecyclerView != null) {
                        // With no layout manager the target is set but nothing scrolls.
                        linearSmoothScroller.setTargetPosition(i);
                        if (mRecyclerView.getLayoutManager() != null) {
                            mRecyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    /**
     * 更新选中和数据
     */
    public void updateSelectAndData(String isSelect,List<CountryEntity> list) {
        // The list is replaced before the redraw, so both the highlight and the scroll search use
        // the new data.
        this.isSelect = isSelect;
        this.mData = list;
        notifyDataSetChanged();
        if (mData == null || mData.size() <= 0) {
            return;
        }
        //滚动到选中的条目
        for (int i = 0; i < mData.size(); i++) {
            if(!TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(i).label)) ||
               !TextUtils.isEmpty(isSelect) && isSelect.equals(TextNotEmptyUtilsKt.isEmptyNoBlank(mData.get(i).value))){
                try {
                    if (mRecyclerView != null) {
                        linearSmoothScroller.setTargetPosition(i);
                        if (mRecyclerView.getLayoutManager() != null) {
                            mRecyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    /**
     * 更新RecyclerView
     */
    public void updateList(List<CountryEntity> mData, boolean isflag) {
        // isSelect is kept and no scroll is made, so a row matching the old string stays checked
        // in the new list.
        this.mData = mData;
        this.Isflag = isflag;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter as stored, without uppercasing; for
        // example, "B" gives 66.
        return mData.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(char section) {
        return getPositionForSection((int) section);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan that returns the first index whose uppercased first letter equals section,
        // or -1 if none; it runs on every bind.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


    /**
     * The fields are filled once in onCreateViewHolder and reused on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;
        ImageView iv_select;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 条目点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
