/*
 * Shows lookbook images in a grid: two columns on phones and three on tablets, through the
 * LoadMoreAdapter base. Each row's width comes from the screen width minus gutters, and its height
 * follows the image's aspect ratio. The adapter shows like count and like state but never changes
 * them. Row taps and like taps are forwarded by position to OnLikeClickListener, which must update
 * the data.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemLookbookGalsViewBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LookBookAdapter extends LoadMoreAdapter<LookBookAdapter.ProductListViewHolder, ShowrealityMoudle> {
    private Context context;
    private OnLikeClickListener onLikeClickListener;

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // The parent's context is saved here and reused by onBindItemViewHolder for image loading.
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_lookbook_gals_view, parent, false);

        return new ProductListViewHolder(inflate);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder holder, int position) {
        ShowrealityMoudle showrealityMoudle = getData().get(position);

        if (holder.getBind() == null) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getBind().ivProduct.getLayoutParams();
        if (params != null) {
            params.width = getItemWidth();
            // Integer math multiplies before dividing. With width 495 and a 800x1000 image, the
            // height is 495*1000/800 = 618. A zero dimension falls back to 1.25 times the width,
            // which avoids division by zero.
            if (showrealityMoudle.imageWidth != 0 && showrealityMoudle.imageHeight != 0) {
                params.height = getItemWidth() * showrealityMoudle.imageHeight / showrealityMoudle.imageWidth;
            } else {
                params.height = (int) (getItemWidth() * 1.25);
            }
            holder.getBind().ivProduct.setLayoutParams(params);
        }

        if (!TextUtils.isEmpty(showrealityMoudle.image)) {
            GlideUtils.loadImageView(context, showrealityMoudle.image, holder.getBind().ivProduct);
        }
        holder.getBind().tvLikeNumber.setText(String.valueOf(showrealityMoudle.numberOfLike));

        // A liked item shows icon_look_true; otherwise it shows icon_look_select.
        if (showrealityMoudle.like) {
            holder.getBind().ivLike.setImageResource(R.mipmap.icon_look_true);
        } else {
            holder.getBind().ivLike.setImageResource(R.mipmap.icon_look_select);
        }

        // Only the position is sent. like and numberOfLike stay unchanged until the listener
        // updates the data and rebinds.
        holder.getBind().linearLike.setOnClickListener(v->{
            likeProduct(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onItemIntentResult(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void likeProduct(int position) {
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position);
        }
    }

    /**
     * There are three gutters of x30 for two columns and four for three columns. With a 1080 px
     * screen and x30 = 30 px, a phone gets (1080-90)/2 = 495 and a tablet gets (1080-120)/3 = 320.
     */
    public int getItemWidth() {
        int x30 = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x30);
        int screenWidth = ScreenUtils.getScreenWidth();

        if (DeviceUtils.isPad(BaseApplication.getContext())) {
            return (screenWidth - (x30 * 4)) / 3;
        } else {
            return (screenWidth - (x30 * 3)) / 2;
        }
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private final ItemLookbookGalsViewBinding bind;

        public ItemLookbookGalsViewBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(View itemView) {
            super(itemView);
            bind = ItemLookbookGalsViewBinding.bind(itemView);

        }
    }


    /**
     * onItemIntentResult fires for a tap on the whole row, and onLikeClick for a tap on the like
     * area.
     */
    public interface OnLikeClickListener {
        void onItemIntentResult(int position);

        void onLikeClick(int position);
    }
}
