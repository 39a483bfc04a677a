package com.dalvitro.dalvitro.view.adapter;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNotNull;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopItemNewTrendingnowBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemViewflipperBinding;
import com.dalvitro.dalvitro.databinding.ShoppingfragmentItemTimeDownBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.ShopNoticeModule;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * One-shot refresh signal for the trending row, cleared by the first trending bind that uses
     * it.
     */
    public  boolean                           trengFlag              = false;
    private Context                           context;
    private List<ProductEntity>               trendingNowProducts;
    private String                            belongPagerName;
    private String pageTitleStr;
    /**
     * Last corrected server time read by a countdown bind, shared by all countdown rows.
     */
    private long                              mServerTime            = 0L;
    /**
     * Every countdown view bound so far, so destryTimeDownView can stop them together.
     */
    private List<View>                        downTimeList;

    private Fragment mFragment;

    /**
     * Each branch has its own try so a failed unbind is only logged and the holder still goes back
     * to the pool; the outer try also covers the ViewFlipper branch, which has no inner one.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // The countdown is paused before unbinding so a recycled row stops ticking while it
            // waits to be rebound to another module.
            if (holder instanceof TimeDownViewHolder) {
                try {
                    ((TimeDownViewHolder) holder).binding.numCdView.pause();
                    ((TimeDownViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerViewHolder){
                try {
                    ((BannerViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerV3ViewHolder){
                try {
                    ((BannerV3ViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof HotCollecionViewHolder){
                try {
                    ((HotCollecionViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerCategoryViewHolder){
                try {
                    ((BannerCategoryViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof PreOrderViewHolder){
                try {
                    ((PreOrderViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof EditorPicksViewHolder){
                try {
                    ((EditorPicksViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof FlashDealViewHolder){
                try {
                    ((FlashDealViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof ViewFlipperViewHolder){
                ((ViewFlipperViewHolder) holder).binding.unbind();
            }else if(holder instanceof NewArrivalViewHolder){
              try {
                  ((NewArrivalViewHolder) holder).binding.unbind();
              }catch (Exception e){
                  e.printStackTrace();
              }
            }else if(holder instanceof GalsViewHolder){
                try {
                    ((GalsViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemHomeTitleBingBinding){
                try {
                    ((ShopItemHomeTitleBingBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopDaliyNewBinding){
                try {
                    ((ShopDaliyNewBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopCollectionTypeBinding){
                try {
                    ((ShopCollectionTypeBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopCollectionBannerViewHolderBinding){
                try {
                    ((ShopCollectionBannerViewHolderBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemVendorspotlightViewBinding){
                try {
                    ((ShopItemVendorspotlightViewBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemFlashsaleProductsBinding){
                try {
                    ((ShopItemFlashsaleProductsBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemValleygirlCollcitonBinding){
                try {
                    ((ShopItemValleygirlCollcitonBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemHomeVideoBinding){
                try {
                    ((ShopItemHomeVideoBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopNonewViewBindViewHold){
                try {
                    ((ShopNonewViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopItemAthomeViewHold){
                try {
                    ((ShopItemAthomeViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopClassifyViewBindViewHold){
                try {
                    ((ShopClassifyViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopImgViewBindViewHold){
                try {
                    ((ShopImgViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopBuyFressBindViewHold){
                try {
                    ((ShopBuyFressBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopOutFitsBindViewHold){
                try {
                    ((ShopOutFitsBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
         else if(holder instanceof CollectionViewHolder){
                try {
                    ((CollectionViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
           else  if(holder instanceof BoutiqueBarViewNewInHolder){
                try {
                    ((BoutiqueBarViewNewInHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof SaleViewEntranceHolder){
                try {
                    ((SaleViewEntranceHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof SaleViewHolder){
                try {
                    ((SaleViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof BoutiqueBarViewHolder){
                try {
                    ((BoutiqueBarViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof TrendingNowViewHolder){
                try {
                    ((TrendingNowViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else  if(holder instanceof BannerAndImageViewHolder){
                try {
                    ((BannerAndImageViewHolder) holder).itemBannerImageNewPatternBinding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemNoneViewBinding binding;

        public ShopNonewViewBindViewHold(@NonNull ShopItemNoneViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if(!shopViewBean.isSensors){
                shopViewBean.isSensors = true;
                try {
                    // The flag is set before the report, so a report that throws is not retried
                    // for this bean. Element is the position plus "-1", e.g. position 3 gives
                    // "3-1".
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    private class TrendingNowViewHolder extends RecyclerView.ViewHolder {
        private ShopItemNewTrendingnowBinding  binding;
        ShopPreOrderCardAdapter trendingNowAdapter;

        public TrendingNowViewHolder(@NonNull ShopItemNewTrendingnowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The exposure flag lives on the data bean, not the holder, so each module is reported
            // at most once even when rows are recycled and rebound.
            if(!shopViewBean.isSensors){
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            setBackGroudColor(binding.llTrendingNow,shopViewBean.getBackgroundColor(),context,R.color.white);
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(),R.color.color_222222);
            // Style 1 shows an image title sized to the full screen width; any other style shows
            // the text title and hides the image.
            if(shopViewBean.getStyleType()==1){
                binding.ivBest.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                GlideUtils.loadImageView(context,isEmptyNoBlank(shopViewBean.getTitleImage()),binding.ivBest);
                try {
                    ViewGroup.LayoutParams layoutParams = binding.ivBest.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                    // Height follows the title image's aspect ratio, e.g. a 1080-wide screen and a
                    // ratio of 0.25 give 270.
                    layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                    binding.ivBest.setLayoutParams(layoutParams);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(isEmptyNotNull(shopViewBean.getTitle()));
                binding.ivBest.setVisibility(View.GONE);
            }
            // Without products the title and colors are still applied, but no inner list or click
            // handler is set up.
            if (trendingNowProducts == null) {
                return;
            }
            // The inner adapter, layout manager and products are set up only the first time this
            // holder binds; later binds reuse them.
            if (trendingNowAdapter == null) {
                trendingNowAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context,RecyclerView.HORIZONTAL,false));
                int homeShopFragmentAdapterItemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                // Checked so rebinding never stacks a second spacing decoration on the inner list.
                if (binding.rcvProduct.getItemDecorationCount() == 0) {
                    binding.rcvProduct.addItemDecoration(new HorizontalDecoration(homeShopFragmentAdapterItemDecoration, 1));
                }
                trendingNowAdapter.setProductEntities(trendingNowProducts, shopViewBean);
                binding.rcvProduct.setAdapter(trendingNowAdapter);
            }
            // These tags are reassigned on every bind, not only on creation.
            trendingNowAdapter.collectionId = "trendingNow";
            trendingNowAdapter.collectionString = " trendingNow";
            trendingNowAdapter.fromPage = "indexhome";
            // trengFlag is a one-shot signal: the first bind of a bean not yet flagged clears it
            // and reloads the products, so later binds skip the reload.
            if (!shopViewBean.isFlag && trengFlag) {
                trengFlag = false;
                trendingNowAdapter.setProductEntities(trendingNowProducts, shopViewBean);
                shopViewBean.isFlag = true;
            }

            binding.getRoot().setOnClickListener(v->{
                AmazonEventNameAddTrending(isEmptyNoBlank(shopViewBean.getTitle()),shopViewBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private class TimeDownViewHolder extends RecyclerView.ViewHolder {

        private ShoppingfragmentItemTimeDownBinding binding;

        public TimeDownViewHolder(@NonNull ShoppingfragmentItemTimeDownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Here the report runs before the flag is set and has no try of its own;
            // shenceexposeAndClick catches its own failures.
            if (!shopViewBean.isSensors) {
                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                shopViewBean.isSensors = true;
            }
            binding.llTimeDownColor.setVisibility(View.VISIBLE);
            binding.shapeTextOfTitle.setText(isEmptyNoBlank(shopViewBean.getTitle()));
            // A default countdown takes its value straight from the bean; otherwise it is the end
            // time minus the corrected server time.
            if (shopViewBean.getDefTimeDown()) {
                binding.numCdView.setCountDownValues(shopViewBean.getTimeDownGsL());
            } else {
                try {
                    mServerTime = BaseApplication.getMistakeTimeOfSystermCurrentTime();
                    // An end time at or before now shows zero and stays paused. E.g. end 5000 and
                    // time 2000 give a running countdown of 3000, in the units both values share.
                    if (shopViewBean.getEndTime() - mServerTime <= 0) {
                        binding.numCdView.setCountDownValues(0L);
                        binding.numCdView.pause();
                    } else {
                        binding.numCdView.setCountDownValues(shopViewBean.getEndTime() - mServerTime);
                        binding.numCdView.start();
                    }
                } catch (Exception e) {
                    // Any failure here hides the whole countdown strip instead of showing a wrong
                    // value.
                    binding.llTimeDownColor.setVisibility(View.GONE);
                }
            }
            // The view is added on every bind, so a rebound holder can appear in the list more
            // than once.
            addTimeDownView(binding.numCdView);
                setBackGroudColor(binding.llTimeDownColor,shopViewBean.getBackgroundColor(),context,R.color.color_4C83FF);
                setTextFrontColor(context,binding.shapeTextOfTitle,shopViewBean.getTextColor(),R.color.white);
        }
    }

    private class ViewFlipperViewHolder extends RecyclerView.ViewHolder {
        ShopItemViewflipperBinding binding;

        public ViewFlipperViewHolder(@NonNull ShopItemViewflipperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        List<ShopNoticeModule.ResultBean> datas;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // isFlag true means no fetch, no colors and no exposure; it is set once the server
            // returns no notices.
            if(shopViewBean.isFlag){
                return;
            }
            // Notices are fetched once per holder and added to the marquee
            if (datas == null && mFragment != null) {
                // RxLife delivers the result on the main thread and ties the subscription to the
                // fragment's lifecycle.
                ApiConnection.getInstance(context)
                        .createApi(AppApi.class)
                        .getShopViewFlipper()
                        .subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ShopNoticeModule.ResultBean>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ShopNoticeModule.ResultBean>> resultBeanBaseResponse) {
                                // The callback can arrive after the adapter has lost its context;
                                // nothing is touched then.
                                if(context==null){
                                    return;
                                }
                                if (resultBeanBaseResponse != null && resultBeanBaseResponse.success) {
                                    // A successful response without a result marks the bean so
                                    // later binds stop fetching.
                                    if(resultBeanBaseResponse.result==null){
                                        shopViewBean.isFlag = true;
                                        return;
                                    }
                                    datas = resultBeanBaseResponse.result;
                                    if (datas != null) {
                                        for (int index = 0; index < datas.size(); index++) {
                                            // A notice that fails to inflate or render clears
                                            // isFlag but does not stop the remaining notices from
                                            // being added.
                                            try {
                                                View view = View.inflate(context, R.layout.noticelayout, null);
                                                TextView textView = view.findViewById(R.id.tv_body);
                                                textView.setText(Html.fromHtml(isEmptyNoBlank(datas.get(index).getDescription())));
                                                // Each notice takes the module's text color, or the
                                                // dark default when it is missing or unparseable.
                                                setTextFrontColor(context,textView,shopViewBean.getTextColor(),R.color.color_222222);
                                                binding.marqueeView.addView(view);
                                            } catch (Exception e) {
                                                shopViewBean.isFlag = false;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                if(context==null){
                                    return;
                                }
                               // A server error clears isFlag so a later bind may fetch again.
                               shopViewBean.isFlag = false;
                            }
                        });
            }
             setViewBackGroudColor(context,binding.liner01,shopViewBean.getBackgroundColor(),R.color.white);
             setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(),R.color.color_222222);
            if(!shopViewBean.isSensors){
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies a color string such as "#FF0000"; an empty or unparseable value falls back to the
     * given resource. With a null view nothing happens, and with a null context the fallback is
     * skipped.
     */
    private void setTextFrontColor(Context context, TextView tvTitle, String textColor, int color_4C83FF) {
        if(tvTitle!=null){
            if(!TextUtils.isEmpty(textColor)){
                try {
                    // Color.parseColor throws IllegalArgumentException on an unknown format, which
                    // drops into the fallback.
                    tvTitle.setTextColor(Color.parseColor(textColor));
                }catch (Exception e){
                    if(context!=null){
                        tvTitle.setTextColor(context.getColor(color_4C83FF));
                    }
                }
            }else {
                if(context!=null){
                    tvTitle.setTextColor(context.getColor(color_4C83FF));
                }
            }
        }
    }

    /**
     * Same rules as setTextFrontColor, applied to a view's background.
     */
    private void setViewBackGroudColor(Context context, View view, String bgColor, int c) {
        if(view!=null){
            if(!TextUtils.isEmpty(bgColor)){
                try {
                    view.setBackgroundColor(Color.parseColor(bgColor));
                }catch (Exception e){
                    if(context!=null){
                        view.setBackgroundColor(context.getColor(c));
                    }
                }
            }else {
                if(context!=null){
                    view.setBackgroundColor(context.getColor(c));
                }
            }
        }
    }


    /**
     * Wraps the analytics call so a reporting failure never interrupts binding. The element after
     * the module is always passed as empty, and the page title comes from the adapter.
     */
    private void shenceexposeAndClick(String type,String location,String element,String position,String module) {
        try {
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(type,
                    location, element, position,module, "",pageTitleStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopVideo() {
    }

    public void playVideo() {
    }

    public void destroyVideo() {
    }

    public void setTrendingNowProducts(List<ProductEntity> trendingNowProducts) {
    }


    /**
     * The list is created on first use; null views are ignored.
     */
    private void addTimeDownView(View timeDownView) {
        if (timeDownView == null) {
            return;
        }
        if (downTimeList == null) {
            downTimeList = new ArrayList<>();
        }
        downTimeList.add(timeDownView);
    }

    /**
     * Only NumberCDView entries are destroyed. The list keeps its entries afterwards, so calling
     * this again destroys the same views again.
     */
    public void destryTimeDownView() {
        if (downTimeList != null && downTimeList.size() > 0) {
            for (int i = 0; i < downTimeList.size(); i++) {
                View view = downTimeList.get(i);
                if (view != null && view instanceof NumberCDView) {
                    ((NumberCDView) view).destory();
                }
            }
        }
    }

    public void setCrazyZone(ShopCrazyZone shopCrazyZone) {
    }
}
