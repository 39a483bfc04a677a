/*
 * Binds VoteShowing entries from the load-more list into cards that are one column wide: two
 * columns, or three when the device is a pad. Each card's image height follows the image's aspect
 * ratio, with 1.25 times the width as fallback. Comment text, customer first name, play icon, like
 * count and like icon come from the entry. Taps on a card and on its like area go, with the bound
 * position, to the single OnLikeClickListener.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProductClogBinding;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.VoteShowing;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClogPersonageAdapter extends LoadMoreAdapter<ClogPersonageAdapter.ProductListViewHolder, VoteShowing> implements View.OnClickListener {

    private Context context;
    private OnLikeClickListener onLikeClickListener;
    public String menuId;
    /**
     * A value of 1 shows the play icon on every card. Any other value shows it only for showings
     * of type 2.
     */
    public int selectType;

    public void setType(int selectType) {
        this.selectType = selectType;

    }

    public ClogPersonageAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_clog, parent, false);
        return new ProductListViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder holder, int position) {
        VoteShowing moudle = getData().get(position);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getBind().ivProduct.getLayoutParams();
        layoutParams.width = getItemWidth();
        try {
            // A zero width or height, or a height more than twice the width, falls back to 1.25
            // times the column width. Example with a column of 495: an 800x1000 image has ratio
            // 1.25 and gets 495*1000/800 = 618 after integer division. A 400x1000 image has ratio
            // 2.5 and is capped at 618.
            if (moudle.showing.imageWidth == 0 || moudle.showing.imageHeight == 0) {
                layoutParams.height = (int) (getItemWidth() * 1.25);
            } else {
                float imgb = (float) moudle.showing.imageHeight / moudle.showing.imageWidth;
                if (imgb > 2) {
                    layoutParams.height = (int) (getItemWidth() * 1.25);
                } else {
                    layoutParams.height = getItemWidth() * moudle.showing.imageHeight / moudle.showing.imageWidth;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.getBind().ivProduct.setLayoutParams(layoutParams);
        GlideUtils.loadImageViewListObject(context, UrlMapper.getShoingMediumImageUrl(moudle.showing.id), holder.getBind().ivProduct);
        if (!TextUtils.isEmpty(moudle.showing.comments)) {
            holder.getBind().tvTitle.setText(moudle.showing.comments);
            holder.getBind().tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.getBind().tvTitle.setText("");
            holder.getBind().tvTitle.setVisibility(View.GONE);
        }
        // The ivClog icon is shown only when a customer name object is present.
        if (moudle.showing.customerName != null) {
            holder.getBind().tvName.setText(moudle.showing.customerName.firstName);
            holder.getBind().ivClog.setVisibility(View.VISIBLE);
        } else {
            holder.getBind().tvName.setText("");

            holder.getBind().ivClog.setVisibility(View.GONE);
        }

        if (selectType == 1) {
            holder.getBind().ivPlay.setVisibility(View.VISIBLE);
        } else {
            if (moudle.showing.type == 2) {
                holder.getBind().ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.getBind().ivPlay.setVisibility(View.GONE);
            }
        }
        holder.getBind().tvNumber.setText(String.valueOf(moudle.showing.likeNum));
        // The icon follows this entry's own like flag, so it changes only when the entry is
        // updated and rebound.
        if (moudle.like) {
            holder.getBind().ivLike.setImageResource(R.mipmap.icon_look_true);
        } else {
            holder.getBind().ivLike.setImageResource(R.mipmap.icon_look_select);
        }

        // Card taps go to onItemIntentResult with the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onLikeClickListener != null) {
                    onLikeClickListener.onItemIntentResult(position);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        holder.getBind().relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the like state captured at bind time, so the listener decides whether the
                // tap likes or unlikes. The adapter changes nothing itself.
                likeProduct(position, moudle.like);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private void likeProduct(int position, boolean like) {
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position, like);
        }
    }

    /**
     * Only reports the click to analytics. Every listener set in this adapter is an anonymous
     * class, so no view here calls this method.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds to a view that is already inflated, so onCreateItemViewHolder alone inflates the
     * layout.
     */
    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductClogBinding bind;

        public ItemProductClogBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(View view) {
            super(view);
            bind = ItemProductClogBinding.bind(view);
        }
    }

    /**
     * Subtracts x30 margins from the screen width and splits the rest evenly: four margins over
     * three columns on a pad, three margins over two columns otherwise. Example: a 1080 px phone
     * with x30 = 30 gives (1080 - 90) / 2 = 495. Each call reads the resources and screen size
     * again.
     */
    public int getItemWidth() {
        int x30 = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x30);
        int widthPixels = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(BaseApplication.getContext())) {

            int width = widthPixels - (x30 * 4);
            int itemWidth = width / 3;
            return itemWidth;

        } else {
            int width = widthPixels - (x30 * 3);
            int itemWidth = width / 2;
            return itemWidth;

        }
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    private OnBuyClickListener onBuyClickListener;

    public interface OnLikeClickListener {
        void onLikeClick(int position, boolean like);

        void onItemIntentResult(int position);
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    public interface OnBuyClickListener {
        void onBuyClick(ProductEntity moudle);
    }
}
