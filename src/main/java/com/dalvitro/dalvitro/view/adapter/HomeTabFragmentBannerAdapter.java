/*
 * Feeds a banner carousel from ShenceImageEntity items, inflating each holder from
 * banner_image_clog and loading the entry's banner image URL into its image view.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.viewholder.ClogImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeTabFragmentBannerAdapter extends BannerAdapter<ShenceImageEntity, ClogImageHolder> {
    public HomeTabFragmentBannerAdapter(List<ShenceImageEntity> datas) {
        super(datas);
    }

    /**
     * 更新数据
     */
    public void updateData(List<ShenceImageEntity> data) {
        // Replaces the contents of the base class's list in place rather than swapping the
        // reference, then refreshes every bound page.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ClogImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_clog, parent, false);
        return new ClogImageHolder(view);
    }

    @Override
    public void onBindView(ClogImageHolder holder, ShenceImageEntity data, int position, int size) {
        GlideUtils.loadImageViewListObject(holder.imageView.getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(data.getBannerImage()), holder.imageView);
    }

}
