/*
 * Centered advertisement popup. onCreate loads the entity's successImage URL into the image view,
 * then sends a tap on the content area to homeClick and a tap on the close frame to closeDialog.
 * The popup never dismisses itself, so both outcomes rest with the listener.
 */
package com.dalvitro.dalvitro.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.HomePagerClickListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.HomepagerAdEntity
import com.lxj.xpopup.core.CenterPopupView

//弹出广告的 外链
class HomepagerAdShopDialog(
    context: Context,
    var homepagerAdEntity: HomepagerAdEntity,
    private var homePagerClickListener: HomePagerClickListener?,
) :
    CenterPopupView(context) {
    var mContext: Context = context
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_pager_ad_shop
    }

    /**
     * Returns 0 in place of the base class's maximum width.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val ivImage = findViewById<ImageView>(R.id.ivImage)
        GlideUtils.loadImageView(mContext, isEmptyNoBlank(homepagerAdEntity.successImage?.url), ivImage)
        val rlContent = findViewById<View>(R.id.rlContent)
        val frCloseDialog = findViewById<FrameLayout>(R.id.frCloseDialog)
        rlContent.setOnClickListener {
            // The second argument is always an empty string; nothing from homepagerAdEntity is
            // passed on the tap.
            homePagerClickListener?.homeClick(this, "")
        }

        frCloseDialog.setOnClickListener {
            homePagerClickListener?.closeDialog(this)
        }
    }

}
