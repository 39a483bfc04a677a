/*
 * Shows the sale banner images of one shop module, loading each with Glide and logging a
 * pit-position exposure the first time each image item is bound. When a row is recycled, its image
 * is cleared.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.Shopv2Module;

public class ShopSaleAdapter extends BaseQuickAdapter<Shopv2Module.ResultBean.ShopViewBean.ImagesModle, BaseViewHolder> {
    private String orighHome;
    private Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String pageTitleStr;

    public ShopSaleAdapter(int layoutResId, String orighHome, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pageTitleStr) {
        super(layoutResId);
        this.orighHome = orighHome;
        this.shopViewBean = shopViewBean;
        this.pageTitleStr = pageTitleStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shopv2Module.ResultBean.ShopViewBean.ImagesModle item) {
        // The one-based index of the item in the adapter data, used to build a module-item
        // position string such as "2-1".
        int pager = getItemPosition(item) + 1;
        ImageView imageView = helper.getView(R.id.iv_sale);
        GlideUtils.loadImageViewListObject(getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(item.getImageUrl()), imageView);
        // The flag is kept on the item, so rebinding after a scroll does not log the exposure
        // twice. Any failure, such as a null shopViewBean, is printed and skipped.
        if (!item.isSensors()) {
            item.setSensors(true);
            try {
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure",
                        TextNotEmptyUtilsKt.isEmptyNoBlank(orighHome), shopViewBean.position + "-" + pager,
                        "1", item.getRefId(), "", pageTitleStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // Clearing the request keeps a late Glide load from landing in a reused view. Errors
            // are printed and ignored.
            GlideUtils.clearnGlideImage(getContext(), holder.getView(R.id.iv_sale));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
