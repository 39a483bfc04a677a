package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.CollectionGalsActivity;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;
import com.dalvitro.dalvitro.view.activity.PickDetailActivity;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.Shopv2Module;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop home list: each ShopViewBean is one server module, and its type selects the row layout
 * through getItemViewType.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList;
    private Context context;
    private ArrayList<MenuEntity> menus;
    private ShopCrazyZone crazyZone;
    private FlashDealViewHolder flashDealViewHolder;
    private String belongPagerName;
    private List<CollectionEntity> collections;

    public int getItemWidth() {
        return ScreenUtils.getScreenWidthScreen(context);
    }

    /**
     * Does nothing until a flash deal row has been assigned to flashDealViewHolder.
     */
    public void stopClock() {
        if (flashDealViewHolder != null) {
            flashDealViewHolder.binding.clock.stop("shop");
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Maps server module types to view types; several differ (6 -> 2, 2 -> 4, 4 -> 6, 12 ->
        // 13, 35 -> 15, 34 -> 32), and 10 and 11 share one layout. onBindViewHolder switches on
        // the returned view type, not the server type, so both switches must change together.
        switch (shopViewBeanList.get(position).getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 6:
                return 2;
            case 5:
                return 5;
            case 3:
                return 3;
            case 2:
                return 4;
            case 4:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 10;
            case 12:
                return 13;
            case 35:
                return 15;
            case 15:
                return 16;
            case 16:
                return 17;
            case 13:
                return 14;
            case 22:
                return 22;
            case 23:
                return 23;
            case 24:
                return 24;
            case 25:
                return 25;
            case 26:
                return 26;
            case 28:
                return 28;
            case 29:
                return 29;
            case 30:
                return 30;
            case 31:
                return 31;
            case 34:
                return 32;
            case 36:
                return 36;
            case 37:
                return 37;
            case 38:
                return 38;
            case 39:
                return 39;
            case 40:
                return 40;
            // Any unlisted type, including new server types, falls back to 101 so the list still
            // renders a placeholder.
            default:
                //返回默认，即对应为没数据的占位图
                return 101;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        Shopv2Module.ResultBean.ShopViewBean shopViewBean = shopViewBeanList.get(position);
        // Stores a 1-based module index used in every tracking position string; the adapter item
        // at position 2 becomes module 3, and its first entry is reported as "3-1".
        shopViewBean.position = position + 1;
        switch (itemViewType) {
            case 0:
                ((BannerViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 1:
                ((ViewFlipperViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 2:
                ((EditorPicksViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 5:
                ((NewArrivalViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 4:
                ((FlashDealViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 3:
                ((PreOrderViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 6:
                ((TrendingNowViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 7:
                ((ShopOutFitsBindViewHold) viewHolder).bind(shopViewBean);//ootds
                break;
            case 8:
                ((CollectionViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 9://freebuy
                ((ShopBuyFressBindViewHold) viewHolder).bind(shopViewBean);
                break;
            case 10:
                ((ShopImgViewBindViewHold) viewHolder).bind(shopViewBean);
                break;
            case 13:
                ((ShopClassifyViewBindViewHold) viewHolder).bind(shopViewBean);
                break;

            case 16:
                ((BoutiqueBarViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 17:
                ((ShopItemHomeVideoBinding) viewHolder).bind(shopViewBean);
                break;
            case 14:
                ((GalsViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 15:
                ((ShopItemAthomeViewHold) viewHolder).bind(shopViewBean);
                break;
            case 22:
                ((ShopItemHomeTitleBingBinding) viewHolder).bind();
                break;
            case 23:
                ((BannerV3ViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 24:
                ((ShopDaliyNewBinding) viewHolder).bind(shopViewBean);
                break;

            case 25:
                ((ShopCollectionTypeBinding) viewHolder).bind(shopViewBean);
                break;

            case 26:
                ((ShopCollectionBannerViewHolderBinding) viewHolder).bind(shopViewBean);
                break;
            case 28:
                ((ShopItemVendorspotlightViewBinding) viewHolder).bind(shopViewBean);
                break;
            case 29:
                ((ShopItemFlashsaleProductsBinding) viewHolder).bind(shopViewBean);
                break;

            case 30:
                ((ShopItemValleygirlCollcitonBinding) viewHolder).bind(shopViewBean);
                break;

            case 31:
                ((BannerCategoryViewHolder) viewHolder).bind(shopViewBean);
                break;

            case 32:
                ((HotCollecionViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 36:
                ((BoutiqueBarViewNewInHolder) viewHolder).bind(shopViewBean);
                break;
            case 37:
                ((SaleViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 38:
                ((SaleViewEntranceHolder) viewHolder).bind(shopViewBean);
                break;
            case 39:
                ((TimeDownViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 40:
                ((BannerAndImageViewHolder) viewHolder).bind(shopViewBean);
                break;
            case 101:
                ((ShopNonewViewBindViewHold) viewHolder).bind(shopViewBean);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return shopViewBeanList == null ? 0 : shopViewBeanList.size();
    }


    // Falls back to the given color resource when the color string is empty or cannot be parsed
    private void setBackGroudColor(View view, String colorString, Context context, int defaultColorRes) {
        if (view != null) {
            // Any failure in either branch is only logged; the view then keeps its previous
            // background.
            try {
                if (!TextUtils.isEmpty(colorString)) {
                    try {
                        view.setBackgroundColor(Color.parseColor(colorString));
                    } catch (Exception e) {
                        if (context != null) {
                            view.setBackgroundColor(context.getColor(defaultColorRes));
                        }
                    }
                } else {
                    view.setBackgroundColor(context.getColor(defaultColorRes));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    View getTabView(int position) {
        // Inflated with a null parent, so the tab's root layout params from XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null);
        TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab_title);
        // Only the first tab gets the primary dark text color; every other tab uses the neutral
        // one.
        if (position == 0) {
            tabTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            tabTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        TextView tagText = (TextView) view.findViewById(R.id.tv_tag);
        ImageView tagIcon = (ImageView) view.findViewById(R.id.iv_tag);
        int flag = menus.get(position).flag;
        // flag 1 shows the tag icon, flag 2 shows the "new" text, and any other value shows
        // neither.
        if (flag != 1) {
            if (flag == 2) {
                tagText.setText(context.getResources().getString(R.string.newword));
                tagText.setVisibility(View.VISIBLE);
            }
        } else {
            tagIcon.setVisibility(View.VISIBLE);
        }
        tabTitle.setText(menus.get(position).name);
        return view;
    }


    private void enterFlashDealPage() {
        context.startActivity(BestCrazyPriceActivity.Companion.navigator(context, null, null, crazyZone.title));
        AmazonEventNameUtils.EVENTS_ENENT("BestCrazy", "BestCrazy", "indexhome");
    }


    /**
     * android事件埋点
     */
    public void AmazonEventNameAdd(int i, Shopv2Module.ResultBean.ShopViewBean bean) {
        // i indexes crazyZone.flashDealsTab and must be within its size; the same index is passed
        // on to the target page.
        Intent intent = BestCrazyPriceActivity.Companion.navigator(context, crazyZone.flashDealsTab.get(i).collectionId, crazyZone, crazyZone.title, i);
        // The source extras are added only when bean is non-null; the page still opens without
        // them.
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-1"))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);

        // Tracking runs after startActivity and inside its own try, so a tracking failure never
        // blocks the page launch.
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void AmazonEventNameAddTrending(String title, Shopv2Module.ResultBean.ShopViewBean bean) {

        // The same fixed id is passed as the collection id and as relatedId3; keep them in step if
        // it changes.
        Intent intent = CollectionActivity.Companion.navigator(context, "1F4e3n1T8G5R0k4V6s5h3G4C4C", title, "shop").putExtra("frompage", "indexHome").putExtra("relatedId3", "1F4e3n1T8G5R0k4V6s5h3G4C4C");
        intent.putExtra("resourcepageTitle", belongPagerName)
                .putExtra("resourcePosition", (bean.position + "-1"))
                .putExtra("resourceType", "1")
                .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        context.startActivity(intent);
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void enterMoreGalsPage(Shopv2Module.ResultBean.ShopViewBean bean) {
        Intent intent = new Intent(context, CollectionGalsActivity.class)
                .putExtra("name", bean.getTitle());
        intent.putExtra("resourcepageTitle", belongPagerName)
                .putExtra("resourcePosition", (bean.position + "-1"))
                .putExtra("resourceType", "1")
                .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));

        context.startActivity(intent);
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * banner跳转
     */
    private void handleBannerClick(BannerEntity entity, int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        // Navigation and tracking share one try, so a failure in either is only logged and the tap
        // does nothing further.
        try {

            // An empty relateHref opens the collection by the banner's own id; otherwise the link
            // goes through the deep link handler with the same tracking position, e.g. "3-2" for
            // the second banner of module 3.
            if (TextUtils.isEmpty(entity.relateHref)) {
                Intent intent = CollectionActivity.Companion.navigator(context, entity.id, entity.name, "banner").putExtra("frompage", "indexHome").putExtra("relatedId3", entity.id);
                intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNotNull(belongPagerName));
                intent.putExtra("resourcePosition", bean.position + "-" + (position + 1));
                intent.putExtra("resourceType", "1");
                intent.putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                context.startActivity(intent);
            } else {
                DeepLinkUtils.getInstance().deepLinkUrl(context, entity.relateHref, belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
            }
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enterPreOrderPage(String title, Shopv2Module.ResultBean.ShopViewBean bean) {
        Intent intent = new Intent(context, EarlyBirdActivity.class).putExtra("title", title).putExtra("frompage", "indexHome").putExtra("relatedId3", "EarlyBirdActivity");
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-1"))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);
        // isSensors is kept on the bean itself, so this exposure event fires once per bean, not
        // again when the page is reopened while the same list is shown.
        if (!bean.isSensors) {
            bean.isSensors = true;
            try {
                shenceexposeAndClick("PitPositionExposure", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * android事件埋点
     */
    private void enterVendorspotlightPage(int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collectionsList = bean.collections.get(position);
        // With no deepLink the tap is ignored, and no click event is reported for it.
        if (collectionsList.deepLink != null)
            NavigatorUtils.Companion.navigateNextStep(collectionsList.deepLink, context, null, null, null, true, "", "",
                    "", "", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));

    }


    /**
     * android事件埋点
     */
    private void enterCollectionDetailPage(int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        // position indexes the adapter's collections field, not bean.collections; it is reported
        // 1-based, e.g. index 0 gives "<module>-1".
        CollectionEntity collectionEntity = collections.get(position);
        Intent intent = PickDetailActivity.Companion.navigator(context, collectionEntity.name, collectionEntity.id, collectionEntity.description);
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-" + (position + 1)))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);

        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void EventBusData(String resourcePosition, String resourceType, String resourceContent) {
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "home");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // postSticky keeps the last event so a subscriber registered later still receives it. A
        // JSONException is only logged and the event is posted with the fields put so far.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCTLISTEXPOSURE, data));
    }


    public JSONObject EventBusAdapter(String resourcePosition, String resourceType, String resourceContent) {
        // Same fields as EventBusData plus page_sort, returned instead of posted.
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "home");
            data.put("page_sort", "home");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public JSONObject EventBusAdapterNew(String resourcePosition, String resourceType, String resourceContent) {
        // Same as EventBusAdapter but with page title "New" and no page_sort.
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "New");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }



//无数据占位

    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemNoneViewBinding binding;

        public ShopNonewViewBindViewHold(ShopItemNoneViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean bean) {
            // Rebinding a recycled row does not resend the exposure; the bean's isSensors flag
            // limits it to the first bind.
            if (!bean.isSensors) {
                bean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
