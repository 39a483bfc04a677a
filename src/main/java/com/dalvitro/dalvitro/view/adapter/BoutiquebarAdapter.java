/*
 * Shows a row of selectable title tabs built from TitleModle entries and reports taps to an
 * optional listener. The selection lives in selectposition, which starts at 0. Tapping a title
 * stores its position and redraws every item, so only the selected one gets the highlighted
 * background, white text and visible tag. The tap is then passed to OnItem.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueBinding;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BoutiquebarAdapter extends RecyclerView.Adapter<BoutiquebarAdapter.ViewHolder> {
    /**
     * This field is public, so callers can pick the highlighted tab directly, but changing it does
     * not redraw. The caller must call notifyDataSetChanged.
     */
    public int selectposition = 0;
    private Context context;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;

    private List<Shopv2Module.ResultBean.ShopViewBean.TitleModle> productEntities;

    public BoutiquebarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws while keeping selectposition. If the new list is shorter
     * than the selected index, no item is highlighted.
     */
    public void setProductEntities(List<Shopv2Module.ResultBean.ShopViewBean.TitleModle> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
        notifyDataSetChanged();
    }

    @Override
    public BoutiquebarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBoutiqueBinding binding = ItemBoutiqueBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(BoutiquebarAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds until setProductEntities is called.
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBoutiqueBinding binding;

        public ViewHolder(ItemBoutiqueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (productEntities == null) {
                return;
            }
            Shopv2Module.ResultBean.ShopViewBean.TitleModle shopBanner = productEntities.get(position);
            if (selectposition == position) {
                binding.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_button_db1556));
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                binding.ivTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_black_rect2));
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
                binding.ivTag.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(shopBanner.title);
            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The full notifyDataSetChanged
                    // rebinds every row, which clears the old highlight and gives each listener
                    // its current position.
                    selectposition = position;
                    notifyDataSetChanged();
                    // Selection changes even with no listener set. The callback runs after the
                    // redraw has been requested.
                    if (onClickListener != null) {
                        onClickListener.OnItem(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private setOnItemclick onClickListener;

    public void setOnItemclickListener(setOnItemclick onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Called with the adapter position of the tapped title.
     */
    public interface setOnItemclick {
        void OnItem(int position);
    }
}
