/*
 * Binds bag variant entries into swipeable rows that show an image, name, prices, size and an
 * optional countdown. Each convert first collapses the row and applies the isSwip flag, then reads
 * display values through a BagProductViewModule. After that it restarts the row's ClockView11: the
 * timer for the holder's adapter position is stopped, and a new one starts only for present items
 * that have an expiration time. While it runs, the countdown writes a derived time back into the
 * item's currentLgsServeTime, and it hides the limited-time row when it finishes.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout
import com.garrivan.domain.entity.BagVariantEntity
import java.math.BigDecimal

class FullEventDiscountGiftSelectAdapter(var isSwip: Boolean) : BaseQuickAdapter<BagVariantEntity, BaseViewHolder>(R.layout.item_full_event_discount_gift_select){

    override fun convert(holder: BaseViewHolder, item: BagVariantEntity) {
        val swipeLinearLayout = holder.getView<SwipeLinearLayout>(R.id.swipLinerLayout)

        // Recycled rows may have been left swiped open by a previous item, so every bind collapses
        // the row first.
        swipeLinearLayout.scrollAuto(SwipeLinearLayout.DIRECTION_SHRINK);
        swipeLinearLayout.setSwipIsSwip(isSwip)
        val bgViewModule = BagProductViewModule(item)
        GlideUtils.loadImageViewListObject(context,bgViewModule.imageUrl, holder.getView<ImageView>(R.id.ivImage))
        // When the entity is null, name and price texts are cleared so a recycled row does not
        // keep the previous item's text.
        if (bgViewModule.bagVariantEntity != null){
            holder.setText(R.id.tvProductName,isEmptyNoBlank(bgViewModule.bagVariantEntity?.productName))
            holder.setText(R.id.tvPrice,isEmptyNoBlank(bgViewModule.bagVariantEntity.priceString))
            holder.setText(R.id.tvOldPrice,isEmptyNoBlank(bgViewModule.bagVariantEntity.itemPrice.toString()))
            // maxPriceVisible alone decides whether the old price is shown.
            if(bgViewModule.bagVariantEntity.maxPriceVisible()){
                holder.getView<TextView>(R.id.tvOldPrice).visibility = View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tvOldPrice).visibility = View.GONE
            }
        }else{
            holder.setText(R.id.tvProductName,"")
            holder.setText(R.id.tvPrice,"")
            holder.setText(R.id.tvOldPrice,"")
        }
        holder.setText(R.id.tvSize,isEmptyNoBlank(bgViewModule.sizeAndColor))
        // Only the STATUS_0 state gets the dark size text; every other state is shown in grey.
        if(bgViewModule.variantState == bgViewModule.STATUS_0){//可用
            holder.setTextColor(R.id.tvSize,context.getColor(R.color.color_222222))
        }else{
            holder.setTextColor(R.id.tvSize,context.getColor(R.color.color_999999))
        }

        var ll_limit_time: LinearLayout? = holder.getView<LinearLayout>(R.id.ll_limit_time)//限时订单
        val cv_product: ClockView11 = holder.getView(R.id.cv_product)
        // Hidden by default and shown only once a countdown has actually started below.
        ll_limit_time?.visibility = View.GONE

        /**
         * 产品倒计时
         */
        //停止上一次的定时
        clockViewStopOnPostion(cv_product,holder.adapterPosition)
        // The countdown needs both the present flag and a non-empty expiration time; otherwise the
        // row stays hidden.
        if(item.present && !TextUtils.isEmpty(item.getExpirationTime())){
            try {
                // Parsed as a BigDecimal and then truncated to a long. A non-numeric string throws
                // here, the catch below prints it, and the row stays hidden.
                val expirationTime = BigDecimal(item.getExpirationTime())
                // The duration passed is the expiration minus the value returned by
                // getMistakeTimeOfSystermCurrentTime(), e.g. 1,000,000 − 400,000 = 600,000.
                cv_product.setTime(expirationTime.toLong() - BaseApplication.getMistakeTimeOfSystermCurrentTime(),holder.adapterPosition)
                ll_limit_time?.setVisibility(View.VISIBLE)
                cv_product.setTimeOverListener(object : ClockView11.TimeOverListener{
                    override fun onTimeOver() {
                        ll_limit_time?.setVisibility(View.GONE)
                    }

                    // Stores the expiration minus the time left on each tick, e.g. expiration
                    // 1,000,000 with 600,000 left stores 400,000.
                    override fun onTimeDownListener(millisUntilFinished: Long) {
                        try {
                            item.currentLgsServeTime = expirationTime.toLong() - millisUntilFinished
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
     * 暂停定时
     *
     * @param cv_product
     * @param stopPostion 暂停位置
     */
    private fun clockViewStopOnPostion(cv_product: ClockView11?,stopPostion: Int){
        // A null view is skipped, and exceptions from stop are printed so convert can still go on
        // to start the new countdown.
        if(cv_product != null){
            try {
                cv_product.stop(stopPostion)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
