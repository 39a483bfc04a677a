/*
 * Hosts the shopping cart screen, which places a ShoppingCartFragment in an empty container,
 * builds the Dagger component the fragment can reach through getComponent, and routes payment deep
 * links to the fragment or to SettleAccountActivity. onCreate and onNewIntent share the token,
 * payerId and errMsg fields, read from the intent's query parameters. When the cart fragment asks
 * for it, Back opens a reusable retention popup. Its three buttons each send a popup tracking
 * event through popupStay, and two of them can follow a deep link. onDestroy dismisses any popup
 * that is still open.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerShoppingCartComponent;
import com.dalvitro.dalvitro.internal.dl.components.ShoppingCartComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.listener.PopConfirmAndCanceDeeplinklListener;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.dialog.ShoppingCartRetentionDialog;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.KlogUtils;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 描述：我的  购物车 Activity
 */

public class ShoppingCartActivity extends BaseActivity implements HasComponent<ShoppingCartComponent> {

    /**
     * Built by initializeInjector. It stays null if building the component throws, and
     * getComponent then returns null to any caller.
     */
    private ShoppingCartComponent shoppingCartComponent;
    /**
     * Only read in onDestroy, where it is dismissed if set.
     */
    private PopupWindow popupWindow;
    /**
     * Set by initializeActivity. Every later use checks it for null first, because it is null when
     * a restored container holds some other fragment.
     */
    private ShoppingCartFragment shoppingCartFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_empty);
        // Sets a non-fitting system window with a colored status bar and dark status icons, before
        // the fragment is added.
        ImmersionBar.with(this).reset().fitsSystemWindows(false).statusBarColor(R.color.color_ccffffff).statusBarDarkFont(true).init();
        // The fragment is added before the injector is built. Both calls come before any deep link
        // handling, so a payment redirect that finishes the activity still runs them.
        initializeActivity(savedInstanceState);
        initializeInjector();
        // Payment redirects are handled here only while the application-wide settle flag is set
        // and the session reports a login. Otherwise the cart simply opens.
        if(BaseApplication.flagSettle&& BaseApplication.getMessSession().hasLogin()){
            KlogUtils.e("走的购物车oflagSettle");

            setIntent(getIntent());
            if (getIntent() != null && getIntent().getData() != null) {
                // Stored in the shared token field that onNewIntent later logs and overwrites.
                token = getIntent().getData().getQueryParameter("token");
            }
            // A token present moves the user on to SettleAccountActivity. The flag is cleared
            // first, so a later launch of the cart is not treated as a redirect again.
            if (token != null) {//PayPal ,支付通知
                BaseApplication.flagSettle=false;
                Intent settleIntent = new Intent(this,
                        SettleAccountActivity.class);
                settleIntent.putExtra("message","message");
                startActivity(settleIntent);
                finish();
            }else {
                try {
                    // The try block catches any exception from reading the intent data, including
                    // an intent whose getData() is null.
                    errMsg = getIntent().getData().getQueryParameter("errMsg");
                    if (!TextUtils.isEmpty(errMsg)) {
                        BaseApplication.flagSettle=false;
                        Intent settleIntent = new Intent(this,
                                SettleAccountActivity.class);
                        // An error redirect opens the settle screen with isPayNow set, while a
                        // token redirect passes a message extra instead. Either way the cart
                        // finishes.
                        settleIntent.putExtra("isPayNow",true);
                        startActivity(settleIntent);
                        finish();

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }
    }

    private void initializeInjector() {
        try {
            // Combines the application component with a module bound to this activity, then
            // injects the activity's own fields.
            shoppingCartComponent = DaggerShoppingCartComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .shoppingCartActivityModule(new ShoppingCartActivityModule(this))
                    .build();
            shoppingCartComponent.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fragment is created only on a fresh start. After recreation from saved state the field
     * is taken from the restored container, and onNewIntent and onBackPressed still check it before use.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            shoppingCartFragment = new ShoppingCartFragment();
            addFragment(R.id.fragmentContainer, shoppingCartFragment);
        } else {
            Object existing = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (existing instanceof ShoppingCartFragment) {
                shoppingCartFragment = (ShoppingCartFragment) existing;
            }
        }
    }

    /**
     * Filled from the query parameters of the launching or new intent. onNewIntent logs their
     * previous values before it overwrites them.
     */
    String token;
    String payerId;
    String errMsg;
    //重新设置加载方式
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KlogUtils.e("走的购物车onNewIntent");
        KlogUtils.e("这里的token是多少:"+token);
        KlogUtils.e("这里的payerId是多少:"+payerId);
        KlogUtils.e("这里的errMsg是多少:"+errMsg);

        // Replaces the stored intent, so that later getIntent calls see the new deep link rather
        // than the one that started the activity.
        setIntent(intent);
        if (getIntent() != null && getIntent().getData() != null) {
            token = getIntent().getData().getQueryParameter("token");
            payerId = getIntent().getData().getQueryParameter("PayerID");
            errMsg = getIntent().getData().getQueryParameter("errMsg");
            // Any non-empty errMsg is passed to the fragment whatever the path, before the path is
            // checked.
            if (!TextUtils.isEmpty(errMsg)){
                if(shoppingCartFragment!=null){
                    shoppingCartFragment.payPalerrMsg = errMsg;
                }
            }
            // The pay_result path carries the result of a payment. While the settle flag is set,
            // other activities are cleared through BaseApplication before the token is sent on.
            if ("/pay_result".equals(getIntent().getData().getPath())) {
                if (BaseApplication.flagSettle) {
                    BaseApplication.cleanActivity();
                }
                if (!TextUtils.isEmpty(token)) {
                    // The token is dropped when no fragment is available.
                    if (shoppingCartFragment == null) return;
                    // After the fragment has been asked for the payment result, its orderId is
                    // cleared so that the same order is not reused.
                    shoppingCartFragment.getPayPalResult(token);
                    if (shoppingCartFragment.orderId != null) {
                        shoppingCartFragment.orderId = null;
                    }
                }
            } else if ("/paypalLogin".equals(getIntent().getData().getPath())) {
                // The paypalLogin path needs both a token and a payer ID. If either is empty,
                // nothing happens.
                if (shoppingCartFragment != null) {
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(payerId)){
                        shoppingCartFragment.getPayPalQtResult(token, payerId);
                    }
                }
            }
        } else {
            // A new intent with no data only refreshes the cart list.
            if (shoppingCartFragment != null)
                shoppingCartFragment.refresh();
        }
    }

    @Override
    public ShoppingCartComponent getComponent() {
        return shoppingCartComponent;
    }

    @Override
    public void onBackPressed() {
        // The back click is tracked before anything else, even when the activity then finishes
        // straight away.
        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickBack");
        if (shoppingCartFragment == null){
            finish();
            return;
        }
        Boolean showBackDialog = shoppingCartFragment.shouldShowBackMessage();
        BagEntity.RetentionPromptWinEntity retentionPromptWinEntity = shoppingCartFragment.shouldShowBackMessageRetentionPromptWinEntity();
        // The popup appears only when the fragment asks for it and also supplies a retention
        // entity. If either is missing, Back works as normal.
        if (showBackDialog&& retentionPromptWinEntity != null) {
            showCartBackDialog(retentionPromptWinEntity);
        } else {
            super.onBackPressed();
        }
    }

    private ShoppingCartRetentionDialog shoppingcartretentiondialog;

    private void showCartBackDialog(BagEntity.RetentionPromptWinEntity entity) {
        // No popup is built or shown for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (entity != null) {
            if (shoppingcartretentiondialog == null) {
                // The popup is built once and kept, because destroy on dismiss is off. Touching
                // outside or pressing Back does not dismiss it, so the user has to choose one of
                // its buttons.
                shoppingcartretentiondialog = (ShoppingCartRetentionDialog) new XPopup.Builder(this)
                        .customHostLifecycle(this.getLifecycle())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(false)
                        .isLightStatusBar(true)
                        .asCustom(new ShoppingCartRetentionDialog(ShoppingCartActivity.this, new PopConfirmAndCanceDeeplinklListener() {
                            @Override
                            public void dialogClose(BasePopupView basePopupView, BagEntity.RetentionPromptWinEntity entity) {
                                if (entity != null) {
                                    // Close keeps the user on the cart. It records a stay event
                                    // with the entity's type and then dismisses the popup.
                                    String type = TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType());
                                    popupStay("Popup_Stay", type, "停留购物车");
                                }
                                if (basePopupView != null) {
                                    basePopupView.dismiss();
                                }
                            }

                            @Override
                            public void dialogCancel(BasePopupView basePopupView, DeepLinkEntity secondButtonDeeplinkEntity, BagEntity.RetentionPromptWinEntity entity) {
                                // The second button follows its deep link only when there is one,
                                // but the activity finishes in every case.
                                if (secondButtonDeeplinkEntity != null) {
                                    String type = "";
                                    String propertyNo = "";
                                    String propertyName = "";
                                    String propertyId = "";
                                    if (entity != null) {
                                        type = TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType());
                                        // Only types 2 and 4 fill in navigation properties. For
                                        // example, type 2 gives propertyNo 23, propertyId
                                        // shipping_addmore and propertyName 2. Type 1, type 3 or
                                        // an empty type leaves all three empty.
                                        if (!TextUtils.isEmpty(type) && !"1".equals(type)) {
                                            if ("2".equals(type)) {
                                                propertyNo = "23";
                                                propertyId = "shipping_addmore";
                                                propertyName = "2";
                                            } else if ("4".equals(type)) {
                                                propertyNo = "5";
                                                propertyId = "AddMore";
                                                propertyName = "3";
                                            }
                                        }
                                    }
                                    // The cart is passed as the source page, together with the
                                    // property values worked out above.
                                    NavigatorUtils.Companion.navigateNextStepType(secondButtonDeeplinkEntity, ShoppingCartActivity.this, null, null, null, true, "", "", "", "", "cart", propertyName, propertyNo, propertyId);
                                }
                                if (entity != null) {
                                    String type = TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType());
                                    popupStay("Popup_Stay", type, "离开购物车");
                                }
                                // Finishing here leaves the cart even when the deep link opened
                                // another screen.
                                finish();

                            }

                            @Override
                            public void dialogConfirm(BasePopupView basePopupView, DeepLinkEntity deepLinkEntity, BagEntity.RetentionPromptWinEntity entity) {
                                // The confirm handler does nothing at all if no popup view is
                                // passed in.
                                if (basePopupView != null) {
                                    if (deepLinkEntity != null) {
                                        String type = "";
                                        String propertyNo = "";
                                        String propertyName = "";
                                        String propertyId = "";
                                        if (entity != null) {
                                            type = TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType());
                                            if (!TextUtils.isEmpty(type) && !"1".equals(type)) {
                                                if ("2".equals(type)) {
                                                    propertyNo = "23";
                                                    propertyId = "shipping_addmore";
                                                    propertyName = "2";
                                                } else if ("4".equals(type)) {
                                                    propertyNo = "5";
                                                    propertyId = "AddMore";
                                                    propertyName = "3";
                                                }
                                            }
                                        }
                                        NavigatorUtils.Companion.navigateNextStepType(deepLinkEntity, ShoppingCartActivity.this, null, null, null, true, "", "", "", "", "cart", propertyName, propertyNo, propertyId);

                                        if (entity != null) {

                                            // A deep link of type 44 is recorded with the settle
                                            // label, and any other type with the add-more label.
                                            if(deepLinkEntity.type==44){
                                                popupStay("Popup_Stay", TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType()), "结算");
                                            }else {
                                                popupStay("Popup_Stay", TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType()), "凑单");
                                            }
                                        }
                                    } else {
                                        // Without a deep link, confirm acts like close: it records
                                        // a stay and dismisses the popup.
                                        if (entity != null) {
                                            popupStay("Popup_Stay", TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getType()), "停留购物车");
                                        }
                                    }
                                    basePopupView.dismiss();
                                }
                            }
                        }, entity))
                        .show();
            } else {
                // On later Back presses the same popup is reused, only updated with the new
                // entity.
                shoppingcartretentiondialog.setRetentionPromptWin(entity);
                shoppingcartretentiondialog.show();
            }
            // Saves a cartBackMsg cache entry with a lifetime argument of 30 * 60 = 1800 each time
            // the popup is shown.
            AcacheUtils.Companion.saveMmkvAcache("cartBackMsg", "cartBackMsg", 30 * 60);
        }

    }

    /**
     * Turns the retention type into tracking properties and sends one popup event for the cart
     * page. For example, type 4 gives propertyName 3, propertyId AddMore and propertyNo 5. Types 1
     * and 3 set only propertyType. An unknown or empty type sends all four as empty strings.
     */
    private void popupStay(String ac, String type, String operationType) {
        try {
            String propertyName = "";
            String propertyNo = "";
            String propertyId = "";
            String propertyType = "";
            if (!TextUtils.isEmpty(type)) {
                if ("1".equals(type)) {
                    propertyType = "免邮";
                } else if ("2".equals(type)) {
                    propertyType = "未满足免邮";
                    propertyName = "2";
                    propertyId = "shipping_addmore";
                    propertyNo = "23";
                } else if ("3".equals(type)) {
                    propertyType = "其他";

                } else if ("4".equals(type)) {
                    propertyType = "凑单";
                    propertyName = "3";
                    propertyId = "AddMore";
                    propertyNo = "5";
                }
            }
            ShenceBuryingPointUtils.Companion.shoppingcartPopupStayevent(ac, "购物车页", propertyType, operationType, "cart", propertyName, propertyNo, propertyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendMessageAddToCartSuccess();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // The popup is kept after it is dismissed, so it is dismissed here as well. This stops it
        // from staying open once the activity has been destroyed.
        if (shoppingcartretentiondialog != null) {
            shoppingcartretentiondialog.dismiss();

        }

    }
}
