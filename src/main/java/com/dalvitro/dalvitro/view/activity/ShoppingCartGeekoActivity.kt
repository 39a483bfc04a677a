/*
 * Hosts the shopping-cart fragment in a bare activity and routes incoming deep links. A PayPal
 * token triggers a payment-result request, an orderId leads to settlement or to the fragment's
 * checkout, and an errMsg sends the user back to the settlement screen. Back presses are
 * intercepted: when the fragment asks for a retention prompt, a cached popup is shown instead of
 * leaving. The popup's three callbacks navigate by deep link, report analytics through popupStay,
 * and either dismiss the popup or finish the activity. Intent handling, back handling and the
 * popup callbacks all share the fragment reference that initializeActivity sets.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityEmptyShoppingcartBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCanceDeeplinklListener
import com.dalvitro.dalvitro.utils.FcmUpdataUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.dialog.ShoppingCartRetentionDialog
import com.dalvitro.dalvitro.view.fragment.ShoppingCartGeekoFragment
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.DeepLinkEntity
import com.garrivan.domain.entity.PayPalResultEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

/**
 * Describe: 新购物车添加Activity空壳
 */
class ShoppingCartGeekoActivity : BaseActivity(), ScreenAutoTracker {

    /**
     * Set in initializeActivity before any intent is handled. After recreation it is looked up
     * from the container and stays null if that slot holds some other fragment type; in that case
     * back presses simply finish.
     */
    private var shoppingCartFragment: ShoppingCartGeekoFragment? = null
    /**
     * Assigned first in onCreate, so the layout holding fragmentContainer is in place before the
     * fragment is added; unbound in onDestroy.
     */
    private lateinit var mViewBinding: ActivityEmptyShoppingcartBinding
    /**
     * Built on the first back press that needs a retention prompt and reused afterwards with only
     * its prompt data replaced; dismissed in onDestroy.
     */
    private var shoppingcartretentiondialog: ShoppingCartRetentionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView<ActivityEmptyShoppingcartBinding>(
            this,
            R.layout.activity_empty_shoppingcart
        )
        initView()
        initializeActivity(savedInstanceState)
        initListener()
        initObserve()
        // intentData runs last so that shoppingCartFragment is already assigned when an orderId
        // for a logged-out user leads to clickCheckout.
        intentData()
    }

    private fun initView() {
    }

    private fun initListener() {

    }

    private fun initObserve() {

    }

    /**
     * Avoids adding a second fragment on recreation. With a null bundle a new fragment is created
     * and added to fragmentContainer; otherwise the one the fragment manager restored is looked up
     * by the same container id.
     */
    private fun initializeActivity(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            shoppingCartFragment = ShoppingCartGeekoFragment()
            this.addFragment(R.id.fragmentContainer, shoppingCartFragment!!)
        } else {
            shoppingCartFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ShoppingCartGeekoFragment
        }
    }

    /**
     * Handles the launch intent by precedence. A non-empty token wins and returns at once,
     * skipping the orderId, errMsg and FCM checks. An orderId does not return, so an errMsg in the
     * same link still opens the settlement screen and finishes this activity. Example: a link with
     * orderId=7 and errMsg=x first calls jumpWaitPay("7"), then starts SettleAccountActivity with
     * isPayNow and finishes.
     */
    private fun intentData() {
        if (intent != null && intent.data != null) {
            //paypal 支付完成
            val token = intent.data!!.getQueryParameter("token")
            if (!TextUtils.isEmpty(token)) {
                payPalResultSuccess(token!!)
                return
            }

            val orderId = intent.data!!.getQueryParameter("orderId")
            if (!TextUtils.isEmpty(orderId)) {
                jumpWaitPay(orderId)
            }

            /**
             * 带有 errMsg 时回到结算页
             */
            try {
                // BaseApplication.flagSettle is cleared before launching. The local val intent
                // here shadows the activity's intent, so only the new settlement intent carries
                // isPayNow. Any exception while reading the parameter or starting the activity is
                // printed and swallowed.
                if (!(intent.data!!.getQueryParameter("errMsg")).isNullOrEmpty()) {
                    BaseApplication.flagSettle = false
                    val intent =
                        Intent(this@ShoppingCartGeekoActivity, SettleAccountActivity::class.java)
                    intent.putExtra("isPayNow", true)
                    startActivity(intent)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs whether or not the intent carried data, but not when a PayPal token made the method
        // return early. Only the exact value "FCM_NOTIFITY" in the notification_fcm extra triggers
        // FcmUpdataUtils.updataUpdate.
        val fcmType = isEmptyNoBlank(intent.getStringExtra("notification_fcm"))
        if ("FCM_NOTIFITY" == fcmType) {
            FcmUpdataUtils.updataUpdate()
        }
    }

    /**
     * 这里需要实时监听ActionView DeepLink
     */
    override fun onNewIntent(intent: Intent?) {
        // Handles links delivered to an already running instance. It reads the intent passed in,
        // not getIntent, and does not repeat the errMsg or FCM handling of intentData.
        super.onNewIntent(intent)
        if (intent != null && intent!!.data != null) {
            val token = intent!!.data!!.getQueryParameter("token")
            // A /pay_result path always ends here. A non-empty token is sent to
            // payPalResultSuccess; an empty token is ignored rather than falling through to the
            // orderId handling.
            if (intent!!.data != null && "/pay_result" == isEmptyNoBlank(intent!!.data!!.path)) {
                if (!TextUtils.isEmpty(token)) {
                    payPalResultSuccess(token!!)
                }
                return
            }
            if (intent!!.data != null) {
                // Any other path passes its orderId straight on, even when it is null; jumpWaitPay
                // ignores null or empty ids.
                val orderId = intent!!.data!!.getQueryParameter("orderId")
                this.jumpWaitPay(orderId)
            }
        }
    }

    /**
     * With a non-empty orderId, a logged-in session opens SettleAccountActivity with that id. A
     * logged-out session instead asks the hosted fragment, if present, to start checkout. A null
     * or empty orderId does nothing.
     */
    private fun jumpWaitPay(orderId: String?) {
        if (!TextUtils.isEmpty(orderId) && BaseApplication.getMessSession().hasLogin()) {
            val intent = Intent(getActivity(), SettleAccountActivity::class.java)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
        } else if (!TextUtils.isEmpty(orderId)) {
            if (shoppingCartFragment != null && shoppingCartFragment != null) {
                shoppingCartFragment?.clickCheckout()
            }
        }
    }

    /**
     * paypal 支付完成
     */
    private fun payPalResultSuccess(token: String) {
        KlogUtils.e("paypal支付成功!!!!!嗷嗷叫")
        // Both callers already check the token, so this guard repeats their check.
        if (TextUtils.isEmpty(token)) {
            return
        }
        // Sends the token through getApiConnect().payPalResult and requestApiConnectComplete,
        // passing true as the last argument. The listener below handles each outcome.
        requestApiConnectComplete(
            getApiConnect().payPalResult(token),
            object : OnRespListener<BaseResponse<PayPalResultEntity>> {
                override fun onSuccess(baseResponseEntity: BaseResponse<PayPalResultEntity>?) {
                    // A null or unsuccessful response returns without any message. The
                    // unknown-error toast appears only for a successful response with a null
                    // result.
                    if (baseResponseEntity == null || !baseResponseEntity!!.success) {
                        return
                    }
                    val result = baseResponseEntity!!.result
                    if (result == null) {
                        UIUitls.showToast(R.string.check_unknown_error)
                        return
                    }
                    UIUitls.showToast(R.string.pay_pal_success)
                    // The success toast shows even when no transactionId came back. The order
                    // confirmation screen opens only when one did.
                    if (!TextUtils.isEmpty(result.transactionId)) {
                        startActivity(
                            OrderConfirmActivity.navigator(
                                this@ShoppingCartGeekoActivity,
                                result.transactionId
                            )
                        )
                    }
                }

                // Failures other than network or server errors are ignored silently.
                override fun onFail(e: Throwable) {}

                override fun onNetWorkError(e: Throwable) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException) {
                    UIUitls.showOfWebSiteError(e)
                }
            },
            true
        )
    }

    companion object {

         /**
          * Binary literal equal to 5.
          */
         const val REQUEST_CODE_BAG = 0B0000000101
    }



    override fun onBackPressed() {
        // The back-click event is reported before any decision. It is therefore sent whether the
        // activity finishes, shows the popup or performs the default back action.
        ShenceBuryingPointUtils.shoppingcarBehavir(
            "CartAction",
            "购物车页",
            "ClickBack"
        )
        if (shoppingCartFragment == null) {
            finish()
            return
        }
        // The popup needs both conditions: the fragment must ask for the back message and must
        // also supply a retention entity. If either is missing, the default back behaviour runs.
        var isShowBackMsg = shoppingCartFragment!!.shouldShowBackMessage()
        var retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?
        if (shoppingCartFragment != null) {
            retentionPromptWinEntity = shoppingCartFragment!!.shouldShowBackMessageRetentionPromptWinEntity()
        } else {
            retentionPromptWinEntity = null
        }
        if (isShowBackMsg && retentionPromptWinEntity != null) {
            showCartBackDialog(retentionPromptWinEntity!!)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 购物车再 显示离开门
     */
    private fun showCartBackDialog(retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?) {

        // Guards against showing a popup on an activity that is already finishing.
        if (this.isFinishing) {
            return
        }

        // A null entity shows nothing and saves nothing.
        if (retentionPromptWinEntity != null) {

            // The popup is built once. It cannot be dismissed by touching outside or by back, and
            // isDestroyOnDismiss(false) keeps it alive after dismissal so later back presses can
            // show it again. Its host lifecycle is this activity's. The entity passed here is only
            // the first one; later calls update it with setRetentionPromptWin, and the callbacks
            // use whatever entity the dialog hands them.
            if (shoppingcartretentiondialog == null) {
                shoppingcartretentiondialog =
                    XPopup.Builder(this).customHostLifecycle(lifecycle).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).isViewMode(false).isDestroyOnDismiss(false)
                        .isLightStatusBar(true)
                        .asCustom(
                            ShoppingCartRetentionDialog(this,
                                object : PopConfirmAndCanceDeeplinklListener {
                                    override fun dialogClose(
                                        mBasePop: BasePopupView?,
                                        retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?
                                    ) {
                                        // Closing keeps the user on the cart. It reports the stay
                                        // action (停留购物车, stay in cart) and dismisses the popup
                                        // without finishing.
                                        if (retentionPromptWinEntity != null) {
                                            popupStay(
                                                "Popup_Stay",
                                                isEmptyNoBlank(retentionPromptWinEntity.type),
                                                "停留购物车"
                                            )
                                        }
                                        mBasePop?.dismiss()
                                    }

                                    override fun dialogCancel(
                                        mBasePop: BasePopupView?,
                                        deeplink: DeepLinkEntity?,
                                        retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?
                                    ) {
                                        // The cancel path maps the prompt type to location fields
                                        // for navigation. Type "2" gives id 23, number 2 and label
                                        // shipping_addmore; type "4" gives id 5, number 3 and
                                        // label AddMore. Types "1" and "3", and an empty type,
                                        // leave all three empty. Example: type "4" navigates with
                                        // source "cart", number "3", id "5" and label "AddMore".
                                        if (deeplink != null) {
                                            var mLocationId = ""
                                            var mLocationNo = ""
                                            var mLocationLabel = ""
                                            if (retentionPromptWinEntity != null) {
                                                val type =
                                                    isEmptyNoBlank(retentionPromptWinEntity.type)
                                                if (TextUtils.isEmpty(type) || !"1".equals(type)) {
                                                    if ("2".equals(type)) {
                                                        mLocationId = "23"
                                                        mLocationNo = "2"
                                                        mLocationLabel = "shipping_addmore"
                                                    } else if ("3".equals(type)) {

                                                    } else if ("4".equals(type)) {
                                                        mLocationId = "5"
                                                        mLocationNo = "3"
                                                        mLocationLabel = "AddMore"
                                                    }
                                                }
                                            }

                                            NavigatorUtils.navigateNextStepType(
                                                deeplink,
                                                this@ShoppingCartGeekoActivity,
                                                null,
                                                null,
                                                null,
                                                true,
                                                "",
                                                "",
                                                "",
                                                "",
                                                "cart",
                                                mLocationNo,
                                                mLocationId,
                                                mLocationLabel
                                            )
                                        }
                                        // When an entity is present, cancel reports the leave
                                        // action (离开购物车, leave cart). It then finishes the
                                        // activity whether or not a deep link was followed. The
                                        // popup is not dismissed here but in onDestroy.
                                        if (retentionPromptWinEntity != null) {
                                            popupStay(
                                                "Popup_Stay",
                                                isEmptyNoBlank(retentionPromptWinEntity.type),
                                                "离开购物车"
                                            )
                                        }
                                        finish()
                                    }

                                    override fun dialogConfirm(
                                        mBasePop: BasePopupView?,
                                        deeplink: DeepLinkEntity?,
                                        retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?
                                    ) {
                                        // Confirm does nothing at all if the dialog passes no
                                        // popup instance. Otherwise it ends by dismissing the
                                        // popup and, unlike cancel, keeps the activity open.
                                        if (mBasePop != null) {
                                            if (deeplink != null) {

                                                // Uses the same type-to-location mapping as the
                                                // cancel path, then navigates with source "cart".
                                                var mLocationId = ""
                                                var mLocationNo = ""
                                                var mLocationLabel = ""
                                                if (retentionPromptWinEntity != null) {
                                                    val type =
                                                        isEmptyNoBlank(retentionPromptWinEntity.type)
                                                    if (TextUtils.isEmpty(type) || !"1".equals(
                                                            type
                                                        )
                                                    ) {
                                                        if ("2".equals(type)) {
                                                            mLocationId = "23"
                                                            mLocationNo = "2"
                                                            mLocationLabel = "shipping_addmore"
                                                        } else if ("3".equals(type)) {

                                                        } else if ("4".equals(type)) {
                                                            mLocationId = "5"
                                                            mLocationNo = "3"
                                                            mLocationLabel = "AddMore"
                                                        }
                                                    }
                                                }

                                                NavigatorUtils.navigateNextStepType(
                                                    deeplink,
                                                    this@ShoppingCartGeekoActivity,
                                                    null,
                                                    null,
                                                    null,
                                                    true,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "cart",
                                                    mLocationNo,
                                                    mLocationId,
                                                    mLocationLabel
                                                )

                                                if (retentionPromptWinEntity != null) {

                                                    // Deep-link type 44 is reported as the checkout
                                                    // action (结算), and the fragment is also asked to
                                                    // start checkout after navigating. Every other type
                                                    // is reported as "coupon".
                                                    if (deeplink.type == 44) {
                                                        popupStay(
                                                            "Popup_Stay",
                                                            isEmptyNoBlank(retentionPromptWinEntity.type),
                                                            "结算"
                                                        )

                                                        //需要通知用户去结算
                                                        if(shoppingCartFragment!=null && shoppingCartFragment != null){
                                                            shoppingCartFragment?.clickCheckout()
                                                        }
                                                    } else {
                                                        popupStay(
                                                            "Popup_Stay",
                                                            isEmptyNoBlank(retentionPromptWinEntity.type),
                                                            "coupon"
                                                        )
                                                    }
                                                }

                                            } else {
                                                //表示达到免邮门槛
                                                KlogUtils.e("达到免邮门槛了~~~~~")
                                                // With no deep link, confirm only logs and reports
                                                // the stay action; the popup is then dismissed
                                                // below.
                                                if (retentionPromptWinEntity != null) {
                                                    popupStay(
                                                        "Popup_Stay",
                                                        isEmptyNoBlank(retentionPromptWinEntity.type),
                                                        "停留购物车"
                                                    )
                                                }
                                            }
                                            mBasePop.dismiss()
                                        }
                                    }
                                },
                                retentionPromptWinEntity
                            )
                        ) as ShoppingCartRetentionDialog?
                shoppingcartretentiondialog!!.show()
            } else {
                // Reusing the popup replaces only its prompt entity before showing it again. In
                // both branches, after showing, the cartBackMsg entry is saved through
                // AcacheUtils.saveMmkvAcache with 1800 as its last argument.
                shoppingcartretentiondialog!!.setRetentionPromptWin(retentionPromptWinEntity)
                if (shoppingcartretentiondialog != null) {
                    shoppingcartretentiondialog!!.show()
                }
            }
            //记录 购物车返回按钮被触发
            AcacheUtils.saveMmkvAcache(
                "cartBackMsg",
                "cartBackMsg",
                1800
            )
        }
    }

    /**
     * 停留弹窗
     */
    private fun popupStay(eventName: String, typeName: String?, actionTit: String) {
        // Maps the prompt type to analytics location fields and sends one popup-stay event for the
        // cart page. Type "1" is named free shipping (免邮). Type "2" is not-yet-free shipping
        // (未满足免邮), with id 23, number 2 and label shipping_addmore. Type "3" is other (其他), and
        // type "4" is add-on (凑单), with id 5, number 3 and label AddMore. Any other or empty type
        // sends every field empty. Exceptions are printed and swallowed, so a tracking error does
        // not break the calling callback.
        try {

            var mLocationName = ""
            var mLocationId = ""
            var mLocationNo = ""
            var mLocationLabel = ""

            if (!TextUtils.isEmpty(typeName)) {
                if ("1".equals(typeName)) {
                    mLocationName = "免邮"
                } else if ("2".equals(typeName)) {
                    mLocationName = "未满足免邮"

                    mLocationId = "23"
                    mLocationNo = "2"
                    mLocationLabel = "shipping_addmore"

                } else if ("3".equals(typeName)) {
                    mLocationName = "其他"
                } else if ("4".equals(typeName)) {
                    mLocationName = "凑单"

                    mLocationId = "5"
                    mLocationNo = "3"
                    mLocationLabel = "AddMore"
                }
            }
            ShenceBuryingPointUtils.shoppingcartPopupStayevent(
                eventName, "购物车页", mLocationName, actionTit,
                "cart", mLocationNo,
                mLocationId, mLocationLabel
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen URL reported for auto-tracking is the class's canonical name passed through
     * isEmptyNoBlank.
     */
    override fun getScreenUrl(): String {
        return isEmptyNoBlank(javaClass.canonicalName)
    }

    override fun getTrackProperties(): JSONObject {
        // Returns a JSON object with page_title set to the cart page name. If building it throws,
        // an empty JSONObject is returned instead.
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("page_title", "购物车页")
            return jsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the cached popup so it does not outlive the activity. This matters most after
        // the cancel path, which finishes without dismissing it. The binding is released
        // afterwards.
        if (shoppingcartretentiondialog != null) {
            shoppingcartretentiondialog?.dismiss()
        }
        mViewBinding.unbind()
    }




}
