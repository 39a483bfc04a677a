/*
 * Binds a row of daily sign-in entries, each showing its points, date, signed state and gift
 * marker, and pops one bubble tip over today's entry. Rows use data binding attached in
 * onItemViewHolderCreated, and convert depends on that binding being present. The tip text and
 * today's position are adapter state. setShowTip only stores the text, while setTodayIndex also
 * rebinds every row, so the text must be set first for the tip to appear. A persistent MMKV flag
 * stops the tip from showing again once it has been shown.
 */
package com.dalvitro.dalvitro.view.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemPonitsCouponSignBinding
import com.dalvitro.dalvitro.view.customview.CustomBubbleAttachPopup
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.GetSignInfomationModule
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils

class PointsSignCouponAdapter :
    BaseQuickAdapter<GetSignInfomationModule.SignList, BaseViewHolder>(R.layout.item_ponits_coupon_sign) {
    private var textTipText = ""
    /**
     * Starts at -5, which no adapter position matches, so no tip appears before setTodayIndex is
     * called.
     */
    private var todayIndex = -5

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: GetSignInfomationModule.SignList) {
        val context = context
        val binding = helper.getBinding<ItemPonitsCouponSignBinding>()
        // Points get a plus sign, so 10 reads +10; empty points leave the text blank.
        binding!!.tvPoint.setText(if (TextUtils.isEmpty(item.points)) "" else "+" + item.points)
        if (item.isSignIn) {
            binding.rlSelectCon.setSelected(true)
            binding.ivSignGiftStatus.setSelected(true)
            binding.tvPoint.setTextColor(context.getResources().getColor(R.color.color_ffffff))
        } else {
            binding.rlSelectCon.setSelected(false)
            binding.ivSignGiftStatus.setSelected(false)
            binding.tvPoint.setTextColor(context.getResources().getColor(R.color.color_999999))
        }
        if (item.isHasGift) {
            binding.ivGiftVis.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE keeps the gift icon's space in the layout.
            binding.ivGiftVis.setVisibility(View.INVISIBLE)
        }
        binding.tvDate.setText(if (TextUtils.isEmpty(item.date)) "" else item.date)

        /*
       * 气泡提示
       * */
        val index = helper.adapterPosition
        // The adapter context must be an Activity here, since it is cast before the popup is
        // built. The popup closes itself after 3000 ms.
        if (index == todayIndex && !TextUtils.isEmpty(textTipText) && MmkvUtil.decodeBoolean("ShowSignTip", true)) {
            pointSignCouponTip(
                context as Activity,
                binding.rlSelectCon,
                textTipText
            )?.delayDismiss(3000)
        }
    }

    private fun pointSignCouponTip(
        mContext: Activity?,
        mView: View,
        tipText: String
    ): BasePopupView? {
        // The flag is cleared before the popup is built, so later binds of today's row skip the
        // tip, even though every notifyDataSetChanged rebinds that row.
        MmkvUtil.encode("ShowSignTip", false)
        if (mContext != null) {
            return XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(mView)
                .hasShadowBg(false)
                .popupWidth(XPopupUtils.dp2px(mContext, 200.0f))
                .offsetY(XPopupUtils.dp2px(mContext, 6.0f))
                .asCustom(
                    CustomBubbleAttachPopup(
                        mContext,
                        tipText
                    ).setArrowWidth(XPopupUtils.dp2px(mContext, 5.0f))
                        .setArrowHeight(XPopupUtils.dp2px(mContext, 6.0f))
                        .setArrowRadius(XPopupUtils.dp2px(mContext, 3.0f))
                )
                .show()
        }
        return null
    }

    fun setShowTip(mText: String) {
        textTipText = mText
    }

    fun setTodayIndex(todayIndex: Int) {
        this.todayIndex = todayIndex
        notifyDataSetChanged()
    }


}
