/*
 * Builds a centred confirm/cancel dialog with a title, an HTML message and configurable button
 * labels, plus an optional cancel button, a large picture from a URL, a fixed small image and a
 * top close icon. All setup happens in onCreate, where views are filled and flags from the
 * constructor decide visibility. Cancel, confirm and top close are forwarded to the optional
 * listener, and tapping the message opens the first link inside it through DeepLinkUtils. Every
 * click handler then reports the tapped view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * The boolean flags default to false, so the cancel button, the pictures and the top close icon
 * are hidden unless a caller turns them on.
 */
class VipConfirmAndCancelDialog(
    var mContext: Context,
    var isNeedShowCancel: Boolean = false,
    var popConfirmAndCancelListner: PopConfirmAndCancelListener?,
    var mTitleString: String,
    var mContentTextString: String,
    var comfimStr: String,
    var cancelStr: String,
    var needBigPicture: Boolean = false, //是否需要加载大的图片
    var pictureUrl: String = "",//图片的url
    var needSmailPicture: Boolean = false, //是否需要金额小的图片
    var needTopClose: Boolean = false,
) :
    CenterPopupView(mContext) {

override fun getImplLayoutId(): Int {
    return com.dalvitro.dalvitro.R.layout.dialog_view_vip_xpop_confirm_cancel
}

    override fun onCreate() {
        // super.onCreate runs first, and the views are looked up after it.
        super.onCreate()
        // Text view ids come from com.geeko.boutiquefeel.R, while the layout and image ids come
        // from com.dalvitro.dalvitro.R. All of them must resolve inside this layout.
        val tv_title = findViewById<TextView>(R.id.tv_title)
        // tv_title is used without a null check, while the other text views use ?. and are skipped
        // if absent.
        tv_title.setText(isEmptyNoBlank(mTitleString))
        val tv_message = findViewById<TextView>(R.id.tv_message)
        // Html.fromHtml renders the markup, so links show as styled text, but the whole message
        // view is a single click target.
        tv_message?.setText(Html.fromHtml(isEmptyNoBlank(mContentTextString)))
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        tv_cancel?.setText(isEmptyNoBlank(cancelStr))
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        tv_confirm?.setText(isEmptyNoBlank(comfimStr))

        tv_message?.setOnClickListener {
            // The substring test is rough: "<abbr>" also passes it. In that case no anchor is
            // found, first() returns null and a null href goes through isEmptyNoBlank. For "Go <a
            // href='x'>here</a>", the first anchor's href gives the deep link "x".
            if (mContentTextString.contains("<a")) {
                //先将内容解析成HTML文档
                val htmlString = Jsoup.parse(mContentTextString)
                //再找到采文中的链接
                val elements:  Elements= htmlString.select("a")
                val deepLinkTemp= elements.first()
                var deepLink = isEmptyNoBlank(deepLinkTemp?.attr("href"))
                DeepLinkUtils.getInstance().deepLink(mContext, deepLink)
            }
            // Tracking runs on every message tap, whether or not a link was followed.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_cancel?.setOnClickListener {
            //取消
            popConfirmAndCancelListner?.dialogCancel(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_confirm?.setOnClickListener {
            //确定
            popConfirmAndCancelListner?.dialogConfirm(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //取消 按钮和确定处理
        if (isNeedShowCancel) {
            // Hiding uses GONE rather than INVISIBLE, so a hidden cancel button takes up no layout
            // space.
            tv_cancel?.visibility =View.VISIBLE
        } else {
            tv_cancel?.visibility = View.GONE
        }

        // The big picture loads from pictureUrl only when needBigPicture is true; otherwise
        // pictureUrl is never read.
        val ivBigPicture = findViewById<ImageView>(com.dalvitro.dalvitro.R.id.ivBigPicture)
        if (needBigPicture) {
            ivBigPicture?.visibility = View.VISIBLE
            ivBigPicture?.let {
                GlideUtils.loadImageView(mContext, isEmptyNoBlank(pictureUrl), it)
            }
        } else {
            ivBigPicture?.visibility = View.GONE
        }

        // The small picture ignores pictureUrl and always shows the vip_success_orange mipmap
        // resource.
        val ivSamilPicture = findViewById<ImageView>(com.dalvitro.dalvitro.R.id.ivSamilPicture)
        if (needSmailPicture) {
            ivSamilPicture?.visibility = View.VISIBLE
            ivSamilPicture?.let {
                GlideUtils.loadImageView(mContext, com.dalvitro.dalvitro.R.mipmap.vip_success_orange, it)
            }
        } else {
            ivSamilPicture?.visibility = View.GONE
        }

        //是否需要展示右上角的关闭按钮
        val ivTopClose = findViewById<ImageView>(com.dalvitro.dalvitro.R.id.ivTopClose)
        if (needTopClose) {
            // Here ivTopClose is dereferenced without ?., unlike the safe call on
            // setOnClickListener below.
            ivTopClose.visibility = View.VISIBLE
        } else {
            ivTopClose.visibility = View.GONE
        }
        // The top close icon sends the same dialogCancel callback as the cancel button, so the
        // listener cannot tell which one was tapped.
        ivTopClose?.setOnClickListener {
            popConfirmAndCancelListner?.dialogCancel(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
