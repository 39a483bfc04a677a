/*
 * Shows a centered popup with a title, an HTML message and confirm and cancel buttons, plus an
 * optional picture and a top close icon that are switched on by constructor flags. onCreate fills
 * each text view through isEmptyNoBlank and routes clicks to the listener's dialogConfirm or
 * dialogCancel, passing the dialog itself. Tapping the message opens the first link in its HTML
 * through DeepLinkUtils. Views are looked up by id, and most are then used through safe calls.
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
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * pictureUrl is read only when needBigPicture is true, and the cancel button appears only when
 * isNeedShowCancel is true.
 */
class PopConfirmAndCancelDialog(
    var mContext: Context,
    var isNeedShowCancel: Boolean = false,
    var popConfirmAndCancelListner: PopConfirmAndCancelListener?,
    var mTitleString: String,
    var mContentTextString: String,
    var comfimStr: String,
    var cancelStr: String,
    var needBigPicture:Boolean = false,
    var pictureUrl: String = "",
    var needSmailPicture:Boolean = false,
    var needTopClose:Boolean = false,
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return com.dalvitro.dalvitro.R.layout.dialog_view_xpop_confirm_cancel
    }

    override fun onCreate() {
        super.onCreate()
        val title: TextView? = findViewById(R.id.tv_title) as TextView
        title?.text = isEmptyNoBlank(mTitleString)

        val tvMessage: TextView? = findViewById(R.id.tv_message) as TextView?
        tvMessage?.text = Html.fromHtml(isEmptyNoBlank(mContentTextString))
        val cancel: TextView? = findViewById(R.id.tv_cancel) as TextView?
        cancel?.text = isEmptyNoBlank(cancelStr)
        val confirm: TextView? = findViewById(R.id.tv_confirm) as TextView?
        confirm?.text = isEmptyNoBlank(comfimStr)


        tvMessage?.setOnClickListener {
            // The tap does nothing unless the raw content string contains an anchor tag.
            if (mContentTextString.contains("<a")) {
                // The raw string is parsed rather than the rendered text, so the href of the first
                // anchor is available; if there are no anchors, first() is null and that null goes
                // to isEmptyNoBlank.
                var doc: Document = Jsoup.parse(mContentTextString)
                var elements: Elements = doc.select("a")
                //提取链接地址
                val uriString = isEmptyNoBlank(elements.first()?.attr("href"))
                DeepLinkUtils.getInstance().deepLink(mContext,uriString)
            }
        }

        cancel?.setOnClickListener {
            // Nothing here dismisses the popup, so closing it is left to the listener.
            popConfirmAndCancelListner?.dialogCancel(this)
        }
        confirm?.setOnClickListener {
            popConfirmAndCancelListner?.dialogConfirm(this)
        }

        // The confirm button is never hidden; only cancel depends on a flag.
        if (isNeedShowCancel) {
            cancel?.visibility = View.VISIBLE
        } else {
            cancel?.visibility = View.GONE
        }
        val ivBigPicture: ImageView? = findViewById(com.dalvitro.dalvitro.R.id.ivBigPicture)
        if (needBigPicture) {
            ivBigPicture?.visibility = View.VISIBLE
            ivBigPicture?.let {
                GlideUtils.loadImageView(mContext, isEmptyNoBlank(pictureUrl), it)
            }
        }else{
            ivBigPicture?.visibility = View.GONE
        }

        val ivSamilPicture: ImageView? = findViewById(com.dalvitro.dalvitro.R.id.ivSamilPicture)
        if (needSmailPicture) {
            ivSamilPicture?.visibility = View.VISIBLE
            ivSamilPicture?.let {
                // The small picture always shows a fixed bundled image, whatever pictureUrl holds.
                GlideUtils.loadImageView(mContext, com.dalvitro.dalvitro.R.mipmap.vip_success_orange, it)
            }
        }else{
            ivSamilPicture?.visibility = View.GONE
        }

        val ivTopClose: ImageView? = findViewById(com.dalvitro.dalvitro.R.id.ivTopClose)
        if (needTopClose) {
            ivTopClose?.visibility = View.VISIBLE
        }else{
            ivTopClose?.visibility = View.GONE
        }
        // The close icon calls dialogCancel, like the cancel button, so the listener cannot tell
        // the two apart.
        ivTopClose?.setOnClickListener {
            popConfirmAndCancelListner?.dialogCancel(this)
        }
    }
}
