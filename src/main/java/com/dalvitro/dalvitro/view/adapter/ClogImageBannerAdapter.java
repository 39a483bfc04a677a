/*
 * A banner adapter whose pages are ClogImageHolder views. onCreateHolder inflates one page and
 * onBindView loads the bean's image URL, passed through isEmptyNoBlank, into holder.imageView.
 * updateData replaces all pages at once.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.viewholder.ClogImageHolder;
import com.garrivan.domain.entity.ClogBannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Image-only banner of the community page, each page inflated from banner_image_clog.
 */
public class ClogImageBannerAdapter extends BannerAdapter<ClogBannerEntity.ClogBannerBean, ClogImageHolder> {

    public ClogImageBannerAdapter(List<ClogBannerEntity.ClogBannerBean> mDatas) {
        super(mDatas);
    }

    //替换全部数据并刷新
    public void updateData(List<ClogBannerEntity.ClogBannerBean> banners) {
        // banners must not be the very list held in mDatas. clear would empty it before addAll
        // reads it, and every page would be lost.
        mDatas.clear();
        mDatas.addAll(banners);
        this.notifyDataSetChanged();
    }

    @Override
    public ClogImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner attaches each page itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_clog, parent, false);
        return new ClogImageHolder(v);
    }

    @Override
    public void onBindView(ClogImageHolder holder, ClogBannerEntity.ClogBannerBean data, int position, int size) {
        // The context comes from the page's own image view, so no context field is needed.
        GlideUtils.loadImageViewListObject(holder.imageView.getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(data.getImageUrl()), holder.imageView);
    }
}
