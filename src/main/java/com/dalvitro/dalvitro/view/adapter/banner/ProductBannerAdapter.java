/*
 * Fills an image banner with products, showing each product's main image on its own page and
 * letting callers replace the list at runtime.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.viewholder.ClogImageHolder;
import com.garrivan.domain.entity.ProductEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductBannerAdapter extends BannerAdapter<ProductEntity, ClogImageHolder> {
    public ProductBannerAdapter(List<ProductEntity> mDatas) {
        super(mDatas);
    }

    //替换全部数据并刷新
    public void updateData(List<ProductEntity> shopIndexModles) {
        // Replaces the contents of mDatas in place rather than the list reference, then redraws
        // every page through notifyDataSetChanged.
        mDatas.clear() ;
        mDatas.addAll (shopIndexModles);
        this.notifyDataSetChanged();
    }

    @Override
    public ClogImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.banner_image_clog, parent, false);
        return new ClogImageHolder (v);
    }

    @Override
    public void onBindView(ClogImageHolder clogImageHolder, ProductEntity data, int position, int size) {
        // pcMainImage goes through isEmptyNoBlank and then UrlMapper.getMediumBitmapUrl, and Glide
        // loads the URL that results.
        GlideUtils.loadImageViewListObject (clogImageHolder.imageView.getContext (), UrlMapper.getMediumBitmapUrl (TextNotEmptyUtilsKt.isEmptyNoBlank (data.pcMainImage)), clogImageHolder.imageView);
    }
}
