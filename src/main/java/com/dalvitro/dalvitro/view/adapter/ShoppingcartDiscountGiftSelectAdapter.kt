/*
 * Binds each selectable gift or discount item in a full-event shopping-cart list: image, name,
 * price, an optional original price, size and color. Presents with an expiry also get a countdown
 * block. Before each bind, the ClockView11 timer for the holder's position is stopped and the
 * countdown hidden, so a recycled row does not keep the previous item's timer. While a countdown
 * runs, its tick listener writes a derived time back into the item's currentLgsServeTime, and its
 * finish listener hides the block again.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.ClockView11
import com.garrivan.domain.entity.BagVariantEntity

import java.math.BigDecimal

class ShoppingcartDiscountGiftSelectAdapter(var isSwip: Boolean) :
    BaseQuickAdapter<BagVariantEntity, BaseViewHolder>(
        R.layout.item_full_event_discount_gift_select_shoppingcart, null
    ) {

    override fun convert(holder: BaseViewHolder, item: BagVariantEntity) {
        val aCtivity = context
        val productViewModule = BagProductViewModule(item)
        //图片
        GlideUtils.loadImageViewListObject(
            aCtivity, productViewModule.imageUrl,
            holder.getView(R.id.ivImage)
        )
        // With no entity on the view module, the three text fields are cleared so a recycled row
        // shows nothing stale.
        if (productViewModule.bagVariantEntity != null) {
            holder.setText(
                R.id.tvProductName,
                isEmptyNoBlank(productViewModule.bagVariantEntity?.productName)
            )
            holder.setText(R.id.tvPrice, isEmptyNoBlank(productViewModule.bagVariantEntity?.priceString))
            holder.setText(
                R.id.tvOldPrice,
                isEmptyNoBlank(productViewModule.bagVariantEntity?.itemPrice.toString())
            )
            // The original price is shown only when maxPriceVisible() returns true; otherwise it
            // is GONE.
            if (productViewModule.bagVariantEntity?.maxPriceVisible() == true) {
                holder.getView<TextView>(R.id.tvOldPrice).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tvOldPrice).visibility = View.GONE
            }
        } else {
            holder.setText(R.id.tvProductName, "")
            holder.setText(R.id.tvPrice, "")
            holder.setText(R.id.tvOldPrice, "")
        }
        holder.setText(
            R.id.tvSize,
            isEmptyNoBlank(productViewModule.sizeAndColor)
        )
        // Size text is dark for the STATUS_0 variant state and grey for any other state.
        if (productViewModule.variantState == productViewModule.STATUS_0) {
            holder.setTextColor(R.id.tvSize, aCtivity.getColor(R.color.color_222222))
        } else {
            holder.setTextColor(R.id.tvSize, aCtivity.getColor(R.color.color_999999))
        }
        val llLimitTime = holder.getView<LinearLayout>(R.id.ll_limit_time)
        val mClockView = holder.getView<ClockView11>(R.id.cv_product)
        llLimitTime.visibility = View.GONE
        //先关闭样式本身是隐藏的
        clockViewStopOnPostion(mClockView, holder.adapterPosition)
        // Only presents with a non-empty expirationTime get a countdown.
        if (item.present && !TextUtils.isEmpty(item.expirationTime)) {
            //赠品限时的倒计时
            try {
                // Parsing through BigDecimal accepts decimal text, and toLong drops the fraction,
                // so "12.9" becomes 12. Non-numeric text throws, is caught below, and leaves the
                // block hidden.
                val expirationTimeDecimal = BigDecimal(item.expirationTime)
                // The value from getMistakeTimeOfSystermCurrentTime is subtracted from the expiry
                // before the timer starts, so an expiry of 5000 and a value of 1000 pass 4000. The
                // block becomes visible only if setTime returns without throwing.
                mClockView.setTime(expirationTimeDecimal.toLong()-BaseApplication.getMistakeTimeOfSystermCurrentTime(), holder.adapterPosition)
                llLimitTime.visibility = View.VISIBLE
                mClockView.setTimeOverListener(object : ClockView11.TimeOverListener {
                    override fun onTimeOver() {
                        llLimitTime.visibility = View.GONE
                    }

                    override fun onTimeDownListener(millisUntilFinished: Long) {
                        try {
                            // Stores expiry minus remaining time, so an expiry of 5000 with 1200
                            // left gives 3800.
                            item.currentLgsServeTime = expirationTimeDecimal.toLong() - millisUntilFinished
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 定时器类对象调用停止方法,放在控件复用的逻辑先
     * @param clockView
     * @param stopPostion
     */
    private fun clockViewStopOnPostion(clockView: ClockView11?, stopPostion: Int) {
        // Any exception from stop is caught and printed so binding continues.
        try {
            if (clockView
                != null
            ) {
                clockView.stop(stopPostion)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
