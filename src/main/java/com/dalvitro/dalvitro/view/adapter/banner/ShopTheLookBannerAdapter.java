/*
 * Shows a look-book banner of plain image URLs, each page carrying its image and a page counter,
 * with the whole list replaceable at runtime.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopTheLookBannerAdapter extends BannerAdapter<String, ClogImageVShopShopTheLookHolder> {
    public ShopTheLookBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    //替换全部数据并刷新
    public void updateData(List<String> shopIndexModles) {
        // Refills mDatas in place and redraws every page, so each counter picks up the new size.
        mDatas.clear() ;
        mDatas.addAll (shopIndexModles);
        this.notifyDataSetChanged();
    }

    @Override
    public ClogImageVShopShopTheLookHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.banner_image_v_shop_look_book, parent, false);
        return new ClogImageVShopShopTheLookHolder (v);
    }

    @Override
    public void onBindView(ClogImageVShopShopTheLookHolder clogImageHolder, String url, int position, int size) {
        GlideUtils.loadImageViewListObject (clogImageHolder.imageView.getContext (), TextNotEmptyUtilsKt.isEmptyNoBlank (url), clogImageHolder.imageView);
        // position is zero-based and size is the item count, so the first of three images reads
        // 1/3 and the last reads 3/3.
        clogImageHolder.tvPage.setText ((position+1)+"/"+size);
    }
}
