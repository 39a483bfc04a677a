package com.dalvitro.dalvitro.view.adapter;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBinding;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public OnButtonListener onButtonListener;
    private Fragment mFragment;
    private Context context;
    private String pageTitleStr;
    private String belongPagerName;
    private boolean isNew;

    public interface OnButtonListener {
        void onBuy(ProductEntity productEntity, int position, String collId, String pageTitle, String eventName, String resourcePosition);

        void setTabSelectId(String id);
    }

    /**
     * This holds one boutique bar: a full-width header image, an optional horizontal tab strip of
     * titles, and a product grid for the selected title.
     */
    private class BoutiqueBarViewNewInHolder extends RecyclerView.ViewHolder {
        ShopBoutiqueBarBinding binding;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        /*********************************************/
        /*                 数据                       */
        /*********************************************/
        BoutiquebarNewInAdapter boutiquebarAdapter;
        ShopPreOrderV3Adapter shopOrderV3Adapter;

        public BoutiqueBarViewNewInHolder(ShopBoutiqueBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            /*背景颜色*/
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_222222);
            /*适配图片宽高*/
            ViewGroup.LayoutParams params = binding.ivFlash.getLayoutParams();
            params.width = ScreenUtils.getScreenWidthScreen(context);
            // The header height follows the image aspect ratio. For example, a 1080 px wide screen
            // with ratio 0.5 gives 540 px.
            params.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
            binding.ivFlash.setLayoutParams(params);
            /*******************************************************/
            /*                     header图片展示                    */
            /*******************************************************/
            GlideUtils.loadImageViewListObject(context, isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
            binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shopViewBean.getDeepLink() != null) {
                        NavigatorUtils.Companion.navigate(shopViewBean.getDeepLink(), context);
                        // Tracking runs only when the deep link carries params, because the first
                        // param is used as the event id.
                        if (shopViewBean.getDeepLink().params != null && shopViewBean.getDeepLink().params.size() > 0) {
                            AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle(), "home");
                            AmazonEventNameUtils.EVENTS_ENENT(shopViewBean.getDeepLink().params.get(0), "15", "indexHome");
                            EventBusData(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle());
                        }
                    } else {
                        // Without a deep link, the header opens the module's own collection, and
                        // events use the module id.
                        context.startActivity(CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId()));
                        AmazonEventNameUtils.EVENTS_ENENT(shopViewBean.getId(), "15", "indexHome");
                        AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle(), "home");
                        EventBusData(shopViewBean.position + "-1", "module15&boutique&" + shopViewBean.getId(), shopViewBean.getModuleTitle() + "@" + shopViewBean.getId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            /*******************************************************/
            /*                     绑定水平列表                        */
            /*******************************************************/
            if (shopViewBean.getTitles().size() == 1) {
                // A single title needs no tab strip. Its products still load below.
                binding.linearGridview.setVisibility(View.GONE);
            } else {
                binding.linearGridview.setVisibility(View.VISIBLE);
                // The tab adapter is built only on the first bind of this holder. Later binds keep
                // it and its first titles as they are.
                if (boutiquebarAdapter == null) {
                    boutiquebarAdapter = new BoutiquebarNewInAdapter(context);
                    boutiquebarAdapter.setProductEntities(shopViewBean.getTitles(), shopViewBean);
                    binding.recyclewBotiqu.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    binding.recyclewBotiqu.setAdapter(boutiquebarAdapter);
                }
            }
            // The click listener is set again on every bind, so a tab tap calls getData on this
            // holder and its current bean.
            if (boutiquebarAdapter != null) {
                boutiquebarAdapter.setOnItemclickListener(this::getData);
            }
            /*******************************************************/
            /*                         绑定列表                  */
            /*******************************************************/
            if (!shopViewBean.isSensors) {
                try {
                    // The flag is set before the event is sent, so the exposure is reported once
                    // per bean even if sending throws.
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Like the tab adapter, the product adapter is created once per holder. Its jsonObject
            // is replaced after each successful load in getData.
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString = "home";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.rcvProduct, shopOrderV3Adapter);
                context.getResources().getDimension(R.dimen.x20);
                binding.rcvProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + "boutique", shopViewBean.getModuleTitle());
            }
            // The first title's products load on every bind while isFlag is false. Only the
            // failure paths below write it.
            if (!shopViewBean.isFlag) {
                getData(0);
            }
            /*******************************************************/
            /*                         跳转更多                        */
            /*******************************************************/
            binding.tvViewall.setText(context.getResources().getString(R.string.view_all) + " >");
            binding.tvViewall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Shopv2Module.ResultBean.ShopViewBean.TitleModle titleModle;
                    // With a single title, the tab strip is hidden, so index 0 is the only choice.
                    if (shopViewBean.getTitles().size() == 1) {
                        titleModle = shopViewBean.getTitles().get(0);
                        EventBusData(shopViewBean.position + "-1", titleModle.getRefId() + "@boutique", titleModle.getRefId());
                        Intent intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName)
                                .putExtra("resourcePosition", shopViewBean.position + "-1")
                                .putExtra("resourceType", "1")
                                .putExtra("resourceContent", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                        AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle(), "home");
                    } else {
                        // With several titles, View all opens the tab currently selected in the
                        // tab adapter. The tracking position uses that index, while the intent
                        // extras keep "-1".
                        titleModle = shopViewBean.getTitles().get(boutiquebarAdapter.selectposition);
                        EventBusData(shopViewBean.position + "-" + boutiquebarAdapter.selectposition, titleModle.getRefId() + "@collection", titleModle.getRefId());
                        Intent intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName)
                                .putExtra("resourcePosition", shopViewBean.position + "-1")
                                .putExtra("resourceType", "1")
                                .putExtra("resourceContent", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }
                    AmazonEventNameUtils.EVENTS_ENENT(titleModle.id, "15", "indexHome");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void getData(int position) {
            // position indexes getTitles(), and the id is passed through isEmptyNoBlank before the
            // emptiness check.
            String id = isEmptyNoBlank(shopViewBean.getTitles().get(position).id);
            if (mFragment != null) {
                if (!TextUtils.isEmpty(id)) {
                    // RxLife ties the request to mFragment. The callback runs on the main thread
                    // and is dropped once that lifecycle ends. Without a fragment or with an empty
                    // id, no request is made.
                    ApiConnection.getInstance(context).createApi(AppApi.class)
                            .collectionShopProductGet(0, 9, id)
                            .subscribeOn(Schedulers.io())
                            .as(RxLife.asOnMain(mFragment))
                            .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                                @Override
                                protected void onHandleSuccess(BaseResponse<List<ProductEntity>> response) {
                                    if (response != null && response.success) {
                                        shopOrderV3Adapter.setProductEntities(belongPagerName, response.result, shopViewBean, pageTitleStr);
                                        shopOrderV3Adapter.setcollectionId(id);
                                        shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(), shopViewBean.getTitles().get(position).getRefId());
                                        // The listener is rebuilt on each successful load. It
                                        // forwards purchases only while the outer onButtonListener
                                        // is set.
                                        shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                                            @Override
                                            public void onBuy(ProductEntity productEntity, int position, String collId, String pageTitle, String eventName, String resourcePosition) {
                                                if (onButtonListener != null) {
                                                    onButtonListener.onBuy(productEntity, position, collId, pageTitle, eventName, resourcePosition);
                                                }
                                            }
                                        };
                                    } else {
                                        // Clearing isFlag lets the next bind of this bean call
                                        // getData(0) again after an unsuccessful response.
                                        shopViewBean.isFlag = false;
                                    }
                                }

                                @Override
                                protected void handleServerErroronErrorAll() {
                                    // A server or network error clears isFlag too, so a later bind
                                    // retries the load.
                                    shopViewBean.isFlag = false;
                                }
                            });
                }
            }
        }
    }
}
