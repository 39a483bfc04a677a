package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemFlashsaleProductsBinding;
import com.dalvitro.dalvitro.databinding.ShopItemAthomeBinding;
import com.dalvitro.dalvitro.databinding.ShopItemImgviewBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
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

/**
 * This adapter binds shop page modules. Each holder styles the module from its bean, reports
 * exposure once per bean, and sends clicks through deep-link navigation plus a "PitPositionClick"
 * report.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    public OnButtonListener onButtonListener;
    private Context context;
    private Fragment mFragment;
    private String belongPagerName;
    private String pageTitleStr;
    private boolean isNew;
    /**
     * Callbacks to the host. onBuy forwards buy clicks from nested product lists unchanged.
     */
    public interface OnButtonListener {
        void onBuy(ProductEntity productDetailsMode, int i, String realPage, String realPositon, String moduleTitle, String modelFrom);

        void setTabSelectId(String collectionOrModuleId);
    }


    /**
     * This holder shows a titled module with a product grid. Products are fetched by module id
     * when the bean has none.
     */
    private class ShopItemFlashsaleProductsBinding extends RecyclerView.ViewHolder {
        private ItemFlashsaleProductsBinding binding;
        ShopPreOrderV3Adapter shopOrderV3Adapter;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public ShopItemFlashsaleProductsBinding(ItemFlashsaleProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            //上报
            if (!shopViewBean.isSensors) {
                try {
                    // Positions are reported as "<module position>-<item index>", and the header
                    // counts as item 1.
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is set after the try, so a report that throws is still marked as sent and
                // is not retried.
                shopViewBean.isSensors = true;
            }

            //背景颜色
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            //是否是title大图
            if (shopViewBean.isGraphTitle) {
                ViewGroup.LayoutParams params = binding.ivTitleHead.getLayoutParams();
                params.width = ScreenUtils.getScreenWidthScreen(context);
                // Height follows the screen width times the title image ratio. For example, 1080 *
                // 0.25 gives 270 px.
                params.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivTitleHead.setLayoutParams(params);
                binding.ivTitleHead.setVisibility(View.VISIBLE);
                binding.linearTitle.setVisibility(View.GONE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitleHead);
                binding.ivTitleHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no deep link the click only skips navigation. It is still reported
                        // as a click.
                        if (shopViewBean.getDeepLink() != null) {
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        }
                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                binding.linearTitle.setVisibility(View.VISIBLE);
                binding.ivTitleHead.setVisibility(View.GONE);
                binding.tvTitle.setText(shopViewBean.getTitle());
                if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitle);
                    binding.ivTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shopViewBean.subTitle)) {
                    binding.tvSubtitle.setText(shopViewBean.subTitle);
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
                binding.ivRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shopViewBean.getDeepLink() != null) {
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        }
                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            //选品
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.type=1;
                shopOrderV3Adapter.collectionString="FeaturedProducts";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewProduct, shopOrderV3Adapter);
                binding.recyclerViewProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-" + 1, shopViewBean.getModuleTitle() + "@" + "boutique", shopViewBean.getModuleTitle());
            }

            // The listener is replaced on every bind, so buy clicks go to this adapter's current
            // onButtonListener.
            shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productDetailsMode, int i, String realPage, String realPositon, String moduleTitle, String modelFrom) {
                    if (onButtonListener != null) {
                        onButtonListener.onBuy(productDetailsMode, i, realPage, realPositon, moduleTitle, modelFrom);
                    }
                }
            };

            // Products fetched once are kept on the bean, so later binds skip the request. A null,
            // empty or failed result leaves the list empty, and the next bind requests it again.
            if (shopViewBean.productEntities == null || shopViewBean.productEntities.size() <= 0) {
                //拿选品数据
                getData(shopViewBean.getId());
            }
        }

        public void getData(String id) {
            // Nothing is requested without a fragment or an id. RxLife ties the subscription to
            // the fragment, and results are delivered on the main thread.
            if (mFragment != null && !TextUtils.isEmpty(id)) {
                ApiConnection.getInstance(context)
                        .createApi(AppApi.class)
                        .collectionShopProductGet(0, 6, TextNotEmptyUtilsKt.isEmptyNoBlank(id))
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productsBeanBaseResponse) {
                                if (productsBeanBaseResponse != null && productsBeanBaseResponse.success) {
                                    List<ProductEntity> result = productsBeanBaseResponse.result;
                                    // Only the last entry is dropped, and only once. A 7-item
                                    // reply shows 6 products, but an 8-item reply still shows 7.
                                    if (result != null && result.size() >= 7) {
                                        result.remove(result.size() - 1);
                                    }
                                    shopViewBean.productEntities = result;
                                    // result may be null here. It is passed on as is and also
                                    // stored on the bean.
                                    shopOrderV3Adapter.setProductEntities(belongPagerName,result, shopViewBean, pageTitleStr);
                                    shopOrderV3Adapter.setcollectionId(id);
                                    shopOrderV3Adapter.type=1;
                                    // After a successful fetch this replaces the "boutique" keys
                                    // set at creation with keys built from the module id and
                                    // collection id.
                                    shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(), id);
                                    shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {

                                        @Override
                                        public void onBuy(ProductEntity productDetailsMode, int i, String realPage, String realPositon, String moduleTitle, String modelFrom) {
                                            if (onButtonListener != null) {
                                                onButtonListener.onBuy(productDetailsMode, i, realPage, realPositon, moduleTitle, modelFrom);
                                            }

                                        }
                                    };


                                } else {
                                    // A failed response and an error both clear isFlag.
                                    // productEntities stays as it was, so a later bind fetches
                                    // again.
                                    shopViewBean.isFlag = false;
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                shopViewBean.isFlag = false;

                            }
                        });
            }
        }
    }


    private class ShopItemAthomeViewHold extends RecyclerView.ViewHolder {
        private ShopItemAthomeBinding binding;

        public ShopItemAthomeViewHold(ShopItemAthomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            //背景颜色
            setBackGroudColor(binding.relativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_333333);
            // Recycled holders still hold the previous module's extra images, so they are cleared
            // before any are added.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (shopViewBean.getImages() != null && shopViewBean.getImages().size() >= 1) {
                ViewGroup.LayoutParams params = binding.ivAthome.getLayoutParams();
                // The first image takes aspectRatio of the screen width, and its height keeps its
                // own scale. With 1080 px and ratio 0.6, width is 648. With scale 0.8, height is
                // 810.
                params.width = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
                params.height = (int) (params.width / shopViewBean.getImages().get(0).getScale());

                binding.ivAthome.setLayoutParams(params);
                //第一张图大图
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()),
                        binding.ivAthome);

                binding.ivAthome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no null check on the first image's deep link here, unlike the
                        // title click.
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getImages().get(0).getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //上报
                if (!shopViewBean.isSensors) {
                    try {
                        shopViewBean.isSensors = true;
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //加载其他的
                for (int i = 1; i < shopViewBean.getImages().size(); i++) {
                    Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = shopViewBean.getImages().get(i);
                    // Each extra image gets a newly inflated view that is added to the flow
                    // layout. Views are not reused between binds.
                    View view = LayoutInflater.from(context).inflate(R.layout.img_view, null);
                    ImageView imageView = view.findViewById(R.id.image);
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(imagesModle.getImageUrl()), imageView);
                    ViewGroup.LayoutParams pic = imageView.getLayoutParams();
                    // Extra images share the rest of the width: 1080 * (1 - 0.6) = 432. Each
                    // height is the main image's height times its own scale, so 810 * 0.5 = 405.
                    pic.width = (int) (ScreenUtils.getScreenWidthScreen(context) * (1.0 - shopViewBean.getAspectRatio()));
                    pic.height = (int) (params.width / shopViewBean.getImages().get(0).getScale() * shopViewBean.getImages().get(i).getScale());
                    imageView.setLayoutParams(pic);
                    // The main image reports position "-1", so the extra images start at "-2". i
                    // starts at 1, hence the + 1.
                    final int j = i + 1;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtils.Companion.navigateNextStep(imagesModle.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+j,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            try {
                                shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + j, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    binding.flowLayout.addView(view);
                }
            }


        }
    }

    private class ShopImgViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemImgviewBinding binding;
        ShopImgviewRecyViewAdapter shopImgviewRecyViewAdapter;

        public ShopImgViewBindViewHold(ShopItemImgviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            //背景颜色
            setBackGroudColor(binding.llrelativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_333333);
            // A new layout manager and adapter are made on every bind, so a recycled holder never
            // keeps the previous module's grid.
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            shopImgviewRecyViewAdapter = new ShopImgviewRecyViewAdapter(context, shopViewBean, belongPagerName,pageTitleStr);
            binding.recyclerView.setAdapter(shopImgviewRecyViewAdapter);
            shopImgviewRecyViewAdapter.setData(shopViewBean.getImages());
            setBackGroudColor(binding.llrelativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            // Type 11 modules show no title. Every other type shows it.
            if (shopViewBean.getType() == 11) {
                //没有title
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }


            //上报
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
