package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopCollectionV2Binding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.CollectionFlashActivity;
import com.dalvitro.dalvitro.view.customview.ClockViewFlash;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private String pageTitleStr;
    private Fragment mFragment;
    private Context context;
    private String belongPagerName;

    private class CollectionViewHolder extends RecyclerView.ViewHolder {

        private ShopCollectionV2Binding binding;

        public CollectionViewHolder(ShopCollectionV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * These live on the holder, not on the bean, so they survive rebinds of this holder but
         * not a move to another holder.
         */
        ProductItemAdapter productItemAdapter;
        ShopPreOrderCardAdapter trendingNowAdapter;
        List<ProductEntity> productEntities;

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {

            // Colors from the bean are applied first; the style branches below may then override
            // the text and background colors.
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(),context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(),R.color.color_222222);
            // Style type 2 uses the flash layout with the horizontal flash list; every other value
            // uses the standard layout.
            if (shopViewBean.getStyleType() == 2) {//如果是flash的样式
                binding.relativeStyletype01.setVisibility(View.GONE);
                binding.relativeStyletype02.setVisibility(View.VISIBLE);
                binding.rcvProduct.setVisibility(View.GONE);
                binding.recyclerFlash.setVisibility(View.VISIBLE);
                GlideUtils.setBackgroudImage(context,binding.linearBack, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()));
                try {
                    // Without a title image the texts and clock are dark on white; with one they
                    // turn white so they stay readable over the image.
                    if (TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                        binding.tvTitle.setTextColor(context.getColor(R.color.color_222222));
                        binding.tvTitlestyletype.setTextColor(context.getColor(R.color.color_222222));
                        binding.tvEndin.setTextColor(context.getColor(R.color.color_222222));
                        binding.cvFlashDeal.setThisViewFlashChangeColor(false);

                        try {
                            binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        binding.tvTitle.setTextColor(context.getColor(R.color.white));
                        binding.tvTitlestyletype.setTextColor(context.getColor(R.color.white));
                        binding.tvEndin.setTextColor(context.getColor(R.color.white));
                        binding.cvFlashDeal.setThisViewFlashChangeColor(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                binding.tvTitle.setTextColor(context.getColor(R.color.color_222222));
                binding.tvTitlestyletype.setTextColor(context.getColor(R.color.color_222222));
                binding.tvEndin.setTextColor(context.getColor(R.color.color_222222));
                binding.cvFlashDeal.setThisViewFlashChangeColor(false);

                try {
                    // A malformed color string makes parseColor throw, and the catch falls back to
                    // white.
                    if (shopViewBean != null && !TextUtils.isEmpty(shopViewBean.getBackgroundColor())) {
                        binding.linearBack.setBackgroundColor(Color.parseColor(shopViewBean.getBackgroundColor()));
                    } else {
                        binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                }


                binding.rcvProduct.setVisibility(View.VISIBLE);
                binding.recyclerFlash.setVisibility(View.GONE);
                binding.relativeStyletype01.setVisibility(View.VISIBLE);
                binding.relativeStyletype02.setVisibility(View.GONE);
                // The title and banner are hidden first because a recycled holder may still show
                // the previous module's; each is shown again only when its value is present.
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivFlash.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                    binding.ivFlash.setVisibility(View.VISIBLE);
                    try {
                        ViewGroup.LayoutParams layoutParams = binding.ivFlash.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                        // Height keeps the banner's aspect ratio at full screen width, e.g. 1080
                        // px wide at ratio 0.25 gives 270 px.
                        layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                        binding.ivFlash.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                    binding.tvTitle.setText(shopViewBean.getTitle());
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
            }

            // Without a deep link the click opens the flash or regular collection screen by style
            // type; with one it goes through the deep link navigator. Both paths pass the same
            // tracking values, with the position sent as e.g. "3-1" for position 3.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shopViewBean.getDeepLink() == null) {
                        if (shopViewBean.getStyleType() == 2) {//flash的样式
                            Intent intent = CollectionFlashActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "shop")
                                    .putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                            intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition",shopViewBean.position+"-1").
                                    putExtra("resourceType","1").putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                            context.startActivity(intent);
                        } else {
                            Intent intent = CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "shop")
                                    .putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                            intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition",shopViewBean.position+"-1").
                                    putExtra("resourceType","1").putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                            context.startActivity(intent);
                        }
                    }else {
                        NavigatorUtils.Companion_2.navigateNextStep(shopViewBean.getDeepLink(), context, null,
                                null, null, true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    }
                    // The click event is sent after navigation has started, and a failure in it is
                    // swallowed so it cannot block the click.
                    try {
                        shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // On a rebind after a successful load, the list and adapters held by this holder are
            // re-attached, and the return skips both the network request and the exposure event.
            if (shopViewBean.isFlag&&(productEntities != null)) {
                if (productItemAdapter != null && productEntities != null) {
                    productItemAdapter.setProductEntities(productEntities, shopViewBean);
                    binding.recyclerFlash.setAdapter(productItemAdapter);
                }

                if (trendingNowAdapter != null) {
                    if (productEntities != null) {
                        trendingNowAdapter.setProductEntities(productEntities, shopViewBean);
                        binding.recyclerFlash.setAdapter(trendingNowAdapter);
                    }

                }

                return;
            }

            // Marked before the request starts so a rebind while the module is already loaded
            // skips the fetch; both failure paths below set it back to false so the next bind
            // tries again.
            shopViewBean.isFlag = true;
            if (mFragment != null && shopViewBean != null && !TextUtils.isEmpty(shopViewBean.getId())) {
                // The subscription is tied to the fragment's lifecycle and the result arrives on
                // the main thread, which is why the callback can touch views directly.
                ApiConnection.getInstance(context).createApi(AppApi.class).collectionShopProductGet(0, 16,
                        TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getId())).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> response) {
                                if (response != null && response.success) {
                                    if (shopViewBean.getStyleType() == 2) {//如果是flash的样式

                                        productItemAdapter = new ProductItemAdapter();
                                        productItemAdapter.collectionId = shopViewBean.getId();
                                        //设置矩阵
                                        binding.recyclerFlash.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        //设置间距
                                        int itemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                                        // Holders are recycled and bound many times, so the
                                        // spacing decoration is added only once; adding it on
                                        // every load would stack the gaps.
                                        if (binding.recyclerFlash.getItemDecorationCount() == 0) {
                                            binding.recyclerFlash.addItemDecoration(new HorizontalDecoration(itemDecoration, 1));
                                        }

                                        binding.recyclerFlash.setAdapter(productItemAdapter);
                                        binding.tvTitlestyletype.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
                                        binding.tvEndin.setText(context.getResources().getString(R.string.ends_in).toUpperCase());
                                        productEntities = response.result;


                                        // Products are tagged with the cached request id and api
                                        // version only when a request id is stored; otherwise
                                        // those fields are left as the server sent them.
                                        if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                                            for (int j = 0; j < productEntities.size(); j++) {
                                                productEntities.get(j).geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                                                productEntities.get(j).apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                                            }
                                        }

                                        productItemAdapter.setProductEntities(response.result, shopViewBean);

                                        // The countdown uses only the first product's remaining
                                        // time; an empty result leaves the timer row as it was.
                                        if (response.result != null && response.result.size() > 0) {
                                            ProductViewModule productViewModule = new ProductViewModule(response.result.get(0), null, context);
                                            if (productViewModule.leftTime() > 0) {
                                                binding.linerTime.setVisibility(View.VISIBLE);
                                                binding.cvFlashDeal.setTime(productViewModule.leftTime());
                                                // When the countdown reaches zero the clock is
                                                // stopped and the whole timer row is hidden.
                                                binding.cvFlashDeal.setTimeOverListener(new ClockViewFlash.TimeOverListener() {
                                                    @Override
                                                    public void onTimeOver() {
                                                        binding.cvFlashDeal.stop();
                                                        binding.linerTime.setVisibility(View.GONE);
                                                    }
                                                });
                                            } else {
                                                binding.linerTime.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        trendingNowAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                                        //设置矩阵
                                        binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        //设置间距
                                        int itemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                                        // Same once-only guard as the flash list, for the same
                                        // reason.
                                        if (binding.rcvProduct.getItemDecorationCount() == 0) {
                                            binding.rcvProduct.addItemDecoration(new HorizontalDecoration(itemDecoration, 1));
                                        }

                                        productEntities = response.result;

                                        if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                                            for (int j = 0; j < productEntities.size(); j++) {
                                                productEntities.get(j).geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                                                productEntities.get(j).apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                                            }
                                        }

                                        trendingNowAdapter.setProductEntities(response.result, shopViewBean);
                                        trendingNowAdapter.collectionId = shopViewBean.getId();
                                        trendingNowAdapter.collectionString = "collection";
                                        trendingNowAdapter.fromPage = "indexhome";
                                        binding.rcvProduct.setAdapter(trendingNowAdapter);
                                        // The tracking payload combines the position, a module and
                                        // collection key, and a collection label built from the
                                        // module id.
                                        trendingNowAdapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", "module8" + "&" + "collection" + "&" + shopViewBean.getId(), "collection_" + shopViewBean.getId());

                                    }
                                } else {
                                    // A response that is not successful counts as a failure, so
                                    // the module is fetched again on the next bind.
                                    shopViewBean.isFlag = false;//如果请求失败了！！！
                                }

                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                // Server and network errors reset the flag the same way, so the
                                // module is fetched again on the next bind.
                                shopViewBean.isFlag = false;//如果请求失败了！！！
                            }
                        });
            }

            // The exposure event is sent once per bean; the flag is set before the call, so a call
            // that throws is not retried on later binds.
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
