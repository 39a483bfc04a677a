package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemCollectionTypeBinding;
import com.dalvitro.dalvitro.databinding.ShopDaliynewV2Binding;
import com.dalvitro.dalvitro.utils.DateUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.DaliNewTitleModule;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * RecyclerView adapter for shop page modules. Each holder binds one ShopViewBean and sends buy
 * events to onButtonListener.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public OnButtonListener onButtonListener;
    private Fragment mFragment;
    private Context context;
    private String belongPagerName;
    private String pageTitleStr;
    private boolean isNew;

    /**
     * Forwards buy taps from the nested product grids, along with their tracking fields, to the
     * host.
     */
    public interface OnButtonListener {
        void onBuy(ProductEntity productEntity, int collectionMarkingStatuc, String tag, String content, String Sensorscollection, String position);

        void setTabSelectId(String id);
    }

    /**
     * Holder for the daily-new module: a header image or title, a horizontal row of date tabs, and
     * a product grid for the selected tab.
     */
    private class ShopDaliyNewBinding extends RecyclerView.ViewHolder {
        private ShopDaliynewV2Binding binding;
        public ShopDaliyNewBinding(ShopDaliynewV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public int selectDaliyNew = 0;
        DaliNewTitleAdapter daliNewTitleAdapter;
        ShopPreOrderV3Adapter shopOrderV3Adapter;
        public Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Holders are recycled, so both header views are hidden first. The title shows only
            // when there is no title image.
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivFlash.setVisibility(View.GONE);
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context,R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_999999);
            this.shopViewBean = shopViewBean;
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                binding.ivFlash.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =binding.ivFlash.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                // Height follows the screen width times the aspect ratio, for example 1080 × 0.5 =
                // 540 px. The cast truncates any fraction.
                layoutParams.height = (int)(ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding.ivFlash.setLayoutParams(layoutParams);
                binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A deep link takes priority. The collection page opens only when the id
                        // is non-empty; otherwise nothing opens, but the click is still tracked.
                        if (shopViewBean.getDeepLink() != null) {

                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null, null, null, true, "",  "","",  "",
                                    belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } else {
                            if (!TextUtils.isEmpty(shopViewBean.getId())) {
                                Intent intent =CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                // The position tag is the module position plus "-1", so position 3
                                // becomes "3-1".
                                intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                                intent.putExtra("resourceType", "1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }

                        }
                        // Analytics errors are caught so they cannot stop the click handling.
                        try {
                            shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position + "-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        } catch (Exception e) { e.printStackTrace(); }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            // The product adapter is created only on the first bind of this holder. A recycled
            // holder keeps it, along with the jsonObject set here.
            if(shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString ="New";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerFlash, shopOrderV3Adapter);
                binding.recyclerFlash.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique",shopViewBean.getModuleTitle());

            }
            // Replaced on every bind so buy events always go to the outer onButtonListener. That
            // listener is read when the event fires, so it may be null.
            shopOrderV3Adapter.onButtonListener=new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity,int collectionMarkingStatuc,String tag,String content,String Sensorscollection ,String position) {
                      if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
                    }};
            binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A new title adapter is made on every bind, so its selectViewType starts fresh, while
            // selectDaliyNew keeps its old value.
            daliNewTitleAdapter =new DaliNewTitleAdapter(R.layout.item_dalinew_title);
            binding.rcvProduct.setAdapter(daliNewTitleAdapter);

            daliNewTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Stored before the try block, so View all follows the tapped tab even if
                    // loading fails.
                    selectDaliyNew = position;
                    try {
                        DaliNewTitleModule daliNewTitleModule= (DaliNewTitleModule) daliNewTitleAdapter.getData().get(position);
                        daliNewTitleAdapter.selectViewType = position;
                        daliNewTitleAdapter.notifyDataSetChanged();

                        // Reuses cached products for the tapped tab. Otherwise it loads them, and
                        // the load fills the cache.
                        if (daliNewTitleModule.productEntities != null &&
                                daliNewTitleModule.productEntities.size() > 0 && shopOrderV3Adapter != null) {
                            shopOrderV3Adapter.setProductEntities(belongPagerName,daliNewTitleModule.productEntities,shopViewBean,pageTitleStr);
                            shopOrderV3Adapter.setcollectionId(daliNewTitleModule.id);
                            shopOrderV3Adapter.jsonObject=EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" +shopViewBean.getId(), daliNewTitleModule.id);
                        } else {
                            getData(position);
                        }
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }
            });
            binding.tvViewall.setText(context.getResources().getString(R.string.view_all) + " >");
            // setFlags replaces the whole flag set, so only the underline flag remains on this
            // paint.
            binding.tvViewall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            binding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectDaliyNew survives rebinds of this holder, so it is checked against the
                    // current bean's tab list before use.
                    if (shopViewBean.daliNewTitleModules != null && selectDaliyNew < shopViewBean.daliNewTitleModules.size()) {
                        Intent intent = new Intent(context, DailyNewHomeActivity.class).putExtra("index", shopViewBean.daliNewTitleModules.get(selectDaliyNew).id).putExtra("name", DateUtils.format(shopViewBean.daliNewTitleModules.get(selectDaliyNew).startDate,context));
                        intent.putExtra("resourcepageTitle",belongPagerName);
                        intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                        intent.putExtra("resourceType", "1");
                        intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Uses tabs already cached on the bean. Otherwise it fetches them once and stores them
            // on the bean, so later binds skip the request.
            if (shopViewBean.daliNewTitleModules != null && shopViewBean.daliNewTitleModules.size() > 0){
                daliNewTitleAdapter.setNewData(shopViewBean.daliNewTitleModules);
            }else{
                if (mFragment != null) {
                    // Needs a fragment. RxLife ties the request to that fragment's lifecycle, and
                    // the result is delivered on the main thread.
                    ApiConnection.getInstance(context).createApi(AppApi.class).getDaliyNew().subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<DaliNewTitleModule>>() {
                        @Override
                        protected void onHandleSuccess(BaseResponse<List<DaliNewTitleModule>> daliNewTitleModule) {
                             if (daliNewTitleModule != null && daliNewTitleModule.success && daliNewTitleModule.result != null) {
                                daliNewTitleAdapter.setNewData(daliNewTitleModule.result);
                                shopViewBean.daliNewTitleModules = daliNewTitleModule.result;

                                // An empty tab list is still stored, but no product request is
                                // made.
                                if (daliNewTitleModule.result.size() > 0) {
                                    getData(0);
                                }
                            }
                            }

                        @Override
                        protected void handleServerErroronErrorAll() {
                        }});
                }
            }
            // Exposure is reported once per bean. The flag is set before the call, so a failing
            // report still counts as sent.
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void getData(int position) {
            if (mFragment != null) {
                // Asks for page 0 with 9 items for the tapped date. It reads
                // daliNewTitleModules.get(position), so the list must already be set and position
                // must be in range.
                ApiConnection.getInstance(context).createApi(AppApi.class).getDailyNew(0, 9,shopViewBean.daliNewTitleModules.get(position).id).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productEntityPagerData) {
                       if (productEntityPagerData != null && productEntityPagerData.result != null) {
                            // Drops only the last item when 10 or more come back, so 10 items
                            // become 9. A list of 11 would still keep 10.
                            if (productEntityPagerData.result.size()>=10){
                                productEntityPagerData.result.remove(productEntityPagerData.result.size()-1);//[删除数据]
                            }
                            shopOrderV3Adapter.setProductEntities(belongPagerName,productEntityPagerData.result,shopViewBean,pageTitleStr);
                            // Caches the loaded products on the bean's tab. A later tap on the
                            // same tab then reuses them without a new request.
                            shopViewBean.daliNewTitleModules.get(position).productEntities = productEntityPagerData.result;
                            shopOrderV3Adapter.setcollectionId(shopViewBean.daliNewTitleModules.get(position).id);
                            shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle()+ "@"+shopViewBean.getId(), shopViewBean.daliNewTitleModules.get(position).id);

                        } else {
                            // Clears isFlag on an empty or null result, the same as a server
                            // error.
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




    /**
     * Holder for a collection module: an optional header image, a title, and the first products of
     * the collection.
     */
    private class ShopCollectionTypeBinding extends RecyclerView.ViewHolder {
        private ItemCollectionTypeBinding binding;

        public ShopCollectionTypeBinding(ItemCollectionTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
         ShopPreOrderV3Adapter shopOrderV3Adapter;
        public Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Both header views are reset for the recycled holder. Unlike the daily-new module,
            // the title can show alongside the image.
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivHead.setVisibility(View.GONE);
            this.shopViewBean = shopViewBean;
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context,R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivHead);
                binding.ivHead.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =binding.ivHead.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height = (int)(ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding.ivHead.setLayoutParams(layoutParams);
                binding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shopViewBean.getDeepLink() != null) {

                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null, null, null, true, "",  "","",  "",
                                    belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } else {
                            if (!TextUtils.isEmpty(shopViewBean.getId())) {
                                Intent intent =CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                                intent.putExtra("resourceType", "1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }
                        }

                        try {
                            shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position + "-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        } catch (Exception e) { e.printStackTrace(); }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The flag is set after the call here, so a failing report is retried on the next
                // bind.
                if (!shopViewBean.isSensors) {
                    try {
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shopViewBean.isSensors = true;
            }
            }
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            // Created only on first bind. A recycled holder keeps the adapter and its first
            // jsonObject until a load replaces it.
            if(shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString ="New";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewHead, shopOrderV3Adapter);
                binding.recyclerViewHead.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject=EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique",shopViewBean.getModuleTitle());

            }
            shopOrderV3Adapter.onButtonListener=new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity,int collectionMarkingStatuc,String tag,String content,String Sensorscollection , String position) {
                    if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
                }};
            // Products are requested on every bind, not cached on the bean as in the daily-new
            // module.
            getData(shopViewBean.getId());
            // Covers beans without a title image. The flag set above keeps this from reporting a
            // second time.
            if (!shopViewBean.isSensors) {
                    shopViewBean.isSensors = true;
                    try {
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }

        public void getData(String collectionId) {
            // No request is made without a fragment or an id. In that case the grid keeps whatever
            // it showed before.
            if (mFragment != null && !TextUtils.isEmpty(collectionId)) {
                // Asks for page 0 with 3 items of the collection.
                ApiConnection.getInstance(context).createApi(AppApi.class).collectionShopProductGet(0, 3,TextNotEmptyUtilsKt.isEmptyNoBlank(collectionId)).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productEntityPagerData) {
                        // Only success is checked here. result is passed on even when it is null.
                        if (productEntityPagerData != null && productEntityPagerData.success) {
                            shopOrderV3Adapter.setProductEntities(belongPagerName,productEntityPagerData.result,shopViewBean,pageTitleStr);
                            shopOrderV3Adapter.setcollectionId(collectionId);
                            shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle()+ "@"+shopViewBean.getId(), collectionId);
                             // Sets the same forwarding as at bind time, now as a lambda, once
                             // products have loaded.
                             shopOrderV3Adapter.onButtonListener=(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position) -> {
                                    if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
                                };
                        } else {
                            shopViewBean.isFlag = false;
                        }
                    }

                    @Override
                    protected void handleServerErroronErrorAll() {
                        // Clears isFlag on a server error, matching the unsuccessful-response
                        // branch.
                        shopViewBean.isFlag = false;
                    }
                });
            }
        }
    }
}
