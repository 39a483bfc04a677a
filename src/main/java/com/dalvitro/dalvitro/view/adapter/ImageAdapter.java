/*
 * Supplies ViewPager pages, one per image url, each inflated from ItemImageBinding with its url
 * bound in. setImageUrls replaces the list and calls notifyDataSetChanged; since getItemPosition
 * answers POSITION_NONE for every page, the pager then drops and rebuilds all pages rather than
 * keeping old ones. The root view of each page is itself the key object that instantiateItem
 * returns, which isViewFromObject compares by identity and destroyItem removes. Taps report the
 * page index to the optional OnImageItemClickListener.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.databinding.ItemImageBinding;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;

import java.util.List;

/**
 * Banner pages from plain image urls; a tap reports the page index.
 */
public class ImageAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private OnImageItemClickListener itemClickListener;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can hold this adapter before any urls are
        // set.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Answering POSITION_NONE marks every existing page as gone after a data change, so new
        // urls always show even at unchanged indexes.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflating with attach set to true adds the page to the container here, which is why
        // destroyItem must remove it again.
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.setImageUrl(TextNotEmptyUtilsKt.isEmptyNoBlank(imageUrls.get(position)));
        // The listener field is read at tap time, so a listener set after the pages exist still
        // receives taps; position is the index captured when the page was built.
        binding.getRoot().setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so the cast to View always
        // holds for pages made here.
        container.removeView((View) object);
    }

    public void setItemClickListener(OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnImageItemClickListener {
        void onItemClick(int position);
    }
}
