/*
 * Builds the rows of a filter drawer: each row is a filter group whose title header toggles a flow
 * layout of selectable option chips. onBindViewHolder inflates one chip per option, styles it
 * through styleChip, and hands the list to the ZFlowLayout. After the first layout pass, the first
 * two groups are cut down to two lines by initImageView2, which ends the row with a "..." chip.
 * Tapping that chip calls initImageView to show every option. The chip list mViewList is shared by
 * the layout listeners, the tag click handler and both helpers. Selection and expansion state live
 * on the FilterItemEntity, so they survive rebinding.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemDrawerFilterBinding;
import com.dalvitro.dalvitro.view.customview.ZFlowLayout;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * view抽屉过滤筛选嵌套次嵌套adapter
 */
public class ViewDrawerFilterAdapter extends RecyclerView.Adapter<ViewDrawerFilterAdapter.ViewHolder> {

    /**
     * Filter groups shown one per row. The list is null until setProductEntities is called, and
     * getItemCount then reports 0.
     */
    private List<FilterItemEntity> filterItems;

    private List<FilterSelectionEntity> selectionEntity = new ArrayList<>();

    private Context context;

    /**
     * Replaces the whole group list and redraws every row. Chosen options and the expanded flag
     * are stored on each entity, so they carry over only if the same entity objects are passed
     * again.
     */
    public void setProductEntities(List<FilterItemEntity> filterItems) {
        this.filterItems = filterItems;
        notifyDataSetChanged();
    }

