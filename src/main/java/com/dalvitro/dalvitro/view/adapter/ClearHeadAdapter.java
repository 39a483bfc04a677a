/*
 * Shows clearance collection titles as tabs, with the tab at selectposition styled as selected
 * (index 0 at start). Tapping a tab stores its index, redraws every row so the earlier tab loses
 * its highlight, then passes the index to the registered listener. Collections arrive through
 * setProductEntities, which also redraws all rows.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemCleartitleBinding;
import com.garrivan.domain.entity.ClearanceModule;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClearHeadAdapter extends RecyclerView.Adapter<ClearHeadAdapter.ViewHolder> {

    private Context context;
    private List<ClearanceModule.CollectionsBean> productEntities;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    /**
     * Not reset when setProductEntities swaps the list, so a list shorter than this index leaves
     * no tab highlighted.
     */
    public  int selectposition = 0 ;
    private setOnItemclick onClickListener;

    public void setProductEntities(List<ClearanceModule.CollectionsBean> productEntities) {
        this.productEntities = productEntities ;
        notifyDataSetChanged();
    }

    public ClearHeadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCleartitleBinding binding = ItemCleartitleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }


    /**
     * Non-static, so bind can read the adapter's list, selection, context and listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCleartitleBinding binding;

        public ViewHolder(ItemCleartitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {

            if (productEntities == null) {
                return;
            }
            ClearanceModule.CollectionsBean textdatabean = productEntities.get(position);

            // Unselected tabs hide the tag icon with INVISIBLE rather than GONE. The icon still
            // takes up layout space, so a tab keeps its size when its selection changes.
            if(selectposition==position){
                binding.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_button_db1556));
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                binding.ivTag.setVisibility(View.VISIBLE);
            }else{
                binding.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_black_rect2));
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
                binding.ivTag.setVisibility(View.INVISIBLE);
            }

            binding.tvTitle.setText(textdatabean.getTitle());

            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is stored before notifyDataSetChanged so that the full rebind
                    // restyles both the new tab and the earlier one. The listener runs afterwards
                    // and sees the updated selection.
                    selectposition=position;
                    notifyDataSetChanged();

                    if(onClickListener!=null){
                        onClickListener.OnItem(position);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });

        }
    }


    public void setOnItemclickListener(setOnItemclick onitemclick) {

        this.onClickListener = onitemclick;

    }

    public interface setOnItemclick {
        void OnItem(int postion);
    }


}
