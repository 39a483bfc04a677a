/*
 * Shows a row of selectable category titles from TitleModle entries and reports taps to an
 * optional listener. The selected index lives in selectposition, which starts at 0. The selected
 * item gets white text on a color_222222 background, and the others get color_222222 text on
 * color_f5f5f5. A tap stores the position, redraws every item and then calls OnItem.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueTitleBinding;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BoutiquebarNewInAdapter extends RecyclerView.Adapter<BoutiquebarNewInAdapter.ViewHolder> {
    /**
     * This field is public, so callers can choose the highlighted title, but changing it does not
     * redraw. The caller must call notifyDataSetChanged.
     */
    public int selectposition = 0;
    private Context context;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;

    private List<Shopv2Module.ResultBean.ShopViewBean.TitleModle> productEntities;

    public BoutiquebarNewInAdapter(Context context) {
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
    public BoutiquebarNewInAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBoutiqueTitleBinding binding = ItemBoutiqueTitleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(BoutiquebarNewInAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds until setProductEntities is called.
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBoutiqueTitleBinding binding;

        public ViewHolder(ItemBoutiqueTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (productEntities == null) {
                return;
            }
            Shopv2Module.ResultBean.ShopViewBean.TitleModle shopBanner = productEntities.get(position);
            // Both branches always set text and background colors, so a recycled holder never
            // keeps another item's highlight.
            if (selectposition == position) {
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                binding.linearAll.setBackgroundColor(context.getResources().getColor(R.color.color_222222));
            } else {
                binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
                binding.linearAll.setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
            }
            binding.tvTitle.setText(shopBanner.title);
            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The full notifyDataSetChanged
                    // rebinds all rows, so the old highlight clears and every listener gets its
                    // current position.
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
