/*
 * Shows collection cards in a RecyclerView. Each card is an image sized from the screen width, and
 * a tap on it follows the card's deep link and reports a click event with a "module-slot" position
 * string. setProductEntities stores the list together with the module bean, page name and page
 * title, which navigation and tracking read at click time. It does not call notifyDataSetChanged,
 * so the caller must refresh the adapter after setting data. The context is taken from the parent
 * in onCreateViewHolder and used later by bind for image loading and navigation.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemFashionColltionBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONObject;

public class ShopCollectionCardAdapter extends RecyclerView.Adapter<ShopCollectionCardAdapter.ViewHolder> {

    /**
     * Assigned only in onCreateViewHolder, so it stays null until the first holder is created;
     * bind depends on that order.
     */
    private Context context;
    private List<Shopv2Module.ResultBean.ShopViewBean.CollectionsModule> productEntities;
    public  JSONObject jsonObject;
    public String collectionString;
    public String collectionId;
    public String fromPage;


    /**
     * shopViewBean.position becomes the part before the dash in every position string built here;
     * a null bean turns taps into tracking-only clicks.
     */
    public void setProductEntities(String belongPagerName, List<Shopv2Module.ResultBean.ShopViewBean.CollectionsModule> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pageTitleStr) {
        this.belongPagerName = belongPagerName;
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
        this.pageTitleStr = pageTitleStr;
    }
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName;
    private String pageTitleStr;

    @NonNull
    @Override
    public ShopCollectionCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        ItemFashionColltionBinding viewBinding =
                ItemFashionColltionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCollectionCardAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With no list set the adapter reports zero items, so bind is never reached with a null
        // list in normal use.
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFashionColltionBinding binding;

        public ViewHolder(ItemFashionColltionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (productEntities == null) {
                return;
            }
            // position indexes the current list directly, so the list must not shrink without a
            // refresh or get throws.
            Shopv2Module.ResultBean.ShopViewBean.CollectionsModule productEntity  = productEntities.get(position);
            GlideApp.with(context).load(productEntity.imageUrl).into(binding.ivCollection);

            ViewGroup.LayoutParams params = binding.ivCollection.getLayoutParams();
            // The width is 53% of the screen width and the height is the width divided by 0.9. For
            // example, a 1080 px screen gives a width of 572 and a height of 635 after truncation.
            params.width = (int) (ScreenUtils.getScreenWidth()*0.53);
            params.height = (int) (params.width/0.9);
            binding.ivCollection.setLayoutParams(params);
            // A new listener is attached on each bind, so the captured entity and position always
            // match the item now shown.
            binding.ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Navigation and the click report need both a deep link and a module bean;
                    // otherwise only the auto-track call below runs.
                    if (productEntity.deepLink != null && shopViewBean != null) {
                        // Without a title image, cards occupy slots from 1. For example, module
                        // position 3 and index 0 give "3-1".
                        if (TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                            com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils.Companion.navigateNextStep( productEntity.deepLink, context, null,  null,null, true, "", "", "", "",belongPagerName, shopViewBean.position + "-" + (position + 1), "1",  TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            // Navigation has already run, so a failure in the report is caught and
                            // printed and does not undo the tap.
                            try {
                                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()), "", pageTitleStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            //有头图  所以位置要+1 但神策埋点数据 是算上头图的 图片下标1 就是第二个位置
                            NavigatorUtils.Companion.navigateNextStep( productEntity.deepLink, context, null, null,null, true, "", "", "", "",belongPagerName, shopViewBean.position + "-" + (position + 2),  "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            // As in the first branch, a failing report is only printed; the
                            // shifted slot, for example "3-2" for index 0, is passed to both
                            // calls.
                            try {
                                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",belongPagerName, shopViewBean.position + "-" + (position + 2), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()), "", pageTitleStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    // Runs on every tap, even when the deep link or the bean is null.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }


}
