/*
 * Shows images in a RecyclerView, each full width with a height from half the screen width times
 * its own scale. It sends one exposure event per image object and navigates by deep link on tap.
 * With a module bean, navigation carries source-page details and a click is reported; with a null
 * bean it falls back to plain navigation and skips all tracking. The position string is the module
 * position followed by "-1" for every item, whatever its index. setData replaces the list and
 * refreshes.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopImgviewRecyViewAdapter extends RecyclerView.Adapter<ShopImgviewRecyViewAdapter.ViewHolder> {

    public ShopImgviewRecyViewAdapter(Context context, Shopv2Module.ResultBean.ShopViewBean viewBean, String belongPagerName, String pageTitleStr) {
        mContext = context;
        // The inflater is built once from the constructor's context and reused for every new
        // holder.
        mLayoutInflater = LayoutInflater.from(mContext);
        this.shopViewBean = viewBean;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
    }

    public Context mContext;
    private LayoutInflater mLayoutInflater;
    public List<Shopv2Module.ResultBean.ShopViewBean.ImagesModle> imagesModles;
    private Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName;
    private String pageTitleStr;

    public void setData( List<Shopv2Module.ResultBean.ShopViewBean.ImagesModle> srcFiles) {
        this.imagesModles = srcFiles;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_shop_imgviewnone, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // There is no null check here; getItemCount returns 0 for a null list, so no bind happens
        // then.
        Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = imagesModles.get(position);
        GlideApp.with(mContext).load(imagesModle.getImageUrl()).into(holder.imageView);
        // The height is half the screen width times scale. For example, a 1080 px screen with
        // scale 1.5 gives 810.
        int width = ScreenUtils.getScreenWidth() / 2;
        ViewGroup.LayoutParams imageViewLayoutParams = holder.imageView.getLayoutParams();
        // Only the height varies per image; the width always fills the parent.
        imageViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageViewLayoutParams.height = (int) (width * imagesModle.getScale());
        holder.imageView.setLayoutParams(imageViewLayoutParams);

        try {
            //如果之前没有发送神策 发送一次神策事件
            if (shopViewBean != null && !imagesModle.isSensors()) {
                // Marked before sending, so a report that throws is not retried on the next bind.
                imagesModle.setSensors(true);
                // The slot is always 1. For example, module position 4 gives "4-1" for every image
                // in this list.
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()),  "", pageTitleStr);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a bean there is no position to attribute, so the plain navigate call is
                // used.
                if (shopViewBean == null) {
                    // The deep link is looked up in the current list at click time, by the
                    // position captured when the item was bound.
                    NavigatorUtils.Companion.navigate(imagesModles.get(position).getDeepLink(), mContext);
                } else {
                    NavigatorUtils.Companion.navigateNextStep( imagesModles.get(position).getDeepLink(), mContext, null, null, null,  true, "", "", "", "", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }
                try {
                    if (shopViewBean != null) {
                        // Checked again because the report needs the bean's position and module
                        // title; a failure is caught so the tap still completes.
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-"+1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()),  "", pageTitleStr);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs on every tap, with or without a bean.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    @Override
    public int getItemCount() {
        return imagesModles == null ? 0 : imagesModles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_view);
        }
    }
}
