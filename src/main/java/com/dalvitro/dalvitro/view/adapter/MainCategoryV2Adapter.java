/*
 * Binds each child of a parent CategoryEntity into one list row, choosing between a titled
 * sub-category grid and an image module. A child whose isFlag is false gets a title, a
 * three-column staggered RecyclerView fed by SecondCategoryAdapter, and a clickable header. A
 * flagged child shows either an auto-scrolling banner (module type 1) or a flow of sized images
 * (type 2). Rows are recycled through a ViewHolder, so every bind first resets visibility and
 * detaches the previous banner listener. Clicks navigate through NavigatorUtils, and clicks and
 * exposures are reported through ShenceBuryingPointUtils with a position string built from
 * Upposition, the row position and the item index.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.customview.FlowLayout;
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;
import com.garrivan.domain.entity.CategoryEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryV2Adapter extends BaseAdapter {

    /**
     * Parent category: its children list supplies the rows, and its title is the first half of
     * every reported "parent-child" title.
     */
    private CategoryEntity categoryEntities;
    /**
     * Passed as the last argument of every ShenceBuryingPointUtils call and to each
     * SecondCategoryAdapter.
     */
    private String pageStringTitle;

    /**
     * Passed through isEmptyNoBlank into navigation and report calls, and to each
     * SecondCategoryAdapter.
     */
    private String titleName;

    /**
     * Only stores its arguments; upposition is shifted by one whenever it is written into a
     * position string.
     */
    public MainCategoryV2Adapter(CategoryEntity categoryEntities, Context context, int upposition, String titleName, String pageStringTitle) {
        this.categoryEntities = categoryEntities;
        this.context = context;
        Upposition = upposition;
        this.titleName = titleName;
        this.pageStringTitle = pageStringTitle;
    }

    public Context context;

    @Override
    public int getCount() {
        // A null children list yields zero rows, so getView is never asked to read it.
        return categoryEntities.children == null ? 0 : categoryEntities.children.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the child entity; callers needing the entity must read
        // categoryEntities.children.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Public and mutable, and the click and page listeners read this field when they fire, so
     * changing it later alters the position strings those listeners report.
     */
    public int Upposition;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for a fresh row; a recycled row carries its
        // ViewHolder in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_category_title, null);
            holder = new ViewHolder();
            holder.tv_category = convertView.findViewById(R.id.tv_title);
            holder.rcv_category = convertView.findViewById(R.id.rcv_category);
            holder.liner_aging = convertView.findViewById(R.id.liner_aging);
            holder.view_01 = convertView.findViewById(R.id.view_01);
            holder.view_banner = convertView.findViewById(R.id.view_banner);
            holder.vpBanner = convertView.findViewById(R.id.category_viewpager);
            holder.flowLayout = convertView.findViewById(R.id.flow_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CategoryEntity categoryEntity = categoryEntities.children.get(position);
        // Every section is reset to its default because a recycled row may have shown a different
        // kind of child; each branch below re-shows only the views it uses.
        holder.rcv_category.setVisibility(View.GONE);
        holder.liner_aging.setVisibility(View.GONE);
        holder.vpBanner.setVisibility(View.GONE);
        holder.flowLayout.setVisibility(View.GONE);
        holder.view_01.setVisibility(View.VISIBLE);
        holder.view_banner.setVisibility(View.GONE);
        // Detaching the listener left by an earlier banner bind keeps page changes on this reused
        // ViewPager from reporting exposures for the old child.
        if (holder.pageChangeListener != null) {
            holder.vpBanner.removeOnPageChangeListener(holder.pageChangeListener);
            holder.pageChangeListener = null;
        }

        if (!categoryEntity.isFlag) {
            holder.rcv_category.setVisibility(View.VISIBLE);
            holder.liner_aging.setVisibility(View.VISIBLE);
            holder.tv_category.setText(UIUitls.getConvert(TextNotEmptyUtilsKt.isEmptyNoBlank(categoryEntity.title)));
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            holder.rcv_category.setLayoutManager(staggeredGridLayoutManager);
            holder.rcv_category.setVisibility(View.VISIBLE);
            //处理子分类
            if (categoryEntity.children == null) {
                if (!categoryEntity.isViewAll) {
                    categoryEntity.children = new ArrayList<>();
                    categoryEntity.isViewAll = true;
                    //处理点击viewAll
                    CategoryEntity viewAll = new CategoryEntity();
                    viewAll.imageUrl = categoryEntity.imageUrl;
                    viewAll.deepLink = categoryEntity.deepLink;
                    if (categoryEntity.id != null) viewAll.id = categoryEntity.id;
                    viewAll.title = TextNotEmptyUtilsKt.isEmptyNoBlank(categoryEntity.title);
                    viewAll.styledTitle = context.getResources().getString(R.string.view_all);
                    categoryEntity.children.add(0, viewAll);
                }
            } else {
                if (!categoryEntity.isViewAll) {
                    categoryEntity.isViewAll = true;
                    //处理点击viewAll
                    CategoryEntity viewAll = new CategoryEntity();
                    viewAll.imageUrl = categoryEntity.imageUrl;
                    viewAll.deepLink = categoryEntity.deepLink;
                    if (categoryEntity.id != null) viewAll.id = categoryEntity.id;
                    viewAll.title = TextNotEmptyUtilsKt.isEmptyNoBlank(categoryEntity.title);
                    viewAll.styledTitle = context.getResources().getString(R.string.view_all);
                    categoryEntity.children.add(0, viewAll);
                }

            }
            //给adapter设置数据
            SecondCategoryAdapter secondCategoryAdapter = new SecondCategoryAdapter(titleName, pageStringTitle);
            // A new SecondCategoryAdapter per bind gets the child, the parent title and one-based
            // positions: Upposition + 1 for the parent and position + 1 for this row.
            secondCategoryAdapter.setCategory(categoryEntity);
            secondCategoryAdapter.setTitleV1(TextNotEmptyUtilsKt.isEmptyNotNull(categoryEntities.title));
            secondCategoryAdapter.setUpposition(Upposition + 1);
            secondCategoryAdapter.setNextposition(position + 1);
            holder.rcv_category.setAdapter(secondCategoryAdapter);
            // Tapping the header goes to the child's deep link and reports a click with item index
            // fixed at 1; for Upposition 0 and row 2 the string is "1-3-1", because Upposition + 1
            // is added as an int before concatenation.
            holder.liner_aging.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtils.Companion.navigateNextStep(categoryEntity.deepLink, context, null, null, null, true, "", "", "", "", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + "1", "10", categoryEntities.title + "-" + categoryEntity.title);
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + "1", "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //肯定是图片
            switch (categoryEntity.module.type) {
                case 1:
                    holder.view_01.setVisibility(View.GONE);
                    holder.vpBanner.setVisibility(View.VISIBLE);
                    holder.view_banner.setVisibility(View.VISIBLE);
                    // A fresh ImageShenceAdapter is built per bind, fed with wrappers whose
                    // sensors flag records whether that page's exposure has been reported.
                    ImageShenceAdapter imageAdapter = new ImageShenceAdapter();
                    holder.vpBanner.setAdapter(imageAdapter);
                    List<ShenceImageEntity> shenceImageList = new ArrayList<>();
                    // The first page is visible at once, so its exposure is reported here rather
                    // than in onPageSelected; since the wrapper list is rebuilt on every bind,
                    // this report repeats on each bind of a banner with data.
                    if (categoryEntity.module != null && categoryEntity.module.getData() != null && categoryEntity.module.getData().size() > 0) {
                        for (int i = 0; i < categoryEntity.module.getData().size(); i++) {
                            shenceImageList.add(new ShenceImageEntity(false, categoryEntity.module.getData().get(i)));
                        }
                        try {
                            if (!shenceImageList.get(0).isSensors()) {
                                shenceImageList.get(0).setSensors(true);
                                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + 1, "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    imageAdapter.setImageUrls(shenceImageList);
                    imageAdapter.setItemClickListener(new ImageShenceAdapter.OnImageItemClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            try {
                                // The tapped index is looked up in module.images, not in the data
                                // list the pages were built from; any lookup failure is printed
                                // and the tap does nothing.
                                if (categoryEntity.module.images.get(index) != null) {
                                    //跳转
                                    NavigatorUtils.Companion.navigate(categoryEntity.module.images.get(index).deepLink, context);
                                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + (index + 1), "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });
                    // A zero width on the first image falls back to a 14:5 ratio, which also keeps
                    // the division below from dividing by zero.
                    if (categoryEntity.module.images.get(0).width == 0) {
                        categoryEntity.module.images.get(0).width = 14;
                        categoryEntity.module.images.get(0).height = 5;
                    }
                    ViewGroup.LayoutParams layoutParams = holder.vpBanner.getLayoutParams();
                    // The banner is 70% of the screen width and keeps the first image's ratio: on
                    // a 1080 px screen the width is 756 and the height is 756 * 5 / 14 = 270 with
                    // integer division.
                    layoutParams.width = (int) ((ScreenUtils.getScreenWidthScreen(context) * 0.7));
                    layoutParams.height = layoutParams.width * categoryEntity.module.images.get(0).height / categoryEntity.module.images.get(0).width;
                    holder.vpBanner.setLayoutParams(layoutParams);
                    // Auto scroll is restarted on every bind and stops while the user touches the
                    // banner.
                    holder.vpBanner.startAutoScroll();
                    holder.vpBanner.setAutoScrollDurationFactor(5);
                    holder.vpBanner.setStopScrollWhenTouch(true);
                    // The listener is kept in the holder so the next bind of this row can remove
                    // it; it reports each page's exposure at most once per bind by setting that
                    // wrapper's flag.
                    holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int index) {
                            // An index past the wrapper list throws, and the exception is only
                            // printed.
                            try {
                                if (!shenceImageList.get(index).isSensors()) {
                                    shenceImageList.get(index).setSensors(true);
                                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + (index + 1), "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    };
                    holder.vpBanner.addOnPageChangeListener(holder.pageChangeListener);

                    break;
                case 2:
                    // The flow is cleared first because a recycled row may still hold images from
                    // another child; a missing or empty image list leaves it visible but empty.
                    holder.flowLayout.setVisibility(View.VISIBLE);
                    holder.view_01.setVisibility(View.GONE);
                    holder.view_banner.setVisibility(View.GONE);
                    holder.flowLayout.removeAllViews();
                    if (categoryEntity.module == null || categoryEntity.module.images == null || categoryEntity.module.images.size() <= 0)
                        break;
                    for (int i = 0; i < categoryEntity.module.images.size(); i++) {
                        final CategoryEntity.ImageModule moudle = categoryEntity.module.images.get(i);
                        final int finalI = i;
                        // Each image is inflated, loaded with Glide and sized from 70% of the
                        // screen width less dip2px(45), scaled by its percent; a zero width or
                        // height defaults to 14 or 5 separately.
                        View mview = LayoutInflater.from(context).inflate(R.layout.imgcategory_view, null);
                        ImageView img_phone = mview.findViewById(R.id.image);
                        int widthValues = (int) ((ScreenUtils.getScreenWidthScreen(context) * 0.7));
                        GlideApp.with(context).load(moudle.url).into(img_phone);
                        if (moudle.width == 0) moudle.width = 14;
                        if (moudle.height == 0) moudle.height = 5;
                        ViewGroup.LayoutParams layoutParams2 = img_phone.getLayoutParams();
                        // For example, with widthValues 756, a 135 px margin and percent 0.5, the
                        // width is 310 and the height at 14:5 is 310 * 5 / 14 = 110.
                        layoutParams2.width = (int) (moudle.percent * (widthValues - UIUitls.dip2px(45)));
                        layoutParams2.height = layoutParams2.width * moudle.height / moudle.width;
                        img_phone.setLayoutParams(layoutParams2);
                        // finalI gives the listener a fixed copy of the loop index, so a click on
                        // the image at i = 0 reports item index 1.
                        mview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavigatorUtils.Companion.navigateNextStep(moudle.deepLink, context, null, null, null, true, "", "", "", "", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + (finalI + 1), "10", categoryEntities.title + "-" + categoryEntity.title);
                                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + (finalI + 1), "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        holder.flowLayout.addView(mview);
                        // Exposures are reported only while the child's isSensors is false;
                        // setting it after the loop means only the first bind of this entity
                        // reports them.
                        if (!categoryEntity.isSensors)
                            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(titleName), Upposition + 1 + "-" + (position + 1) + "-" + (i + 1), "10", categoryEntities.title + "-" + categoryEntity.title, "", pageStringTitle);
                    }
                    categoryEntity.isSensors = true;

                    break;
            }
        }
        return convertView;
    }

    /**
     * Per-row view cache kept in the row's tag; pageChangeListener belongs to the reused row, not
     * to the data bound into it.
     */
    private class ViewHolder {
        RecyclerView rcv_category;
        LinearLayout liner_aging;
        TextView tv_category;
        View view_01;
        View view_banner;
        FlowLayout flowLayout;
        AutoScrollViewPager vpBanner;
        ViewPager.OnPageChangeListener pageChangeListener;
    }

}
