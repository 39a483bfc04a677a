/*
 * Shows an announcement popup as wide as the screen, with an icon, a title, HTML content and at
 * most one action button, all filled from the optional announcement entity in onCreate. Only the
 * first entry of the entity's buttons is used, both for the button label and for analytics.
 * Clicking the button first hands the popup and the entity to the optional listener, then logs a
 * "click" event. Building the popup logs an "expose" event at once, without waiting for any click.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.toHtml
import com.garrivan.domain.entity.GetAnnouncementEntity
import com.lxj.xpopup.core.PositionPopupView

class UserCouponCheckOutPopup(
    var mContext: Context,
    var popConfirmAndCancelListener: PopCouponCheckOutListener?,
    var getAnnouncementEntity: GetAnnouncementEntity?,
) :
    PositionPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_coupon_checkout_msg
    }

    override fun onCreate() {

        // Each field goes through isEmptyNoBlank before use, so a null entity or null icon never
        // reaches the loader as a raw null.
        GlideUtils.loadImageView(
            mContext,
            isEmptyNoBlank(getAnnouncementEntity?.icon),
            findViewById<ImageView>(R.id.ivLogo),
            R.mipmap.ic_launcher
        )
        //标题
        findViewById<TextView>(R.id.tvTitleCounp).text = isEmptyNoBlank(getAnnouncementEntity?.title)
        //文本内容
        findViewById<TextView>(R.id.tvContent).text =
            isEmptyNoBlank(getAnnouncementEntity?.content).toHtml()

        //内容按钮区域
        val ivContentPicture = findViewById<TextView>(R.id.ivContentPicture)
        // The button is visible only when buttons is non-null and non-empty and its first text is
        // non-empty. For example, buttons = [] or a first text of "" both hide it.
        ivContentPicture.run {
            //是否是空显示
            if (getAnnouncementEntity?.buttons == null) {
                //隐藏
                visibility = View.GONE
            } else {
                if (getAnnouncementEntity!!.buttons!!.size > 0) {
                    if (TextUtils.isEmpty(getAnnouncementEntity!!.buttons!![0].text)) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = getAnnouncementEntity!!.buttons!![0].text
                    }
                } else {
                    visibility = View.GONE
                }
            }


        }


        //处理点击事件
        setOnclickNoRepeat(ivContentPicture) {
            // The handler is attached only to ivContentPicture, so this id check matches every
            // click it receives.
            if (it.id == R.id.ivContentPicture) {
                // The listener is called on every click, before any analytics and whether or not a
                // deepLink exists.
                popConfirmAndCancelListener?.dialogConfirm(
                    this,
                    getAnnouncementEntity
                )
                // The click event is logged only when the first button has a non-null deepLink.
                // Its utmTerm goes through isEmptyNoBlank first.
                if (getAnnouncementEntity?.buttons != null && getAnnouncementEntity!!.buttons!!.size > 0) {
                    if (getAnnouncementEntity!!.buttons!![0].deepLink != null) {
                        // Exceptions from the analytics call are caught and printed, so a logging
                        // failure cannot abort the click handling.
                        try {
                            AmazonEventNameUtils.letterStationMsg(
                                "站内信",
                                "click",
                                isEmptyNoBlank(getAnnouncementEntity!!.buttons!![0].deepLink?.utmTerm)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // The expose event needs only a non-null deepLink on the first button. It is therefore
        // logged even when an empty text has hidden the button.
        if (getAnnouncementEntity?.buttons != null && getAnnouncementEntity?.buttons!!.size > 0) {
            if (getAnnouncementEntity?.buttons!![0].deepLink != null) {
                try {
                    AmazonEventNameUtils.letterStationMsg(
                        "站内信",
                        "expose",
                        isEmptyNoBlank(getAnnouncementEntity?.buttons!![0].deepLink?.utmTerm)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * The width is set to the full screen width rather than measured from the content.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

}
