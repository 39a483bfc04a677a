package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopItemEditPicksBinding;
import com.dalvitro.dalvitro.databinding.ShopItemFlashDealBinding;
import com.dalvitro.dalvitro.databinding.ShopItemGalsBinding;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Single adapter for the shop page rows. The inner holders read and write the outer fields, so
 * adapters and loaded data are shared across rebinds rather than kept per row.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private Fragment mFragment;
    private String belongPagerName, pageTitleStr;
    /**
     * Capacity 5 matches the five indicator dots tv01 to tv05 in the editor picks row.
     */
    private List<ShenceImageEntity> bannerPicksImages = new ArrayList<>(5);
    private List<CollectionEntity> collections;
    private List<PruductsGalsModule> pruductsGalsModules;
    private CrazyZoneSelectAdapter crazyZoneSelectAdapter;//FlashDeal滑动适配器
    private ShopCrazyZone crazyZone;
    private ShopFlashAdapter shopFlashAdapter;
    /**************************************
     *                                    *
     *                                    *
     *   ------------Gals-------------*
     *                                    *
     *                                    *
     **************************************/
    private class GalsViewHolder extends RecyclerView.ViewHolder {
        private ShopItemGalsBinding binding;
        public ShopGalsAdapter shopGalsAdapter;

        public GalsViewHolder(ShopItemGalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Colours are applied before the null check, so the row keeps its background and title
         * colour even when there are no collections.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean bean) {
            setBackGroudColor(binding.llContent, bean.getBackgroundColor(), context, R.color.color_fff0f0);
            setTextFrontColor(context, binding.tvTitle , bean.getTextColor() ,R.color.color_222222);
            if (collections==null) {
                return;
            }
            // The grid of two columns and its adapter are set up once per holder; later binds
            // reuse them.
            if (shopGalsAdapter == null) {
                shopGalsAdapter = new ShopGalsAdapter( bean ,context, belongPagerName , pageTitleStr);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                binding.rcvPicks.setLayoutManager(gridLayoutManager);
                int paddingSmall = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);

                // Checking the decoration count keeps repeated setup from stacking extra spacing.
                if (binding.rcvPicks.getItemDecorationCount() == 0) {
                    binding.rcvPicks.addItemDecoration(new HorizontalDecoration(paddingSmall, 1));
                }
                binding.rcvPicks.setAdapter(shopGalsAdapter);
            }
            binding.tvTitle.setText(bean.getTitle());
            // isFlag lives on the bean, so the gals request runs once per bean even when the row
            // is rebound after scrolling.
            if (!bean.isFlag ) {
                bean.isFlag = true ;
                getData();
            }

            binding.getRoot().setOnClickListener(view -> {
                enterMoreGalsPage(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Exposure is reported once per bean, labelled "<position>-1". Exceptions are caught
            // so tracking cannot stop the bind.
            if (!bean.isSensors){
                bean.isSensors =true;
                try {
                    shenceexposeAndClick("PitPositionExposure" ,belongPagerName , bean.position+"-"+1 , "1",
                            TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Requests page 0 with 4 items on the io scheduler. Results arrive on the main thread and
         * are tied to mFragment's lifecycle; nothing is sent while mFragment is null.
         */
        public void getData() {
            if (mFragment!=null) {
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .productGals(0, 4)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<PruductsGalsModule>>() {

                            @Override
                            protected void onHandleSuccess(BaseResponse<List<PruductsGalsModule>> t) {
                                if (t != null && t.success) {
                                    // The cast requires the result list to be an ArrayList.
                                    pruductsGalsModules = (ArrayList<PruductsGalsModule>) t.result;
                                    shopGalsAdapter.setCollectionEntities(pruductsGalsModules);
                                    shopGalsAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                getData();
                            }
                        });
            }
        }
    }

    /**************************************
     *                                    *
     *                                    *
     *   ------------FlashDeal-------------*
     *                                    *
     *                                    *
     **************************************/
    private class FlashDealViewHolder extends RecyclerView.ViewHolder {
        private ShopItemFlashDealBinding binding;
        /**
         * Index of the selected flash deal tab, starting at the first tab. Both the initial load
         * and tab clicks read it.
         */
        int positionSelect = 0;
        ArrayList<ZoneProductEntity> data = new ArrayList<>();

        public FlashDealViewHolder(ShopItemFlashDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean bean) {
            setBackGroudColor(binding.llContent, bean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvArrival, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvFlashDeal, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvDescription, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvViewall, bean.getTextColor(), R.color.color_333333);

            // As in the gals row, colours are set before this return so they apply even without
            // zone data.
            if (crazyZone == null) return;
            if (!TextUtils.isEmpty(crazyZone.title)) {
                binding.tvFlashDeal.setText(crazyZone.title);
                binding.tvArrival.setText(crazyZone.title);
            }
            // The selector adapter, decoration and horizontal layout manager are created once. The
            // adapter is attached to rcvFlash further down on every bind.
            if (crazyZoneSelectAdapter == null) {
                crazyZoneSelectAdapter = new CrazyZoneSelectAdapter( belongPagerName , bean ,pageTitleStr);
                int paddingSmall = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);

                if (binding.rcvFlash.getItemDecorationCount() == 0) {
                    binding.rcvFlash.addItemDecoration(new HorizontalDecoration(paddingSmall, 1));
                }
                HsWrapContentLayoutManager hsWrapContentLayoutManager = new HsWrapContentLayoutManager(context,RecyclerView.HORIZONTAL,false);
                binding.rcvFlash.setLayoutManager(hsWrapContentLayoutManager);
            }
            if (shopFlashAdapter == null) {
                // The tab adapter gets the tab list from crazyZone at the first bind that reaches
                // this line.
                shopFlashAdapter = new ShopFlashAdapter(context, crazyZone.flashDealsTab);
            }
            binding.gridView.setAdapter(shopFlashAdapter);
            GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(crazyZone.imageUrl2 ), binding.ivFlash);

            String description = TextNotEmptyUtilsKt.isEmptyNoBlank(crazyZone.description);
            binding.tvDescription.setText(description);
            binding.rcvFlash.setAdapter(crazyZoneSelectAdapter);

            binding.ivFlash.setOnClickListener(view -> {
                enterFlashDealPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });


            binding.rlFlashDeal.setOnClickListener(view -> {
                enterFlashDealPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.rlGridTitle.setOnClickListener(view -> {
                AmazonEventNameAdd(positionSelect, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            if (!bean.isSensors){
                bean.isSensors =true;
                try {
                    shenceexposeAndClick("PitPositionExposure" ,belongPagerName , bean.position+"-"+1 , "1",
                            TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every bind reloads products for the currently selected tab. A click on a tab changes
            // the selection, highlights it and reloads.
            getData(crazyZone.flashDealsTab.get(positionSelect).collectionId);
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    positionSelect = position;
                    shopFlashAdapter.setSelectNumber(positionSelect);
                    getData(crazyZone.flashDealsTab.get(positionSelect).collectionId);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                }

            });
        }
        /**
         * Fetches the first 8 products of the given collection, with the same threading and
         * lifecycle binding as the gals request.
         */
        public void getData(String collectionId) {
            if (mFragment!=null) {
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .crazyZoneProduct(TextNotEmptyUtilsKt.isEmptyNoBlank(collectionId) , 0, 8)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ZoneProductEntity>>() {

                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ZoneProductEntity>> t) {
                                if (t != null && t.success) {
                                    data = (ArrayList<ZoneProductEntity>) t.result;
                                    if (crazyZoneSelectAdapter != null ) {
                                        crazyZoneSelectAdapter.setProducts(data);
                                        crazyZoneSelectAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Errors are ignored, and the selector keeps whatever products it last
                            // showed.
                            @Override
                            protected void handleServerErroronErrorAll() {

                            }
                        });
            }
        }
    }

    /**************************************
     *                                    *
     *                                    *
     *   ------------EditorPicks-------------*
     *                                    *
     *                                    *
     **************************************/
    private class EditorPicksViewHolder extends RecyclerView.ViewHolder {
        private ShopItemEditPicksBinding binding;
        public ImageShenceAdapter bannerAdapter;

        public EditorPicksViewHolder(ShopItemEditPicksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The banner spans the full screen width and keeps the bean's aspect ratio. For
            // example, a screen width of 1080 with a bean of 540 by 300 gives a height of 1080 /
            // 540 * 300 = 600.
            int widthSize = ScreenUtils.getScreenWidthScreen(context);
            binding.tvEditor.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            binding.tvEditor02.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getSubtitle()));
            ViewGroup.LayoutParams layoutParams = binding.picksBanner.getLayoutParams();
            layoutParams.width = widthSize;
            layoutParams.height = (int) (widthSize / shopViewBean.getWidth() * shopViewBean.getHeight());
            binding.picksBanner.setLayoutParams(layoutParams);
            // The size is set before this return, so the banner space is reserved even when there
            // is no data yet.
            if (collections==null||bannerPicksImages==null) {
                return;
            }
            if (bannerAdapter==null) {
                bannerAdapter = new ImageShenceAdapter();
            }
            binding.picksBanner.setAdapter(bannerAdapter);
            bannerAdapter.setImageUrls(bannerPicksImages);
            // The click passes the page position together with the bean to open the matching
            // collection.
            bannerAdapter.setItemClickListener(position -> {
                enterCollectionDetailPage(position,shopViewBean);
            });
            binding.picksBanner.startAutoScroll();
            // A factor of 5.0 makes each automatic page slide five times its normal duration.
            // Touch does not stop auto scrolling.
            binding.picksBanner.setAutoScrollDurationFactor(5.0);
            binding.picksBanner.setStopScrollWhenTouch(false);
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, binding.tvEditor, shopViewBean.getTextColor() ,R.color.color_222222);
            setTextFrontColor(context, binding.tvEditor02, shopViewBean.getTextColor() ,R.color.color_999999);

            // Each page selection resets all five dots to white and then highlights the dot for
            // the page. Pages past index 4 leave every dot white.
            binding.picksBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageSelected(int position) {
                    CollectionEntity collectionEntity = collections.get(position);
                    binding.tv01.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv02.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv03.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv04.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv05.setBackgroundResource(R.drawable.bg_home_white);
                    switch (position) {
                        case 0:
                            binding.tv01.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 1:
                            binding.tv02.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 2:
                            binding.tv03.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 3:
                            binding.tv04.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 4:
                            binding.tv05.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        default:
                            break;
                    }

                    try {
                        // Exposure is reported once per image, when its page is first selected.
                        // The label is "<module position>-<page number from 1>".
                        if (!bannerPicksImages.get(position).isSensors()) {
                            bannerPicksImages.get(position).setSensors(true);
                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1",  TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                public void onPageScrollStateChanged(int arg0) {
                }
            });

            // onPageSelected does not fire for the page shown at start, so the first image's
            // exposure is reported here. If the image list is empty, get(0) throws and the
            // exception is caught.
            try {
                    if (!bannerPicksImages.get(0).isSensors()) {
                        bannerPicksImages.get(0).setSensors(true);
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
