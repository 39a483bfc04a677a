/*
 * Shows one data-bound image per ShenceImageEntity as a ViewPager page and reports taps, with the
 * page position, to an optional listener. Setting a new list rebuilds all pages.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.databinding.ItemImageBinding;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 自定义ImageShenceAdapter类
 */
public class ImageShenceAdapter extends PagerAdapter {

    private List<ShenceImageEntity> imageUrls;
    private OnImageItemClickListener itemClickListener;

    /**
     * Keeps the caller's list reference; getCount reads its size on every call and gives 0 pages
     * while it is null.
     */
    public void setImageUrls(List<ShenceImageEntity> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt whenever the list changes.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint
            ("RecyclerView") final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Inflated straight into the container; this root view is the page key that
        // isViewFromObject checks and destroyItem removes.
        ItemImageBinding binding = ItemImageBinding.inflate(layoutInflater, container, true);
        // Sets the binding's image URL variable from the entity's banner image, passed through
        // isEmptyNoBlank.
        binding.setImageUrl(TextNotEmptyUtilsKt.isEmptyNoBlank(imageUrls.get(position).getBannerImage()));
        binding.getRoot().setOnClickListener(view -> {
            // With no listener the tap is only tracked. The position is the index captured when
            // this page was built, and it stays correct because pages are recreated on every data
            // change.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        return binding.getRoot();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 设置点击事件监听
     *
     * @param listener 监听器
     */
    public void setItemClickListener(OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击事件接口
     */
    public interface OnImageItemClickListener {
        void onItemClick(int position);
    }
}
