/*
 * Backs a ListView-style list of products, reusing rows through a holder stored in the row's tag.
 * Each row shows the entity's minimum price and name and loads the image with Glide. A product
 * view model is built per row, but only for its image URL. The shop-now text and the add icon both
 * report the row position to the same OnClickProductDetailListener, which the caller supplies.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GalsListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; a null list counts as empty.
     */
    public List<ProductEntity> products;
    public Context mContext;

    public GalsListAdapter(List<ProductEntity> products,Context mContext) {
        this.products = products;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return products == null? 0 : products.size();
    }

    @Override
    public Object getItem(int i) {
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        HoldView holdView = null;
        // With no recycled view, the row is inflated and its children found once; the holder is
        // kept in the tag for later reuse.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_galslist_product,null);
            holdView.tv_minPrice = (TextView) convertView.findViewById(R.id.tv_minPrice);
            holdView.tv_name = (TextView) convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_name);
            holdView.iv_product = (ImageView) convertView.findViewById(com.geeko.boutiquefeel.R.id.iv_product);
            holdView.tv_shopnow = (TextView) convertView.findViewById(R.id.tv_shopnow);
            holdView.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }

        ProductEntity productEntity = products.get(position);
        // Used only for the medium image URL; the price and name come straight from the entity.
        ProductListViewModule productViewModel = new ProductListViewModule(productEntity,mContext);
        holdView.tv_minPrice.setText(productEntity.getMinPrice().toString());
        holdView.tv_name.setText(productEntity.name);

        GlideApp.with(mContext).load( productViewModel.getMediumImageUrl()).into(holdView.iv_product);
        // Called without a null check, so the listener has to be set before a tap; listeners are
        // replaced on every bind, so a recycled row reports its current position.
        holdView.tv_shopnow.setOnClickListener(v -> {
            clickListener.ClickProductPosition(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same callback and position as shop-now, so both controls lead to the same action.
        holdView.iv_add.setOnClickListener(v -> {
            clickListener.ClickProductPosition(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return convertView;
    }
    OnClickProductDetailListener clickListener;

    public void setClickListener(OnClickProductDetailListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickProductDetailListener{
        void ClickProductPosition(int position);
    }
    /**
     * Keeps one row's child views so that rebinding skips the lookups.
     */
    class  HoldView{
        TextView tv_minPrice;
        TextView tv_name;
        ImageView iv_product;
        TextView tv_shopnow;
        ImageView iv_add;
    }
}
