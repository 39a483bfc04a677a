/*
 * Shows an in-app notice at the top of the screen, below the status bar, built from a
 * NoticeAlertEntity: a formatted send time, the content text and an optional picture. onCreate
 * binds the root, shifts it down, attaches the click handler and then calls setDataBean.
 * setDataBean fills the views from the entity and logs an "expose" analytics event. Tapping the
 * root first notifies the listener's clickedListener and then logs a "click" event. Both events
 * are sent only when the entity has a model with a deepLink, and exceptions thrown while logging
 * are caught and printed.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.NotificationMsgListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.NoticeAlertEntity
import com.garrivan.domain.utils.DateUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PositionPopupView

class NotificationMsgPopup(
    var mContext: Context,
    var baseAlertEntity: NoticeAlertEntity?,
    var mListener: NotificationMsgListener?
) :
    PositionPopupView(mContext) {

    private var llRoot: LinearLayout? = null
    override fun onCreate() {
        super.onCreate()
        initView()

        initListener()
        setDataBean(baseAlertEntity)
    }

    private fun initView() {
        llRoot = findViewById(R.id.llRoot)
        // The top margin equals the status bar height, so the notice starts below the status bar.
        UIUitls.setMargins(llRoot, 0, ImmersionBar.getStatusBarHeight(mContext), 0, 0)

    }


    private fun initListener() {
        // Reads baseAlertEntity at tap time, so it reports the latest entity given to setDataBean.
        // The listener is called before the tracking call, and the tracking call is wrapped so its
        // exceptions stay inside the handler.
        llRoot?.setOnClickListener {
            mListener?.clickedListener(this@NotificationMsgPopup)
            try {
                baseAlertEntity?.let {
                    if (it.model != null && it.model!!.deepLink != null) {
                        AmazonEventNameUtils.letterStationMsg(
                            "站内信",
                            "click", baseAlertEntity?.model?.deepLink?.utmTerm.isEmptyNoBlank()
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDataBean(mBaseAlertEntity: NoticeAlertEntity?) {
        this.baseAlertEntity = mBaseAlertEntity

        findViewById<TextView>(R.id.tvTime)?.let {
            // A null entity skips date formatting and passes null on.
            it.text = baseAlertEntity?.let { entity -> DateUtils.formatDate2(entity.sendTime) }.isEmptyNoBlank()
        }

        findViewById<TextView>(R.id.tvContent)?.let {
            it.text = baseAlertEntity?.content.isEmptyNoBlank()
        }
        val iv = findViewById<ImageView>(R.id.ivContentPicture)

        context?.let {
            if (iv != null) {
                // return@let leaves the whole context block, so a null entity also skips the
                // exposure tracking below. A missing image view skips only the image part.
                if (baseAlertEntity == null) return@let
                try {
                    // Type 6 prefers the first entry of model.images and falls back to
                    // model.image. For example, type 6 with an empty images list and a non-empty
                    // image loads image, and with neither the picture is hidden. Other types look
                    // only at model.image.
                    if (baseAlertEntity!!.type == 6) {
                        if (baseAlertEntity?.model?.images != null &&
                            baseAlertEntity?.model?.images!!.size > 0
                        ) {
                            GlideUtils.loadImageView(
                                context,
                                baseAlertEntity?.model?.images!![0].isEmptyNoBlank(),
                                iv
                            )
                            iv.visibility = VISIBLE
                        } else if (baseAlertEntity != null && baseAlertEntity?.model != null && !TextUtils.isEmpty(
                                baseAlertEntity?.model?.image
                            )
                        ) {
                            GlideUtils.loadImageView(
                                context,
                                baseAlertEntity?.model?.image.isEmptyNoBlank(),
                                iv
                            )
                            iv.visibility = VISIBLE
                        } else {
                            iv.visibility = GONE
                        }
                    } else {
                        if (baseAlertEntity != null && baseAlertEntity?.model != null && !TextUtils.isEmpty(
                                baseAlertEntity?.model?.image
                            )
                        ) {
                            GlideUtils.loadImageView(
                                context,
                                baseAlertEntity?.model?.image.isEmptyNoBlank(),
                                iv
                            )
                            iv.visibility = VISIBLE
                        } else {
                            iv.visibility = GONE
                        }
                    }


                } catch (e: Exception) {
                    // Any exception in the branch above falls back to the single-image rule used
                    // for other types.
                    e.printStackTrace()
                    if (baseAlertEntity != null && baseAlertEntity?.model != null && !TextUtils.isEmpty(
                            baseAlertEntity?.model?.image
                        )
                    ) {
                        GlideUtils.loadImageView(
                            context,
                            baseAlertEntity?.model?.image.isEmptyNoBlank(),
                            iv
                        )
                        iv.visibility = VISIBLE
                    } else {
                        iv.visibility = GONE
                    }
                }

            }

            //埋点曝光
            try {
                // Exposure is logged on every setDataBean call that gets this far, so calling it
                // again logs again.
                baseAlertEntity?.let {
                    if (it.model != null && it.model!!.deepLink != null) {
                        AmazonEventNameUtils.letterStationMsg(
                            "站内信",
                            "expose", baseAlertEntity?.model?.deepLink?.utmTerm.isEmptyNoBlank()
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //返回自定义弹窗的宽度
    override fun getPopupWidth(): Int {
        // Matches the screen width so the notice spans edge to edge.
        return ScreenUtils.getScreenWidth()
    }

    //返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_msg
    }


}
