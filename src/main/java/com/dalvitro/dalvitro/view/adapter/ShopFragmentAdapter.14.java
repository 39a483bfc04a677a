package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBannerImageNewPatternBinding;
import com.dalvitro.dalvitro.databinding.ItemCategoryHomeBinding;
import com.dalvitro.dalvitro.databinding.ShopItemBannerHadTitleBinding;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.SizeCalculationUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.ModuleUtils;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.lxj.xpopup.util.XPopupUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds shop modules to view holders. The holders read context, mFragment, belongPagerName and
 * pageTitleStr from this adapter, so these must be set before binding.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<CollectionEntity> collections;
    private List<ShenceImageEntity> bannerImages = new ArrayList<>(5);
    private Fragment mFragment;
    private Context context;
    private String belongPagerName;
    private String pageTitleStr;

    /**
     * Titled banner carousel with one image per collection. Its height is scaled from the module's
     * width and height to the full screen width.
     */
    private class BannerV3ViewHolder extends RecyclerView.ViewHolder {

        private List<ShenceImageEntity> bannerImages = new ArrayList<>();
        private ShopItemBannerHadTitleBinding binding;


        public BannerV3ViewHolder(ShopItemBannerHadTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            // This holder's own list shadows the adapter-level bannerImages. It is cleared on each
            // bind so a recycled holder does not keep images from an earlier module.
            if (bannerImages == null) {
                bannerImages = new ArrayList<>();
            } else {
                bannerImages.clear();
            }
            if (shopViewBean.collections != null && shopViewBean.collections.size() > 0) {
                for (Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collections : shopViewBean.collections) {
                    bannerImages.add(new ShenceImageEntity(false, collections.imageUrl));
                }
                binding.bannerVp.setVisibility(View.VISIBLE);
                try {
                    int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                    ViewGroup.LayoutParams layoutParams = binding.bannerVp.getLayoutParams();
                    layoutParams.width = screenWidthScreen;
                    double thousand = shopViewBean.getWidth();
                    double thousand2 = shopViewBean.getHeight();
                    // Divides as doubles so the fraction is kept. For example, 1080 / 750 = 1.44,
                    // and 1.44 * 400 = 576 px high. The module width must be nonzero for a usable
                    // height.
                    double div = screenWidthScreen / thousand;
                    layoutParams.height = (int) (div * thousand2);
                    binding.bannerVp.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Adapter and listeners are attached only when a fragment is set. Otherwise
                // getAdapter() below may be null, and that case ends in the catch.
                if (mFragment != null) {
                    binding.bannerVp.addBannerLifecycleObserver(mFragment)
                            .setStartPosition(0)
                            .setAdapter(new HomeTabFragmentBannerAdapter(bannerImages))
                            .addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    try {
                                        ShenceImageEntity o = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(position);
                                        // Sends the exposure event only once per image, flagged on
                                        // the entity. The slot label is the module position plus
                                        // the 1-based page, e.g. "3-2".
                                        if (!o.isSensors()) {
                                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                            o.setSensors(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            }).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            try {
                                // Banner positions line up with collections because bannerImages
                                // was filled from them in the same order.
                                Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collectionsModule = shopViewBean.collections.get(position);
                                // A click with no deep link neither navigates nor reports. The
                                // click event is sent only after navigation has started.
                                if (collectionsModule.deepLink != null) {
                                    NavigatorUtils.Companion.navigateNextStep(collectionsModule.deepLink, context, null, null, null, true, "", "",
                                            "", "", belongPagerName,shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                    try {
                                        shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                try {
                    // Page 0 is reported here directly with label "-1". The page listener covers
                    // pages selected afterwards.
                    ShenceImageEntity o = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(0);
                    if (!o.isSensors()) {
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        o.setSensors(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.bannerVp.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Category pager with one page per category. The row of dots in linearAdd marks the selected
     * page.
     */
    private class BannerCategoryViewHolder extends RecyclerView.ViewHolder {
        public HomeCategoryAdapter homeCategoryAdapter;
        /**
         * Index of the selected page. The dot at this index gets the dark background.
         */
        public int pageChange = 0;
        private ItemCategoryHomeBinding binding;

        public BannerCategoryViewHolder(ItemCategoryHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The module-level exposure is sent once per module object, guarded by its isSensors
            // flag.
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@banner", shopViewBean.getModuleTitle()));
            }
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            // The adapter and the initial dots are created only on the first bind of this holder.
            // Later binds reuse them, and the dots are rebuilt only when a page is selected.
            if (homeCategoryAdapter == null) {
                homeCategoryAdapter = new HomeCategoryAdapter();
                binding.linearAdd.removeAllViews();
                if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                    for (int i = 0; i < shopViewBean.imagescategory.size(); i++) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcategory, null);
                        View view = inflate.findViewById(R.id.v_line_01);
                        if (pageChange == i) {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion_2222222);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion);
                        }
                        binding.linearAdd.addView(inflate);
                    }
                }
            }
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
            ViewGroup.LayoutParams layoutParams = binding.vpCategory.getLayoutParams();
            layoutParams.width = screenWidthScreen;
            // Pager height is the sum of the image heights of one page, measured from the first category
            int intValue = 0;
            try {
                if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                    Shopv2Module.ResultBean.ShopViewBean.ImagescategoryBean imagescategoryBean = shopViewBean.imagescategory.get(0);
                    if (imagescategoryBean.images != null && imagescategoryBean.images.size() > 0) {
                        double scale = imagescategoryBean.images.get(0).getScale();
                        // Number of images per row. If scale is 0 it stays 0, and every row then
                        // reads image 0.
                        int size = 0;
                        if (scale != 0) {
                            try {
                                // The rounding mode is required: 1 / 0.3 never terminates, so a
                                // divide without it would throw. The quotient is kept to 2 places
                                // and then truncated, so scale 0.25 gives 4 and scale 0.3 gives
                                // 3.33, which becomes 3.
                                size = new BigDecimal(1).divide(new BigDecimal(scale), 2, BigDecimal.ROUND_HALF_UP).intValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        int number = shopViewBean.getNumber();
                        // Pixel width of one image, screen width times scale. For example, 1080 *
                        // 0.25 = 270.
                        int dp2px = (int) (screenWidthScreen * scale);
                        try {
                            // Each iteration adds the height of one row on a page. It measures the
                            // first image of each row, at index i * size. With size 4 and number
                            // 2, that is images 0 and 4.
                            for (int i = 0; i < number; i++) {
                                try {
                                    if (shopViewBean.getNumber() > 2) {
                                        intValue = intValue + ModuleUtils.pictureHeightWidth(dp2px, imagescategoryBean.images.get(i * size));
                                    } else {
                                        intValue = intValue + ModuleUtils.pictureHeightWidth(dp2px, imagescategoryBean.images.get(i * size));
                                        // Adds the 15dp extra once, for the first row, but only
                                        // when number is 2 or less. When size is 0, i * size is
                                        // always 0, so every row gets it.
                                        if (i * size == 0) {
                                            intValue = intValue + XPopupUtils.dp2px(context, 15);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A row with a missing image is skipped and the other rows
                                    // still count, so the height can come out short but is not
                                    // replaced.
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // Only exceptions not swallowed by the inner handlers fall back to the aspect
                // ratio. With no categories, or no images in the first one, intValue stays 0 and
                // the pager gets zero height.
                intValue = (int) (screenWidthScreen * shopViewBean.aspectRatio);
            }
            layoutParams.height = intValue;
            binding.vpCategory.setLayoutParams(layoutParams);
            binding.vpCategory.setAdapter(homeCategoryAdapter);
            homeCategoryAdapter.setImageUrls(shopViewBean.imagescategory,shopViewBean,belongPagerName,pageTitleStr);
            binding.vpCategory.setAutoScrollDurationFactor(5);
            binding.vpCategory.setStopScrollWhenTouch(true);
            binding.vpCategory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pageChange = position;
                    binding.linearAdd.removeAllViews();
                    // Rebuilds every dot so only the new page is highlighted. This assumes
                    // imagescategory is non-null once pages exist.
                    for (int i = 0; i < shopViewBean.imagescategory.size(); i++) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcategory, null);
                        View view = inflate.findViewById(R.id.v_line_01);
                        if (pageChange == i) {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion_2222222);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion);
                        }
                        binding.linearAdd.addView(inflate);
                    }
                    try {
                        // Each category reports its exposure once, labelled with its 1-based page.
                        if (!shopViewBean.imagescategory.get(position).isSensors()) {
                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            shopViewBean.imagescategory.get(position).setSensors(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Page 0 is reported here directly, because the listener only handles later
            // selections.
            if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                try {
                    if (!shopViewBean.imagescategory.get(0).isSensors()) {
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        shopViewBean.imagescategory.get(0).setSensors(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Title plus a horizontal list of groups, sized to the full screen width.
     */
    private class BannerAndImageViewHolder extends RecyclerView.ViewHolder {
        private ItemBannerImageNewPatternBinding itemBannerImageNewPatternBinding;

        public BannerAndImageViewHolder(ItemBannerImageNewPatternBinding itemView) {
            super(itemView.getRoot());
            itemBannerImageNewPatternBinding = itemView;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The module exposure is sent once per module, always with slot "-1".
            if (!shopViewBean.isSensors) {
                shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                shopViewBean.isSensors = true;
            }
            setViewBackGroudColor(context, itemBannerImageNewPatternBinding.llTrendingNow, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, itemBannerImageNewPatternBinding.tvTitle, shopViewBean.getTextColor(), R.color.black);
            if (TextUtils.isEmpty(shopViewBean.getTitle())) {
                itemBannerImageNewPatternBinding.tvTitle.setVisibility(View.GONE);
            } else {
                itemBannerImageNewPatternBinding.tvTitle.setVisibility(View.VISIBLE);
                itemBannerImageNewPatternBinding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
            }
            // Without context the screen width cannot be read, so the list is hidden instead.
            if (shopViewBean.getGroups() != null && shopViewBean.getGroups().size() > 0 && context != null) {
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setVisibility(View.VISIBLE);
                int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                int intValue = SizeCalculationUtils.Companion.sizeCalculation(String.valueOf(screenWidthScreen), String.valueOf(shopViewBean.getWidth()), String.valueOf(shopViewBean.getHeight()));
                ViewGroup.LayoutParams layoutParams = itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.getLayoutParams();
                layoutParams.width = screenWidthScreen;
                layoutParams.height = intValue;
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setLayoutParams(layoutParams);
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // A new adapter is made on every bind, with the same width and height as the list,
                // so items match the row size.
                ImageBannerMulitQuicAdapter imageBannerNewPatternAdapter = new ImageBannerMulitQuicAdapter(screenWidthScreen, intValue,mFragment,shopViewBean,belongPagerName,pageTitleStr);
                imageBannerNewPatternAdapter.setList(shopViewBean.getGroups());
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setAdapter(imageBannerNewPatternAdapter);
            } else {
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setVisibility(View.GONE);
            }
        }
    }
}
