/*
 * Lists payment methods, each with an icon and name, a check mark on the chosen one, an optional
 * animated recommendation badge and an optional promotion line. The selection id and the row cap
 * are adapter state set through the setters. setShowOnlyCount refreshes the list, but
 * setSelectPayMethod does not, so the caller must trigger a refresh after calling it. getItemCount
 * limits binding to the first mCount methods while the cap is on. Badge animators are collected in
 * mObjectAnimatorList, which is shared with the caller that passed it in, unless it was null and
 * is created here.
 */
package com.dalvitro.dalvitro.view.adapter

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.PayMethod

class PayMethodWayItemShowAdapter(
    var mPayMethodList: MutableList<PayMethod>?,
    var mObjectAnimatorList: ArrayList<ObjectAnimator>?
) : BaseQuickAdapter<PayMethod, BaseViewHolder>(R.layout.item_pay_method_way_item_show, mPayMethodList) {
    private var payMethodSelectId: String? = null
    private var mIsShowOnlyCount = false
    /**
     * Row cap, used only while mIsShowOnlyCount is true.
     */
    private var mCount = 4
    override fun convert(holder: BaseViewHolder, item: PayMethod) {
        GlideUtils.loadImageViewListObject(
            context,
            isEmptyNoBlank(item.icon),
            holder.getView<ImageView>(R.id.ivPayIcon)
        )
        holder.setText(
            R.id.tvPayName,
            isEmptyNoBlank(item.name)
        )
        /*
         *支付方式选择
         */
        val cb = holder.getView<ImageView>(R.id.cbSelect)
        // The mark is on only when a selection id exists and isEmptyNoBlank gives the same value
        // for it and for this item's id; with no selection, every mark is off.
        cb.isSelected =
            !(TextUtils.isEmpty(payMethodSelectId) || isEmptyNoBlank(payMethodSelectId) != isEmptyNoBlank(
                item.id
            ))
        val llAn = holder.getView<LinearLayout>(R.id.viewAn)
        if (!TextUtils.isEmpty(item.recommendTitle)) {
            holder.setText(
                R.id.tvRecommandTitle,
                isEmptyNoBlank(item.recommendTitle)
            )
            llAn.visibility = View.VISIBLE
            // A rebound row still holds the previous animator in its tag; it is cancelled and
            // taken out of the list before a new one starts.
            (llAn.tag as? ObjectAnimator)?.let {
                it.cancel()
                mObjectAnimatorList?.remove(it)
            }
            UIUitls.simuUpDownAnim(llAn, context)
            // The animator is taken from llAn's tag and added to mObjectAnimatorList, which is
            // created here if null.
            if (llAn.tag != null && llAn.tag is ObjectAnimator) {
                val mObjectAnimator = llAn.tag as ObjectAnimator
                if (mObjectAnimatorList == null) {
                    mObjectAnimatorList = ArrayList()
                }
                mObjectAnimatorList?.add(mObjectAnimator)
                KlogUtils.e("添加动画了吗?????");
            }

        } else {
            // Rows without a recommendation title hide the badge and clear its view animation.
            llAn.visibility = View.GONE
            llAn.clearAnimation()
        }


        /*
        *优惠文案
        * */
        if (TextUtils.isEmpty(item.promotionMsg)) {
            // An empty promotion message removes the line from the layout instead of leaving a
            // blank gap.
            holder.setGone(R.id.tvMessage, true)
        } else {
            holder.setGone(R.id.tvMessage, false)
            holder.setText(R.id.tvMessage, item.promotionMsg)
        }
    }

    /**
     * Turns the cap on or off with a fixed limit of four rows.
     */
    fun setShowOnlyFour(isShowOnlyThree: Boolean) {
        setShowOnlyCount(isShowOnlyThree, 4)
    }

    fun setSelectPayMethod(payMethodSelectId: String?) {
        this.payMethodSelectId = payMethodSelectId
    }

    fun setShowOnlyCount(isShowOnlyThree: Boolean, count: Int) {
        mIsShowOnlyCount = isShowOnlyThree
        mCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: with the cap on and mCount 4, eight methods report 4 rows and three methods
        // report 3, because the cap only ever shrinks the count.
        return if (mIsShowOnlyCount && super.getItemCount() > mCount) {
            mCount
        } else super.getItemCount()
    }
}
