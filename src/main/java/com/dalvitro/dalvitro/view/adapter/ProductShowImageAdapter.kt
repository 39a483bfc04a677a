/*
 * Pages through a list of image urls in a ViewPager, inflating one ItemImageBinding per page and
 * removing it when the pager discards the page.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dalvitro.dalvitro.databinding.ItemImageBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank

/**
 * The personal images of a show, one page per image url.
 */
class ProductShowImageAdapter(var context: Context?, var images: List<String>?) : PagerAdapter() {

    /**
     * A null list counts as zero pages, so instantiateItem is never asked for a position.
     */
    override fun getCount(): Int = images?.size ?: 0

    /**
     * instantiateItem returns the page's root view as its key, so a key matches a view only when
     * they are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot true already adds the page to the container; destroyItem
        // takes it out again.
        val binding = ItemImageBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.imageUrl = isEmptyNoBlank(images!![position])
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
