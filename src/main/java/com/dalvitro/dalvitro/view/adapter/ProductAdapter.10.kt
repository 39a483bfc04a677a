package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.ViewViewPagerBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.VisualSearchResultActivity
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.PostProductImage
import com.garrivan.domain.entity.ProductEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

// The holders bind the product image pager, the shop-the-look button and the head section.
class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var lifecycle: Lifecycle? = null

    private var clotheList: MutableList<ProductEntity>? = null

    internal var productViewModule: ProductViewModule? = null

    internal var imageAdapter: ProductImageAdapter? = null

    private var context: Context? = null


    private var currentProductId: String? = null

    var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null

    inner class ImagesViewHolder(binding: ViewViewPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ViewViewPagerBinding = binding

        fun bind() {
            val images = productViewModule?.productMainImages

            if (images != null && images.count() > 0) {
                binding.tvPage.visibility = View.VISIBLE
                // Shop the look takes precedence, and the stored search flag is only read when
                // there are no look products.
                if (clotheList != null && clotheList!!.size > 0) {
                    binding.llCammerSHot.visibility = View.GONE
                    binding.tvshopSimilar.text = context?.getString(R.string.shop_the_look_product).isEmptyNoBlank()
                    GlideUtils.loadImageView(context, R.mipmap.geek_icon_dress_model, binding.ivshot)
                    // An exposure event is sent on every bind that reaches this branch, not once
                    // per product.
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "product", "1", "20", "shop the look", currentProductId.isEmptyNoBlank(), getPageStringTitle())

                } else if (MmkvUtil.decodeBoolean("detatil_search_picture", false)) {
                    binding.llCammerSHot.visibility = View.VISIBLE
                    binding.tvshopSimilar.text = context?.getString(R.string.shop_similar).isEmptyNoBlank()
                    GlideUtils.loadImageView(context, R.mipmap.iv_photo_view, binding.ivshot)
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "virtual-search", "1", "19", "shop_similar", currentProductId.isEmptyNoBlank(), getPageStringTitle())

                } else {
                    binding.llCammerSHot.visibility = View.GONE
                }

                // The YouTube player list is created on first bind and stored in
                // mYouTubePlayerViewList, so later binds hand the same list to each new
                // ProductImageAdapter.
                imageAdapter = ProductImageAdapter(images, context, productViewModule!!.youtubeUrl, lifecycle, clotheList != null && clotheList!!.size > 0,
                        mYouTubePlayerViewList ?: ArrayList<YouTubePlayerView>().apply {
                            mYouTubePlayerViewList = this
                        })
                imageAdapter?.parentSku = productViewModule?.productEntity
                binding.vpProductImage.adapter = imageAdapter
                val layoutParams = binding.vpProductImage.layoutParams
                // getCurrentSelect() is a 1-based page number and the pager index is 0-based: page
                // 3 of 5 shows "3/5" and selects item 2.
                binding.tvPage.text = "${getCurrentSelect()}/${images.size}"
                binding.vpProductImage.currentItem = getCurrentSelect() - 1
                // The video player is paused only when a listing video image is set and the
                // adapter holds both the head image and the player.
                if (!TextUtils.isEmpty(productViewModule!!.youtubeUrl.listingVideoImage) && imageAdapter!!.ivHeadproduct != null && imageAdapter!!.youTubeAdapterPlayer != null) {
                    imageAdapter?.youTubeAdapterPlayer?.pause()
                }

                // The promotion badge is shown only when icon1 is non-empty; otherwise it is
                // hidden so a recycled view does not keep an old badge.
                if (!TextUtils.isEmpty(productViewModule!!.productEntity.icon1)){
                    context?.let {
                        GlideUtils.loadImageView(it, productViewModule!!.productEntity.icon1.isEmptyNoBlank(), binding.ivPromotion)
                    }
                    binding.ivPromotion.visibility=View.VISIBLE
                }else{
                    binding.ivPromotion.visibility=View.GONE
                }

                binding.vpProductImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // The selection is kept 1-based so a later bind restores the same page via
                        // getCurrentSelect().
                        currentSelect = position + 1
                        binding.tvPage.text = "${currentSelect}/${images.size}"
                        if (!TextUtils.isEmpty(productViewModule!!.youtubeUrl.listingVideoImage) && imageAdapter!!.ivHeadproduct != null && imageAdapter!!.youTubeAdapterPlayer != null) {
                            imageAdapter?.youTubeAdapterPlayer?.pause()
                        }

                        // This repeats the bind-time visibility rule, so the camera button stays
                        // consistent after paging.
                        if (clotheList != null && clotheList!!.size > 0) {
                            binding.llCammerSHot.visibility = View.GONE
                        } else if (MmkvUtil.decodeBoolean("detatil_search_picture", false)) {
                            binding.llCammerSHot.visibility = View.VISIBLE
                        } else {
                            binding.llCammerSHot.visibility = View.GONE
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is screen width divided by the configured aspectRatio, e.g. 1080 / 0.75 =
                // 1440. The zero check keeps this from dividing by zero.
                if (BaseApplication.getMessSession().appConfig != null && BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    layoutParams.height = (ScreenUtils.getScreenWidthScreen(context) / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    // Without a usable ratio the pager is 4:3 portrait, e.g. 1080 * 4 / 3 = 1440.
                    layoutParams.height = (ScreenUtils.getScreenWidthScreen(context) * 4.0f / 3.0f).toInt()
                }
                binding.vpProductImage.layoutParams = layoutParams
                // Flushes pending data binding so the new layout params and texts apply in this
                // frame.
                binding.executePendingBindings()
                binding.llCammerSHot.setOnClickListener {
                    // The index check keeps images.get from going out of range if the pager sits
                    // past the image list.
                    if (context != null && images.size > binding.vpProductImage.currentItem) {
                        context?.startActivity(Intent(context, VisualSearchResultActivity::class.java).putExtra("takePhotoer", "1").putExtra("productId", productViewModule?.productEntity?.id.isEmptyNoBlank()).putExtra("imageUrl", (images.get(binding.vpProductImage.currentItem) as PostProductImage?)?.productImage.isEmptyNoBlank())
                                .putExtra("resourcepageTitle", "virtual-search".isEmptyNoBlank()).putExtra("resourcePosition", "1".isEmptyNoBlank())
                                .putExtra("resourceType", "19".isEmptyNoBlank()).putExtra("resourceContent", "shop_similar".isEmptyNoBlank()))

                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                "virtual-search", "1", "19", "shop_similar", currentProductId.isEmptyNoBlank(), getPageStringTitle())
                    }
                }

            } else {
                // With no images there is nothing to page or search from, so the counter and
                // camera button are hidden.
                binding.tvPage.visibility = View.GONE
                binding.llCammerSHot.visibility = View.GONE
            }
        }
    }

    inner class HeadViewHolder(binding: ProductHeadViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private var productDiscountItemAdapter: ProductDiscountItemAdapter? = null
        var binding: ProductHeadViewBinding = binding

    }
}
