/*
 * Binds a list of PonitsAllModule records into rows of a load-more RecyclerView list, one history
 * row per record. The LoadMoreAdapter base supplies the data list and calls the create and bind
 * hooks. The create hook caches the parent's Context, which the bind hook later uses for strings
 * and colors, so binding relies on a holder having been created first. A public type field, set
 * from outside, changes only the color of the points value.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemPonitsHistoryBinding;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.PonitsAllModule;

public class PointsHistoryAdapter extends LoadMoreAdapter<PointsHistoryAdapter.ProductListViewHolder, PonitsAllModule> {
    private Context context;
    /**
     * Read only in onBindItemViewHolder; the value 3 makes the points text grey whatever its sign.
     */
    public int type = 0;

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Kept for onBindItemViewHolder, which reads strings and colors through it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_ponits_history, parent, false);
        return new ProductListViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder holder, final int position) {
        PonitsAllModule ponitsRulesAllModule = getData().get(position);
        holder.getBind().tvTitle.setText(ponitsRulesAllModule.name);
        // The expiry label appears only when expiredDate is positive, and its text is the
        // expiration_date string followed by getCreateDataTime(), not a formatting of expiredDate
        // itself.
        if (ponitsRulesAllModule.expiredDate > 0) {
            holder.getBind().tvExpiration.setText(context.getResources().getString(R.string.expiration_date) + ponitsRulesAllModule.getCreateDataTime());
            holder.getBind().tvExpiration.setVisibility(View.VISIBLE);
        } else {
            holder.getBind().tvExpiration.setVisibility(View.GONE);
        }
        // Positive values get an explicit plus sign, so 20 shows "+20"; zero shows "0" and
        // negatives keep their own minus sign, as in "-15".
        if (ponitsRulesAllModule.points > 0) {
            holder.getBind().tvPonits.setText("+" + String.valueOf(ponitsRulesAllModule.points));
        } else {
            holder.getBind().tvPonits.setText(String.valueOf(ponitsRulesAllModule.points));
        }

        // Zero or positive points are red unless type is 3; negative points, and every row when
        // type is 3, are grey. For example 0 with type 0 is red, and 0 with type 3 is grey.
        if (type != 3 && ponitsRulesAllModule.points >= 0) {
            holder.getBind().tvPonits.setTextColor(context.getResources().getColor(R.color.color_e64545));
        } else {
            holder.getBind().tvPonits.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        holder.getBind().tvCreateDate.setText(ponitsRulesAllModule.getCreateDate());
        holder.getBind().tvCreateTime.setText(ponitsRulesAllModule.getCreateTime());
    }


    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private final ItemPonitsHistoryBinding bind;

        public ItemPonitsHistoryBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(View itemView) {
            super(itemView);
            // The binding attaches to the row view already inflated in onCreateItemViewHolder
            // rather than inflating its own.
            bind = ItemPonitsHistoryBinding.bind(itemView);
        }
    }


    /**
     * Width of one grid cell: the screen width minus gutters of dimension x30, shared by three
     * columns with four gutters on a pad, or two columns with three gutters otherwise. A 1080 px
     * phone with x30 at 30 px gives (1080 - 90) / 2 = 495.
     */
    public int getItemWidth() {
        int imageHeight = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x30);
        int srceenW = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(BaseApplication.getContext())) {
            return (srceenW - imageHeight * 4) / 3;
        } else {
            return (srceenW - imageHeight * 3) / 2;
        }
    }
}
