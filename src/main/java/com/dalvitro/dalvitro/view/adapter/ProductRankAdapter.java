/*
 * Shows a ranked product list on top of LoadMoreAdapter, which supplies the data through
 * getData(). Each row binds a ProductListViewModule. Tapping a row opens the product detail screen
 * and sends a rank click event. The first three positions get rank badges. Because rows are
 * recycled, the badge views are hidden before the position switch, so badges do not carry over
 * into other rows.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemRankproductViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 商品列表展示使用的适配器
 */
public class ProductRankAdapter extends LoadMoreAdapter<ProductRankAdapter.ProductListViewHolder, ProductEntity> implements View.OnClickListener {


    /**
     * The context is used to inflate rows, build view modules, load badge images and start the
     * detail activity.
     */
    public ProductRankAdapter(Context context) {
        this.context = context;

    }

    private Context context;

    private OnLikeClickListener onLikeClickListener;

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_rankproduct_view, viewGroup, false);
        // The holder binds to the view inflated here rather than inflating its own.
        return new ProductListViewHolder(itemView);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder viewHolder, int position) {
        // position indexes the list returned by LoadMoreAdapter's getData().
        ProductEntity productEntity = getData().get(position);
        ProductListViewModule module = new ProductListViewModule(productEntity, context);
        // binding variable id of the product view module
        viewHolder.getBind().setVariable(1, module);
        // Stores the entity on the row view under R.id.tag_1 so code holding only the view can
        // read it back.
        viewHolder.itemView.setTag(R.id.tag_1,productEntity);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh module is built when the tap happens to get the list of main images
                // passed to the detail screen.
                ProductListViewModule module = new ProductListViewModule(productEntity, context);
                Intent intent = ProductActivity.Companion.navigator(context, productEntity.id,module.getProductMainImages());
                context.startActivity(intent);

                // position is sent 0-based here, so the top row sends "0".
                AmazonEventNameUtils.SensorsProductDetailListClick("",
                        "", String.valueOf(position),
                        productEntity.id,"rank",
                        "rank","rank",
                        "rank",productEntity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Giving rlItem a listener makes it clickable, so taps on that area are handled here and
        // only tracked. They do not reach the row's detail listener.
        viewHolder.getBind().rlItem.setOnClickListener(view->{
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Reset first because a recycled holder may still show a badge from its previous position.
        viewHolder.getBind().ivNumber.setVisibility(View.GONE);
        viewHolder.getBind().rlItem.setVisibility(View.GONE);
        // Positions 0, 1 and 2 get their badge, and only position 0 also shows rlItem. For
        // example, position 1 shows the second badge with rlItem hidden, and position 5 shows
        // neither.
        switch (position){
            case 0:
                GlideUtils.loadImageView(context,R.mipmap.rank_icon_no_one,viewHolder.getBind().ivNumber);
                viewHolder.getBind().ivNumber.setVisibility(View.VISIBLE);
                viewHolder.getBind().rlItem.setVisibility(View.VISIBLE);
                break;

            case 1:
                GlideUtils.loadImageView(context,R.mipmap.rank_icon_no_two,viewHolder.getBind().ivNumber);
                viewHolder.getBind().ivNumber.setVisibility(View.VISIBLE);
                break;

            case 2:
                GlideUtils.loadImageView(context,R.mipmap.rank_icon_no_three,viewHolder.getBind().ivNumber);
                viewHolder.getBind().ivNumber.setVisibility(View.VISIBLE);
                break;
        }


    }



    /**
     * Looks up the product id at position and forwards it with the like state; does nothing when
     * no listener is set.
     */
    private void likeProduct(int position, boolean isLike) {
        ProductEntity data = getData().get(position);
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position, data.id, isLike);
        }
    }

    /**
     * Only records the click with the analytics SDK.
     */
    @Override
    public void onClick(View v) {

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }



    static class ProductListViewHolder extends RecyclerView.ViewHolder {


        public ItemRankproductViewBinding getBind() {
            return bind;
        }

        private final ItemRankproductViewBinding bind;

        public ProductListViewHolder(View itemView) {

            super(itemView);
            // Binds to the already-inflated row instead of inflating a new one.
            bind = ItemRankproductViewBinding.bind(itemView);
        }
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * Callbacks for a like toggle and a buy action on a product.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position, String productId, boolean isLike);
        void onBuy(ProductEntity productEntity, int position);
    }


}
