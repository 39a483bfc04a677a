/*
 * Builds XPopup popups for the app's screens. Each method starts a new XPopup.Builder on the given
 * context, sets options such as host lifecycle, outside-touch and back-press dismissal, view mode
 * and destroy-on-dismiss, and wraps one custom dialog view with asCustom. Most methods return the
 * built BasePopupView without showing it, so the caller decides when to call show(). The toast and
 * the two coupon bubble methods show the popup themselves. Methods that take a nullable Context
 * return null when it is absent, and a few add further guards: a finishing Activity, or a missing
 * anchor view, lifecycle or tip text.
 */
package com.dalvitro.dalvitro.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.CommentListListener
import com.dalvitro.dalvitro.listener.CommentReportListener
import com.dalvitro.dalvitro.listener.FullCountrySelectListener
import com.dalvitro.dalvitro.listener.FullEventDiacountLoadMoreListener
import com.dalvitro.dalvitro.listener.FullscarnPhoneNumberVerificationListener
import com.dalvitro.dalvitro.listener.OopsInterBackListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.listener.PopConfirmAndEditTextCancelListener
import com.dalvitro.dalvitro.listener.PopConfirmAndVipCancelListener
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener
import com.dalvitro.dalvitro.listener.ProductGoodShowSkuSelectListener
import com.dalvitro.dalvitro.listener.ShopBookOfShopTheLookListener
import com.dalvitro.dalvitro.listener.ShoppingcartPopConfirmAndCancelListener
import com.dalvitro.dalvitro.listener.WalletSelectPayListener
import com.dalvitro.dalvitro.modules.BagCredits
import com.dalvitro.dalvitro.modules.BagWalletCredits
import com.dalvitro.dalvitro.view.dialog.CommentListDialog
import com.dalvitro.dalvitro.view.dialog.CommentOfProductBubbleAttachPopup
import com.dalvitro.dalvitro.view.dialog.CouponPopupReceiveDialog
import com.dalvitro.dalvitro.view.dialog.CustomViewToastShowDialog
import com.dalvitro.dalvitro.view.dialog.FullCountrySelectDialog
import com.dalvitro.dalvitro.view.dialog.FullEventDiscountNoLoadMoreProductDialog
import com.dalvitro.dalvitro.view.dialog.FullEventDiscountProductDialog
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.dalvitro.view.dialog.IntegralPayMoneyNumberDialog
import com.dalvitro.dalvitro.view.dialog.MiniShoppingcarAddresstBootomDialog
import com.dalvitro.dalvitro.view.dialog.MiniShoppingcartBootomDialog
import com.dalvitro.dalvitro.view.dialog.OopsSystemUpdateDialog
import com.dalvitro.dalvitro.view.dialog.PemissionPresentationPopup
import com.dalvitro.dalvitro.view.dialog.PopConfirmAndCancelDialog
import com.dalvitro.dalvitro.view.dialog.PopConfirmBottomAndCancelDialog
import com.dalvitro.dalvitro.view.dialog.ShopTheLookOfShopBookDialog
import com.dalvitro.dalvitro.view.dialog.ShopTheLookProductDialog
import com.dalvitro.dalvitro.view.dialog.SimpleEditTextMessageXpopDialog
import com.dalvitro.dalvitro.view.dialog.SimpleLuckDrawWebViewPopDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageLeftAndRightXpopDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageLeftXpopDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageTwoButtonXpopDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageXpopDialog
import com.dalvitro.dalvitro.view.dialog.UserCouponCheckOutPopup
import com.dalvitro.dalvitro.view.dialog.ViewBubbleTipAttachPopup
import com.dalvitro.dalvitro.view.dialog.ViewBubbleTipPhotoAttachPopup
import com.dalvitro.dalvitro.view.dialog.WalletPayMoneyNumberDialog
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.GetAnnouncementEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ReasonSelectionsEntity
import com.garrivan.domain.entity.ShowrealityMoudle
import com.garrivan.domain.entity.VipInfoBeanEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils

/**
 * The class has no fields, so one instance can be shared freely. Every method builds from a fresh
 * XPopup.Builder, and nothing from one call carries into the next.
 */
class XpopDialogUtils {

