/*
 * Binds a list of showcase entries to rows that each show a product's minimum price, name, medium
 * image and a selection icon. The icon reflects the entry's isSelected flag, and tapping it passes
 * the row position to the listener given to setClickListener. The list is stored as passed and is
 * public, so callers can change it and then refresh the list.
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
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShowCaseListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount treats null as an empty list, so no row is built for
     * a null list.
     */
    public List<ProductShowCaseModule> products;
    public Context mContext;
    /**
     * Set through setClickListener; every bound row's selection icon calls it on tap.
     */
    OnClickProductDetailListener clickListener;

    public ShowCaseListAdapter(List<ProductShowCaseModule> products, Context context) {
        this.products = products;
        this.mContext = context;
    }

    @Override
    public int getCount() {

        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move with the rows when the list is reordered.
        return position;
    }

    public void setClickListener(OnClickProductDetailListener onClickProductDetailListener){
        this.clickListener = onClickProductDetailListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // The four child views are looked up once per inflated row and kept in the tag, so a
        // recycled row skips findViewById.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_showcase_product, null);

            holdView.tv_minPrice = convertView.findViewById(R.id.tv_minPrice);
            holdView.tv_name = convertView.findViewById(R.id.tv_name);
            holdView.iv_product = convertView.findViewById(R.id.iv_product);
            holdView.iv_select = convertView.findViewById(R.id.iv_select);

            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }

        // ProductListViewModule is built on every bind only to derive the medium image URL for
        // Glide.
        ProductEntity productEntity = products.get(position).product;
        ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, mContext);


        holdView.tv_minPrice.setText(productEntity.getMinPrice().toString());
        holdView.tv_name.setText(productEntity.name);
        GlideApp.with(mContext).load(productListViewModule.getMediumImageUrl()).into(holdView.iv_product);

        // Both branches set an image, so a recycled row never keeps the previous row's selection
        // state.
        if(products.get(position).isSelected){
            holdView.iv_select.setImageResource(R.mipmap.iv_showcase_select);
        }else{
            holdView.iv_select.setImageResource(R.mipmap.iv_showcase_false);
        }

        // A new listener replaces the old one on each bind, so a recycled icon reports the
        // position it is now showing.
        holdView.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.ClickProductPosition(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    class HoldView {
        TextView tv_minPrice;
        TextView tv_name;
        ImageView iv_product;
        ImageView iv_select;
    }

    public interface OnClickProductDetailListener {
        void ClickProductPosition(int pos);
    }
}
