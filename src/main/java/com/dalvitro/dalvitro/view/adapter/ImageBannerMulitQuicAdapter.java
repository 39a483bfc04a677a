/*
 * Lays out one row of image groups, each group taking its percent of the supplied width and the
 * full supplied height. Two item types map to two layouts: type 1 shows the group's first image,
 * type 2 builds a banner over all of the group's images, tied to the fragment's lifecycle. Every
 * tap, in either type, goes through navigate, which hands the image's deep link to NavigatorUtils
 * with a position string built from the module position and the group's 1-based index. A group
 * without images is sized but gets no image or click.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.garrivan.domain.entity.Shopv2Module;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row of image groups side by side: each group takes its percent of the row width and the
 * full row height. Type 1 shows the group's first image, type 2 turns its images in a banner.
 */
public class ImageBannerMulitQuicAdapter extends BaseMultiItemQuickAdapter<Shopv2Module.ResultBean.ShopViewBean.GroupsImageBannerEntity, BaseViewHolder> {
    private int width;
    private int height;
    private Fragment mFragment;
    private Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName;
    private String pageTitleStr;

    public ImageBannerMulitQuicAdapter(int width, int height, Fragment mFragment, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String belongPagerName, String pageTitleStr) {
        this.width = width;
        this.height = height;
        this.mFragment = mFragment;
        this.shopViewBean = shopViewBean;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
        // The item type of each entity picks the layout: 1 for a single image view, 2 for a
        // banner.
        addItemType(1, R.layout.item_image_banner_mulit_image);
        addItemType(2, R.layout.item_image_banner_mulit_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shopv2Module.ResultBean.ShopViewBean.GroupsImageBannerEntity item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        try {
            // Width is width × percent / 100 in BigDecimal, cut to an int by intValue; e.g. width
            // 1080 and percent 33.5 give 361.8, set as 361. If the percent cannot be made into a
            // BigDecimal, the catch falls back to the full width.
            layoutParams.width = new BigDecimal(width).multiply(new BigDecimal(item.getPercent())).divide(new BigDecimal(100)).intValue();
        } catch (Exception e) {
            layoutParams.width = width;
        }
        layoutParams.height = height;
        helper.itemView.setLayoutParams(layoutParams);
        List<Shopv2Module.ResultBean.ShopViewBean.ImagesModle> images = item.getImages();
        // Returning here keeps the size set above but binds no image and no click for a group with
        // no images.
        if (images == null || images.isEmpty()) {
            return;
        }
        // The group's index in the adapter's data, captured so that navigate can build the
        // position string.
        int position = getItemPosition(item);
        if (item.getItemType() == 2) {
            Banner banner = helper.getView(R.id.banner);
            // A new BannerImageAdapter over this group's images is set on every bind, and the
            // lifecycle observer links the banner to mFragment.
            banner.addBannerLifecycleObserver(mFragment).setAdapter(new BannerImageAdapter<Shopv2Module.ResultBean.ShopViewBean.ImagesModle>(images) {
                @Override
                public void onBindView(BannerImageHolder holder, Shopv2Module.ResultBean.ShopViewBean.ImagesModle data, int index, int size) {
                    GlideUtils.loadImageViewListObject(getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(data.getImageUrl()), holder.imageView);
                    // Each banner page navigates with its own image, but all pages of one group
                    // share the group's position.
                    holder.imageView.setOnClickListener(view -> navigate(data, position));
                }
            });
        } else {
            ImageView imageView = helper.getView(R.id.iv_image);
            GlideUtils.loadImageViewListObject(getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(images.get(0).getImageUrl()), imageView);
            imageView.setOnClickListener(view -> navigate(images.get(0), position));
        }
    }

    private void navigate(Shopv2Module.ResultBean.ShopViewBean.ImagesModle modle, int position) {
        // The position string joins the module position and the 1-based group index; e.g. module
        // position 3 and group index 0 give "3-1".
        NavigatorUtils.Companion.navigateNextStep(modle.getDeepLink(), getContext(), null, null, null, true, "", "", "首页", "", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
    }
}
