/*
 * Lays out a preview screen as a RecyclerView list: position 0 is a ViewPager of personal images,
 * and each later position shows a title, an optional message and a nested product grid. The row
 * count comes only from the size of data. The row contents come from personalImages, height,
 * products and message, which callers set before binding. Each product-row bind replaces the
 * shared mAdapter and layoutManager fields, so they refer to the row bound most recently.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.databinding.HeadShowPreviewBinding
import com.dalvitro.dalvitro.databinding.ViewViewPagerBinding
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.entity.ProductEntity

class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Captured in onCreateViewHolder and read by ImagesViewHolder.bind, which RecyclerView calls
     * only after the holder exists.
     */
    private var context: Context? = null
    private val VIEW_TYPE_HEAD = 1
    private var VIEW_TYPE_IMAGES = 0
    /**
     * Only its size is read, as the item count, and its elements are never bound. It therefore
     * needs one entry per row, including the image row.
     */
    var data: ArrayList<Any>

    private var layoutManager: StaggeredGridLayoutManager? = null

    var mAdapter: ProductCollectionShowAdapter? = null
    // 消息
    var message: String? = null
    // 数据源
    var products: List<ProductEntity>? = null

    /**
     * Must be non-null when the image row binds, because ImagesViewHolder.bind dereferences it
     * with !!.
     */
    var personalImages: ArrayList<String>? = ArrayList()

    // 图片比例
    var height: Float = 1.25f
    private var imageAdapter: ProductShowImageAdapter? = null

    init {
        data = ArrayList()
    }

    //创建新的ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_IMAGES) {
            ImagesViewHolder(
                ViewViewPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HeadViewHolder(
                HeadShowPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_IMAGES) {
            (holder as ImagesViewHolder).bind()
        } else {
            (holder as HeadViewHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_IMAGES
        } else {
            VIEW_TYPE_HEAD
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Every row is forced to full span, but only when the parent supplies staggered
        // LayoutParams.
        if ((holder.itemViewType == VIEW_TYPE_HEAD
                        || holder.itemViewType == VIEW_TYPE_IMAGES) &&
            layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    private inner class HeadViewHolder(var binding: HeadShowPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // A new product adapter is built on each bind, so scrolling a row back into view
            // rebuilds its grid and overwrites mAdapter and layoutManager.
            mAdapter = ProductCollectionShowAdapter(binding.rcvPreOrder.context)
            layoutManager = RecyclerViewHelper.StaggeredLayoutV1Display(binding.rcvPreOrder, mAdapter)
            // products must be set before this row binds, because a null value makes the !! throw
            // a NullPointerException.
            mAdapter?.products = (products as ArrayList<ProductEntity>?)!!
            binding.rcvPreOrder.adapter = mAdapter
            mAdapter?.setBuyView(true)
            // When no user is logged in or the name is null, the title keeps whatever text it
            // already had.
            if (BaseApplication.getMessSession().hasLogin() && BaseApplication.getMessSession().customer.name != null && BaseApplication.getMessSession().customer.name.toString() != null) {
                binding.tvTitle.text = BaseApplication.getMessSession().customer.name.toString()
            }
            if (!TextUtils.isEmpty(message)) {
                binding.tvMessage.text = message
                binding.tvMessage.visibility = View.VISIBLE
            } else {
                binding.tvMessage.visibility = View.GONE
            }
        }
    }

    private inner class ImagesViewHolder(var binding: ViewViewPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            // With an empty list the pager is left untouched and keeps any adapter and size from
            // an earlier bind.
            if (personalImages!!.size > 0) {
                imageAdapter = ProductShowImageAdapter(context, personalImages)
                binding.vpProductImage.adapter = imageAdapter
                val layoutParams = binding.vpProductImage.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Both branches multiply screen width by the ratio. For example, a width of 1080
                // gives 1350 pixels with the default 1.25 and 1620 with 1.5.
                if (height != 1.25f) {
                    layoutParams.height = (ScreenUtils.getScreenWidth() * height).toInt()
                } else {
                    layoutParams.height = (ScreenUtils.getScreenWidth() * 1.25).toInt()
                }
                binding.vpProductImage.layoutParams = layoutParams
                binding.executePendingBindings()
            }
        }
    }

}
