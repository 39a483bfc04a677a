/*
 * Shows a limited-time purchase offer for one product in a dialog that only its continue button
 * can close. forPurchase stores the ProductEntity in the arguments. onViewCreated blocks
 * cancelation and calls initData, which reads the product back to fill the price, the HTML
 * description, the image and a countdown clock, and onActivityCreated then sets the window width.
 * The button dismisses the dialog, stops the clock and calls onDismissListener.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.garrivan.domain.entity.ProductEntity
import java.math.BigDecimal

/**
 * page: 限时抢购-即将购买-对话框
 */
class PurchasePromotionDialog : DialogFragment() {
    companion object {
        /**
         * The product goes into the arguments under the same key that initData reads, so it comes
         * back when the system recreates the fragment.
         */
        fun forPurchase(productDetailInfo: ProductEntity): PurchasePromotionDialog {
            val productFlashLightFragment = PurchasePromotionDialog()
            val args = Bundle()
            args.putSerializable("productDetailInfo", productDetailInfo)
            productFlashLightFragment.arguments = args
            return productFlashLightFragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_purchase_promotion, container, false)


    interface OnDismissListener {
        /**
         * 对话框消失时回调
         */
        fun dismiss()
    }

    /**
     * This is held only in memory, not in the arguments, so it must be set again after recreation;
     * it stays null unless the caller assigns it.
     */
    var onDismissListener: OnDismissListener? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog has been created, so the size is set here: the
        // width is the x500 dimension in pixels, truncated to an int, and the height wraps the
        // content.
        dialog!!.window!!
                .setLayout(
                        resources.getDimension(R.dimen.x500).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                )
    }

    private fun initData() {
        // If the dialog was not made through forPurchase, the argument is null and this cast to a
        // non-null type throws.
        val productDetailInfo = arguments?.getSerializable("productDetailInfo") as ProductEntity
        val price = productDetailInfo.minPrice()
        // 原价 - 促销价
        val minus = price.amount.toDouble() - productDetailInfo.limitedTimePurchasePromotion.promotionPrice.amount.toFloat()
        val bd = BigDecimal(minus)
        //小数点四舍五入
        val minusPriceFloat = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        val priceString = "Now Only ${price.unit}$minusPriceFloat!"
        requireView().findViewById<TextView>(R.id.tv_price).text = priceString

        val description = "You unlocked <font color = '#e2004f'> ${productDetailInfo.limitedTimePurchasePromotion.promotionPrice}" +
                "</font>" +
                " This product.This price expires in 1 hour so checkout soon!"
        GlideApp.with(this)
                .load(UrlMapper.getMediumBitmapUrl(productDetailInfo.id))
                .into(requireView().findViewById<ImageView>(R.id.iv_product))
        requireView().findViewById<TextView>(R.id.tv_description).text = Html.fromHtml(description)
        // 3600000 equals 60 × 60 × 1000, the number of milliseconds in the one hour that the
        // description text promises.
        requireView().findViewById<ClockView3>(R.id.cv_time).setTime(3600000)
        requireView().findViewById<ClockView3>(R.id.cv_time)
                .setBackGroudDrawable(R.drawable.bg_red_corner_5dp)
        requireView().findViewById<Button>(R.id.bt_continue)
                .setOnClickListener {
                    dismissAllowingStateLoss()
                    requireView().findViewById<ClockView3>(R.id.cv_time).stop()
                    onDismissListener?.dismiss()

                }
    }

    /**
     * Committing while allowing state loss lets the dialog show even after the host has saved its
     * state. If the transaction throws, the default show is used.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()

        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }


}
