/*
 * A bottom popup built on XPopup's BottomPopupView that shows a title, an HTML message and confirm
 * and cancel buttons. When a reward list and a starting reward are both given, it switches to a
 * VIP mode with a swipeable carousel of rewards. onCreate binds the views and picks the mode. In
 * VIP mode initforecastGrandView wires the carousel, and each finished swipe calls changeData to
 * rewrite the subtitle, message, button text and lock state for the reward now centered.
 * mVipInfoBeanEntity is the state they share, and it is what dialogConfirm receives.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.listener.PopConfirmAndVipCancelListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.view.adapter.VipGrandScorwDialogAdapter
import com.dalvitro.data.net.SensorsDataEventName
import com.garrivan.domain.entity.VipInfoBeanEntity
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.BottomPopupView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import java.math.BigDecimal

import org.jsoup.Jsoup

/**
 * description：只有确定与取消按钮的组合弹窗 也有VIP弹窗处理
 *
 */
class PopConfirmBottomAndCancelDialog(
        var mContext: Context,
        var isNeedShowCancel: Boolean = false,
        var popConfirmAndCancelListner: PopConfirmAndVipCancelListener?,
        var mTitleString: String,
        var mContentTextString: String,
        var comfimStr: String,
        var cancelStr: String, rewardList: List<VipInfoBeanEntity.Reward>?, vipInfoBeanEntity: VipInfoBeanEntity.Reward?, currentPostion: Int = 0, vipGrandList: ArrayList<VipInfoBeanEntity.VipStyle>?, currentGrad: String?
) : BottomPopupView(mContext) {

    /**
     * The reward handed to dialogConfirm. It starts as the constructor's reward and is replaced in
     * onScrollEnd when a swipe settles.
     */
    private var mVipInfoBeanEntity: VipInfoBeanEntity.Reward? = null
    private var tvSubTitle: TextView? = null
    private var tv_message: TextView? = null
    private var tv_confirm: TextView? = null
    private var llBottomText: LinearLayout? = null

    var reWardList: List<VipInfoBeanEntity.Reward>?=rewardList
    var vipInfoBeanEntity: VipInfoBeanEntity.Reward? = vipInfoBeanEntity
    var currentPostion = currentPostion
    var currentGrad = currentGrad
    var mVipGrandList = vipGrandList
    override fun onCreate() {
        super.onCreate()
        mVipInfoBeanEntity = vipInfoBeanEntity
        findViewById<TextView>(R.id.tv_title).text = mTitleString.isEmptyNoBlank()
        tv_message = findViewById(R.id.tv_message)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel?.text = cancelStr.isEmptyNoBlank()
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_confirm?.text = comfimStr.isEmptyNoBlank()
        llBottomText = findViewById(com.dalvitro.dalvitro.R.id.llBottomText)
        // The bar is hidden only when both raw labels are empty. INVISIBLE keeps its space in the
        // layout, whereas GONE would collapse it.
        if (TextUtils.isEmpty(cancelStr) && TextUtils.isEmpty(comfimStr)) {
            llBottomText?.visibility = View.INVISIBLE
        } else {
            llBottomText?.visibility = View.VISIBLE
        }
        tvCancel?.let {
            it.setOnClickListener {
                popConfirmAndCancelListner?.dialogCancel(this@PopConfirmBottomAndCancelDialog)
            }
        }

        tv_confirm?.setOnClickListener {
            tv_confirm?.let {
                // isSelected works as a lock. When it is set, by the grade check or by
                // buttonDisabled, taps on confirm reach no listener.
                if (!it.isSelected) {
                    popConfirmAndCancelListner?.dialogConfirm(this@PopConfirmBottomAndCancelDialog, mVipInfoBeanEntity, tv_confirm)
                }
            }
        }
        if (isNeedShowCancel) {
            tvCancel?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
        }
        var forecastGrandView = findViewById<DiscreteScrollView>(com.dalvitro.dalvitro.R.id.forecastGrandView)
        // Plain mode is used when the list is null or empty, or when no starting reward is given.
        // Both are needed for the carousel.
        if (reWardList.isNullOrEmpty() || vipInfoBeanEntity == null) {
            forecastGrandView.visibility = View.GONE
            tv_message?.text = Html.fromHtml(mContentTextString.isEmptyNoBlank())
            tv_message?.setOnClickListener {
                // Only the first <a> element's href is followed, and a tap anywhere on the message
                // triggers it. Without an "<a" substring, the tap does nothing.
                if (mContentTextString.contains("<a")) {
                    val link = Jsoup.parse(mContentTextString).select("a").first()
                    val deepLink = link?.attr("href").isEmptyNoBlank()
                    DeepLinkUtils.getInstance().deepLink(mContext, deepLink)
                }

            }

        } else {
            forecastGrandView.visibility = View.VISIBLE
            tvSubTitle = findViewById(com.dalvitro.dalvitro.R.id.tvSubTitle)
            tvSubTitle?.visibility = View.VISIBLE
            tvSubTitle?.text = vipInfoBeanEntity?.title.isEmptyNoBlank()
            tv_message?.text = Html.fromHtml(vipInfoBeanEntity?.description.isEmptyNoBlank())
            val ivCloseDialog = findViewById<ImageView>(com.dalvitro.dalvitro.R.id.ivCloseDialog)
            ivCloseDialog.setOnClickListener {
                dismiss()
            }
            try {
                // Grades are compared as decimals, so "10" ranks above "9", unlike with string
                // comparison. With currentGrad "2" and level "3", 2 < 3, so confirm is locked.
                // "-1" is passed as the fallback for both values. Non-numeric text makes
                // BigDecimal throw, and the catch leaves confirm unlocked.
                if (BigDecimal(currentGrad.isEmptyNoBlankDef("-1")).compareTo(BigDecimal(vipInfoBeanEntity!!.level.isEmptyNoBlankDef("-1"))) < 0) {
                    tv_confirm?.isSelected = true
                } else {
                    tv_confirm?.isSelected = false
                    // At or above the reward's level, the lock depends only on buttonDisabled
                    // being exactly "true".
                    tv_confirm?.isSelected = vipInfoBeanEntity!!.buttonDisabled.isEmptyNoBlank() == "true"
                }
            } catch (e: Exception) {
                tv_confirm?.isSelected = false

            }

            // The grade gets the same "-1" fallback as above, so the checks in changeData match
            // the one made here.
            initforecastGrandView(forecastGrandView, reWardList, currentPostion, currentGrad.isEmptyNoBlankDef("-1"))

        }
    }

    /**
     * 添加DiscreteScrollView切换控制
     */
    private fun initforecastGrandView(forecastGrandView: DiscreteScrollView, rewardListF: List<VipInfoBeanEntity.Reward>?, currentPostion: Int, currentGradStr: String) {
        forecastGrandView.setSlideOnFling(true)
        val mvipGoundAdapter = VipGrandScorwDialogAdapter(rewardListF, mContext)
        // The adapter receives styles and the grade only when both exist. Otherwise neither setter
        // is called.
        if (mVipGrandList != null && currentGrad.isNullOrEmpty().not()) {
            mvipGoundAdapter.setVipStyle(mVipGrandList!!)
            mvipGoundAdapter.setCurentGrade(currentGrad)
        }

        forecastGrandView.adapter = mvipGoundAdapter
        // Sends an analytics click with the current reward's refId on each item change. Any
        // exception is printed and swallowed so it can't interrupt scrolling.
        forecastGrandView.addOnItemChangedListener { viewHolder, adapterPosition ->
            try {
                AmazonEventNameUtils.vipClickRewards(SensorsDataEventName.ELClick, mVipInfoBeanEntity?.refId.isEmptyNoBlank(), false, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        forecastGrandView.addScrollStateChangeListener(object : DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
            override fun onScrollEnd(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                try {
                    // adapterPosition indexes rewardListF directly. A null list or an out-of-range
                    // position throws here, and the catch keeps the previous reward and leaves the
                    // views unchanged.
                    mVipInfoBeanEntity = rewardListF!![adapterPosition]
                    changeData(mVipInfoBeanEntity, adapterPosition, currentGradStr)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onScrollStart(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
            }

            override fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: RecyclerView.ViewHolder?, newCurrent: RecyclerView.ViewHolder?) {

            }
        })
        // Both listeners are registered before this jump to the caller's starting index.
        forecastGrandView.scrollToPosition(currentPostion)
        // With a 10 ms transition, a swipe snaps almost at once. The transformer shrinks
        // off-center items down to 80% scale.
        forecastGrandView.setItemTransitionTimeMillis(10)
        forecastGrandView.setItemTransformer(
                ScaleTransformer.Builder()
                        .setMinScale(0.80f)
                        .build())
    }

    /**
     *  切换更改数据
     */
    private fun changeData(vipInfoBeanEntity: VipInfoBeanEntity.Reward?, postion: Int, currentGrad: String?) {
        // A null reward leaves every view as it is. Unlike onCreate, this also takes the confirm
        // label from the reward's buttonText.
        vipInfoBeanEntity?.let {
            tvSubTitle?.text = it.title.isEmptyNoBlank()
            tv_message?.text = Html.fromHtml(it.description.isEmptyNoBlank())
            tv_confirm?.text = it.buttonText.isEmptyNoBlank()
            try {
                // This is the same grade-versus-level lock as in onCreate. For example, grade "5"
                // and level "3" gives 5 ≥ 3, so only buttonDisabled decides.
                if (BigDecimal(currentGrad.isEmptyNoBlankDef("-1")).compareTo(BigDecimal(vipInfoBeanEntity.level.isEmptyNoBlankDef("-1"))) < 0) {
                    tv_confirm?.isSelected = true
                } else {
                    tv_confirm?.isSelected = false
                    tv_confirm?.isSelected = vipInfoBeanEntity?.buttonDisabled.isEmptyNoBlank() == "true"
                }
            } catch (e: Exception) {
                tv_confirm?.isSelected = false

            }
            // Here the bottom bar follows only the reward's buttonText, so an empty buttonText
            // hides the cancel button as well.
            if (TextUtils.isEmpty(it.buttonText)) {
                llBottomText?.visibility = View.INVISIBLE
            } else {
                llBottomText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The layout and the VIP-mode ids come from the dalvitro module's R. The title, message,
     * cancel and confirm ids are looked up through the imported R.
     */
    override fun getImplLayoutId(): Int = com.dalvitro.dalvitro.R.layout.dialog_view_xpop_confirm__bootom_cancel

}