    /**
     * 弹窗框 的统一配置和使用
     */
    public fun xpopDialogConfigAndCancel(dismissOnBackPressed: Boolean = true, isDismissOnTouchOutside: Boolean = false, viewMode: Boolean = false, isDestroyOnDismiss: Boolean = false, mContext: Context, mLifecycle: Lifecycle?, popConfirmAndCancelListener: PopConfirmAndCancelListener?, title: String?, message: String?, button1: String?, button2: String?): BasePopupView {
        // Returns the popup unshown, so the caller must call show(). The four Boolean options have
        // defaults but come before the required mContext. Callers therefore pass mContext and the
        // later arguments by name, or give every argument positionally. The light status-bar and
        // navigation-bar flags are set to true whatever the arguments are.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .dismissOnBackPressed(dismissOnBackPressed)
            .isViewMode(viewMode)
            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(isDestroyOnDismiss)
            .asCustom(SimpleMessageXpopDialog(mContext, popConfirmAndCancelListener, title, message, button1, button2))
    }

    /**
     * 弹窗框 左按钮
     */
    public fun xpopDialogLeftConfigAndCancel(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopConfirmAndCancelListener?,
        title: String?,
        message: String?,
        button1: String?,
        button2: String?
    ): BasePopupView {
        // Unlike xpopDialogConfigAndCancel, this builder sets no back-press option and no light
        // bar flags, so those stay at the builder's defaults. Apart from that and the wrapped
        // SimpleMessageLeftXpopDialog, the setup matches.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .isViewMode(viewMode)
            .isDestroyOnDismiss(isDestroyOnDismiss)

            .asCustom(SimpleMessageLeftXpopDialog(mContext, popConfirmAndCancelListener, title, message, button1, button2))
    }

    /**
     * 弹窗框 左右按钮
     */
    public fun xpopDialogLeftAndRightConfigAndCancel(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context?,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopConfirmAndCancelListener?,
        title: String?,
        message: String?,
        button1: String?,
        button2: String?
    ): BasePopupView? {
        // With ?.run, a null mContext skips the whole block and the method returns null, so
        // callers must handle a missing popup. Inside the block, mContext is smart-cast to
        // non-null and is used directly.
        return mContext?.run {
            // The value of this builder chain is the last expression of run, so the unshown popup
            // becomes the method's result.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)

                .asCustom(
                    SimpleMessageLeftAndRightXpopDialog(
                        mContext,
                        popConfirmAndCancelListener,
                        title,
                        message,
                        button1,
                        button2
                    )
                )
        }
    }

    /**
     * 自定义的Toast 弹窗，2.5秒后自动消失
     */

    public fun showSuccessCustomerToast(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context,
        isHaveImage: Boolean? = false,
        toastInfo: String?,
        mLifecycle: Lifecycle?

    ) {
        // Unlike most builders here, this one calls show() at once and chains delayDismiss(2500),
        // so the toast closes itself 2500 ms after it appears. Nothing is returned for the caller
        // to hold. hasShadowBg(true) draws a shadow layer behind the toast. isDestroyOnDismiss
        // still defaults to false, so the view is kept after the timed dismissal unless the caller
        // passes true.
        XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .isViewMode(viewMode)
            .hasShadowBg(true)
            .isDestroyOnDismiss(isDestroyOnDismiss)
            .asCustom(CustomViewToastShowDialog(mContext, isHaveImage, toastInfo))
            .show()
            .delayDismiss(2500)
    }

    /**
     * The back-press flag issOnBackPressed defaults to false here. Unless the caller passes true,
     * the back key does not close this two-button popup, the opposite of
     * xpopDialogConfigAndCancel, whose default is true.
     */
    public fun xpopDialogConfigAndCancelTwoButton(
        isDismissOnTouchOutside: Boolean = false,
        issOnBackPressed: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopConfirmAndCancelListener?,
        title: String?,
        message: String?,
        button1: String?,
        button2: String?
    ): BasePopupView {

        // Returned unshown. If isDestroyOnDismiss is true, the view is destroyed when the popup
        // closes, so build a new popup for the next showing instead of calling show() on this one
        // again.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(isDismissOnTouchOutside) // 如果不要触摸关闭，传false即可，默认为true
            .dismissOnBackPressed(issOnBackPressed) // 如果不想让点击回退关闭，传false即可，默认为true
            .isViewMode(viewMode)
            .isDestroyOnDismiss(isDestroyOnDismiss) // 是否销毁，对于一次性弹窗，推荐传true
            .isLightNavigationBar(true)// 底部是否高亮显示
            .isLightStatusBar(true)
            .asCustom(
                SimpleMessageTwoButtonXpopDialog(
                    mContext, popConfirmAndCancelListener, title, message, button1, button2
                )
            )
    }


