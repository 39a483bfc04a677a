/*
 * Turns a DeepLinkEntity into app navigation. The companion's many navigate overloads fill in
 * defaults and pass through navigateNext, navigateNextStep and navigateNextStepTypeNext until they
 * reach the sixteen-argument navigateNextStepType, which does the real work. That method first
 * caches any non-empty UTM fields. It then switches on deepLink.type to build an Intent for the
 * matching screen, tags it with four resource-slot extras through setIntent, and starts it through
 * jumpActivityForReslut with a request code. Some types instead post LiveEventBus events, switch
 * the site, or (type 35) call a reward API whose callbacks show a dialog and mark VIP reward
 * buttons disabled through setButtonDisabled.
 */
package com.dalvitro.dalvitro.utils.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.modules.DeeplinkJumpEntity
import com.dalvitro.dalvitro.modules.DeeplinkParmsBean
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.CollectionClearanceActivity
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity
import com.dalvitro.dalvitro.view.activity.ExclusiveV2Activity
import com.dalvitro.dalvitro.view.activity.FaceBookLiveActivity
import com.dalvitro.dalvitro.view.activity.FullEventDiscountActivity
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity
import com.dalvitro.dalvitro.view.activity.LookBookAndShopTheLookActivity
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity
import com.dalvitro.dalvitro.view.activity.OrderCollectionPageActivity
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.OutfitsActivity
import com.dalvitro.dalvitro.view.activity.PickDetailActivity
import com.dalvitro.dalvitro.view.activity.PlayYouteVideoListActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity
import com.dalvitro.dalvitro.view.activity.ReferfriendActivity
import com.dalvitro.dalvitro.view.activity.SearchResultActivity
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.dalvitro.view.activity.VendorsCollectionActivity
import com.dalvitro.dalvitro.view.activity.VipRightsAndInterestsActivity
import com.dalvitro.dalvitro.view.activity.WalletActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.activity.WishListActivity
import com.dalvitro.dalvitro.view.dialog.VipConfirmAndCancelDialog
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.entity.DeepLinkEntity
import com.garrivan.domain.entity.VipInfoBeanEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class has no instance members of its own. Every routine sits in the companion, so Kotlin
 * callers write NavigatorUtils.navigate(...) without creating an object.
 */
