package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.activity.BabiesLookActivity
import com.dalvitro.dalvitro.view.activity.RankingActivty
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.adapter.banner.ProductFlashCountDownAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.SensorsDataEventName
import com.dalvitro.data.utils.RetrofitGsonFactory
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.jakewharton.rxbinding2.widget.RxTextView
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * This adapter drives the product detail head. productDetail, productViewModule, context and the
 * promotion, outfit and comment fields must be assigned before the head is bound.
 */
class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isGiftPrice: Boolean = false
    private var headBinding: ProductHeadViewBinding? = null
    var onVariantSelectListener: OnVariantSelectListener? = null
    var onButtonClickListener: OnButtonClickListener? = null

    internal var productDetail: ProductDetailEntity? = null
    internal var productViewModule: ProductViewModule? = null
    internal var context: Context? = null
    internal var productId: String? = null
    internal var mPromotionsEntityList: ArrayList<PromotionsEntity>? = null

    private var clotheList: List<ProductEntity>? = null
    private var currentProductId: String? = null
    private var commentEntity: ProductCommentEntity? = null

    private var sizePopWindow: ListPopupWindow? = null
    var isCanMatchWith: Boolean = false

    internal inner class HeadViewHolder(private var binding: ProductHeadViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var productDiscountItemAdapter: ProductDiscountItemAdapter? = null

        /**
         * This returns early only for a null productViewModule. After that, productDetail and
         * context are dereferenced with !!, so both must be set before the holder is bound. Click
         * listeners are reassigned on each bind and replace the previous ones.
         */
        fun bind() {
            if (productViewModule == null) {
                return
            }
            // The flag is copied onto the entity before the binding variable is set, so binding
            // expressions that read productEntity see the current value.
            productViewModule!!.productEntity.isGiftPrice = isGiftPrice
            binding!!.product = productViewModule
            // Kept so that click handlers and the tab colour code reach the most recently bound
            // head views.
            headBinding = binding

            // The price range texts are written only when no variant is selected. With a variant,
            // this block is skipped and the two texts keep whatever they already hold. Each step
            // has its own try, so one failure does not stop the others.
            val variantEntity = currentVariant
            if (variantEntity == null) {
                try {
                    binding!!.tvMinPrice?.text = isEmptyNoBlank(
                        productViewModule?.minPrice
                    )
                } catch (e: Exception) {
                    binding!!.tvMinPrice?.text = ""
                }
                try {
                    binding!!.tvMaxPrice?.text = isEmptyNoBlank(
                        productViewModule?.maxPrice
                    )
                } catch (e: Exception) {
                    binding!!.tvMinPrice?.text = ""
                }
                try {
                    // This receives both the formatted and the unit-less prices. On failure, the
                    // max price text is cleared so a stale range is not shown.
                    maxPriceAndMinPrice(
                        productViewModule?.maxPrice, productViewModule?.minPrice,
                        productViewModule?.maxPriceNoUnit,
                        productViewModule?.minPriceNoUnit
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.tvMaxPrice.text = ""
                }
            }
            if (productViewModule != null) {
                // The limit label shows only when promotionLimit is non-empty and
                // promotionLimitVisHid also returns true. Otherwise it is hidden.
                if (TextUtils.isEmpty(productViewModule!!.promotionLimit())) {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
                } else if (productViewModule!!.promotionLimitVisHid()) {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.VISIBLE
                    try {
                        binding!!.includeVariantSelect.tvLimitQty?.text = String.format(
                            context!!.getString(
                                R.string.purchase_limit_qty,
                                productViewModule!!.promotionLimit()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
                }
            } else {
                binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
            }
            //shop this look
            if (clotheList != null && clotheList!!.size > 0) {
                updateClotheMatchAdater()
                binding!!.viewShoplook.root.visibility = View.VISIBLE
                // Unlike the promotion and banner exposures, this one has no flag guard and is
                // sent on every bind while the list is non-empty.
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                    "PitPositionExposure", "product",
                    "2", "20",
                    "shop the look", isEmptyNoBlank(currentProductId),
                    pageStringTitle
                )
            } else {
                binding!!.viewShoplook.root.visibility = View.GONE
            }

            //促销活动
            if (mPromotionsEntityList != null && mPromotionsEntityList!!.size != 0) {
                val mPromotionsPullEntityList: ArrayList<PromotionsEntity> = ArrayList()
                val mPromotionsGiftEntityList: ArrayList<PromotionsEntity> = ArrayList()
                // Only a promotion with activeType "4" and promotionType "9" goes to the gift
                // list. Every other promotion, including ones with null or other values, goes to
                // the pull list that drives the countdown banner.
                for (promotion_object in mPromotionsEntityList!!) {
                    //赠品
                    if (isEmptyNoBlank(promotion_object.activeType) == "4"
                        && isEmptyNoBlank(promotion_object.promotionType) == "9"
                    ) {
                        mPromotionsGiftEntityList.add(promotion_object)
                    } else {
                        mPromotionsPullEntityList.add(promotion_object)
                    }
                }

                //活动加载
                if (mPromotionsPullEntityList.size > 0) {
                    binding!!.bannerCountTime?.visibility = View.VISIBLE
                    binding!!.bannerCountTime?.addBannerLifecycleObserver(mLifecycleOwner)
                    binding!!.bannerCountTime?.adapter =
                        ProductFlashCountDownAdapter(
                            mPromotionsPullEntityList
                        )
                    try {
                        // The exposure for the first promotion of the full list is sent once per
                        // entity, because isSensors stays true on that object across rebinds. That
                        // first entry can also be a gift promotion, since the list is not filtered
                        // here. When refId is empty, subTitle is reported instead.
                        if (!mPromotionsEntityList!![0].isSensors) {
                            mPromotionsEntityList!![0].isSensors = true
                            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                                "PitPositionExposure", "product",
                                "1",
                                "2",
                                isEmptyNoBlankDef(
                                    mPromotionsEntityList!![0].refId,
                                    isEmptyNoBlank(mPromotionsEntityList!![0].subTitle)
                                ), isEmptyNoBlank(productId),
                                pageStringTitle
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding!!.bannerCountTime?.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                    binding!!.bannerCountTime?.setOnBannerListener { _, _ -> }

                    // When pull promotions exist, the bottom discount view and coupon row stay
                    // hidden. The promotions show through the countdown banner and the horizontal
                    // activity list instead.
                    binding!!.discountViewBottom.visibility = View.GONE
                    binding!!.llCouponseDiscount.visibility = View.GONE
                    binding!!.rvActivityRecyclerView.layoutManager =
                        HsWrapContentLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    // The discount adapter and its click listener are created once per holder, but
                    // its data is replaced on every bind. It receives mPromotionsEntityList, the
                    // full list, not the filtered pull list.
                    if (productDiscountItemAdapter == null) {
                        productDiscountItemAdapter = ProductDiscountItemAdapter()
                        binding!!.rvActivityRecyclerView.adapter = productDiscountItemAdapter
                        productDiscountItemAdapter?.setOnItemClickListener { _, _, _ ->
                            if (onButtonClickListener != null) onButtonClickListener?.onActivityFullDiscountClick(
                                mPromotionsEntityList
                            )
                        }
                    }
                    binding!!.llCouponseDiscount.setOnClickListener { view ->
                        if (onButtonClickListener != null) onButtonClickListener?.onActivityFullDiscountClick(
                            mPromotionsEntityList
                        )
                    }

                    if (productDiscountItemAdapter != null && productDiscountItemAdapter != null) {
                        productDiscountItemAdapter?.setList(mPromotionsEntityList)
                    }
                } else {
                    binding!!.discountViewBottom.visibility = View.GONE
                    binding!!.llCouponseDiscount.visibility = View.GONE
                    binding!!.bannerCountTime?.visibility = View.GONE
                }

                //赠品加载
                if (mPromotionsGiftEntityList.size > 0) {
                    binding!!.rvGiftView?.visibility = View.VISIBLE
                    binding!!.rvGiftView?.layoutManager = HsWrapContentLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // The gift adapter, unlike the discount adapter, is rebuilt on every bind and
                    // receives only the gift promotions.
                    val giftPromotionAdapter =
                        GiftProductPromotionAdapter(productId, pageStringTitle)
                    binding!!.rvGiftView?.adapter = giftPromotionAdapter
                    giftPromotionAdapter.setOnItemClickListener { _, _, _ -> }
                    giftPromotionAdapter.setList(mPromotionsGiftEntityList)
                } else {
                    binding!!.rvGiftView?.visibility = View.GONE
                }
            } else {
                binding!!.discountViewBottom.visibility = View.GONE
                binding!!.llCouponseDiscount.visibility = View.GONE
                binding!!.bannerCountTime?.visibility = View.GONE
                binding!!.rvGiftView?.visibility = View.GONE
            }

            displayVariants()

            handlerPromotion()

            //chic me

            if (productDetail!!.style == 1 && productDetail!!.beautyLooks != null) {
                binding!!.includeBeautylist.visibility = View.VISIBLE
                val beautyAdapter =
                    ChicMeBeautyAdapter(R.layout.item_beauty_img)
                binding!!.includeBeautylist.findViewById<RecyclerView>(R.id.recycler_beauty).layoutManager =
                    HsWrapContentLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding!!.includeBeautylist.findViewById<RecyclerView>(R.id.recycler_beauty).adapter = beautyAdapter
                beautyAdapter.setList(productDetail!!.beautyImage)
                beautyAdapter.setOnItemClickListener { _, _, _ -> }

            } else {
                binding!!.includeBeautylist.visibility = View.GONE
            }
            // Style 1 also changes the policy row title, so the same row reads as
            // return-and-exchange instead of return policy.
            if (productDetail!!.style == 1) {
                binding!!.tvEasytitle.text = context!!.getString(R.string.return_and_exchange)
            } else {
                binding!!.tvEasytitle.text = context!!.getString(R.string.return_policy)
            }

            //chic me Good to Know
            if (productDetail!!.style == 1 && productViewModule!!.productEntity.beautyGoodToKnow != null) {
                binding!!.includeBeautyknow.visibility = View.VISIBLE
                val beautyKnowAdapter =
                    ChicMeBeautyKnowAdapter(R.layout.item_beauty_name)
                binding!!.includeBeautyknow.findViewById<RecyclerView>(R.id.recycler_know).layoutManager =
                    GridLayoutManager(
                        context, 2
                    )
                binding!!.includeBeautyknow.findViewById<RecyclerView>(R.id.recycler_know).adapter = beautyKnowAdapter
                beautyKnowAdapter.setList(productViewModule!!.productEntity.beautyGoodToKnow)

            } else {
                binding!!.includeBeautyknow.visibility = View.GONE
            }

            // The tab handlers recolour through headBinding, the latest bound head, not the
            // captured binding. The listener is told of the switch before the colours change.
            binding!!.tvAlsolike.setOnClickListener { view ->
                isCanMatchWith = false
                onVariantSelectListener?.switchCanMatchWith(false)
                headBinding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_222222))
                headBinding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_999999))
            }

            binding!!.tvMatchwitch.setOnClickListener { view ->
                isCanMatchWith = true
                onVariantSelectListener?.switchCanMatchWith(true)
                headBinding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_999999))
                headBinding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_222222))
            }

            //文案切换
            if (isCanMatchWith) {
                binding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_999999))
                binding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_222222))
            } else {
                binding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_222222))
                binding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_999999))
            }

            selectShippingUSA()

            //bannar
            if (productDetail!!.getProductBannar() != null) {
                binding!!.includeBanner.visibility = View.VISIBLE
                try {
                    val linearLayoutParams: ViewGroup.LayoutParams =
                        binding!!.includeBanner.findViewById<ImageView>(R.id.iv_productbanner).layoutParams
                    linearLayoutParams.width = ScreenUtils.getScreenWidthScreen(context)
                    // The banner height keeps the image aspect: screen width times imageRatio. For
                    // example, a width of 1080 px with a ratio of 0.5 gives 540 px. If sizing
                    // throws, the image is loaded without explicit dimensions.
                    linearLayoutParams.height = (ScreenUtils.getScreenWidthScreen(context).toDouble() * productDetail!!.productBannar.imageRatio).toInt()
                    binding!!.includeBanner.findViewById<ImageView>(R.id.iv_productbanner).layoutParams = linearLayoutParams
                    GlideUtils.loadImageViewListObject(
                        context, isEmptyNoBlank(
                            productDetail!!.productBannar.imageUrl
                        ), binding!!.includeBanner.findViewById(R.id.iv_productbanner),
                        linearLayoutParams.width, linearLayoutParams.height
                    )
                } catch (e: Exception) {
                    GlideUtils.loadImageView(
                        context, isEmptyNoBlank(
                            productDetail!!.productBannar.imageUrl
                        ), binding!!.includeBanner.findViewById(R.id.iv_productbanner)
                    )
                }

                binding!!.includeBanner.setOnClickListener { view ->
                    if (productDetail!!.productBannar.deeplink != null) {
                        NavigatorUtils.navigateNextStep(
                            productDetail!!.productBannar.deeplink, context,
                            null, null, null, true, "", "",
                            "", "",
                            "product", "1", "1",
                            isEmptyNoBlank(productDetail!!.productBannar.refId)
                        )
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                            "PitPositionClick", "product",
                            "1", "1",
                            isEmptyNoBlank(productDetail!!.productBannar.refId),
                            isEmptyNoBlank(currentProductId),
                            pageStringTitle
                        )
                    }
                }
                // The banner exposure is guarded by a flag on productDetail, so rebinding the same
                // detail does not report it again. A new ProductDetailEntity reports it once more.
                if (!productDetail!!.isProductBannerIsSensors) {
                    productDetail!!.isProductBannerIsSensors = true
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                        "PitPositionExposure", "product",
                        "1",
                        "1",
                        isEmptyNoBlank(productDetail!!.productBannar.refId),
                        isEmptyNoBlank(currentProductId),
                        pageStringTitle
                    )
                }
            } else {
                binding!!.includeBanner.visibility = View.GONE
            }

            //分期
            if (productViewModule!!.productEntity
                    .instalments != null && productViewModule!!.productEntity
                    .instalments.href != null && productViewModule!!.productEntity
                    .instalments.text != null
            ) {
                binding!!.tvAging.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding!!.linerAging.visibility = View.VISIBLE
                binding!!.tvAging.text = productViewModule!!.productEntity
                    .instalments.text
                GlideUtils.loadImageView(
                    context, productViewModule!!.productEntity
                        .instalments.icon, binding!!.imgAgingView
                )
                binding!!.tvAging.visibility = View.VISIBLE
                binding!!.linerAging.setOnClickListener { view ->
                    val baseSalfUrl: String = ApiConnection.getBaseSalfUrlInstance()
                    try {
                        val suffixUrl: String = productViewModule!!.productEntity
                            .instalments.href
                        // The price sent as "total" stays "0" when minPrice's amount string is
                        // empty or equals the sold_out text, so a sold-out product opens the
                        // instalment page with total=0.
                        var price = "0"
                        if (!TextUtils.isEmpty(productViewModule!!.productEntity.minPrice().toAmountString())) {
                            if (!isEmptyNoBlank(context?.getString(R.string.sold_out)).equals(productViewModule!!.productEntity.minPrice().toAmountString())) {
                                price = productViewModule!!.productEntity.minPrice().toAmountString()
                            }
                        }
                        val suffixAllUrl: String = "$suffixUrl?total=$price"
                        if (isEmptyNoBlank(suffixAllUrl).length > 0) {
                            // A leading "/" on the href makes the code drop the last character of
                            // the base URL, which keeps a single slash at the join when the base
                            // ends in "/". For example, a base ending in "/" plus "/plan" gives
                            // ".../plan?total=12.50".
                            if (isEmptyNoBlank(suffixAllUrl)[0].toString() == "/") {
                                val baseSalfUrlFinal: String = baseSalfUrl.substring(0, baseSalfUrl.length - 1)
                                onVariantSelectListener?.webviewShowDialog(baseSalfUrlFinal + suffixAllUrl)
                            } else {
                                onVariantSelectListener?.webviewShowDialog(baseSalfUrl + suffixAllUrl)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding!!.tvAging.visibility = View.GONE
                binding!!.linerAging.visibility = View.GONE
            }

            // Ranking opens only when the first product has at least one category id, and it uses
            // the first one. The title is productCategoyName when the rank has a non-empty name,
            // otherwise "". The click event below is sent even when no activity starts.
            binding!!.rlBest.setOnClickListener { view ->
                if (productDetail!!.products != null && productDetail!!.products.size > 0
                    && productDetail!!.products[0].productCategoryIds != null && productDetail!!.products[0].productCategoryIds.size > 0
                ) {
                    if (productDetail!!.products[0].productCategoyProductRank != null && !TextUtils.isEmpty(
                            productDetail!!.products[0].productCategoyProductRank.productCategoyName
                        )
                    ) {
                        context!!.startActivity(
                            Intent(context, RankingActivty::class.java).putExtra(
                                "productCategoryId",
                                productDetail!!.products[0].productCategoryIds[0]
                            )
                                .putExtra(
                                    "title",
                                    productDetail!!.products[0].productCategoyProductRank.productCategoyName
                                )
                                .putExtra("pdetai_product_id", productId)
                                .putExtra("resourcepageTitle", isEmptyNoBlank("product"))
                                .putExtra("resourcePosition", isEmptyNoBlank("1"))
                                .putExtra("resourceType", isEmptyNoBlank("3"))
                                .putExtra(
                                    "resourceContent",
                                    isEmptyNoBlank(productViewModule?.productCategoyEnName)
                                )
                        )
                    } else {
                        context!!.startActivity(
                            Intent(context, RankingActivty::class.java).putExtra(
                                "productCategoryId",
                                productDetail!!.products[0].productCategoryIds[0]
                            )
                                .putExtra("title", "")
                                .putExtra("pdetai_product_id", productId)
                                .putExtra("resourcepageTitle", isEmptyNoBlank("product"))
                                .putExtra("resourcePosition", isEmptyNoBlank("1"))
                                .putExtra("resourceType", isEmptyNoBlank("3"))
                                .putExtra(
                                    "resourceContent",
                                    isEmptyNoBlank(productViewModule?.productCategoyEnName)
                                )
                        )
                    }
                }
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                        "PitPositionClick", "product",
                        "1", "3",
                        isEmptyNoBlank(productViewModule?.productCategoyEnName),
                        isEmptyNoBlank(currentProductId),
                        pageStringTitle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                if (productViewModule?.isProductProductRank()!!) {
                    try {
                        // The rank exposure is also sent on every bind. If productViewModule were
                        // null, the !! would throw, and the outer catch would swallow it.
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                            "PitPositionExposure", "product",
                            "1", "3",
                            isEmptyNoBlank(productViewModule?.productCategoyEnName),
                            isEmptyNoBlank(currentProductId),
                            pageStringTitle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            //reviews
            if (headBinding != null && commentEntity != null && commentEntity!!.comments != null) {
                updateCommentView()
            } else {
                headBinding?.llReviewContainer?.visibility = View.GONE
            }

            //Size Chart
            binding!!.rlSizeChart.setOnClickListener { view ->
                jumpSizeSelectPager(context)
            }
            headBinding?.relativeZone!!.setOnClickListener { view ->
                if (productViewModule!!.productEntity.appExclusiveZone != null &&
                    productViewModule!!.productEntity.appExclusiveZone.deepLink != null
                ) {
                    NavigatorUtils.navigate(
                        productViewModule!!.productEntity.appExclusiveZone.deepLink,
                        context!!
                    )
                }
            }
            //product Description
            binding!!.rlDescription.setOnClickListener { view ->
                if (onVariantSelectListener != null) {
                    onVariantSelectListener?.showDescription(
                        productViewModule!!.productEntity.description2
                    )
                }
            }
            //Ingredients
            binding!!.rlIngredients.setOnClickListener { view ->
                if (!TextUtils.isEmpty(
                        productViewModule!!.productEntity
                            .beautyIngredients
                    )
                ) {
                    if (onVariantSelectListener != null) {
                        onVariantSelectListener?.showDescription(
                            productViewModule!!.productEntity.beautyIngredients
                        )
                    }
                }
            }

            binding!!.ivShare.setOnClickListener {
                onButtonClickListener?.onShare()
            }
            //Add qty
            binding!!.includeVariantSelect.ibAdd.setOnClickListener { view -> addCount() }
            //des
            binding!!.includeVariantSelect.ibDes.setOnClickListener { view -> desCount() }
            //qty Input
            RxTextView.textChanges(binding!!.includeVariantSelect.etProductQty)
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
            // Tapping the quantity field turns focus back on, so it can take input after being
            // made unfocusable.
            binding!!.includeVariantSelect.etProductQty.setOnClickListener { v: View? ->
                binding!!.includeVariantSelect.etProductQty.setFocusable(true)
                binding!!.includeVariantSelect.etProductQty.setFocusableInTouchMode(true)
            }
            //return Policy
            binding!!.rlReturnPolicy.setOnClickListener { view ->
                context!!.startActivity(
                    WebActivity.navigator(
                        context!!,
                        AppConstants.RETURN_POLICY,
                        context?.getString(R.string.return_policy)
                    )
                )
            }
            //shipping policy
            binding!!.rlShippingInfo.setOnClickListener { view ->
                context!!.startActivity(
                    WebActivity.navigator(
                        context!!,
                        AppConstants.SHIPPING_POLICY + "?productId=" + productId + "&isApp=1",
                        context?.getString(R.string.shipping_information)
                    )
                )
            }
            //babies look
            if (productViewModule!!.productEntity.babiesLooks != null && productViewModule!!.productEntity.babiesLooks.size > 0) {
                binding!!.icMatchWitch.findViewById<RecyclerView>(R.id.rc_matchWith).layoutManager = HsWrapContentLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val babiesAdapter =
                    BabiesAdapter(R.layout.item_beauty_img)
                babiesAdapter.setList(productViewModule!!.productEntity.getBabiesLook())

                binding!!.icMatchWitch.findViewById<RecyclerView>(R.id.rc_matchWith).adapter = babiesAdapter
                binding!!.icMatchWitch.findViewById<TextView>(R.id.tv_canmatchwith)
                    .text = context!!.getString(R.string.show_product)
                binding!!.icMatchWitch.visibility = View.VISIBLE
                binding!!.icMatchWitch.findViewById<ImageView>(R.id.iv_cancel).visibility = View.VISIBLE
                binding!!.icMatchWitch.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { view ->
                    val intent1: Intent? = Intent(context, BabiesLookActivity::class.java)
                    intent1!!.putExtra("ids", productViewModule!!.productEntity.getBabiesIds())
                    intent1.putExtra("productId", isEmptyNoBlank(productId))
                    // This passes -1 as the position, not an index from the babies list, when the
                    // activity is opened from the cancel icon.
                    intent1.putExtra("currentPostion", -1)
                    context!!.startActivity(intent1)
                    AmazonEventNameUtils.showGoodDeail(SensorsDataEventName.ProductListClick)
                }
                babiesAdapter.setOnItemClickListener { _, _, _ -> }
                AmazonEventNameUtils.showGoodDeail(SensorsDataEventName.ProductListExposure)
            } else {
                binding!!.icMatchWitch.visibility = View.GONE
            }

            //compare swipe
            swipeModelInfo()
            //size popup
            binding!!.includeVariantSelect.tvSize.setOnClickListener { v ->
                if (sizePopWindow != null) {
                    sizePopWindow?.isModal = true
                    sizePopWindow?.width = context!!.resources.getDimension(R.dimen.x200).toInt()
                    sizePopWindow?.anchorView = headBinding?.includeVariantSelect?.tvSize
                    // setDropDownGravity exists only from API 19 (KITKAT), so older devices keep
                    // the default gravity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        sizePopWindow?.dropDownGravity = Gravity.BOTTOM
                    }
                    sizePopWindow?.show()
                }
            }

            binding!!.viewShoplook.shpeTextBuyTogether.setOnClickListener { view ->
                if (context != null && clotheList != null) {
                    try {
                        if (clotheList!!.size > 0) {
                            val jsonBuyCart: MutableList<ShopthisOutfitModule> = ArrayList()
                            for (it in clotheList!!) {
                                // Only selected items with a non-empty variant id are sent, each
                                // with quantity 1. For example, three items with two selected, one
                                // of which lacks a variant id, produce one entry and an
                                // updateCount of 1.
                                if (it.isLgsSelected) {
                                    val shopthisOutfitModule: ShopthisOutfitModule =
                                        ShopthisOutfitModule()
                                    shopthisOutfitModule.variantId = it.getLgsVariantId()
                                    shopthisOutfitModule.quantity = 1
                                    shopthisOutfitModule.shopTheLookProductId =
                                        isEmptyNoBlank(currentProductId)
                                    shopthisOutfitModule.pointsMallSales = it.isPointsLgsMallSales
                                    if (!TextUtils.isEmpty(shopthisOutfitModule.variantId)) {
                                        jsonBuyCart.add(shopthisOutfitModule)
                                    }
                                }
                            }
                            // Nothing is dispatched when no item qualifies. Any exception while
                            // collecting is printed and the tap is ignored.
                            if (jsonBuyCart.size > 0 && onButtonClickListener != null) {
                                onButtonClickListener?.onBuyAddOfShopTheLook(
                                    clotheList,
                                    RetrofitGsonFactory.getSingletonGson().toJson(jsonBuyCart),
                                    jsonBuyCart.size
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // This applies pending binding changes immediately instead of on the next frame, so
            // the row is measured with this product's data.
            binding!!.executePendingBindings()
        }
    }

    /**
     * Callbacks from the product head that the host screen must handle: buying, shop-the-look
     * batches, review likes and more, saving, share, login, finishing and promotion taps.
     */
    interface OnButtonClickListener {
        fun onBuy(productEntity: ProductEntity?, position: Int)

        //批量添加关联商品
        fun onBuyAddOfShopTheLook(
            shopTheLookProductList: List<ProductEntity>?,
            jsonOfBuy: String?,
            updateCount: Int
        )

        fun onBuyShopTheLookChange(
            productEntity: ProductEntity?,
            position: Int,
            mBaseAdapter: ClotheMatchAdapter?
        )

        fun onLike(position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?)

        fun onSave(position: Int, id: String?, like: Boolean)
        fun onFinish()

        fun onLogin()

        fun onShare()

        fun addMore(mView: View?, position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?)
        fun onActivityFullDiscountClick(promotionsEntity: List<PromotionsEntity>?)
    }


}
