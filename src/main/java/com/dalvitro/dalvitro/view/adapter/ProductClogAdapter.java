/*
 * Binds ShowrealityMoudle posts into cells of a load-more RecyclerView grid: an avatar, a cover
 * image sized from the screen width and the image's aspect ratio, a description, an author name, a
 * view count, a play badge and a like counter. The create hook caches the Context that binding
 * later uses for image loading and strings. Taps on a whole cell and on its like area both go, by
 * position, to one OnLikeClickListener set through its setter; with no listener they only reach
 * the click tracker. selectType, set by setType, decides whether every cell shows the play badge.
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
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductClogAdapter extends LoadMoreAdapter<ProductClogAdapter.ProductListViewHolder, ShowrealityMoudle> implements View.OnClickListener {
    private Context context;
    private OnLikeClickListener onLikeClickListener;
    private OnBuyClickListener onBuyClickListener;
    /**
     * A value of 1 shows the play icon on every cell; any other value shows it only for posts
     * whose type is 2.
     */
    public int selectType;
    public String menuId;

    public void setType(int type) {
        this.selectType = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_clog, parent, false);
        return new ProductListViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(final ProductListViewHolder view, final int position) {
        ShowrealityMoudle product = getData().get(position);
        String image = UrlMapper.getFaceImageUrl(product.customerId);
        // The avatar URL is built from the post's customer id and handed to the loader together
        // with the iv_head_clog drawable.
        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNoBlank(image), view.getBind().ivClog , R.drawable.iv_head_clog);
        // The cast requires ivProduct to sit in a FrameLayout; its width is always the computed
        // cell width.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getBind().ivProduct.getLayoutParams();
        layoutParams.width = getItemWidth();
        // Height keeps the image's aspect ratio when both sizes are known, otherwise 1.25 times
        // the width. A 495 px cell with a 600x800 image gives 495 * 800 / 600 = 660; with a zero
        // size it gives (int) (495 * 1.25) = 618. The zero check also keeps the division from
        // dividing by zero.
        if (product.imageWidth == 0 || product.imageHeight == 0) {
            layoutParams.height = (int) (getItemWidth() * 1.25);
        } else {
            layoutParams.height = getItemWidth() * product.imageHeight / product.imageWidth;
        }

        view.getBind().ivProduct.setLayoutParams(layoutParams);
        //加载图片
        if (!TextUtils.isEmpty(product.getMainImage())) {
            try {
                GlideUtils.loadCornersImage(context, TextNotEmptyUtilsKt.isEmptyNoBlank(product.getMainImage()), view.getBind().ivProduct, 5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.getBind().ivProduct.setImageDrawable(null);
        }

        // The text is cleared as well as hidden so a reused holder carries no earlier description.
        if (!TextUtils.isEmpty(product.description)) {
            view.getBind().tvTitle.setText(product.description);
            view.getBind().tvTitle.setVisibility(View.VISIBLE);
        } else {
            view.getBind().tvTitle.setText("");
            view.getBind().tvTitle.setVisibility(View.GONE);
        }

        view.getBind().tvViews.setText(String.valueOf(product.views) + " " + context.getResources().getString(R.string.views));
        if (selectType == 1) {
            view.getBind().ivPlay.setVisibility(View.VISIBLE);
        } else {
            if (product.type == 2) {
                view.getBind().ivPlay.setVisibility(View.VISIBLE);
            } else {
                view.getBind().ivPlay.setVisibility(View.GONE);
            }
        }

        // The author line stays visible in every case, falling back from customerName to title and
        // then to empty text.
        view.getBind().tvName.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(product.customerName)) {
            view.getBind().tvName.setText(product.customerName);
        } else if (!TextUtils.isEmpty(product.title)) {
            view.getBind().tvName.setText(product.title);
        } else {
            view.getBind().tvName.setText("");
        }

        view.getBind().tvNumber.setText(String.valueOf(product.numberOfLike));

        if (product.liked) {
            view.getBind().ivLike.setImageResource(R.mipmap.icon_look_true);
        } else {
            view.getBind().ivLike.setImageResource(R.mipmap.icon_look_select);
        }

        // Listeners are set anew on each bind and capture this bind's position; a whole-cell tap
        // calls onItemIntentResult and then reports the click to the Sensors tracker.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onItemIntentResult(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A tap on the like area reaches onLikeClick through likeProduct, with isFrontPage always
        // true here.
        view.getBind().relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeProduct(position, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows.
        return getData() == null ? 0 : getData().size();
    }

    private void likeProduct(int position, boolean isFrontPage) {
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position, isFrontPage);
        }
    }

    /**
     * Only reports the click to the tracker.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductClogBinding bind;

        public ItemProductClogBinding getBind() {
            return bind;
        }


        public ProductListViewHolder(View itemView) {
            super(itemView);
            bind = ItemProductClogBinding.bind(itemView);

        }
    }


    public interface OnLikeClickListener {
        void onLikeClick(int position, boolean isFrontPage);

        void onItemIntentResult(int position);
    }

    public interface OnBuyClickListener {
        void onBuyClick(ProductEntity product);
    }


    /**
     * Same cell width rule as in onBindItemViewHolder's layout: on a 2048 px pad with x30 at 40
     * px, (2048 - 160) / 3 = 629.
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

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * This listener receives both cell taps and like taps.
     */
    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }
}
