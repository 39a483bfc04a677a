package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductCollectionBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.customview.SwitchIosButton
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.ProductEntity

class ProductCollectionVideoNoFootAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var goCheckInfoClick: OnGoCheckIn? = null
    var context: Context? = null
    var pagerTitle: String? = null



    private inner class ItemCollectionViewHolder(var binding: ItemProductCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity, position: Int) {
            // Report the exposure only once per product
            if(!product.isSensors){
                // The flag is set before the report is sent, so a report that throws is never
                // retried for this product.
                product.isSensors=true
                try {
                    // The position sent is 1-based, so adapter position 0 is reported as "1". A
                    // reporting failure is caught and never stops the row from binding.
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure","list",(position+1).toString(),"1",isEmptyNoBlank(product.enTitle),"",pagerTitle)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            val productViewModule = ProductListViewModule(product , context )
            binding.product = productViewModule
            val mWidth = productViewModule.getItemWidth()
            val layoutParams = binding.linerCollecion.layoutParams
            // This cast only holds while linerCollecion sits inside a LinearLayout.
            val params = layoutParams as LinearLayout.LayoutParams
            params.width=mWidth

            if (menuId!=null){
                binding.tv01.visibility = View.VISIBLE
                binding.tv02.visibility = View.VISIBLE
                binding.tv03.visibility = View.VISIBLE
                binding.tv04.visibility = View.VISIBLE
                // With a menuId, the four labels take extra room, so the height is width / 0.6,
                // truncated; for example, a width of 300 gives a height of 500.
                params.height =  (mWidth/0.6).toInt()
            }else{
                binding.tv01.visibility = View.GONE
                binding.tv02.visibility = View.GONE
                binding.tv03.visibility = View.GONE
                binding.tv04.visibility = View.GONE
                params.height =  productViewModule.getItemHeight()
            }
            // Setting the params back through the property requests a new layout, so the size
            // change takes effect.
            binding.linerCollecion.layoutParams = params
            binding.iv01.setOnClickListener {
                // Each image opens a fixed entry from index 0 to 3, so recommendCollections needs
                // at least four entries by the time these views are tapped.
                enterCollectionList(product,position,product.recommendCollections[0])
            }
            binding.iv02.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[1])
            }
            binding.iv03.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[2])
            }
            binding.iv04.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[3])
            }
            // This binds now rather than on the next frame, so a recycled row doesn't briefly show
            // the previous product.
            binding.executePendingBindings()
        }
    }



    private inner class FooterViewHolder internal constructor(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }



    interface OnButtonClickListener{
        fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String, addCartResourceShencePosition: String, addCartResourceShenceType: String, addCartResourceShenceContent: String)
        fun onLike(position: Int, id: String, like: Boolean)
        fun onLogin()
    }

    interface onSwichClickListener{
        fun onRedeem(position: Int)
        fun onSwichtype(type: Int)
        fun onPonitsCoupon()
    }
    interface OnToReviewClickListener{
        fun onToReView(orderEntity: OrderHistoryEntity)
        fun toFinish()
        fun toMyPonits()
    }
    interface OnFinishClickListener{
        fun onFinish()
        fun onShowMessage()
        fun onShowMessage(message: String)
    }

    interface OnGoCheckIn {
        fun goClickSingnClick(signDay: Int)
        fun goCheckInfoClick(mCheckInfoState: Boolean)
        fun clickCheckRule(ruleStr: String)
        fun notifyMessageNeed(needMessage: Boolean, mSwitchCompat: SwitchIosButton)
    }
}
