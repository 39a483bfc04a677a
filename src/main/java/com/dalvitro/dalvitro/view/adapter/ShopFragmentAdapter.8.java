package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopCollectionBannerBinding;
import com.dalvitro.dalvitro.databinding.ShopItemClassifyBinding;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBinding;
import com.dalvitro.dalvitro.databinding.ShopSaleViewBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import java.util.List;

/**
 * Adapter for the shop page modules. Each bean reports its exposure only once, guarded by
 * isSensors. Slot ids are built as "module position-slot", with slots counted from 1.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<CollectionEntity> collections;

    private Context context;

    private String belongPagerName;

    private String pageTitleStr;

    private class SaleViewHolder extends RecyclerView.ViewHolder{
        ShopSaleViewBinding binding;
        public SaleViewHolder(ShopSaleViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The isSensors flag makes exposure fire once per bean, not once per bind, so
            // scrolling back into view does not report it again.
            if (!shopViewBean.isSensors){
                try {
                    // The flag is set before the report, so if the report throws, the exposure is
                    // not retried on the next bind.
                    shopViewBean.isSensors=true;
               shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1",
                       "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            //背景色
            if (shopViewBean==null){
                binding.rl38Content.setVisibility(View.GONE);
            }else{
                binding.rl38Content.setVisibility(View.VISIBLE);

            }
            setViewBackGroudColor(context,binding.rl38Content,shopViewBean.getBackgroundColor(), R.color.white);

            // Color.parseColor throws IllegalArgumentException on an unrecognised color string.
            // The catch then leaves the list background as it was.
            if (!TextUtils.isEmpty(shopViewBean.getBackgroundColor())){
                try {
                    binding.reecyclerViewSale.setBackgroundColor(Color.parseColor(shopViewBean.getBackgroundColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            if (!TextUtils.isEmpty(shopViewBean.getImageURL())){
                binding.ivSale.setVisibility(View.VISIBLE);
                try {
                    ViewGroup.LayoutParams layoutParams =binding. ivSale.getLayoutParams();
                    layoutParams.width= ScreenUtils.getScreenWidthScreen(context);
                    // The banner spans the full screen width, and its height is width times the
                    // title image aspect ratio. For example, 1080 px and 0.5 give 540 px.
                    layoutParams.height= (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                    binding. ivSale.setLayoutParams(layoutParams);

                }catch (Exception e){
                    e.printStackTrace();
                }

                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImageURL()), binding.ivSale);

            }else{
                binding.ivSale.setVisibility(View.GONE);
            }




            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                binding.reecyclerViewSale.setVisibility(View.VISIBLE);
                // This uses a horizontal layout manager that wraps its content, so the strip's
                // height follows its items.
                binding.reecyclerViewSale.setLayoutManager(new HsWrapContentLayoutManager(context,GridLayoutManager.HORIZONTAL,false));

                ShopSaleAdapter shopBimgAdapter= null;
                // A new child adapter is built on every bind, so a reused holder never shows
                // another module's images.
                shopBimgAdapter = new ShopSaleAdapter(R.layout.item_shoosale_view,belongPagerName,shopViewBean,pageTitleStr);
                shopBimgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        try {
                            Shopv2Module.ResultBean.ShopViewBean.ImagesModle modle= (Shopv2Module.ResultBean.ShopViewBean.ImagesModle) adapter.getItem(position);
                            if (shopViewBean!=null){
                                // The slot is 1-based because the adapter position starts at 0.
                                // Item 0 in module 3 reports "3-1".
                                NavigatorUtils.Companion.navigateNextStep(modle.getDeepLink(),context,null,null,null,true,"","","首页","",TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName),shopViewBean.position+"-"+(position+1),"1",shopViewBean.getModuleTitle());
                                //调用SDK

                                try {
                                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName),shopViewBean.position+"-"+(position+1),"1",shopViewBean.getModuleTitle(),"",pageTitleStr);

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else{
                                NavigatorUtils.Companion.navigate("首页",modle.getDeepLink(),context);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
                binding.reecyclerViewSale.setAdapter(shopBimgAdapter);
                shopBimgAdapter.setList(shopViewBean.getImages());
            }else{
                binding.reecyclerViewSale.setVisibility(View.GONE);
            }
        }
    }
    private class ShopCollectionBannerViewHolderBinding extends RecyclerView.ViewHolder {

        private ShopCollectionBannerBinding binding;

         ShopCollectionCardAdapter shopFashionAdapter;
        InfiniteScrollAdapter<ShopCollectionCardAdapter.ViewHolder> infiniteAdapter;

        public ShopCollectionBannerViewHolderBinding(ShopCollectionBannerBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Both title views are hidden first so a recycled holder shows no stale title. At most
            // one is shown below. If there is neither a title image nor a title, both stay hidden.
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivFlash.setVisibility(View.GONE);
            //背景色
            setBackGroudColor(binding.linearBack,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_222222);

            //模块标题
            if (TextUtils.isEmpty(shopViewBean.getTitleImage())){
                if (!TextUtils.isEmpty(shopViewBean.getTitle())){
                    binding.tvTitle.setText(shopViewBean.getTitle());
                    binding.tvTitle.setVisibility(View.VISIBLE);

                }
            }else{
                //模块标题图片

                GlideUtils.loadImageViewListObject(context,TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                binding.ivFlash.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams =binding. ivFlash.getLayoutParams();
                layoutParams.width= ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height= (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding. ivFlash.setLayoutParams(layoutParams);
                binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // With no deep link, the click opens the collection by id. If the id is
                        // empty, nothing opens, but the click is still reported below.
                        if (shopViewBean.getDeepLink() ==null){
                            if (!TextUtils.isEmpty(shopViewBean.getId())){
                                Intent intent= CollectionActivity.Companion.navigator(context,shopViewBean.getId(),shopViewBean.getTitle(),"").putExtra("frompage","indexHome").putExtra("relatedId3",shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                // The title image always takes slot 1 of this module.
                                intent.putExtra("resourcePosition",shopViewBean.position+"-1");
                                intent.putExtra("resourceType","1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }

                        }else{
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        }
                        //调用SDK
                        shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

            }


            // A fresh card adapter is wrapped on every bind. InfiniteScrollAdapter makes the
            // carousel wrap around in both directions.
            shopFashionAdapter=new ShopCollectionCardAdapter();
            infiniteAdapter = InfiniteScrollAdapter.wrap(shopFashionAdapter);
            if ( shopViewBean.collections!=null&&shopViewBean.collections.size()>0){
                shopFashionAdapter.setProductEntities(belongPagerName,shopViewBean.collections,shopViewBean,pageTitleStr);

                // All exposures for the module are sent in one pass, then isSensors is set after
                // the loop, whether or not the title image branch ran.
                if (!shopViewBean.isSensors){
                    if (!TextUtils.isEmpty(shopViewBean.getTitleImage())){
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        // When a title image is shown it holds slot 1, so cards start at slot 2.
                        // For module 3 with two cards, this reports "3-1", "3-2" and "3-3".
                        for (int i=0;i<shopViewBean.collections.size();i++){
                            if (!shopViewBean.isSensors){
                                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-"+(i+2),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            }
                        }
                    }else{
                        // Without a title image, cards take slots from 1. For module 3 with two
                        // cards, this reports "3-1" and "3-2".
                        for (int i=0;i<shopViewBean.collections.size();i++){
                            if (!shopViewBean.isSensors){
                                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-"+(i+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                            }
                        }
                    }
                }
                shopViewBean.isSensors=true;

            }else{
                //暴露栏目
                try {
                    // With no collections, only the module itself is reported, as slot 1.
                    if (!shopViewBean.isSensors){
                        shopViewBean.isSensors=true;
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            binding.rcvProduct.setAdapter(infiniteAdapter);
            binding.rcvProduct.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
                    Log.e("onCurrentItemChanged",String .valueOf(i));
                }
            });
            // Cards away from the centre are scaled down to 80% of full size.
            binding.rcvProduct.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());



        }
    }
    /**
     *
     *
     * 获取搭配 标题
     */
    private class ShopBuyFressBindViewHold extends RecyclerView.ViewHolder{
        private ShopItemOutfitsBinding binding;
        public ShopBuyFressBindViewHold(ShopItemOutfitsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        /**
         * Outfit module. Only the first image is shown, and a tap anywhere on the row opens that
         * image's deep link.
         */
        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {


            //背景色
            setBackGroudColor(binding.llContent,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_333333);

            if (!TextUtils.isEmpty(shopViewBean.getTitle())){
                binding.rlTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(shopViewBean.getTitle());

            }else{
                binding.rlTitle.setVisibility(View.GONE);
            }
            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                GlideUtils.loadImageViewListObject(context,TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()), binding.imgOutfits);
                binding.imgOutfits.setVisibility(View.VISIBLE);
                // The listener sits on the root view, so the title area opens the same deep link
                // as the image.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getImages().get(0).getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
                try {
                    int weight = ScreenUtils.getScreenWidthScreen(context);
                    ViewGroup.LayoutParams
                            layoutParams =binding. imgOutfits.getLayoutParams();
                    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT. The height is screen width
                    // times the image scale, so 1080 px and 1.2 give 1296 px.
                    layoutParams.width=-1;
                    layoutParams.height=(int) (weight*shopViewBean.getImages().get(0).getScale());
                    binding.imgOutfits.setLayoutParams(layoutParams);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }else{
                // With no images, only the title row can show, and the root keeps any click
                // listener set by an earlier bind.
                binding.imgOutfits.setVisibility(View.GONE);
            }

            if (!shopViewBean.isSensors){
                shopViewBean.isSensors=true;
                try {
                    shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }



    private class ShopClassifyViewBindViewHold extends RecyclerView.ViewHolder{

        private ShopItemClassifyBinding binding;
        public ShopClassifyViewBindViewHold(ShopItemClassifyBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if (!shopViewBean.isSensors){
                try {
                    shopViewBean.isSensors=true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            //背景色
            setBackGroudColor(binding.relativeBack,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_222222);
            // Views are cleared first because holders are reused. Without this, images from the
            // previous module would pile up in the flow layout.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(shopViewBean.getTitle());

            }else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            // The 8dp top margin applies only when there is no title but there are images. Any
            // other case resets the margin to 0, again because holders are reused.
            if (TextUtils.isEmpty(shopViewBean.getTitle())&&shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                UIUitls.setMargins(binding.flowLayout,0,UIUitls.dip2px(8),0,0);
            }else{
                UIUitls.setMargins(binding.flowLayout,0,0,0,0);
            }

            //背景色
            setBackGroudColor(binding.relativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);


            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0) {

                for (int i = 0; i < shopViewBean.getImages().size(); i++) {

                    final Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = shopViewBean.getImages().get(i);
                    // Each image gets its own inflated view, with a click slot that matches its
                    // index.
                    View view = LayoutInflater.from(context).inflate(R.layout.img_view, null);
                    ImageView image = view.findViewById(R.id.image);
                    // The screen width is read on every iteration but does not change inside the
                    // loop.
                    int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(imagesModle.getImageUrl()), image);
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    // The width is the screen width times the scale. For example, 1080 px and 0.5
                    // give 540 px.
                    layoutParams.width = (int) (screenWidthScreen * imagesModle.getScale());
                    //图片根据屏幕宽度比例适配
                    layoutParams.height = (int) (screenWidthScreen * imagesModle.getScale()/(imagesModle.getWidth() / imagesModle.getHeight()));
                    image.setLayoutParams(layoutParams);
                    // The index is copied into a local variable so the click listener keeps this
                    // view's own slot.
                    int select=i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                // The slot is the 1-based image index within the module. The third
                                // image of module 2 reports "2-3".
                                NavigatorUtils.Companion.navigateNextStep(imagesModle.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+(select+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                                shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-"+(select+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    });

                    binding.flowLayout.addView(view);


                }
            }

        }
    }

}
