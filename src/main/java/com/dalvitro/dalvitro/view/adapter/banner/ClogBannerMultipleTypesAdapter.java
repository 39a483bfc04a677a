/*
 * Shows a banner whose pages are either image or video cards, picking the card from each
 * DataBean's own viewType. The banner asks getItemViewType for a page's type, and onCreateHolder
 * inflates the matching layout for that type. onBindView then casts the holder back by the same
 * number and loads data.imageUrl into its imageView.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.DataBean;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.viewholder.ClogImageHolder;
import com.dalvitro.dalvitro.view.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ClogBannerMultipleTypesAdapter extends BannerAdapter<DataBean,RecyclerView.ViewHolder> {

    public ClogBannerMultipleTypesAdapter(List<DataBean> datas) {
        super(datas);
    }



    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 2 builds a VideoHolder from banner_video_clog, while 1 and any other value get an
        // image holder from banner_image_clog.
        switch (viewType){
            case 1:
                return new ClogImageHolder(BannerUtils.getView(parent, R.layout.banner_image_clog));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video_clog));
            default:
                return new ClogImageHolder(BannerUtils.getView(parent, R.layout.banner_image_clog));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position to the item in the data list, so the type comes
        // straight from that DataBean.
        DataBean data = getRealData(position);
        return data.viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        // Both branches load the same imageUrl; the type only decides which holder class the cast
        // uses.
        switch (holder.getItemViewType()){
            case 1:
                ClogImageHolder clogImageHolder = (ClogImageHolder) holder;
                GlideUtils.loadImageView(clogImageHolder.imageView.getContext(),data.imageUrl,clogImageHolder.imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                GlideUtils.loadImageView(videoHolder.imageView.getContext(),data.imageUrl,videoHolder.imageView);
                break;
        }
    }
}
