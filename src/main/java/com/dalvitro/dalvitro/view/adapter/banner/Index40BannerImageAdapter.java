/*
 * Fills an image banner with shop view images, one ClogImageHolder per page, and lets callers swap
 * the whole list at runtime.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.viewholder.ClogImageHolder;
import com.garrivan.domain.entity.Shopv2Module;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class Index40BannerImageAdapter extends BannerAdapter<Shopv2Module.ResultBean.ShopViewBean.ImagesModle, ClogImageHolder> {

    public Index40BannerImageAdapter(List<Shopv2Module.ResultBean.ShopViewBean.ImagesModle> mDatas) {
        super(mDatas);
    }

    //替换全部数据并刷新
    public void updateData(List<Shopv2Module.ResultBean.ShopViewBean.ImagesModle> shopIndexModles) {
        // Clears mDatas in place and refills it, then notifyDataSetChanged makes the banner rebind
        // every page; a null list would throw from addAll after the old items are already gone.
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
    public void onBindView(ClogImageHolder clogImageHolder, Shopv2Module.ResultBean.ShopViewBean.ImagesModle data, int position, int size) {
        // The image URL passes through TextNotEmptyUtilsKt.isEmptyNoBlank before GlideUtils loads
        // it into the holder's imageView.
        GlideUtils.loadImageViewListObject (clogImageHolder.imageView.getContext (), TextNotEmptyUtilsKt.isEmptyNoBlank (data.getImageUrl ()), clogImageHolder.imageView);
    }
}
