package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity
import com.dalvitro.dalvitro.view.activity.SuggestionV2Activity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.customview.SwitchIosButton
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CreditsModule
import com.garrivan.domain.entity.GetSignInfomationModule
import com.garrivan.domain.entity.MessageEntity

/**
 * Adapter for the points header. context must be set before binding, because bind() and the click
 * handlers dereference it with !!.
 */
class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var context: Context? = null

    var creditsModule: CreditsModule? = null
    var getSignInfomationModule: GetSignInfomationModule? = null
    /**
     * Set to true by the check-in tap. Nothing in this class sets it back, so once it is true
     * every later bind keeps the sign-in panel visible.
     */
    private var goCheckIn = false
    var goCheckInfoClick: OnGoCheckIn? = null
    var onSwichClick: onSwichClickListener? = null

    /**
     * 签到
     */
    private var signInState = false

    var onfinishClickListener: OnFinishClickListener? = null

    /**
     * The no-argument onShowMessage is fired by the Buy & Earn entry. The String overload receives
     * the text of message "M1138".
     */
    interface OnFinishClickListener {
        fun onFinish()

        fun onShowMessage()

        /**
         * 展示消息
         */
        fun onShowMessage(message: String)
    }

    /**
     * onSwichtype receives 1, 2 or 3, matching the credit, redeem and coupon tabs.
     */
    interface onSwichClickListener {
        fun onPonitsCoupon()

        fun onRedeem(position: Int)

        fun onSwichtype(type: Int)
    }

    interface OnGoCheckIn {
        fun clickCheckRule(ruleStr: String)

        fun goCheckInfoClick(mCheckInfoState: Boolean)

        fun goClickSingnClick(signDay: Int)

        fun notifyMessageNeed(needMessage: Boolean, mSwitchCompat: SwitchIosButton)
    }

    private inner class ItemMyPonitsViewHolder(private var binding: ItemMyponitsHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (creditsModule != null) {
                // The points panel shows only while neither flag is set. Either flag swaps it for
                // the sign-in panel.
                if (!goCheckIn && !signInState) {
                    binding.relativePoint.visibility = View.VISIBLE
                    binding.llSignClicked.visibility = View.GONE
                } else {
                    binding.relativePoint.visibility = View.GONE
                    binding.llSignClicked.visibility = View.VISIBLE
                }
                // Report the exposure of every points entry only once per module
                if (!creditsModule!!.isExposure){
                    creditsModule!!.isExposure=true
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_BuyEarn", "BuyEarn")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", " Points_Review", "Review")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_MoreWays", "MoreWays")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_ReferFriend", "Refer a Friend")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_Survey", "Survey")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_Suggestion", "Suggestion")
                }

                binding.relativeBuyandearn.setOnClickListener {
                    onfinishClickListener!!.onShowMessage()
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_BuyEarn", "BuyEarn")
                }
                binding.relativeReview.setOnClickListener {
                    context!!.startActivity(OrdersActivity.navigator(context, 4))
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", " Points_Review", "Review")
                }
                binding.relativeMoreways.setOnClickListener {
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_MoreWays", "MoreWays")
                    context!!.startActivity(Intent(context, PonitsRuleActivity::class.java))
                }
                binding.relativeClog.setOnClickListener {
                    onfinishClickListener!!.onFinish()
                }
                binding.relativeFriend.setOnClickListener {
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_ReferFriend", "Refer a Friend")
                    context!!.startActivity(WebActivity.navigator(context!!, AppConstants.URL_SHARE, context?.getString(R.string .refer_friend)))
                }
                binding.relativeSurvey.setOnClickListener {
                    context!!.startActivity(
                        WebActivity.navigator(
                            context!!, AppConstants.URL_SURVEY, context?.getString(R.string.review_survey)
                        )
                    )
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_Survey", "Survey")
                }
                binding.relativeRedeem.setOnClickListener {
                    context!!.startActivity(Intent(context, RedeemCouponActivity::class.java))
                }
                binding.relativeSuggestion.setOnClickListener {
                    context!!.startActivity(Intent(context, SuggestionV2Activity::class.java))
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_Suggestion", "Suggestion")
                }
                binding.tvPointHistory.setOnClickListener {
                    context!!.startActivity(Intent(context, PointsHistoryActivity::class.java))
                }
                binding.tvTotalall.text = Integer.toString(creditsModule!!.points)
                // Both branches write the text, so a recycled view never keeps a stale amount. For
                // example, "$1.00" becomes "= $1.00".
                if (!TextUtils.isEmpty(creditsModule!!.exchangeAmount)) {
                    binding.tvUsdollars.text = "= ${creditsModule!!.exchangeAmount}"
                } else {
                    binding.tvUsdollars.text = ""
                }
                // With overduePoints = 120 this shows "120 " followed by the my_points_title
                // string.
                binding.tvSoonNumber.text = "${Integer.toString(creditsModule!!.overduePoints)} ${context!!.getString(R.string.my_points_title)}"
                binding.imgM1138.setOnClickListener {
                    // If no message is stored under "M1138", entity is null and the tap does
                    // nothing.
                    val entity : MessageEntity? = BaseApplication.messSession.allMessages.get("M1138")
                    entity?.apply {
                        onfinishClickListener!!.onShowMessage(message)
                    }

                }

                binding.tvPointsCredit.setOnClickListener {
                    selectType = 1
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }
                    swichSelect()
                }
                binding.tvPointsRede.setOnClickListener {
                    selectType = 2
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }
                    swichSelect()
                }
                binding.tvCoupon.setOnClickListener {
                    selectType = 3
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }

                }
                // Visibility is switched here directly, so the panel changes without waiting for a
                // rebind.
                binding.tvCheckin.setOnClickListener {
                    goCheckIn = true
                    binding.relativePoint.visibility = View.GONE
                    binding.llSignClicked.visibility = View.VISIBLE
                    goCheckInfoClick
                    if (goCheckInfoClick != null) {
                        goCheckInfoClick!!.goCheckInfoClick(goCheckIn)
                    }
                    AmazonEventNameUtils.elclickSignSuccessConfirm("PointsPolicy", "points", "CheckIn")
                }

                swichSelect()
            }
            // This is read on every bind and applies even when creditsModule is null. It stays
            // hidden unless the stored flag is true.
            val couponuseinit: Boolean = MmkvUtil.decodeBoolean("coupose_init_show_enter", false)
            if (couponuseinit) {
                binding.tvUse.visibility = View.VISIBLE
                binding.linearRedeem.visibility = View.VISIBLE
            } else {
                binding.tvUse.visibility = View.GONE
                binding.linearRedeem.visibility = View.GONE
            }
            if (getSignInfomationModule != null) {
                // A fresh layout manager and PointsSignCouponAdapter are created on each bind,
                // replacing the previous ones.
                binding.rvGiftRecyclerView.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val services = PointsSignCouponAdapter()
                binding.rvGiftRecyclerView.adapter = services
                services.showTip = context!!.getString(R.string.click_here_check_in)
                services.setTodayIndex(getSignInfomationModule!!.todayIndex)
                services.setList(getSignInfomationModule!!.dailySignIns)

                binding.tvPointAmount.text = getSignInfomationModule!!.totalPoints.toString()
                binding.iosSwitch.isChecked = getSignInfomationModule!!.isOpenReminder
                binding.ivRules.setOnClickListener {
                    // An empty rule description makes the rules icon do nothing.
                    if (!TextUtils.isEmpty(getSignInfomationModule!!.ruleDescription)) {
                        if (goCheckInfoClick != null) goCheckInfoClick!!.clickCheckRule(getSignInfomationModule!!.ruleDescription)
                    }
                }
                // Only today's item can trigger a sign-in, and only while today is not signed yet
                services.setOnItemClickListener { adapter, view, position ->
                    try {
                        // If todayIndex is outside dailySignIns, this throws. The exception is
                        // caught below, so the tap is ignored rather than crashing.
                        if (!getSignInfomationModule!!.dailySignIns[getSignInfomationModule!!.todayIndex].isSignIn) {
                            // Taps on any other day are ignored, even while today is still
                            // unsigned.
                            if (position == getSignInfomationModule!!.todayIndex) {
                                if (goCheckInfoClick != null) goCheckInfoClick!!.goClickSingnClick(getSignInfomationModule!!.todayIndex)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An empty pointsForCash clears the text, otherwise the value is prefixed with "=
                // ".
                binding.tvTipExchange.text = if (TextUtils.isEmpty(getSignInfomationModule!!.pointsForCash)) "" else "= ${getSignInfomationModule!!.pointsForCash}"
                if (TextUtils.isEmpty(getSignInfomationModule!!.reminder)) {
                    binding.tvCheckInForTip.text = ""
                } else {
                    // The reminder is rendered as HTML markup rather than shown as literal text.
                    binding.tvCheckInForTip.text = Html.fromHtml(getSignInfomationModule!!.reminder)
                }
            } else {
                // Without sign-in data, every sign-in field is reset so a recycled view shows no
                // leftover values.
                binding.tvPointAmount.text = "0"
                binding.iosSwitch.isChecked = false
                binding.tvTipExchange.text = ""
                binding.tvCheckInForTip.text = ""
            }
            // The field always points at the switch from the most recent bind.
            mSwitchIosCompat = binding.iosSwitch
            // The listener is attached after isChecked is restored above. On the first bind, that
            // restore therefore happens before this listener is registered.
            binding.iosSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (goCheckInfoClick != null) {
                    goCheckInfoClick!!.notifyMessageNeed(isChecked, binding.iosSwitch)
                }
            }


        }
    }

}