class NavigatorUtils {
    /**
     * The overloads differ only in which of the sixteen parameters of the final
     * navigateNextStepType they let the caller set. Everything left out becomes null, true or an
     * empty string before dispatch.
     */
    companion object {
        // Some Java callers reach this companion as NavigatorUtils.Companion_2
        @JvmField
        val Companion_2: Companion = this

        /**
         * This is the plainest entry. It passes no VIP data and no loading dialog, sets
         * needShowGetCouponDialog to true and uses empty strings for the success text, product id,
         * login string and activity id. Through navigateNext, navigateNextStep and
         * navigateNextStepTypeNext it ends with empty resource-slot extras and request code
         * 568412.
         */
        fun navigate(deepLink: DeepLinkEntity?, context: Context?) {
            navigateNext(
                deepLink, context, null, null, null,
                true, "", "", "", ""
            )
        }

        //最后四个参数 resourcepageTitle, resourcePosition, resourceType, resourceContent为资源位跳转自定义所需要的参数
        fun navigateRequestCode(
            deepLink: DeepLinkEntity?,
            context: Context?,
            requestCode: Int,
            resourcepageTitle: String?,
            resourcePosition: String,
            resourceType: String?,
            resourceContent: String?
        ) {
            // This overload skips the navigateNextStepTypeNext hop, so the caller's requestCode
            // reaches startActivityForResult unchanged. A null DeeplinkParmsBean means type 43
            // builds its extras only from deepLink.params. The null checks on deepLink and context
            // happen in the called method.
            navigateNextStepType(
                deepLink, context, null, null, null,
                true, "", "", "", "",
                resourcepageTitle, resourcePosition, resourceType, resourceContent, null, requestCode
            )
        }
        //最后四个参数 resourcepageTitle, resourcePosition, resourceType, resourceContent为资源位跳转自定义所需要的参数
        fun navigate(
            deepLink: DeepLinkEntity?, context: Context?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?
        ) {
            // This calls navigateNextStep directly, which has no null checks of its own. A null
            // deepLink or context is therefore only rejected at the start of the final
            // navigateNextStepType, after passing through two forwarding calls.
            navigateNextStep(
                deepLink, context, null, null, null,
                true, "", "", "", "",
                resourcepageTitle, resourcePosition, resourceType, resourceContent
            )
        }

        /**
         * parmaLogin fills the jumpLoginStr slot. The dispatcher reads it only in types 10 and 16,
         * where it is the third argument of WebActivity.navigatorOfParms, and in type 37, where it
         * becomes the clickMaiDianConetent extra of the register screen.
         */
        fun navigate(parmaLogin: String?, deepLink: DeepLinkEntity?, context: Context?) {
            navigateNext(
                deepLink, context, null, null, null,
                true, "", "", parmaLogin, ""
            )
        }

        /**
         * @param deepLink
         * @param context
         * @param productId     拿到选择要购买商品的id
         * @param activityId      拿到活动的id
         */
        fun navigateProductDisCount(
            deepLink: DeepLinkEntity?,
            context: Context?,
            productId: String?,
            activityId: String
        ) {
            // productId and activityId are read only by type 38. There they become the
            // PRODUCTID_OF_ACTIVITY_CONSTANT and PRODUCT_ACTIVITY_ID extras of
            // FullEventDiscountActivity. Any other link type opened through this overload ignores
            // them.
            navigateNext(
                deepLink, context, null, null, null,
                true, "", productId, "", activityId
            )
        }

        /**
         * @param deepLink
         * @param context
         * @param mDialog    寄存dialog用于关闭
         */
        fun navigate(
            deepLink: DeepLinkEntity?,
            context: Context?,
            mDialog: LoadingPopupView?,
            mSuccessStr: String?
        ) {
            // This is the one overload that sets needShowGetCouponDialog to false. A successful
            // type 35 redemption therefore shows the XpopDialogUtils coupon dialog with
            // mSuccessStr as its text, not the VIP confirm dialog. mDialog is shown before the
            // reward request and dismissed in whichever callback runs.
            navigateNext(
                deepLink, context, null, null, mDialog, false, mSuccessStr, "",
                "", ""
            )

        }

        /**
         * @param deepLink
         * @param context
         * @param mVipInfoBeanEntity             寄存Reward用于和Id对应并禁用button（领取每日积分需要使用）
         */
        fun navigate(
            deepLink: DeepLinkEntity?,
            context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null
        ) {
            // The reward and the style list matter only for type 35. After its request answers or
            // fails, setButtonDisabled marks the matching rewards in mVipStyleList, and the reward
            // itself, as disabled. When mVipStyleList is left at its default null, only the reward
            // passed here is marked.
            navigateNext(
                deepLink, context, mVipInfoBeanEntity,
                mVipStyleList, null, true, "", "", "", ""
            )
        }

        /**
         * This level rejects a null link or context before any forwarding. It then fills the four
         * resource-slot arguments with empty strings, so screens opened this way get empty
         * resource extras.
         */
        fun navigateNext(
            deepLink: DeepLinkEntity?, context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null,
            mDialog: LoadingPopupView?,
            needShowGetCouponDialog: Boolean,
            mSuccessStr: String?,
            productId: String?,
            jumpLoginStr: String?,
            activityId: String?
        ) {
            // Returning quietly means a missing link never throws, and nothing is cached or logged
            // for it.
            if (deepLink == null)
                return
            if (context == null)
                return
            navigateNextStep(
                deepLink, context, mVipInfoBeanEntity,
                mVipStyleList, mDialog, needShowGetCouponDialog,
                mSuccessStr, productId, jumpLoginStr, activityId, "",
                "", "", ""
            )
        }

        /**
         * This is a plain forwarder. It exists so that callers can supply the four resource-slot
         * strings while all later parameters take their defaults.
         */
        fun navigateNextStep(
            deepLink: DeepLinkEntity?, context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null,
            mDialog: LoadingPopupView?,
            needShowGetCouponDialog: Boolean,
            mSuccessStr: String?,
            productId: String?,
            jumpLoginStr: String?,
            activityId: String?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?
        ) {
            // The call goes on without a DeeplinkParmsBean, and the next hop adds the default
            // request code.
            navigateNextStepType(
                deepLink, context, mVipInfoBeanEntity,
                mVipStyleList, mDialog, needShowGetCouponDialog,
                mSuccessStr, productId, jumpLoginStr, activityId,
                resourcepageTitle, resourcePosition, resourceType, resourceContent
            )
        }


        /**
         * @param deepLinkContent  商品id (productId)
         * @param productRecordId  活动id (activityId)
         */
        fun navigateNextStep(
            deepLink: DeepLinkEntity?, context: Context?,
            deepLinkContent: String?,
            productRecordId: String?,
            refersource: String?,
            refersourceposition: String?,
            refersourcetype: String?,
            refersourcedetail: String?
        ) {
            // The parameters are renamed on the way through. deepLinkContent lands in the
            // productId slot and productRecordId in the activityId slot, so both only affect type
            // 38. The four refersource values become the resourcepageTitle, resourcePosition,
            // resourceType and resourceContent extras attached by setIntent.
            navigateNextStep(
                deepLink, context, null, null, null,
                true, "", deepLinkContent, "", productRecordId,
                refersource, refersourceposition, refersourcetype, refersourcedetail
            )
        }

        /**
         * @param jumpLoginStr 用于判断跳转登陆页面的注册请求参数，用于现在跳转webview携带自定义参数
         */
        fun navigateNextStepType(
            deepLink: DeepLinkEntity?, context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null,
            mDialog: LoadingPopupView?,
            needShowGetCouponDialog: Boolean,
            mSuccessStr: String?,
            productId: String?,
            jumpLoginStr: String?,
            activityId: String?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?
        ) {
            // A null DeeplinkParmsBean is passed here. navigateNextStepTypeNext then adds the
            // fixed request code 568412 before reaching the sixteen-argument dispatcher.
            navigateNextStepTypeNext(
                deepLink, context, mVipInfoBeanEntity,
                mVipStyleList, mDialog, needShowGetCouponDialog,
                mSuccessStr, productId, jumpLoginStr, activityId,
                resourcepageTitle, resourcePosition, resourceType, resourceContent,
                null
            )
        }


        /**
         * @param mDeeplinkParmsBean  用于传递自定义深链接类参数，如type等于43时对应的参数请看DeeplinkParmsBean相关描述
         */
        fun navigateNextStepTypeNext(
            deepLink: DeepLinkEntity?, context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null,
            mDialog: LoadingPopupView?,
            needShowGetCouponDialog: Boolean,
            mSuccessStr: String?,
            productId: String?,
            jumpLoginStr: String?,
            activityId: String?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?,
            mDeeplinkParmsBean: DeeplinkParmsBean?
        ) {

            //默认的请求码
            navigateNextStepType(deepLink, context, mVipInfoBeanEntity,
                mVipStyleList, mDialog, needShowGetCouponDialog,
                mSuccessStr, productId, jumpLoginStr, activityId,
                resourcepageTitle, resourcePosition, resourceType, resourceContent,mDeeplinkParmsBean
                , 568412
            )

        }

        /**
         *@param requestCode  传给startActivityForResult的请求码，见jumpActivityForReslut（context, intent, requestCode）
         */
        fun navigateNextStepType(
            deepLink: DeepLinkEntity?, context: Context?,
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: ArrayList<VipInfoBeanEntity.VipStyle>? = null,
            mDialog: LoadingPopupView?,
            needShowGetCouponDialog: Boolean,
            mSuccessStr: String?,
            productId: String?,
            jumpLoginStr: String?,
            activityId: String?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?,
            mDeeplinkParmsBean: DeeplinkParmsBean?,
            requestCode: Int
        ) {
            // This is the single dispatcher every overload ends in. It re-checks for null, because
            // some paths such as navigateRequestCode and navigateNextStep reach it without passing
            // navigateNext's checks.
            if (deepLink == null)
                return
            if (context == null)
                return
            //处理deeplink链接的utm参数,缓存30天
            if (!TextUtils.isEmpty(deepLink.utmSource)) {
                // Only non-empty UTM values are written, so an earlier stored value survives a
                // later link that lacks the field. The lifetime 2592000 matches the thirty days in
                // the comment above when read as seconds (30 × 86,400).
                AcacheUtils.saveMmkvAcache(
                    "utm_source",
                    deepLink.utmSource,
                    2592000
                )
            }
            // This writes under its own key, independent of utm_source. A link carrying only a
            // campaign leaves the other stored UTM keys as they were.
            if (!TextUtils.isEmpty(deepLink.utmCampaign)) {
                AcacheUtils.saveMmkvAcache(
                    "utm_campaign",
                    deepLink.utmCampaign,
                    2592000
                )
            }
            if (!TextUtils.isEmpty(deepLink.utmMedium)) {
                AcacheUtils.saveMmkvAcache(
                    "utm_medium",
                    deepLink.utmMedium,
                    2592000
                )
            }
            // The caching runs before the type switch. UTM data is therefore kept even when the
            // link's type opens nothing, or when a login gate returns early.
            if (!TextUtils.isEmpty(deepLink.utmTerm)) {
                AcacheUtils.saveMmkvAcache(
                    "utm_term",
                    deepLink.utmTerm,
                    2592000
                )
            }
            if (!TextUtils.isEmpty(deepLink.utmContent)) {
                AcacheUtils.saveMmkvAcache(
                    "utm_content",
                    deepLink.utmContent,
                    2592000
                )
            }
            // This is the last of the six UTM keys. Together they make a link carrying, for
            // example, only utm_source and utm_sku update exactly those two cached entries.
            if (!TextUtils.isEmpty(deepLink.utmSku)) {
                AcacheUtils.saveMmkvAcache(
                    "utm_sku",
                    deepLink.utmSku,
                    2592000
                )
            }
            //0 及未列出的类型都不跳转
            when (deepLink.type) {

                // Even here, the UTM fields above have already been cached.
                0 -> {}


                // The branches choose a CollectionActivity.navigator overload by list size. For
                // example, ["c1", "Summer"] (size 2) takes the two-argument form, ["c1", "Summer",
                // "f"] takes the three-argument form, and ["c1"] passes null for the other two. A
                // null or empty list opens nothing.
                1 -> { //分类专场
                    if (deepLink.params != null && deepLink.params.size > 1 && deepLink.params.size < 3) {
                        val intent = (CollectionActivity.navigator(
                            context,
                            deepLink.params[0],
                            deepLink.params[1]
                        ))
                        // The resource extras must be added before the launch, because the target
                        // activity receives the intent as it is at start time.
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        // The context must be an Activity for this to open anything. See
                        // jumpActivityForReslut.
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            (CollectionActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                deepLink.params[2]
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)

                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent = (CollectionActivity.navigator(context, deepLink.params[0], null,null))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)

                    }
                    // The analytics event is separate from the branch above. It fires for any
                    // non-empty list after the screen has been requested, sending params[0] with
                    // the labels "Collection" and "indexHome".
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        AmazonEventNameUtils.EVENTS_ENENT(
                            deepLink.params[0],
                            "Collection",
                            "indexHome"
                        )
                    }
                }

                // Only params[0] is used as the product id. The literal "alert" is passed as the
                // third navigator argument, and params[1] is never read for this type.
                2 -> { //商品详情页
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            ProductActivity.navigator(
                                context,
                                deepLink.params[0],
                                null,
                                "alert"
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        // The third param is compared exactly with "go_shop_look=1". For ["p9",
                        // "x", "go_shop_look=1"] the go_shop_look extra becomes true. Any other
                        // text, or a list shorter than three, leaves the extra unset.
                        if (deepLink.params.size > 2 && isEmptyNoBlank(deepLink.params[2]) == "go_shop_look=1") {
                            intent.putExtra(
                                "go_shop_look",
                                true
                            )
                        }
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }
                3 -> { //优惠券中心
                    // Guests are sent to the login screen instead of the coupon center. The extras
                    // clickSourceNeedJump=true and a ClickSource tag are handed to that screen
                    // together with the resource extras.
                    if (!BaseApplication.messSession.hasLogin()) {
                        val intent =
                            Intent(context, LoginBtfeelActivity::class.java).putExtra(
                                "clickSourceNeedJump",
                                true
                            )
                                .putExtra(
                                    "clickMaiDianConetent",
                                    ""
                                )
                                .putExtra(
                                    "ClickSource",
                                    "Deeplink_Navigator_constant_jump_counp"
                                )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                        // This return is needed. Without it, execution would fall through and also
                        // start the coupon center right after the login screen.
                        return
                    }

                    // When the user is logged in, the coupon center is opened with 0 as its second
                    // navigator argument, and the link params are not read.
                    val intent = (CreditAndCouponActivity.navigator(
                        context,
                        0
                    ))
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                5 -> { //原生webview
                    // params[0] is handed to WebActivity.navigator as its only content argument.
                    // No title is passed, unlike types 9 and 25.
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            (WebActivity.navigator(
                                context,
                                deepLink.params[0]
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                7 -> { //积分专区
                    // This follows the same login gate pattern as type 3, with a different
                    // ClickSource tag. The return keeps a guest from reaching MyPonitsActivity.
                    if (!BaseApplication.messSession.hasLogin()) {
                        val intent =
                            Intent(context, LoginBtfeelActivity::class.java).putExtra(
                                "clickSourceNeedJump",
                                true
                            )
                                .putExtra(
                                    "ClickSource",
                                    "jump_MyPonitsActivity"
                                )
                                .putExtra(
                                    "clickMaiDianConetent",
                                    ""
                                )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                        return
                    }

                    // No params are read. Logged-in users always reach the points screen without
                    // extras beyond the resource-slot ones.
                    val intent = Intent(context, MyPonitsActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                8 -> { //全部订单列表
                    // Unlike types 3, 7, 36 and 39, a guest here gets no login screen. The branch
                    // simply does nothing when the user is not logged in.
                    if (BaseApplication.messSession.hasLogin()) {
                        val intent = OrdersActivity.navigator(context, 0)
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                // This local alias is used only for the check. The body reads deepLink.params
                // again, which is the same list.
                9 -> {
                    val params = deepLink.params

                    if (params != null && params.size > 0) {
                        // The page address is AppConstants.TickedUrl with params[0] appended, and
                        // the title is the literal "Ticket". With params ["A1"] the address is
                        // TickedUrl followed by A1.
                        val intent =
                            WebActivity.navigator(
                                context,
                                AppConstants.TickedUrl + deepLink.params[0].toString(),
                                "Ticket"
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                10 -> {//带notch的webview

                    // These early returns end the whole method. That is acceptable only because no
                    // statement follows the when block.
                    if (deepLink.params == null)
                        return
                    val params = deepLink.params

                    // An empty list also stops here. That is why the later size > 0 branch in this
                    // case is reached only with exactly one param.
                    if (params.isEmpty())
                        return

                    // With two or more params, params[1] is the second navigatorOfParms argument
                    // and any further params are ignored. With one param, an empty string takes
                    // its place. jumpLoginStr is always the third argument.
                    if (deepLink.params.size > 1) {
                        val intent =
                            WebActivity.navigatorOfParms(
                                context,
                                deepLink.params[0],
                                deepLink.params[1], jumpLoginStr
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params.size > 0) {
                        val intent =
                            WebActivity.navigatorOfParms(
                                context,
                                deepLink.params[0],
                                "",
                                jumpLoginStr
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //早鸟特惠
                11 -> {
                    // Types 11 and 12 ignore the link params entirely and open a fixed screen with
                    // only the resource extras.
                    val intent = Intent(context, EarlyBirdActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                //全场疯抢
                12 -> {
                    val intent = Intent(context, BestCrazyPriceActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                //新品上市
                13 -> {
                    // Only params[1] is read, as the "title" extra. params[0] is skipped, and with
                    // fewer than two params the screen opens without a title.
                    if (deepLink.params != null && deepLink.params.size > 1) {
                        val intent =
                            (Intent(context, NewArrivalActivity::class.java).putExtra(
                                "title",
                                deepLink.params[1]
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else {
                        val intent = (Intent(context, NewArrivalActivity::class.java))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)

                    }
                }
                //TrendingNow专场
                14 -> {
                    // This uses a plain Intent rather than CollectionActivity.navigator. Its
                    // extras are filled by hand below.
                    val intent = Intent(context, CollectionActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    // A list of exactly two sets only the title from params[1]. Three or more also
                    // sets "filter" from params[2]. A single param sets neither.
                    if (deepLink.params != null && deepLink.params.size == 2) {
                        intent.putExtra("title", deepLink.params[1])
                    } else if (deepLink.params != null && deepLink.params.size > 2) {
                        intent.putExtra("title", deepLink.params[1])
                        intent.putExtra("filter", deepLink.params[2])
                    }
                    // The id extra is always this same literal, so a link of this type cannot
                    // choose the collection. Its params only supply the title, the filter and,
                    // through params[0], the analytics value below.
                    intent.putExtra("id", "1F4e3n1T8G5R0k4V6s5h3G4C4C")
                    jumpActivityForReslut(context, intent, requestCode)
                    // The analytics event is sent after the launch request and only for a
                    // non-empty list, with the labels "TrendingNow" and "indexHome".
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        AmazonEventNameUtils.EVENTS_ENENT(
                            deepLink.params[0],
                            "TrendingNow",
                            "indexHome"
                        )
                    }
                }
                //分类详情
                15 -> {
                    // The checks run from the longest list down, so the first matching branch
                    // passes as many params as exist. For example, ["a", "b"] gives navigator(a,
                    // b, null).
                    if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent = (CategoryDetailJAVAActivity.navigator(
                            context,
                            deepLink.params[0],
                            deepLink.params[1],
                            deepLink.params[2]
                        ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 1) {
                        val intent =
                            (CategoryDetailJAVAActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                null
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            (CategoryDetailJAVAActivity.navigator(
                                context,
                                deepLink.params[0],
                                null,
                                null
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else {
                        // Unlike type 1, a null or empty list still opens the category screen,
                        // with an empty string as the first argument.
                        val intent =
                            (CategoryDetailJAVAActivity.navigator(
                                context,
                                "",
                                null,
                                null
                            ))
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                16 -> {     //带notch的webview
                    // Here only null returns early. An empty list matches neither branch below and
                    // so opens nothing, which ends the same way as type 10 without the explicit
                    // isEmpty check.
                    if (deepLink.params == null)
                        return
                    // The handling is the same as type 10: params[1] or an empty string as the
                    // second argument, and jumpLoginStr passed along for the web page.
                    if (deepLink.params.size > 1) {
                        val intent = WebActivity.navigatorOfParms(
                            context,
                            deepLink.params[0],
                            deepLink.params[1],
                            jumpLoginStr
                        )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params.size > 0) {
                        val intent =
                            WebActivity.navigatorOfParms(
                                context,
                                deepLink.params[0],
                                "",
                                jumpLoginStr
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //原生购物车页面
                17 -> {
                    // The cart screen opens with no link params, and it opens whether or not the
                    // user is logged in.
                    val intent = Intent(context, ShoppingCartGeekoActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                18 -> {
                    // Logged-in users reach the referral screen.
                    if (BaseApplication.messSession.hasLogin()) {
                        val intent = Intent(context, ReferfriendActivity::class.java)
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else { //如果没有登陆直接打开登陆页
                        // This login intent carries only "isOpen" plus the resource extras. It
                        // lacks the clickSourceNeedJump and ClickSource extras that the login
                        // screens of types 3, 7, 36 and 39 receive.
                        val intent = Intent(context, LoginBtfeelActivity::class.java)
                        intent.putExtra("isOpen", "isOpen")
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //独家尊享专场
                19 -> {
                    // The branches choose the navigator arguments by list size. A size of exactly
                    // two gives (p0, p1, ""), three or more gives (p0, p1, p2), one gives (p0, "",
                    // ""), and null or empty gives ("", "", ""). A screen therefore always opens
                    // for this type.
                    if (deepLink.params != null && deepLink.params.size == 2) {
                        val intent =
                            ExclusiveV2Activity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                ""
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            ExclusiveV2Activity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                deepLink.params[2]
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            ExclusiveV2Activity.navigator(context, deepLink.params[0], "", "")
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else {
                        val intent =
                            ExclusiveV2Activity.navigator(
                                context, "", "",
                                ""
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }

                    // The analytics event fires for any non-empty list after the screen has been
                    // requested, with the label "Exclusive".
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        AmazonEventNameUtils.EVENTS_ENENT(
                            deepLink.params[0],
                            "Exclusive",
                            "indexHome"
                        )
                    }
                }

                //搭配
                20 -> {
                    // The outfits screen ignores the link params.
                    val intent = Intent(context, OutfitsActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //跳转搜索结果页
                21 -> {
                    // With three or more params, params[0] and params[2] go to the search screen
                    // and params[1] is skipped. With one or two, only params[0] is used as the
                    // search input.
                    if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            SearchResultActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[2]
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            SearchResultActivity.navigator(context, deepLink.params[0])
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //订单详情
                22 -> {
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        // params[0] is passed as the "orderId" extra. There is no login check
                        // here, unlike type 8's order list.
                        val intent = Intent(context, OrderDetailActivity::class.java).apply {
                            putExtra("orderId", deepLink.params[0])
                        }
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //跳结算页面
                23 -> {
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        // params[0] is put into the "collectionId" extra of the checkout screen.
                        // An empty list opens nothing.
                        val intent = Intent(context, SettleAccountActivity::class.java).apply {
                            putExtra("collectionId", deepLink.params[0])
                        }
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }

                }

                //发起拼团
                24 -> {
                    // The screen opens only when at least three params are present. Even then it
                    // passes just params[0] and params[1], with an empty string as the third
                    // argument.
                    if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            PickDetailActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                ""
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }
                25 -> {  //contact us
                    // The support page address comes from AppConstants.URL_SUPPORT. Its title is
                    // the localized contact_us string read from the context, and no link params
                    // are used.
                    val intent = WebActivity.navigator(
                        context,
                        AppConstants.URL_SUPPORT,
                        context.getString(
                            R.string.contact_us
                        )
                    )
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                //专场商家专场
                26 -> {
                    // Like type 24, this needs at least three params but passes only the first two
                    // to VendorsCollectionActivity.navigator. Shorter lists open nothing.
                    if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            VendorsCollectionActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1]
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //清仓专场
                27 -> {
                    // The size choices match type 19 for two and for three or more params. A
                    // single param passes nulls rather than empty strings, and null or empty lists
                    // open nothing.
                    if (deepLink.params != null && deepLink.params.size == 2) {
                        val intent =
                            CollectionClearanceActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1]
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 2) {
                        val intent =
                            CollectionClearanceActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1],
                                deepLink.params[2]
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            CollectionClearanceActivity.navigator(
                                context,
                                deepLink.params[0],
                                null,
                                null
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                    // The "Clearance" analytics event is sent whenever params[0] exists, even
                    // though a single-param list also opened the screen above.
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        AmazonEventNameUtils.EVENTS_ENENT(
                            deepLink.params[0],
                            "Clearance",
                            "indexHome"
                        )
                    }
                }

                //跳转浏览记录
                28 -> {
                    // Types 28 and 29 open fixed screens, browsing history and the wish list,
                    // without reading params or checking login.
                    val intent = Intent(context, BrowHistoryActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }
                //跳转收藏
                29 -> {
                    val intent = Intent(context, WishListActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //功能-跳转站点
                30 -> {
                    // The website is switched through HeadInterceptor.setWebsite before
                    // MainActivity starts, so the new site setting is in place by the time
                    // MainActivity starts. Without params, MainActivity still starts with the site
                    // unchanged.
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        HeadInterceptor.setWebsite(deepLink.params[0])
                    }
                    // This is a plain startActivity. It uses no request code and no resource
                    // extras, and it does not need an Activity context the way
                    // jumpActivityForReslut does.
                    context.startActivity(
                        Intent(
                            context,
                            MainActivity::class.java
                        )
                    )
                }

                //从日历打开积分页面
                31 -> {
                    if (!BaseApplication.messSession.hasLogin()) {
                        // A guest gets a bare login intent with no extras, not even resource
                        // extras. The return stops the points screen from opening as well.
                        jumpActivityForReslut(context, Intent(context, LoginBtfeelActivity::class.java), requestCode)
                        return
                    }
                    // The two extras, isJumpFromCalendar=true and geekoReferrer="homeBanner", are
                    // fixed values. Link params are not read for this type.
                    val intent =
                        Intent(context, MyPonitsActivity::class.java)
                            .putExtra("isJumpFromCalendar", true).putExtra(
                                "geekoReferrer",
                                "homeBanner"
                            )
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //跳转首页并切换到首页tab
                32 -> {
                    // MainActivity is started first, then the tab event is posted. The order
                    // matters only to listeners of that key, and the payload is an empty string.
                    context.startActivity(
                        Intent(
                            context,
                            MainActivity::class.java
                        )
                    )
                    LiveEventBus.get<Any>("hometabchangehomeevent__live_bus_constant")
                        .post("")
                }
                //  兑换优惠券
                33 -> {
                    // The redeem-coupon screen opens with only the resource extras.
                    val intent = Intent(context, RedeemCouponActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //  每日积分兑换优惠券
                35 -> {
                    // This type opens no screen. It makes a network call to claim a reward, with
                    // the request path taken from params[0], and shows a result dialog. Without
                    // params nothing happens, and the reward buttons are not marked.
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        try {
                            // The loading dialog is shown before the request. Each callback
                            // dismisses it first, so it stays up only while the call is pending.
                            mDialog?.show()
                            // The request address is ApiConnection.getBaseSalfUrlInstance() with
                            // the isEmptyNoBlank form of params[0] appended. enqueue is
                            // asynchronous, so this method returns before either callback runs.
                            ApiConnection.getInstance(context).createApi(AppApi::class.java)
                                .vipgetReward(
                                    ApiConnection.getBaseSalfUrlInstance() + isEmptyNoBlank(
                                        deepLink.params[0]
                                    )
                                )
                                .enqueue(object : Callback<BaseResponse<Any>> {
                                    override fun onResponse(
                                        call: Call<BaseResponse<Any>>,
                                        response: Response<BaseResponse<Any>>
                                    ) {
                                        if (context == null) {
                                            return
                                        }
                                        // The dialog is dismissed before the outcome is checked,
                                        // so a rejected request does not leave it on screen.
                                        mDialog?.dismiss()
                                        // Feedback needs three conditions: an HTTP success, a
                                        // non-null body and body.success true. If any fails, no
                                        // dialog or toast appears, but the buttons below are still
                                        // marked disabled.
                                        if (response.isSuccessful) {
                                            response.body()?.let {
                                                if (it.success) {
                                                    //弹出窗口
                                                    if (needShowGetCouponDialog) {
                                                        // This is the VIP-style success dialog, used when
                                                        // needShowGetCouponDialog is true.
                                                        // isDestroyOnDismiss lets XPopup release the view
                                                        // after it closes.
                                                        XPopup.Builder(context).dismissOnTouchOutside(
                                                            true
                                                        ).isViewMode(true).isDestroyOnDismiss(true)
                                                            .asCustom(
                                                                VipConfirmAndCancelDialog(
                                                                    context,
                                                                    false,
                                                                    object :
                                                                        PopConfirmAndCancelListener {
                                                                        override fun dialogConfirm(
                                                                            mBasePop: BasePopupView?
                                                                        ) {
                                                                            // Confirm goes home the same way type 32 does: start
                                                                            // MainActivity, post the home-tab event, then close
                                                                            // the popup.
                                                                            context.startActivity(
                                                                                Intent(
                                                                                    context,
                                                                                    MainActivity::class.java
                                                                                )
                                                                            )
                                                                            LiveEventBus.get<Any>(
                                                                                "hometabchangehomeevent__live_bus_constant"
                                                                            ).post("")
                                                                            mBasePop?.dismiss()
                                                                        }

                                                                        override fun dialogCancel(
                                                                            mBasePop: BasePopupView?
                                                                        ) {
                                                                            mBasePop?.dismiss()
                                                                        }

                                                                    },
                                                                    "",
                                                                    context.resources.getString(R.string.redemption_successful),
                                                                    context.resources.getString(R.string.go_shopping),
                                                                    "",
                                                                    false,
                                                                    "",
                                                                    true,
                                                                    true
                                                                )
                                                            ).show()
                                                    } else {
                                                        // This is the alternative used by the loading-dialog
                                                        // overload. It shows mSuccessStr through
                                                        // XpopDialogUtils. Confirm is left empty and cancel
                                                        // closes the popup. The safe call is there because
                                                        // the helper's return value is nullable.
                                                        XpopDialogUtils().userCouponCouponSuccessDialog(
                                                            true,
                                                            false, true,
                                                            context,
                                                            object : PopConfirmAndCancelListener {
                                                                override fun dialogCancel(mBasePop: BasePopupView?) {
                                                                    mBasePop?.dismiss()
                                                                }

                                                                override fun dialogConfirm(mBasePop: BasePopupView?) {
                                                                }
                                                            }, mSuccessStr
                                                        )?.show()
                                                    }
                                                }
                                            }
                                        }
                                        // This runs for every response, including HTTP errors and
                                        // success=false. In all those cases the reward buttons end
                                        // up disabled.
                                        setButtonDisabled(mVipInfoBeanEntity, mVipStyleList)
                                    }

                                    override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                                        if (context == null) {
                                            return
                                        }
                                        mDialog?.dismiss()
                                        // An ApiException supplies its own result text for the
                                        // toast. Any other throwable shows the generic
                                        // net_unavailable message.
                                        if (t is ApiException) {
                                            UIUitls.showToast(t.result)
                                        } else {
                                            UIUitls.showToast(context.resources.getString(R.string.net_unavailable))
                                        }
                                        // The failure path also marks the buttons disabled,
                                        // matching onResponse, so a claim attempt disables them
                                        // whatever the outcome.
                                        setButtonDisabled(mVipInfoBeanEntity, mVipStyleList)
                                    }

                                })
                        } catch (e: Exception) {
                            // Only errors thrown while building or enqueuing the call are caught
                            // here. In that case no callback runs, so setButtonDisabled is not
                            // reached and mDialog is not dismissed.
                            e.printStackTrace()
                        }
                    }
                }

                //vip专属权益
                36 -> {
                    // This is the same login gate as types 3 and 7, with its own ClickSource tag.
                    // The return after the login launch keeps a guest from reaching
                    // VipRightsAndInterestsActivity.
                    if (!BaseApplication.messSession.hasLogin()) {
                        val intent =
                            Intent(context, LoginBtfeelActivity::class.java).putExtra(
                                "clickSourceNeedJump",
                                true
                            )
                                .putExtra(
                                    "clickMaiDianConetent",
                                    ""
                                )
                                .putExtra(
                                    "ClickSource",
                                    "MefragmentToVipRightsAndInterestsActivity"
                                )

                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                        return
                    }

                    val intent = VipRightsAndInterestsActivity.navigator(context)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //注册页
                37 -> {
                    // A logged-in user gets nothing for a register link, because the method
                    // returns without any launch.
                    if (BaseApplication.messSession.hasLogin()) {
                        return
                    }
                    // registerPager=true asks for the register view. clickSourceNeedJump is false
                    // here, and jumpLoginStr is carried as clickMaiDianConetent.
                    val intent =
                        Intent(context, LoginBtfeelActivity::class.java).putExtra(
                            "registerPager",
                            true
                        )
                            .putExtra(
                                "clickSourceNeedJump",
                                false
                            )
                            .putExtra(
                                "clickMaiDianConetent",
                                jumpLoginStr
                            )
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)
                }

                //优惠满赠
                38 -> {
                    // The size choices match type 1. Each branch also adds the caller's productId
                    // and activityId, both passed through isEmptyNoBlank. For example,
                    // navigateProductDisCount with ["c5", "Deal"], "p7" and "a2" opens
                    // navigator(c5, Deal) carrying p7 and a2 in the two extras.
                    if (deepLink.params != null && deepLink.params.size > 1 && deepLink.params.size < 3) {
                        val intent =
                            (FullEventDiscountActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1]
                            )).putExtra(
                                FullEventDiscountActivity.PRODUCTID_OF_ACTIVITY_CONSTANT,
                                isEmptyNoBlank(
                                    productId
                                )
                            )
                                .putExtra(
                                    FullEventDiscountActivity.PRODUCT_ACTIVITY_ID,
                                    isEmptyNoBlank(activityId)
                                )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 2) {

                        val intent =
                            (FullEventDiscountActivity.navigator(
                                context,
                                deepLink.params[0],
                                deepLink.params[1], deepLink.params[2]
                            )).putExtra(
                                FullEventDiscountActivity.PRODUCTID_OF_ACTIVITY_CONSTANT,
                                isEmptyNoBlank(
                                    productId
                                )
                            )
                                .putExtra(
                                    FullEventDiscountActivity.PRODUCT_ACTIVITY_ID,
                                    isEmptyNoBlank(activityId)
                                )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    } else if (deepLink.params != null && deepLink.params.size > 0) {
                        val intent =
                            (FullEventDiscountActivity.navigator(
                                context,
                                deepLink.params[0],
                                null,
                                null
                            )).putExtra(
                                FullEventDiscountActivity.PRODUCTID_OF_ACTIVITY_CONSTANT,
                                isEmptyNoBlank(
                                    productId
                                )
                            ).putExtra(
                                FullEventDiscountActivity.PRODUCT_ACTIVITY_ID,
                                isEmptyNoBlank(activityId)
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)

                    }
                    // The analytics event reuses the "Collection" label of type 1, so the two
                    // types cannot be told apart by that label.
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        AmazonEventNameUtils.EVENTS_ENENT(
                            deepLink.params[0],
                            "Collection",
                            "indexHome"
                        )
                    }
                }

                //跳转我的钱包
                39 -> {
                    if (BaseApplication.messSession.hasLogin()) {
                        // Logged-in users get a plain startActivity with no resource extras or
                        // request code. The return skips the login path below.
                        context.startActivity(Intent(context, WalletActivity::class.java))
                        return //已经登陆不需要跳转登陆页面
                    }
                    // This login intent asks for a redirect through clickSourceNeedJump and the
                    // ClickSource tag, and it is the one that receives the resource extras.
                    val intent = Intent(context, LoginBtfeelActivity::class.java)
                        .putExtra(
                            "clickMaiDianConetent",
                            ""
                        )
                        .putExtra("clickSourceNeedJump", true)
                        .putExtra(
                            "ClickSource",
                            "MefragmentToWalletactivity"
                        )
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    jumpActivityForReslut(context, intent, requestCode)

                }

                //跳转lookbook页
                40 -> {
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        // The lookbook intent comes from the activity's own factory, given
                        // params[0]. An empty list opens nothing.
                        val intent = LookBookAndShopTheLookActivity.jumpActivityIntent(
                            context,
                            isEmptyNoBlank(
                                deepLink.params[0]
                            )
                        )

                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                        return
                    }
                }


                //跳转视频
                41 -> {
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        // The video list intent is built the same way from params[0]. Without
                        // params nothing opens.
                        val intent =
                            PlayYouteVideoListActivity.jumpActivityIntent(
                                context,
                                isEmptyNoBlank(deepLink.params[0])
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                //跳转直播页
                42 -> {
                    if (deepLink.params != null && deepLink.params.size > 0) {
                        // params[0] becomes the "liveShowId" extra. With no params, the live
                        // screen is not opened.
                        val intent =
                            Intent(context, FaceBookLiveActivity::class.java).putExtra(
                                "liveShowId",
                                isEmptyNoBlank(deepLink.params[0])
                            )
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }
                }

                43 -> {
                    // navigator may return null, so every use of intent below is null-safe. A null
                    // intent means no extras, no launch, and only the analytics step still runs.
                    val intent = OrderCollectionPageActivity.navigator(context)
                    // The count extra falls back to the literal "0" through isEmptyNoBlankDef when
                    // params[0] is unusable, and is "0" when there are no params. The screen
                    // therefore always receives a value under that key.
                    try {
                        if (deepLink.params != null && deepLink.params.size > 0) {
                            intent?.putExtra(
                                "totalparms_constant_constant",
                                isEmptyNoBlankDef(deepLink.params[0], "0")
                            )
                        } else {
                            intent?.putExtra(
                                "totalparms_constant_constant",
                                "0"
                            )
                        }
                        // A second param sets collectionTitle. It is written before the bean below
                        // is applied, so the bean can overwrite it.
                        if (deepLink.params != null && deepLink.params.size > 1) {
                            intent?.putExtra(
                                "collectionTitle",
                                isEmptyNoBlank(
                                    deepLink.params[1]
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Values from DeeplinkParmsBean are applied last. With params ["12", "Sale"]
                    // and titleName "Gifts", collectionTitle ends as "Gifts". An empty titleName
                    // keeps "Sale", and the gift flag is set whenever a bean is passed.
                    mDeeplinkParmsBean?.let { mDeeplinkParmsBean ->
                        if (!TextUtils.isEmpty(mDeeplinkParmsBean.titleName)) {
                            intent?.putExtra(
                                "collectionTitle",
                                mDeeplinkParmsBean.titleName
                            )
                        }
                        intent?.putExtra(
                            "collectionshow_gift_contant",
                            isEmptyNoBlank(
                                mDeeplinkParmsBean.isHaveGiftShow
                            )
                        )
                    }
                    // The resource extras and the launch happen only for a non-null intent.
                    intent?.let {
                        setIntent(
                            intent,
                            resourcepageTitle,
                            resourcePosition,
                            resourceType,
                            resourceContent
                        )
                        jumpActivityForReslut(context, intent, requestCode)
                    }


                    //订阅事件analyse
                    try {
                        // The "CategoryDetail" event is sent for a non-empty list, even if no
                        // intent was built, and inside its own try so a logging error cannot stop
                        // the method.
                        if (deepLink.params != null && deepLink.params.size > 0) {
                            AmazonEventNameUtils.EVENTS_ENENT(
                                deepLink.params[0],
                                "CategoryDetail",
                                "indexHome"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //购物车滚动到支付方式
                44 -> {
                    // No screen is started and context is unused. This only posts an empty string
                    // on the cart's pay-method key.
                    LiveEventBus.get<Any>(
                        "shoppingcart_scoll_pay_way_live_bus_consant"
                    )
                        .post("")
                }

                //购物车优惠券列表
                45 -> {
                    // This also only posts an empty string, on the cart coupon-list key, and opens
                    // nothing.
                    LiveEventBus.get<Any>(
                        "shoppingcart_counpon_list_live_bus_consant"
                    )
                        .post("")
                }

                //跳转到首页
                46 -> {
                    // MainActivity gets the resource extras but is launched with plain
                    // startActivity, so no request code applies.
                    val intent = Intent(context, MainActivity::class.java)
                    setIntent(
                        intent,
                        resourcepageTitle,
                        resourcePosition,
                        resourceType,
                        resourceContent
                    )
                    context.startActivity(intent)
                    // The posted entity always carries jumpPostion "1". Its title is params[0]
                    // passed through isEmptyNoBlank, or an empty string when there are no params.
                    LiveEventBus.get<DeeplinkJumpEntity>(
                        "hometabchangehomeevent_pager_postion_live_bus_constant"
                    )
                        .post(DeeplinkJumpEntity().apply {
                            jumpPostion = "1"
                            jumpParamsTitle = if (deepLink.params != null && deepLink.params.size > 0) {
                                isEmptyNoBlank(deepLink.params[0])
                            } else {
                                ""
                            }
                        })
                }
            }
        }

        /**
         * This changes the given objects in place and returns nothing. Each reward in every style
         * whose id equals the given reward's id gets buttonDisabled "true", and then the given
         * reward itself does too. For example, reward id "r2" with styles holding r1, r2 and r2
         * marks both r2 entries and the reward.
         */
        internal fun setButtonDisabled(
            mVipInfoBeanEntity: VipInfoBeanEntity.Reward?,
            mVipStyleList: java.util.ArrayList<VipInfoBeanEntity.VipStyle>? = null
        ) {
            // The loop runs only with a non-empty style list and a reward whose id is not empty.
            // Otherwise only the final step, marking the reward itself, can apply.
            if (mVipStyleList != null && mVipStyleList.size > 0 && mVipInfoBeanEntity != null && !TextUtils.isEmpty(
                    mVipInfoBeanEntity.id
                )
            ) {
                for (vipstyle in mVipStyleList) {
                    // Styles with a null or empty reward list are skipped without error.
                    if (vipstyle.rewards != null && vipstyle.rewards.size > 0) {
                        for (mReward in vipstyle.rewards) {
                            // The comparison puts the list entry's id through isEmptyNoBlank and
                            // leaves the given reward's id unchanged.
                            if (mVipInfoBeanEntity.id == isEmptyNoBlank(
                                    mReward.id
                                )
                            ) {
                                mReward.buttonDisabled = "true" //用于禁用button按钮
                            }
                        }
                    }
                }
            }
            // This step does not depend on the list, so a non-null reward is marked even when
            // mVipStyleList is null.
            mVipInfoBeanEntity?.let {
                it.buttonDisabled = "true"
            }
        }

        /**
         * 为跳转的intent附加资源位参数：页面标题、位置、类型、内容
         */
        private fun setIntent(
            mIntent: Intent?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?
        ) {
            // A null intent is ignored. Each of the four values is passed through isEmptyNotNull
            // before it is stored under its fixed key. Keys already set by a case, such as "title"
            // or "orderId", are different keys and are left alone.
            mIntent?.let {
                it.putExtra(
                    "resourcepageTitle",
                    isEmptyNotNull(resourcepageTitle)
                )
                it.putExtra(
                    "resourcePosition",
                    isEmptyNotNull(resourcePosition)
                )
                it.putExtra(
                    "resourceType",
                    isEmptyNotNull(resourceType)
                )
                it.putExtra(
                    "resourceContent",
                    isEmptyNotNull(resourceContent)
                )
            }
        }

        // 只在Activity中以startActivityForResult启动，出现异常时退回startActivity
        private fun jumpActivityForReslut(
            mContext: Context?,
            navigator: Intent?,
            requestCode: Int
        ) {
            // Only the try is guarded. Any exception from startActivityForResult leads to a plain
            // startActivity with the same intent, which drops the request code.
            try {
                // When the context is not an Activity, or the intent is null, neither call is made
                // and nothing opens.
                if (mContext != null && navigator != null && mContext is Activity) {
                    mContext.startActivityForResult(navigator, requestCode)
                }
            } catch (e: Exception) {
                mContext!!.startActivity(navigator)
            }
        }
    }

}
