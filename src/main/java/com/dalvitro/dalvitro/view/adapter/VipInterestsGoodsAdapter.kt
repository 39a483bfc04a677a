/*
 * Renders VIP reward rows with an icon, a title and a badge chosen by comparing the reward's level
 * against the grade set through setCurentGrade. Higher levels show a "V<level>" lock badge,
 * coloured from the matching vipStyle's highlight. The equal level shows a "new" badge unless a
 * stored MMKV flag for this customer, level and reward is false. Lower levels show none. Every
 * branch also writes item.isNewText, so binding changes the model. setShowOnlyCount and
 * setCurentGrade refresh all rows, but setVipStyle does not, so styles must be set before one of
 * those refreshes or before data is bound.
 */
package com.dalvitro.dalvitro.view.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.VipInfoBeanEntity
import com.hjq.shape.view.ShapeTextView
import java.math.BigDecimal

class VipInterestsGoodsAdapter :
    BaseQuickAdapter<VipInfoBeanEntity.Reward, BaseViewHolder>(R.layout.item_vip_grade_interests) {
    /**
     * Held as text; a null or blank grade compares as -1.
     */
    private var currenGrandStr: String? = null
    /**
     * Starts at 0, so while the row cap is on, no rows show until setShowOnlyCount supplies a
     * count.
     */
    private var mCount = 0
    private var vipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null
    private var mIsShowOnlyCount = true

    override fun convert(helper: BaseViewHolder, item: VipInfoBeanEntity.Reward) {
        val context = context
        GlideUtils.loadImageView(
            context,
            isEmptyNoBlank(item.icon),
            helper.getView<ImageView>(R.id.ivRewardPhoto)
        )
        helper.setText(R.id.tvInterestsName, isEmptyNoBlank(item.title))
        val btnMainLock: ShapeTextView = helper.getView(R.id.btnMainLock)
        val btnMainNoPictureLock: ShapeTextView = helper.getView(R.id.btnMainNoPictureLock)
        try {
            // A non-numeric grade or level throws here, and the catch at the end hides only
            // btnMainLock. Example: grade "3" with level "5" takes the lock branch with text "V5";
            // a blank level and a blank grade are both -1 and take the equal branch.
            val currentGrade = BigDecimal(isEmptyNoBlankDef(currenGrandStr, "-1"))
            val rewardLevel = BigDecimal(isEmptyNoBlankDef(item.level, "-1"))
            // Reward level above the user's level: show the lock with the required level
            if (rewardLevel.compareTo(currentGrade) > 0) {
                btnMainLock.visibility = View.VISIBLE
                btnMainNoPictureLock.visibility = View.GONE
                btnMainLock.text = "V" + isEmptyNoBlankDef(item.level, "-1")
                if (vipStyleList != null && vipStyleList!!.size > 0) {
                    for (vipStyle in vipStyleList!!) {
                        // Levels match as strings, so a style for "5" does not apply to a reward
                        // level "5.0", even though the BigDecimal comparison treats them as equal.
                        // The loop does not stop, so the last matching style wins.
                        if (isEmptyNoBlank(vipStyle.level) == isEmptyNoBlank(item.level)) {
                            if (vipStyle.theme != null) {
                                try {
                                    // A blank or malformed highlight makes parseColor throw; the
                                    // catch keeps the row bound with the badge's existing
                                    // background.
                                    btnMainLock.shapeDrawableBuilder.setSolidColor(
                                        Color.parseColor(
                                            isEmptyNoBlank(
                                                vipStyle.theme.highlight
                                            )
                                        )
                                    ).intoBackground()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                item.isNewText = ""
            } else if (rewardLevel.compareTo(currentGrade) == 0) {
                btnMainLock.visibility = View.GONE
                btnMainNoPictureLock.visibility = View.GONE
                item.isNewText = ""
                // Level "0" and rewards without an id or level never get the "new" badge.
                if (!TextUtils.isEmpty(item.id) && !TextUtils.isEmpty(item.level) && "0" != item.level) {
                    if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().customer != null) {
                        // The key joins customer id, level and reward id, for example
                        // "vip_new_logo_contant_42_3_7". The default true means the badge shows
                        // until false is stored under that key.
                        if (MmkvUtil.decodeBoolean("vip_new_logo_contant_" + isEmptyNoBlank(BaseApplication.getMessSession().customer.id) + "_" + item.level + "_" + item.id, true)) {
                            item.isNewText = context.resources.getString(R.string.vip_only_new)
                            btnMainNoPictureLock.visibility = View.VISIBLE
                            btnMainNoPictureLock.text =
                                context.resources.getString(R.string.vip_only_new)
                        }
                    }
                }
            } else {
                item.isNewText = ""
                btnMainLock.visibility = View.GONE
                btnMainNoPictureLock.visibility = View.GONE
            }
        } catch (e: Exception) {
            btnMainLock.visibility = View.GONE
        }
    }

    fun setShowOnlyCount(count: Int) {
        mCount = count
        notifyDataSetChanged()
    }

    fun setCurentGrade(currentGrade: String?) {
        currenGrandStr = currentGrade
        notifyDataSetChanged()
    }

    fun getCurrentGrade(): String? {
        return currenGrandStr
    }

    fun setVipStyle(vipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>?) {
        // Does not call notifyDataSetChanged, so already bound rows keep their old badge colours.
        this.vipStyleList = vipStyleList
    }

    override fun getItemCount(): Int {
        // Example: with 10 rewards and mCount 4, four rows show; with 3 rewards, all 3 show.
        return if (mIsShowOnlyCount && super.getItemCount() > mCount) {
            mCount
        } else {
            super.getItemCount()
        }
    }
}