    public ViewDrawerFilterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDrawerFilterBinding binding = ItemDrawerFilterBinding.inflate(LayoutInflater.from(context), parent, false);
        // Detaches the root if it already has a parent, because RecyclerView needs an unattached
        // item view. With attachToParent false this is normally null.
        ViewGroup viewGroup = (ViewGroup) binding.getRoot().getParent();
        if (viewGroup != null) {
            viewGroup.removeView(binding.getRoot());
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Copy of the adapter position for the layout listener, kept apart from the onTagClick
        // parameter of the same name, which is a chip index.
        final int fi = position;
        FilterItemEntity filterItemEntity = filterItems.get(position);
        final ItemDrawerFilterBinding itemDrawerFilterBinding = DataBindingUtil.getBinding(holder.itemView);
        if (holder instanceof ViewHolder) {
            // The title goes through Html.fromHtml, so markup in it is rendered rather than shown
            // as text.
            itemDrawerFilterBinding.tvSize.setText(Html.fromHtml(filterItemEntity.title));

            // A group with isDisplay false hides its header, list and chips entirely.
            if (filterItemEntity.isDisplay) {
                itemDrawerFilterBinding.lineSize.setVisibility(View.VISIBLE);
                itemDrawerFilterBinding.rcvSize.setVisibility(View.VISIBLE);
                //只有前两个需要展示
                if (position < 2) {
                    itemDrawerFilterBinding.zlFilterItem.setVisibility(View.VISIBLE);
                } else {
                    itemDrawerFilterBinding.zlFilterItem.setVisibility(View.GONE);
                }
            } else {
                itemDrawerFilterBinding.lineSize.setVisibility(View.GONE);
                itemDrawerFilterBinding.rcvSize.setVisibility(View.GONE);
                itemDrawerFilterBinding.zlFilterItem.setVisibility(View.GONE);
            }

            // One chip view per option, in the same order as selections, so a chip's index in the
            // flow layout matches its option index. In the collapsed state the "..." chip is
            // appended last.
            final ArrayList<View> mViewList = new ArrayList<>();
            LayoutInflater mInflater = LayoutInflater.from(context);
            mViewList.clear();
            int size = filterItemEntity.selections.size();
            for (int i = 0; i < size; i++) {
                // The flow layout is passed as parent only so the layout params fit it.
                // setChildren does the attaching.
                LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.item_filter_v2, itemDrawerFilterBinding.zlFilterItem, false);
                final TextView textView = (TextView) rootView.findViewById(R.id.tv_tag);
                textView.setText(filterItemEntity.selections.get(i).label);
                styleChip(filterItemEntity, i, rootView, textView);
                mViewList.add(rootView);
            }
            itemDrawerFilterBinding.zlFilterItem.setChildren(mViewList);
            //全部布局加载完毕
            itemDrawerFilterBinding.zlFilterItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregisters at once so the check runs a single time per bind rather than on
                    // every later layout pass.
                    itemDrawerFilterBinding.zlFilterItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //设置默认展开状态-在这个基础上判断
                    if (!filterItemEntity.isSelect) {
                        int lineCount = itemDrawerFilterBinding.zlFilterItem.getLineCount();
                        int totalCount = itemDrawerFilterBinding.zlFilterItem.getTwoLineViewCount();
                        //只有前两个需要展示 如果多于两行则走这里
                        if ((fi < 2) && lineCount > 2) {
                            initImageView2(filterItemEntity, filterItemEntity.selections, totalCount, itemDrawerFilterBinding, mInflater, mViewList);
                        }

                    }

                }
            });


            itemDrawerFilterBinding.zlFilterItem.setOnTagClickListener(new ZFlowLayout.OnTagClickListener() {
                @Override
                public void onTagClick(View view, int position) {
                    // The index refers to mViewList. It equals the option index for every chip
                    // before a "..." chip.
                    LinearLayout linearLayout = (LinearLayout) mViewList.get(position);
                    TextView tagTextView = (TextView) linearLayout.findViewById(R.id.tv_tag);

                    String s = tagTextView.getText().toString();
                    // The ellipsis chip has its own expand listener, so a tag click on it is
                    // ignored here.
                    if (s.contains("...")) {
                        return;
                    }

                    //已选中则取消选中，否则加入选中
                    if (filterItemEntity.selectionEntity.contains(filterItemEntity.selections.get(position))) {
                        filterItemEntity.selectionEntity.remove(filterItemEntity.selections.get(position));
                    } else {
                        filterItemEntity.selectionEntity.add(filterItemEntity.selections.get(position));
                    }

                    // Rebuilds a chip for every option so the new selection styling shows. This
                    // rebuilds the full list even if the row was collapsed.
                    mViewList.clear();
                    int size = filterItemEntity.selections.size();
                    for (int i = 0; i < size; i++) {
                        LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.item_filter_v2, itemDrawerFilterBinding.zlFilterItem, false);
                        final TextView textView = (TextView) rootView.findViewById(R.id.tv_tag);
                        textView.setText(filterItemEntity.selections.get(i).label);
                        styleChip(filterItemEntity, i, rootView, textView);
                        mViewList.add(rootView);
                    }
                    itemDrawerFilterBinding.zlFilterItem.setChildren(mViewList);

                }
            });

            // Sets the header arrow to match the initial visibility: 180 degrees when the chips
            // are open, 0 when they are closed.
            if (itemDrawerFilterBinding.zlFilterItem.getVisibility() == View.GONE) {
                itemDrawerFilterBinding.zlFilterItem.setVisibility(View.GONE);
                itemDrawerFilterBinding.ivSize.animate().rotation(0);
            } else if (itemDrawerFilterBinding.zlFilterItem.getVisibility() == View.VISIBLE) {
                itemDrawerFilterBinding.ivSize.animate().rotation(180);
                itemDrawerFilterBinding.zlFilterItem.setVisibility(View.VISIBLE);
            }
            // The header toggles the chip area and rotates the arrow to match. The click is also
            // reported to the Sensors Data autotrack helper.
            itemDrawerFilterBinding.lineSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDrawerFilterBinding.zlFilterItem.getVisibility() == View.GONE) {
                        itemDrawerFilterBinding.ivSize.animate().rotation(180);
                        itemDrawerFilterBinding.zlFilterItem.setVisibility(View.VISIBLE);
                    } else if (itemDrawerFilterBinding.zlFilterItem.getVisibility() == View.VISIBLE) {
                        itemDrawerFilterBinding.ivSize.animate().rotation(0);
                        itemDrawerFilterBinding.zlFilterItem.setVisibility(View.GONE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * Collapses a row to the first totalCount options plus a trailing "..." chip. The i < size
     * guard stops the loop at the option count when totalCount is larger.
     */
    private void initImageView2(FilterItemEntity filterItemEntity, List<FilterSelectionEntity> filterSelectionEntity, int totalCount, final ItemDrawerFilterBinding itemDrawerFilterBinding, LayoutInflater mInflater, final ArrayList<View> mViewList) {
        mViewList.clear();
        //如果显示展开状态就减一个"..."的view
        for (int i = 0; i < totalCount; i++) {
            if (i < filterItemEntity.selections.size()) {
                LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.item_filter_v2, itemDrawerFilterBinding.zlFilterItem, false);
                TextView textView = (TextView) rootView.findViewById(R.id.tv_tag);
                textView.setText(filterItemEntity.selections.get(i).label);
                styleChip(filterItemEntity, i, rootView, textView);
                mViewList.add(rootView);
            }
        }

        LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.item_filter_v2, itemDrawerFilterBinding.zlFilterItem, false);
        TextView textView = (TextView) rootView.findViewById(R.id.tv_tag);
        textView.setText("...");
        // Tapping "..." expands the row to all options and records the click for analytics.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initImageView(filterItemEntity, filterSelectionEntity, totalCount, itemDrawerFilterBinding, mInflater, mViewList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);


            }
        });
        mViewList.add(rootView);

        itemDrawerFilterBinding.zlFilterItem.setChildren(mViewList);
        //full布局加载完毕-"..."加载完毕
        itemDrawerFilterBinding.zlFilterItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemDrawerFilterBinding.zlFilterItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //设置默认展开状态
                int lineCount = itemDrawerFilterBinding.zlFilterItem.getLineCount();
                int totalCount = itemDrawerFilterBinding.zlFilterItem.getTwoLineViewCount();
                // If the row still wraps, it collapses again with one fewer chip than the new
                // count. For example, if 8 chips fit in two lines, 8 chips plus "..." are shown.
                // If that wraps to 3 lines, the next pass shows 7 plus "...", and so on until it
                // fits.
                if (lineCount > 2) {
                    initImageView2(filterItemEntity, filterSelectionEntity, totalCount - 1, itemDrawerFilterBinding, mInflater, mViewList);
                }
            }
        });
    }

    /**
     * Expands a row to every option. Setting isSelect first keeps the bind-time listener from
     * collapsing this group again.
     */
    private void initImageView(FilterItemEntity filterItemEntity, List<FilterSelectionEntity> filterSelectionEntity, int totalCount, ItemDrawerFilterBinding itemDrawerFilterBinding, LayoutInflater mInflater, final ArrayList<View> mViewList) {
        filterItemEntity.isSelect = true;
        mViewList.clear();
        // The size comes from the passed list, while labels come from selections. The caller
        // passes selections itself, so the two match.
        int size = filterSelectionEntity.size();
        for (int i = 0; i < size; i++) {
            LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.item_filter_v2, itemDrawerFilterBinding.zlFilterItem, false);
            TextView textView = (TextView) rootView.findViewById(R.id.tv_tag);
            textView.setText(filterItemEntity.selections.get(i).label);
            styleChip(filterItemEntity, i, rootView, textView);
            mViewList.add(rootView);
        }
        itemDrawerFilterBinding.zlFilterItem.setChildren(mViewList);
    }

    /**
     * Styles one chip by whether its option is in the group's chosen list: a selected background,
     * dark text and a visible check icon, or the plain background with lighter text.
     */
    private void styleChip(FilterItemEntity filterItemEntity, int i, LinearLayout rootView, TextView textView) {
        ImageView iv_collection = (ImageView) rootView.findViewById(R.id.iv_collection);
        if (filterItemEntity.selectionEntity.contains(filterItemEntity.selections.get(i))) {
            textView.setTextColor(context.getResources().getColor(R.color.color_222222));
            rootView.setBackgroundResource(R.drawable.bg_filter_select_item);
            iv_collection.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            // INVISIBLE rather than GONE keeps the icon's space, so a chip's width does not change
            // when it is toggled.
            iv_collection.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.bg_filter_item);
        }
    }

    @Override
    public int getItemCount() {
        return filterItems == null ? 0 : filterItems.size();
    }

    /**
     * Holds the row's data binding, whose root becomes itemView. onBindViewHolder reads the
     * binding back from that view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemDrawerFilterBinding binding;
        TextView tv_size;
        LinearLayout line_size;
        ImageView iv_size;
        RecyclerView rcv_size;
        ZFlowLayout filter_item;

        public ViewHolder(@NonNull ItemDrawerFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