    /**
     * 常规使用的Dialog
     */
    public fun getPopConfirmAndCancelDialog(
        mContext: Context,
        mLifecycle: Lifecycle?,

        isNeedShowCancel: Boolean,
        dissMissOnTouchOutSide: Boolean? = false,
        popConfirmAndCancelListener: PopConfirmAndCancelListener,

        mTitleString: String,
        mContentTextString: String,
        comfimStr: String,
        cancelStr: String,
        needBigPicture: Boolean = false,
        pictureUrl: String = "",

        ): BasePopupView {

        // View mode and destroy-on-dismiss are fixed to true whatever the caller wants, so every
        // returned popup is single-use and a new one must be built for each showing. The trailing
        // false is a fixed argument to PopConfirmAndCancelDialog that callers cannot change
        // through this method.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(dissMissOnTouchOutSide)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                PopConfirmAndCancelDialog(
                    mContext,
                    isNeedShowCancel,
                    popConfirmAndCancelListener,
                    mTitleString,
                    mContentTextString,
                    comfimStr,
                    cancelStr,
                    needBigPicture,
                    pictureUrl,
                    false
                )
            )


    }

    /**
     * 常规使用的Dialog
     */
    public fun getPopConfirmBootomAndCancelDialog(
        mContext: Context,
        mLifecycle: Lifecycle?,

        isNeedShowCancel: Boolean,
        dissMissOnTouchOutSide: Boolean? = false,
        popConfirmAndCancelListener: PopConfirmAndVipCancelListener,
        mTitleString: String,
        mContentTextString: String,
        comfimStr: String,
        cancelStr: String,
        reWardList: List<VipInfoBeanEntity.Reward>?,
        vipInfoBeanEntity: VipInfoBeanEntity.Reward?,
        currentPostion: Int = 0,
        mVipGrandList: ArrayList<VipInfoBeanEntity.VipStyle>?,
        currentGrad: String?


    ): BasePopupView {

        // Uses the same fixed options as getPopConfirmAndCancelDialog: view mode on and destroyed
        // on dismiss. It wraps the bottom variant, which also receives the reward list, a single
        // reward, currentPostion (0 unless given), the VIP style list and currentGrad, all passed
        // through unchanged.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(dissMissOnTouchOutSide)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                PopConfirmBottomAndCancelDialog(
                    mContext,
                    isNeedShowCancel,
                    popConfirmAndCancelListener,
                    mTitleString,
                    mContentTextString,
                    comfimStr,
                    cancelStr,
                    reWardList,
                    vipInfoBeanEntity,
                    currentPostion,
                    mVipGrandList,
                    currentGrad

                )
            )
    }


    /**
     * 通过视图依附的方式实现气泡功能
     */
    public fun bubleAttachCouponTip(
        mContext: Activity,
        mView: View,
        tipText: String,
        tipTitle: String = "",
        offsetX: Float = 5f,
        offsetY: Float = 6f
    ): BasePopupView? {
        // Stays null when the activity is finishing, so callers get no popup in that case and must
        // check the result before using it.
        var popupView: BasePopupView? = null
        // Activity.isFinishing() is true once finish() has been called or the activity is
        // otherwise being closed. Building and showing is skipped then, so no popup is attached to
        // a closing activity.
        if (!mContext.isFinishing()) {
            // The bubble is anchored to mView and shown before the method returns. The dp offsets
            // pass through dp2px, so the defaults 5f and 6f become 10 and 12 px on a density-2
            // screen. Touch-through and click-through let the page under the bubble keep receiving
            // input, and a tap outside closes it. The arrow's width, height and corner radius are
            // fixed at 5, 6 and 3 dp, independent of the offsets.
            popupView = XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)//是否销毁
                .atView(mView)
                .isViewMode(true)
                .hasShadowBg(false)
                .offsetX(XPopupUtils.dp2px(mContext, offsetX))
                .offsetY(XPopupUtils.dp2px(mContext, offsetY))
                .isTouchThrough(true)
                .isClickThrough(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    ViewBubbleTipPhotoAttachPopup(mContext, tipText, tipTitle)
                        .setArrowWidth(XPopupUtils.dp2px(mContext, 5f))
                        .setArrowHeight(XPopupUtils.dp2px(mContext, 6f))
                        .setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
                )
                .show()
        }

        // The returned popup is already visible. Holding it lets the caller dismiss the bubble
        // before the user taps outside.
        return popupView
    }


    /**
     * 通过视图依附的方式实现气泡功能
     */
    public fun bubleAttachCustomerCouponTip(
        mContext: Context,
        mView: View,
        tipText: String,
        tipTitle: String = "",
        offsetX: Float = 5f,
        offsetY: Float = 6f,
        needClose: Boolean = false,
        bubbleBgColor: Int = Color.parseColor("#3b3c3d"),
        textColor: Boolean,
        maxWidth: Float = 300f
    ): BasePopupView {
        // Shows the bubble before returning. Because only a Context is given, there is no
        // finishing-activity check, and the return type is non-null. maxWidth caps the bubble at
        // 300 dp by default, which is 600 px at density 2. needClose and the Boolean textColor are
        // forwarded to the popup, and bubbleBgColor comes from a parsed hex string unless the
        // caller supplies a colour int. As with bubleAttachCouponTip, no host lifecycle is set.
        return XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)//是否销毁
            .atView(mView)
            .maxWidth(XPopupUtils.dp2px(mContext, maxWidth))
            .isViewMode(true)
            .isTouchThrough(true)
            .isClickThrough(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .offsetX(XPopupUtils.dp2px(mContext, offsetX))
            .offsetY(XPopupUtils.dp2px(mContext, offsetY))
            .asCustom(
                ViewBubbleTipAttachPopup(
                    mContext,
                    tipText,
                    tipTitle, needClose, textColor
                )
                    .setBubbleBgColor(bubbleBgColor)
                    .setArrowWidth(XPopupUtils.dp2px(mContext, 5f))
                    .setArrowHeight(XPopupUtils.dp2px(mContext, 6f))
                    .setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
            )
            .show()
    }


    /**
     * 权限申请提示Dialog
     */
    public fun permissionPresentationDialog(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context?,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopConfirmAndCancelListener?,
        permissionDialogStr: String?
    ): BasePopupView? {


        // A null mContext makes the method return null without building anything.
        return mContext?.run {
            // TranslateFromTop makes the permission explanation slide in from the top edge. The
            // popup is returned unshown, so the caller calls show() and later dismisses it.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    PemissionPresentationPopup(
                        mContext,
                        popConfirmAndCancelListener,
                        permissionDialogStr
                    )
                )
        }
    }


    /**
     * Builds the checkout announcement popup from getAnnouncementEntity, which may be null and is
     * passed through. It also slides in from the top, and a null context yields null.
     */
    public fun userCouponCheckOutnDialog(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context?,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopCouponCheckOutListener?,
        getAnnouncementEntity: GetAnnouncementEntity?
    ): BasePopupView? {


        return mContext?.run {
            // The listener here is a PopCouponCheckOutListener, not the
            // PopConfirmAndCancelListener used by most builders, so callers must supply that
            // interface.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    UserCouponCheckOutPopup(mContext, popConfirmAndCancelListener, getAnnouncementEntity)
                )
        }
    }

    /**
     * 领取到的Coupon 弹窗框
     */
    public fun userCouponCouponSuccessDialog(
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context?,
        popupReceiveListener: PopConfirmAndCancelListener?,
        moneyCount: String?
    ): BasePopupView? {


        // The method takes no Lifecycle parameter, so no customHostLifecycle call is made for this
        // popup. Its behaviour depends only on the three flags and the context.
        return mContext?.run {
            // moneyCount is a nullable String handed unchanged to CouponPopupReceiveDialog; no
            // formatting happens here.
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)

                .asCustom(
                    CouponPopupReceiveDialog(mContext, popupReceiveListener, moneyCount)
                )
        }
    }


    /**
     * 满减的产品的选择池
     */
    public fun fullEventDiscountProductSelectDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mFreeGiftList: List<ProductEntity>?,
        mFullEventDiacountLoadMoreListener: FullEventDiacountLoadMoreListener?,
        giftInfoMoudle: GiftInfoMoudle?,
        pageShenceTitle: String?,
        resourceShencePosition: String?,
        resourceShenceType: String?,
        resourceShenceContent: String?,
        pageTitleStr: String?
    ): BasePopupView? {


        // A null context returns null, and all the tracking strings and pageTitleStr are forwarded
        // without checks.
        return mContext?.run {
            // popupHeight fixes the sheet at 629 dp, converted to pixels for the current screen:
            // at density 3, 629 × 3 = 1887 px. The dialog's content has to fit that height.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupHeight(XPopupUtils.dp2px(mContext, 629f))
                .asCustom(
                    FullEventDiscountProductDialog(
                        mContext, mFreeGiftList, mFullEventDiacountLoadMoreListener, giftInfoMoudle,
                        pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent,
                        pageTitleStr
                    )
                )
        }
    }


    /**
     * 满减的产品的选择池
     */
    public fun fullEventDiscountProductSelectNoSelectDialog(
        mContext: Context?,
        freeGiftList: List<BagVariantEntity>?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mFreeGiftList: List<ProductEntity>?,
        mFullEventDiacountLoadMoreListener: FullEventDiacountLoadMoreListener?,
        giftInfoMoudle: GiftInfoMoudle?,
        pageShenceTitle: String?,
        resourceShencePosition: String?,
        resourceShenceType: String?,
        resourceShenceContent: String?,
        pageTitleStr: String?
    ): BasePopupView? {
        // Same setup as fullEventDiscountProductSelectDialog, including the 629 dp height, but
        // wraps the no-load-more dialog. It also forwards freeGiftList of bag variants before
        // mFreeGiftList. freeGiftList is the second parameter here, so positional callers must not
        // swap it with the product list further down.
        return mContext?.run {
            // Both lists may be null and are passed as they are; any empty-list handling belongs
            // to the dialog.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupHeight(XPopupUtils.dp2px(mContext, 629f))
                .asCustom(
                    FullEventDiscountNoLoadMoreProductDialog(
                        mContext, freeGiftList, mFreeGiftList, mFullEventDiacountLoadMoreListener, giftInfoMoudle,
                        pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent,
                        pageTitleStr
                    )
                )
        }
    }


    /**
     * Shop The Look 商品的选择弹窗
     */
    public fun shopTheLookSelectProductDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        clotheList: MutableList<ProductEntity>?,
        mLifecycleOwner: LifecycleOwner?,
        onProductGoodShowSkuSelectListener: ProductGoodShowSkuSelectListener?,
        orignType: String?
    ): BasePopupView? {


        // Returns null for a null context; otherwise builds an unshown sheet.
        return mContext?.run {
            // Same 629 dp height as the discount pools. mLifecycleOwner goes to the dialog itself,
            // separately from mLifecycle, which is the popup's host, and the two may come from
            // different sources. orignType is forwarded unchanged.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupHeight(XPopupUtils.dp2px(mContext, 629f))
                .asCustom(
                    ShopTheLookProductDialog(
                        mContext, clotheList, mLifecycleOwner, onProductGoodShowSkuSelectListener, orignType
                    )
                )
        }


    }


    /**
     *  购物车提交页面页面  使用Wallet          提交页面 使用
     */
    public fun shoppingcartShowWallet(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        walletSelectPayListener: WalletSelectPayListener?,
        bagResultBean: BagWalletCredits?
    ): BasePopupView? {


        // Returns null for a null context.
        return mContext?.run {
            // No popupHeight is set, so the wallet dialog takes its height from its own layout.
            // The BagWalletCredits may be null and is forwarded as given.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .asCustom(
                    WalletPayMoneyNumberDialog(
                        mContext, walletSelectPayListener, bagResultBean
                    )
                )
        }


    }


    /**
     *   购物车提交页面页面          提交页面的积分显示
     */
    public fun shoppingcartShowIntegralDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        walletSelectPayListener: WalletSelectPayListener?,
        bagCreditCoupon: BagCredits?
    ): BasePopupView? {


        // Mirrors shoppingcartShowWallet and shares its WalletSelectPayListener type. It takes
        // BagCredits instead of BagWalletCredits and wraps the integral dialog.
        return mContext?.run {
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .asCustom(
                    IntegralPayMoneyNumberDialog(
                        mContext, walletSelectPayListener, bagCreditCoupon
                    )
                )
        }
    }

    /**
     * Shop The Look 商品的列表弹窗
     */
    public fun shopTheLookOfShoppBookDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        clotheList: MutableList<ProductEntity>?,
        onProductGoodShowSkuSelectListener: ShopBookOfShopTheLookListener?,
        clogId: String?
    ): BasePopupView? {


        // Returns null for a null context.
        return mContext?.run {
            // This sheet is 397 dp tall, shorter than the 629 dp product pools. clogId and the
            // possibly null clotheList go to the dialog unchanged.
            XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupHeight(XPopupUtils.dp2px(mContext, 397f))
                .asCustom(
                    ShopTheLookOfShopBookDialog(
                        mContext, clotheList, onProductGoodShowSkuSelectListener, clogId
                    )
                )
        }


    }


    /**
     * 弹出商品评论的弹窗
     */
    public fun showCommentListDialog(
        mContext: Context?,
        mLifecycleOwner: LifecycleOwner,
        mLifecycle: Lifecycle?,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        onCommentListListener: CommentListListener?,
        showId: String?,
        showingIdBean: ShowrealityMoudle?
    ): BasePopupView? {

        // A null context returns null. mLifecycleOwner is non-null, unlike in the other builders
        // that take one.
        return mContext?.run {

            // The callback is registered on the builder before asCustom, so it applies to this
            // popup. Only onDismiss and onBackPressed have behaviour; the rest are empty.
            var popupView = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .isViewMode(viewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .popupHeight(XPopupUtils.dp2px(mContext, 397f))
                .setPopupCallback(object : XPopupCallback {
                    // XPopupCallback is implemented as an anonymous object here, so every member
                    // has to be overridden even when it does nothing.
                    override fun beforeShow(popupView: BasePopupView?) {}
                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onShow(popupView: BasePopupView?) {}
                    // Runs on every dismissal, however the popup was closed, and passes false to
                    // showLoadDialog. With a null listener nothing happens.
                    override fun onDismiss(popupView: BasePopupView?) {
                        onCommentListListener?.showLoadDialog(false)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {}
                    // Returning true reports the back press as handled, so XPopup does not run its
                    // own dismiss-on-back and the comment list stays open.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return true
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                    override fun onCreated(popupView: BasePopupView?) {}
                    override fun onClickOutside(popupView: BasePopupView?) {}
                })
                .asCustom(
                    CommentListDialog(
                        mContext, onCommentListListener,
                        mLifecycleOwner, showId, showingIdBean
                    )
                )
            // As the last expression of run, the unshown popup is what the method returns.
            popupView

        }


    }


    /**
     * 弹出 商品  评论的提示
     */
    public fun commentOfProductDialog(
        mContext: Context?,
        mView: View?,
        lifecycle: Lifecycle?,
        showTipString: String?,
        mListener: PopConfirmAndCancelListener?
    ): BasePopupView? {
        // The popup is built only when mContext, mView and lifecycle are all non-null and
        // showTipString is neither null nor empty (TextUtils.isEmpty checks both). For example, a
        // null tip returns null even if the other three are present. The bubble sits above mView
        // through PopupPosition.Top with a 1 dp horizontal offset, has only its arrow width set,
        // and is returned unshown.
        return if (mContext != null && mView != null && lifecycle != null &&
            !TextUtils.isEmpty(showTipString)
        ) XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)//是否销毁
            .atView(mView)
            .offsetX(XPopupUtils.dp2px(mContext, 1f))
            .customHostLifecycle(lifecycle)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                CommentOfProductBubbleAttachPopup(
                    mContext,
                    showTipString.isEmptyNoBlank(),
                    mListener
                )
                    .setArrowWidth(XPopupUtils.dp2px(mContext, 5f))
            )


        else null
    }


    /**
     * 弹出 评论的举报的原因
     */
    public fun commentOfReportDialog(
        mContext: Context?,
        lifecycle: Lifecycle?,
        statusBarHeight: Int,
        mList: List<ReasonSelectionsEntity>?,
        mCommentReportListener: CommentReportListener?
    ): BasePopupView? {
        // Returns null for a null context; otherwise builds a popup with fixed options that
        // callers cannot change.
        return mContext?.run {
            // Outside touches never close this popup, but the back key does. View mode is off, and
            // the popup is destroyed on dismiss, so each showing needs a new call. The dialog
            // class is referenced by its full package name, and statusBarHeight is passed to it as
            // given.
            XPopup.Builder(mContext)
                .customHostLifecycle(lifecycle)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    com.dalvitro.dalvitro.view.dialog.FullScarnOfCommentDialog(
                        mContext,
                        statusBarHeight,
                        mList,
                        mCommentReportListener
                    )
                )

        }
    }


    /**
     * 弹出系统更新的Dialog
     */

    public fun oopsOfSystermUpdateDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,

        mOopsInterBackListener: OopsInterBackListener?
    ): BasePopupView? {

        // Returns null for a null context.
        return mContext?.run {

            // The options are fixed: outside touches never dismiss it and isDestroyOnDismiss is
            // false, so the same instance is not destroyed when it closes and can be kept and
            // shown again.
            var popupView = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .isDestroyOnDismiss(false)
                .isLightStatusBar(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun beforeShow(popupView: BasePopupView?) {}
                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onShow(popupView: BasePopupView?) {}
                    override fun onDismiss(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {}
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        // Back presses go to the listener together with the popup, leaving the
                        // next step to the caller. Returning true stops XPopup's own
                        // dismiss-on-back, so the popup stays until the caller acts.
                        mOopsInterBackListener?.oopsInterBackBasePopupViewListener(popupView)
                        return true
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                    override fun onCreated(popupView: BasePopupView?) {}
                    override fun onClickOutside(popupView: BasePopupView?) {}
                })
                .asCustom(OopsSystemUpdateDialog(mContext))
            // The unshown update popup is the value of run and therefore the method's result.
            popupView
        }
    }

    /**
     * 拉起手机号尝试登录
     */
    public fun loginInOrRegsiterAccountOfPhoneNumberDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        dismissOnTouchOutside: Boolean,
        dismissOnBackPressed: Boolean,
        isViewMode: Boolean,
        isDestroyOnDismiss: Boolean,
        mFullscarnPhoneNumberVerificationListener: FullscarnPhoneNumberVerificationListener?,
        isNeedLogin: Boolean,
        phoneNumber: String?,
        areCode: String?,
        areCountry: String?,
        codeFlag: Boolean,
        unequRandcodeBitmap: Bitmap?
    ): BasePopupView? {

        // Returns null for a null context. All four behaviour flags are required here, not
        // defaulted, so every caller states them.
        return mContext?.run {

            // moveUpToKeyboard(false) stops XPopup from lifting the popup when the soft keyboard
            // opens, so the popup keeps its position. ScrollAlphaFromBottom scrolls it in from the
            // bottom while fading it in. The phone number, area code, area country, codeFlag and
            // unequRandcodeBitmap are forwarded unchanged, and any of the nullable ones may be
            // null.
            var popupView = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isViewMode(isViewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    FullScarnPhoneNumberVerification(
                        mContext,
                        mFullscarnPhoneNumberVerificationListener,
                        isNeedLogin, phoneNumber, areCode, areCountry, codeFlag, unequRandcodeBitmap
                    )
                )
            // Returned unshown; the caller calls show().
            popupView
        }
    }

    /**
     * 拉起购物车小化的弹幕
     */
    public fun shoppingcartMiniBuyDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        dismissOnTouchOutside: Boolean,
        dismissOnBackPressed: Boolean,
        isViewMode: Boolean,
        isDestroyOnDismiss: Boolean,
        mPopConfirmAndCancelListener: PopConfirmAndCancelListener?,
        tvParcelStr: String?,
        tvParcelInternationalStr: String?,
        tvItemcountViewStr: String?,
        mBagProductList: List<BagVariantEntity>?,
        isSouldOut: Boolean
    ): BasePopupView? {

        // Returns null for a null context.
        return mContext?.run {

            // Same presentation as the phone-number popup: required flags, no keyboard lift, and
            // scroll-and-fade from the bottom. The three text strings, the possibly null bag list
            // and isSouldOut go to the dialog unchanged.
            var popupView = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isViewMode(isViewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    MiniShoppingcartBootomDialog(
                        mContext, mPopConfirmAndCancelListener, tvParcelStr,
                        tvParcelInternationalStr, tvItemcountViewStr,
                        mBagProductList, isSouldOut
                    )
                )
            // The unshown popup is the method's result.
            popupView
        }
    }

    /**
     * 购物车小化的地址选择列表
     */
    public fun shoppingcartMiniAddressBuyDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        dismissOnTouchOutside: Boolean,
        dismissOnBackPressed: Boolean,
        isViewMode: Boolean,
        isDestroyOnDismiss: Boolean,
        mPopConfirmAndCancelListener: ShoppingcartPopConfirmAndCancelListener?,

        owner: LifecycleOwner?,
        mActviity: Activity?,
        isOrderplace: Boolean
    ): BasePopupView? {

        // Returns null for a null context.
        return mContext?.run {

            // The method takes a LifecycleOwner and an Activity in addition to the Context and
            // passes both on to the dialog. The listener is the
            // ShoppingcartPopConfirmAndCancelListener variant, and isOrderplace is forwarded
            // unchanged.
            var popupView = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isViewMode(isViewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    MiniShoppingcarAddresstBootomDialog(
                        mContext, mPopConfirmAndCancelListener, owner, mActviity, isOrderplace
                    )
                )

            // The unshown address popup is the value of run.
            popupView
        }
    }

    /**
     * 弹出所有国家地址列表
     */
    public fun selectCountryDialog(
        mContext: Context?,
        mLifecycle: Lifecycle?,
        dismissOnTouchOutside: Boolean,
        dismissOnBackPressed: Boolean,
        isViewMode: Boolean,
        isDestroyOnDismiss: Boolean,
        mFullCountrySelectListener: FullCountrySelectListener?,
        titleName: String?,
        linearSelectIsVisable: Boolean = false,
        countries: ArrayList<CountryEntity>?,
        isSelectName: String?,
        pinyinComparator: PinyinComparator?
    ): BasePopupView? {

        // Returns null for a null context.
        return mContext?.run {

            // FullCountrySelectDialog receives the listener first and the context second, unlike
            // the other dialogs here. linearSelectIsVisable defaults to false but sits between
            // required parameters, so it can be left out only when countries and the later
            // arguments are named. countries, isSelectName and pinyinComparator may be null and go
            // to the dialog as given.
            val mBody = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isViewMode(isViewMode)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    FullCountrySelectDialog(
                        mFullCountrySelectListener,
                        mContext,
                        titleName,
                        linearSelectIsVisable,
                        countries,
                        isSelectName,
                        pinyinComparator

                    )
                )
            // mBody, still unshown, is returned.
            mBody
        }
    }


    /**
     * editText 弹窗框 的统一配置和使用
     */
    public fun xpopDialogEdittextConfigAndCancel(
        dismissOnBackPressed: Boolean = true,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mContext: Context,
        mLifecycle: Lifecycle?,
        popConfirmAndCancelListener: PopConfirmAndEditTextCancelListener?,
        title: String?,
        message: String?,
        button1: String?,
        button2: String?
    ): BasePopupView {
        // Same options as xpopDialogConfigAndCancel, including the true back-press default and the
        // forced light bars. It wraps the edit-text dialog and takes a
        // PopConfirmAndEditTextCancelListener. Returned unshown.
        return XPopup.Builder(mContext)
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .dismissOnBackPressed(dismissOnBackPressed)
            .isViewMode(viewMode)

            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(isDestroyOnDismiss)
            .asCustom(
                SimpleEditTextMessageXpopDialog(
                    mContext, popConfirmAndCancelListener, title, message, button1, button2
                )
            )

    }


    //带图片转圈的stress弹窗
    public fun simpleLuckDrawDialog(
        mContext: Context?,
        dismissOnBackPressed: Boolean = true,
        isDismissOnTouchOutside: Boolean = false,
        viewMode: Boolean = false,
        isDestroyOnDismiss: Boolean = false,
        mLifecycle: Lifecycle?,
        mMessage: String?,
        mOrigh: String,
        mPopConfirmAndCancelListener: PopConfirmAndCancelListener?
    ): BasePopupView? {

        // Returns null for a null context. Here the context comes first, so the defaulted flags
        // can be skipped only when mLifecycle and the later arguments are named.
        return mContext?.run {


            // statusBarBgColor reads R.color.transparent through Context.getColor(int), which is
            // available from API level 23. mOrigh is non-null while mMessage may be null, and both
            // are forwarded to the dialog unchanged.
            val mBody = XPopup.Builder(mContext)
                .customHostLifecycle(mLifecycle)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isViewMode(viewMode)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .statusBarBgColor(mContext.getColor(R.color.transparent))
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .asCustom(
                    SimpleLuckDrawWebViewPopDialog(
                        mContext, mMessage, mOrigh,
                        mPopConfirmAndCancelListener
                    )
                )
            // The unshown popup is the method's result; the caller calls show().
            mBody

        }
    }


}
