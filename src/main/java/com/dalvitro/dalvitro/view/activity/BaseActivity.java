/*
 * Base screen behaviour shared by the app's activities. On creation it applies a common immersive
 * status bar, injects dependencies, relaunches the app after a state restore, reads
 * resource-tracking extras from the launching Intent and subscribes to app-wide LiveEventBus
 * events. Network calls go through requestApiConnectComplete, which runs the Observable on the IO
 * thread, binds it to this activity through RxLife, can show the shared loading popup, and
 * forwards each outcome to an OnRespListener. Every open screen observes the global events, but
 * most handlers act only where isActivityExistsInStackOfMainActivity returns true, so a broadcast
 * is normally handled by one screen. It also wraps snackbars, login navigation, the add-to-cart
 * flow with its variant bottom sheet and tracking calls, and a map from request code to callback
 * for startActivityForResult.
 */
package com.dalvitro.dalvitro.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.ExpiredCouponsListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.OopsInterBackListener;
import com.dalvitro.dalvitro.modules.AddToShoppingcartBean;
import com.dalvitro.dalvitro.utils.FcmUpdataUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.action.ActivityAction;
import com.dalvitro.dalvitro.view.action.BundleAction;
import com.dalvitro.dalvitro.view.action.ClickAction;
import com.dalvitro.dalvitro.view.action.HandlerAction;
import com.dalvitro.dalvitro.view.action.KeyboardAction;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.dialog.OopsSystemUpdateDialog;
import com.dalvitro.dalvitro.view.fragment.BaseFragment;
import com.dalvitro.data.constant.CountryInterceptorConstant;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.garrivan.domain.utils.LogOutUtils;
import com.facebook.AccessToken;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Subclasses are meant to extend this class rather than AppCompatActivity directly. hideKeyboard
 * and removeCallbacks are not defined here or in AppCompatActivity, so they come from the
 * implemented action interfaces.
 */
public class BaseActivity extends AppCompatActivity implements ActivityAction, ClickAction, HandlerAction, BundleAction, KeyboardAction {
    String pageStringTitle;
    /**
     * These four fields and pageShenceTitle are filled in onCreate from the Intent extras
     * "resourcepageTitle", "resourcePosition", "resourceType" and "resourceContent".
     * setIntentResouce writes those same keys, so a screen opened with it passes the values on to
     * the next screen.
     */
    String resourceShencePosition;  //当前的分类数据
    String resourceShenceType;      //当前的分类数据
    String resourceShenceContent;   //当前的分类数据
    String pageShenceTitle;//当前的分类数据

    /**
     * Set to this only inside the isSupportMMkv branch of onCreate, so it stays null when that
     * branch is skipped. oopsSystemUpdateDialogShow passes it to the dialog builder.
     */
    public Context mContext;
    /**
     * Created lazily by getLoadingPopupView and then reused for every show and hide on this
     * activity, so at most one loading popup exists per screen.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_ccffffff)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .init();

        // Everything below depends on this check. When it is false, no injection happens, no
        // tracking extras are read and no event observers are registered, so the global handlers
        // in initOberve never run for this activity.
        if (BaseApplication.isSupportMMkv()) {
            // Injection runs before any other setup in this branch, so fields injected through
            // ApplicationComponent are ready before initOberve registers handlers that may use
            // them.
            getApplicationComponent().inject(this);
            mContext = this;

            //app回收应用就重启
            if (savedInstanceState != null) {
                // A non-null savedInstanceState means the activity is being recreated from saved
                // state. Unless the splash screen is already on top, the whole app is relaunched
                // so it restarts from its normal entry point and does not run on partly restored
                // state.
                if (!(ActivityUtils.getTopActivity() instanceof SplashActivity)) {
                    AppUtils.relaunchApp();
                }
            }

            // Each value is passed through isEmptyNotNull, and the same helper is used when the
            // extras are written in setIntentResouce.
            pageShenceTitle = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent()
                    .getStringExtra("resourcepageTitle"));
            resourceShencePosition = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent()
                    .getStringExtra("resourcePosition"));
            resourceShenceType = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent()
                    .getStringExtra("resourceType"));
            resourceShenceContent = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent()
                    .getStringExtra("resourceContent"));

            KlogUtils.e("当前的RESOURCEPOSITION0数据" + pageShenceTitle);
            KlogUtils.e("当前的RESOURCEPOSITION1数据" + resourceShencePosition);
            KlogUtils.e("当前的RESOURCEPOSITION2数据" + resourceShenceType);
            KlogUtils.e("当前的RESOURCEPOSITION3数据" + resourceShenceContent);

            // Only the exact extra value "FCM_NOTIFITY" triggers FcmUpdataUtils; any other value,
            // or a missing extra, leaves the flow untouched.
            if (getIntent() != null) {  //fcm点击升级用户数据
                String fcmNotification = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("notification_fcm"));
                if ("FCM_NOTIFITY".equals(fcmNotification)) {
                    FcmUpdataUtils.Companion.updataUpdate();
                }
            }

            // The observers are registered with observe(this, ...), so LiveEventBus binds them to
            // this activity's lifecycle and they stop receiving events once it is destroyed.
            initOberve();
            KlogUtils.e("当前fragment:" + getClass().getCanonicalName());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Registers every global event handler for this screen. Each handler except the cart-count and
     * maintenance-dialog handlers first checks isActivityExistsInStackOfMainActivity. Without that
     * check, every open activity would repeat the same network call for one broadcast.
     */
    private void initOberve() {
        //Appbar Toolbar监听当前的购物车数量
        LiveEventBus
                .get("ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String isAddTocartSuccessEvent) {
                        // requestShoppingcartNumber posts the server's count string to this key
                        // after 300 ms. An empty payload is ignored, so only a real count
                        // refreshes the badge.
                        if (!TextUtils.isEmpty(isAddTocartSuccessEvent)) {
                            // The base method has an empty body. Screens that show a cart badge
                            // override it, usually calling setShoppingCartNumer or
                            // setShoppingCartNewNumer.
                            notifyShoppingcartNumber();
                        }
                    }
                });

        //系统维护弹窗通信
        LiveEventBus
                .get("oops_system_update_dialog_live_bus__constant", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String update) {
                        // Every live activity receives this event, but isTopActivity shows the
                        // maintenance dialog only on the foreground screen and never on the splash
                        // screen.
                        isTopActivity();
                    }
                });

        //当accesstion 更新了通知的监听
        LiveEventBus
                .get("user_refreshaccasstooken_live_bus__constant", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String log) {
                        // Asks for a new access token using the accessKey that autoLogin saved in
                        // MMKV. With no stored key, nothing is sent.
                        if (isActivityExistsInStackOfMainActivity()) {
                            //token刷新
                            String refreshKey = MmkvUtil.INSTANCE.
                                    decodeString("accessKey", "");

                            if (!TextUtils.isEmpty(refreshKey)) {
                                requestApiConnectComplete(getApiConnect().
                                                reFreshTokenRefresh(ApiConnection.getBaseSalfUrlInstance()
                                                        + "/v9/login-customer/anon/get-access-token-by-key", refreshKey),
                                        new OnRespListener<BaseResponse<String>>() {
                                            @Override
                                            public void onSuccess(BaseResponse<String> res) {
                                                // Outcomes: success with a non-empty token replaces
                                                // the session token; success with an empty token
                                                // logs the user out through LogOutUtils. A response
                                                // with success false, or any error callback, leaves
                                                // the session unchanged.
                                                if (res != null && res.success) {
                                                    if (!TextUtils.isEmpty(res.result)) {   //客户登录授权登录
                                                        BaseApplication.getMessSession().setAccessToken(res.result);
                                                    } else { //无法更新Token的情况，退出即可
                                                        //免登录，授权失败
                                                        LogOutUtils.Companion.logoutDataResume(BaseActivity.this);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onHandleServerError(ApiException e1) {

                                            }

                                            @Override
                                            public void onNetWorkError(Throwable e1) {

                                            }

                                            @Override
                                            public void onFail(Throwable e) {

                                            }
                                        });
                            }
                        }
                    }
                });

        //当用户Login SUcess Add Shopcart Number监听的通知
        //当前的Activity是否是MainActivity加购物车成功
        LiveEventBus
                .get("Login_success_live_bus_constant", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String log) {
                        // After a login, the handling screen posts ADDTOCARTSUCCESSEVENT. That
                        // event in turn makes the cart count be fetched again, so the badge shows
                        // the logged-in user's cart.
                        if (isActivityExistsInStackOfMainActivity()) {
                            sendMessageAddToCartSuccess();//加购物车成功添加数量
                        }
                    }
                });

        //当用户添加购物车的事件监听
        LiveEventBus
                .get("ADDTOCARTSUCCESSEVENT", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String log) {
                        // The splash screen never fetches the cart count, even when it is the only
                        // activity in the stack and would otherwise pass the stack check.
                        if (!(BaseActivity.this instanceof SplashActivity)) {
                            //当前的Activity是否是MainActivity加购物车成功
                            if (isActivityExistsInStackOfMainActivity()) {
                                // Chain: sendMessageAddToCartSuccess posts here after 800 ms, this
                                // request fetches the count, and requestShoppingcartNumber then
                                // posts ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT so every observing
                                // screen updates its badge.
                                requestShoppingcartNumber();
                            }
                        }
                    }
                });

        //最新的监听fcm tooken数据
        LiveEventBus
                .get("firebase_token_fresh_live_bus_constant", String.class)
                .observe(this, token -> {
                    // An empty token is skipped inside setFireBaseTooken, so this branch only
                    // decides which screen uploads it.
                    if (isActivityExistsInStackOfMainActivity()) {
                        setFireBaseTooken(token);
                    }
                });

        //当用户没有权限的事件监听
        LiveEventBus
                .get("user_no_permission_live_bus_constant", String.class)
                .observe(this, token -> {
                    //没有权限时重新免登录
                    if (isActivityExistsInStackOfMainActivity()) {
                        try {
                            // autoLogin is wrapped in try/catch so a failure while starting the
                            // re-login cannot crash the event dispatch.
                            autoLogin();//now login
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        //切换用户国家的监听
        LiveEventBus
                .get("exchange_user_country_event_bus_constant", String.class)
                .observe(this, countryName -> {
                    if (isActivityExistsInStackOfMainActivity()) {
                        //锁定用户保存国家到服务器
                        if (!TextUtils.isEmpty(countryName)) {
                            // The country name is passed on only when it is non-empty.
                            // setCountryChange saves it locally only after the server accepts it.
                            setCountryChange(countryName);
                        }
                    }
                });

        //地址变化后刷新币种的监听
        LiveEventBus
                .get("addresschange_currency_unity_constant", String.class)
                .observe(this, s -> {
                    if (isActivityExistsInStackOfMainActivity()) {
                        // No loading popup is shown; the new currency arrives later through the
                        // delayed finish event.
                        exchangeCurrencyUnity();
                        KlogUtils.e("地址发生变化 币种改变了~~~~嗷嗷叫");
                    }
                });
    }

    //更改地址后重新更新金额
    public void exchangeCurrencyUnity() {
        // Fetches the currency for the current address. On success with a non-empty name, it
        // stores the name under "currency_unity" and, 600 ms later, posts it on the finish event
        // so listeners read the value already saved. A response with success false or with no
        // currency name is ignored, and every error callback is left empty.
        requestApiConnectComplete(getApiConnect().getAddressCurrencry(),
                new OnRespListener<BaseResponse<CurecyEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<CurecyEntity> res) {
                        if (res != null && res.success && res.result != null && !TextUtils.isEmpty(res.result.name)) {
                            //保存了当前的币种单选
                            MmkvUtil.INSTANCE.encode("currency_unity", res.result.name);
                            //延迟通知币种更新完成
                            LiveEventBus
                                    .get("addresschange_currency_unity_finish_constant")
                                    .postDelay(res.result.name, 600);
                        }
                    }

                    @Override
                    public void onHandleServerError(ApiException e) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Guards against running the auto-login twice at once. It is set just before a login request
     * is sent and cleared in onSuccess and onFail of the shared listener.
     */
    private boolean isLogining = false;

    //恢复免登
    private void autoLogin() {
        // A second no-permission event that arrives while a login request is in flight is dropped
        // here.
        if (isLogining) {
            return;
        }

        // The branch runs when the session reports a login. The current access token is cleared
        // first, and a fresh token is then requested with the stored accessKey or a valid Facebook
        // token.
        if (BaseApplication.getMessSession().hasLogin()) {
            BaseApplication.getMessSession().setAccessToken("");
            //免登
            String accessKey = MmkvUtil.INSTANCE.decodeString("accessKey", "");

            // One listener object serves both the access-key and the Facebook login requests, so
            // either response rebuilds the session in the same way.
            OnRespListener<BaseResponse<LoginInEntity>> onRespListener = new OnRespListener<BaseResponse<LoginInEntity>>() {
                @Override
                public void onSuccess(BaseResponse<LoginInEntity> res) {
                    // Cleared before any result check, so a response with success false still
                    // allows a later retry.
                    isLogining = false;
                    if (res != null && res.success) {
                        if (res.result != null) {
                            LoginInEntity result = res.result;

                            if (res.result.customer != null) {
                                HeadInterceptor.setUserId(TextNotEmptyUtilsKt.isEmptyNoBlank(result.customer.id));
                            }
                            //保存当前的 accessKey
                            MmkvUtil.INSTANCE.encode("accessKey", TextNotEmptyUtilsKt.isEmptyNoBlank(result.accessKey));
                            BaseApplication.getMessSession().setAccessToken(result.accessToken);
                            BaseApplication.getMessSession().setCustomer(result.customer);
                            BaseApplication.getMessSession().setCurrentLoginState(true);
                            // Both wishlist collections are cleared before refilling, so ids from
                            // an earlier session do not remain. Example: lists with productIds [a,
                            // b] and [c] add a, b, then c to allWannalistIds, in list order; a
                            // null list or null productIds is skipped.
                            BaseApplication.getMessSession().allWannalistIds.clear();
                            BaseApplication.getMessSession().allWannaLists.clear();

                            if ((result.wannaLists != null) && (result.wannaLists.size() > 0)) {
                                BaseApplication.getMessSession().allWannaLists.addAll(result.wannaLists);

                                for (int i = 0; i < result.wannaLists.size(); i++) {
                                    if (result.wannaLists.get(i) != null) {
                                        if (result.wannaLists.get(i).productIds != null) {
                                            BaseApplication.getMessSession().allWannalistIds.addAll(result.wannaLists.get(i).productIds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onHandleServerError(ApiException e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {

                }

                @Override
                public void onFail(Throwable e) {
                    isLogining = false;
                }
            };

            // This request runs only when an accessKey was stored, and it shows the loading popup.
            if (!TextUtils.isEmpty(accessKey)) {
                isLogining = true;
                requestApiConnectComplete(getApiConnect()
                                .loginNoRxJavaV2(accessKey),
                        onRespListener, true);
            }

            //如果有有效的facebook登录，用它自动登录
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // The empty branch means no Facebook auto-login is tried when there is no token or the
            // token has expired.
            if (accessToken == null || (accessToken != null && accessToken.isExpired())) {

            } else {
                String loginFunctionFbToken = TextNotEmptyUtilsKt.isEmptyNoBlank(accessToken.getToken());
                String loginFunctionFbUserId = TextNotEmptyUtilsKt.isEmptyNoBlank(accessToken.getUserId());
                // This check is independent of the access-key branch above. When both credentials
                // exist, both requests are sent, and the shared listener handles each response.
                if (!TextUtils.isEmpty(loginFunctionFbToken) && !TextUtils.isEmpty(loginFunctionFbUserId)) {
                    isLogining = true;
                    requestApiConnectComplete(getApiConnect()
                                    .faceBookLoginAuto(loginFunctionFbUserId, loginFunctionFbToken),
                            onRespListener, true);
                }
            }
        } else if (!(ActivityUtils.getTopActivity() instanceof SplashActivity)) {  //Splash除外
            // A session with no login is sent to the login screen, except while the splash screen
            // is on top.
            loginIn();
        }
    }

    /**
     * 获取ApplicationComponent
     *
     * @return The {@link ApplicationComponent} for the App.
     */
    protected ApplicationComponent getApplicationComponent() {
        // Casts the Application to BaseApplication, so this works only when the app's Application
        // class is BaseApplication or a subclass of it.
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    /**
     * 添加fragment
     *
     * @param container   容器 id
     * @param objfragment 要添加的 fragment
     */
    protected void addFragment(int container, Fragment objfragment) {
        // commit() runs the transaction asynchronously and throws IllegalStateException if the
        // activity's state is already saved. Call this only while the activity is active.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(container, objfragment);
        fragmentTransaction.commit();
    }

    /**
     * Same as showIndicator; the extra isFinishing check keeps the popup from being shown on a
     * closing screen.
     */
    public void showDialogProgressBar() {
        if (isFinishing()) {
            return;
        }


        showIndicator();
    }

    public void hidedialogProgressBar() {
        if (isFinishing()) {
            return;
        }
        hideIndicator();
    }

    /**
     * getLoadingPopupView creates the popup on first use or resets its title, and then it is
     * shown.
     */
    public void showIndicator() {
        if (isFinishing()) {
            return;
        }

        getLoadingPopupView();
        if (loadingPopupView != null) {
            loadingPopupView.show();
        }
    }

    /**
     * 加载动画,全项目通用
     */
    public LoadingPopupView getLoadingPopupView() {
        // The popup is bound to this activity's lifecycle and kept after dismiss so it can be
        // shown again. It ignores outside touches and the back key, so only hideIndicator can
        // close it.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this)
                    .customHostLifecycle(getLifecycle())
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .isLightStatusBar(true)
                    .isViewMode(false)
                    .asLoading(getString(R.string.loading));
        } else {
            // The title is reset to the default loading text each time the popup is reused.
            loadingPopupView.setTitle(getString(R.string.loading));
        }

        return loadingPopupView;
    }

    public void hideIndicator() {
        if (isFinishing()) {
            return;
        }

        // dismiss is called only when the popup exists and is showing, so calling hideIndicator
        // twice, or before any show, does nothing.
        if ((loadingPopupView != null) && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
    }

    public void showSnackBar(String message) {
        if (isFinishing()) {
            return;
        }

        // Delegates with no action, no listener and no custom view.
        showSnackBar(message, null, null, null);
    }

    public void showSnackBar(String message, View customView) {
        if (isFinishing()) {
            return;
        }

        showSnackBar(message, null, null, customView);
    }

    /**
     * The snackbar is attached to the window's decor view and lasts LENGTH_LONG. An action button
     * is added only when both the action text and the listener are non-null.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener, View customView) {
        if (isFinishing()) {
            return;
        }

        if ((getWindow() == null) || (getWindow().getDecorView() == null)) {
            return;
        }

        final Snackbar snackbar = Snackbar.make(getWindow().getDecorView(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();

        if (action != null && listener != null) {
            snackbar.setAction(action, listener);
        }

        // Looks up the snackbar's message TextView by id and recolours its text.
        TextView textView = snackbarView.findViewById(com.hjq.shape.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.color_9C27B0));
        snackbar.show();
    }

    protected AppApi getApiConnect() {
        // Every call asks ApiConnection for an AppApi; the request setup is configured in
        // ApiConnection.
        return ApiConnection.getInstance().createApi(AppApi.class);
    }

    public void loginIn() {
        if (isFinishing()) {
            return;
        }

        // Opens the login screen only when the session has no login, so calling this while logged
        // in does nothing.
        if (!BaseApplication.getMessSession().hasLogin()) {
            Intent intent = new Intent(this, LoginBtfeelActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same as the three-argument overload with the loading popup turned off.
     */
    public <M> void requestApiConnectComplete(Observable<M> observable, OnRespListener<M> listener) {
        requestApiConnectComplete(observable, listener, false);
    }

    // @Tips  参考例子  requestApiConnectComplete(getApiConnect().getCurrency(), new OnRespListener<BaseResponse<CurecyEntity>>()
    public <M> void requestApiConnectComplete(Observable<M> observable, OnRespListener<M> listener, Boolean isShowLoaddingDialog) {
        if (isShowLoaddingDialog) {
            showIndicator();
        }

        // subscribeOn moves the request to the IO thread. RxLife.asOnMain delivers results on the
        // main thread and disposes the subscription when this activity is destroyed, so callbacks
        // do not reach a destroyed screen.
        observable
                .subscribeOn(Schedulers.io())//在IO线程处理网络业务
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseResponseObserver<M>() {     //默认的错误不在此处集中处理，每个RxJava默认的错误处理需要在对应的RxJava上进行

                    @Override
                    public void handleServerError(ApiException e) {
                        if (listener != null) {
                            listener.onHandleServerError(e);
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        if (listener != null) {
                            listener.onNetWorkError(e);
                        }
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {

                        // The isShowLoaddingDialog flag captured at call time decides whether this
                        // subscription hides the shared popup.
                        if (isShowLoaddingDialog) {
                            hideIndicator();
                        }

                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onHandleSuccess(M m) {
                        if (isShowLoaddingDialog) {
                            hideIndicator();
                        }

                        if (listener != null) {
                            listener.onSuccess(m);
                        }
                    }
                });
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every startActivity call on this activity slides the new screen in from the right;
        // finish plays the reverse slide.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //上报页面活跃
        EventSendUtils.Companion.eventSendAppActive(getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //上报页面暂停
        EventSendUtils.Companion.eventSendAppPause(getLocalClassName());
    }


    //跳转到登录页
    public void jumpToLogin(Context context, Boolean jump, String maiDianContent, String clickSource) {
        // A null context does nothing. Each extra is added only when set: the jump flag only when
        // jump is true, and the two strings only when non-empty.
        if (context != null) {
            Intent intent = new Intent(context, LoginBtfeelActivity.class);

            if (jump) {
                intent.putExtra("clickSourceNeedJump", true);                         //通用跳转参数
            }
            if (!TextUtils.isEmpty(maiDianContent)) {
                intent.putExtra("clickMaiDianConetent", maiDianContent);              //通用埋点参数
            }
            if (!TextUtils.isEmpty(clickSource)) {
                intent.putExtra("ClickSource", clickSource);      //点击来源参数
            }
            context.startActivity(intent);
        }
    }

    //添加商品到购物车中 ,  EditVariantOutFitsBottomSheet  productId: 要添加的商品id
    public void addGoodsToShoppingcart(String productId, boolean isGiftAdd, boolean isShowToastTxt,
                                       AddGoodToShoppingCartListener listener, String pageTitle,
                                       String resourceShenceTitle, String resourceShencePosition, String resourceShenceType,
                                       String resourceShenceContent, boolean isShenceAddToCart, String clogId) {
        if (!TextUtils.isEmpty(productId)) {
            requestApiConnectComplete(getApiConnect().productDetail3(productId, null),
                    new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                        @Override
                        public void onHandleServerError(ApiException e) {
                            // Server and network errors while loading the product show the shared
                            // error messages; the catch-all onFail does nothing.
                            UIUitls.showOfWebSiteError(e);//错误处理
                        }

                        @Override
                        public void onNetWorkError(Throwable e) {
                            UIUitls.showNetError();//错误处理
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onSuccess(BaseResponse<ProductDetailEntity> res) {
                            if (res != null && res.success) {
                                ProductDetailEntity result = res.result;
                                // The gift flag is copied onto the product entity before the sheet
                                // is built from it, so the sheet receives it with the product.
                                result.isGift = isGiftAdd;

                                EditVariantOutFitsBottomSheet outFitsBottomSheet = new EditVariantOutFitsBottomSheet();
                                // The instance created on the line above is replaced by the one
                                // built by editProduct, which is the one added and given the
                                // listener.
                                outFitsBottomSheet = EditVariantOutFitsBottomSheet
                                        .editProduct(result);
                                // commitAllowingStateLoss lets the sheet be added even if the
                                // product response arrives after the activity's state was saved,
                                // where commit() would throw.
                                getSupportFragmentManager().beginTransaction()
                                        .add(outFitsBottomSheet, "edit")
                                        .commitAllowingStateLoss();

                                outFitsBottomSheet.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                                    @Override
                                    public void onEdit(VariantEntity newVariant, int quantity) {
                                        // The condition passes only for a non-null variant whose
                                        // id is non-empty.
                                        if (newVariant != null && (newVariant == null || !TextUtils.isEmpty(newVariant.id))) {
                                            if (isGiftAdd) {//isGift
                                                // The gift endpoint receives only the variant id;
                                                // the chosen quantity is not sent, though it is
                                                // still passed to the listener and tracking.
                                                requestApiConnectComplete(getApiConnect().addGiftProductsObservable(newVariant.id),
                                                        new OnRespListener<BaseResponse>() {
                                                            @Override
                                                            public void onHandleServerError(ApiException e) {
                                                                UIUitls.showOfWebSiteError(e);
                                                            }

                                                            @Override
                                                            public void onNetWorkError(Throwable e) {
                                                                UIUitls.showNetError();
                                                            }

                                                            @Override
                                                            public void onFail(Throwable e) {
                                                                // A failed add is reported to the listener with
                                                                // success false, so the caller can reset its UI.
                                                                if (listener != null) {
                                                                    listener.goodToShoppingcartListener(false, newVariant, quantity, isGiftAdd, resourceShenceTitle,
                                                                            resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                                }
                                                                if (isShenceAddToCart) {
                                                                    //勿删
                                                                    shenceAddTocart(isGiftAdd, pageTitle, false, productId, quantity + "", newVariant,
                                                                            resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, clogId);
                                                                }
                                                            }

                                                            @Override
                                                            public void onSuccess(BaseResponse res) {
                                                                if (res != null && res.success) {
                                                                    //成功加购物车，悄悄添加到数量上
                                                                    try {
                                                                        // In the gift path only, the legacy
                                                                        // shoppingCartItemCount is increased by one at once,
                                                                        // whatever the quantity, before the server count
                                                                        // refresh arrives.
                                                                        BaseApplication.getMessSession().shoppingCartItemCount =
                                                                                BaseApplication.getMessSession().shoppingCartItemCount + 1;
                                                                    } catch (Exception err) {
                                                                        err.printStackTrace();
                                                                    }

                                                                    if (listener != null) {
                                                                        listener.goodToShoppingcartListener(true, newVariant, quantity, isGiftAdd, resourceShenceTitle,
                                                                                resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                                    }
                                                                    if (isShenceAddToCart) {
                                                                        //勿删
                                                                        shenceAddTocart(isGiftAdd, pageTitle, true, productId, quantity + "", newVariant,
                                                                                resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, clogId);
                                                                    }
                                                                    if (isShowToastTxt) {
                                                                        UIUitls.showToast(R.string.add_success);
                                                                    }

                                                                    // This triggers the delayed server count refresh,
                                                                    // which overwrites the local increment with the real
                                                                    // count.
                                                                    sendMessageAddToCartSuccess();//统一发送加购物车成功的采码 发送消息通知
                                                                }
                                                            }
                                                        }, true);
                                            } else {//noGif
                                                // The non-gift request body is a one-element list
                                                // holding the variant id, quantity and
                                                // pointsMallSales, serialized to JSON by
                                                // JsonSerializerUtil.
                                                ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                                                List<ShopthisOutfitModule> varintList = new ArrayList<>();
                                                shopthisOutfitModule.variantId = newVariant.id;
                                                shopthisOutfitModule.quantity = quantity;
                                                shopthisOutfitModule.pointsMallSales = newVariant.pointsMallSales;
                                                varintList.add(shopthisOutfitModule);

                                                // This uses the OkHttp RequestBody.create(MediaType,
                                                // String) form, sending the JSON text as a UTF-8
                                                // JSON body.
                                                RequestBody bodyS = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                        new JsonSerializerUtil().serialize(varintList));

                                                requestApiConnectComplete(getApiConnect().addProductsAll2(bodyS),
                                                        new OnRespListener<BaseResponse>() {
                                                            @Override
                                                            public void onHandleServerError(ApiException e) {
                                                                UIUitls.showOfWebSiteError(e);
                                                            }

                                                            @Override
                                                            public void onNetWorkError(Throwable e) {
                                                                UIUitls.showNetError();
                                                            }

                                                            @Override
                                                            public void onFail(Throwable e) {
                                                                if (listener != null) {
                                                                    listener.goodToShoppingcartListener(false, newVariant, quantity, isGiftAdd, resourceShenceTitle,
                                                                            resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                                }
                                                                if (isShenceAddToCart) {
                                                                    //勿删
                                                                    shenceAddTocart(isGiftAdd, pageTitle, false, productId, quantity + "", newVariant,
                                                                            resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, clogId);
                                                                }
                                                            }

                                                            @Override
                                                            public void onSuccess(BaseResponse res) {
                                                                if (res != null && res.success) {
                                                                    // Unlike the gift path, no local count increment
                                                                    // happens here; the badge updates only through the
                                                                    // refresh started by sendMessageAddToCartSuccess
                                                                    // below.
                                                                    if (listener != null) {
                                                                        listener.goodToShoppingcartListener(true, newVariant, quantity, isGiftAdd, resourceShenceTitle,
                                                                                resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                                    }
                                                                    if (isShenceAddToCart) {
                                                                        //勿删
                                                                        shenceAddTocart(isGiftAdd, pageTitle, true, productId, quantity + "", newVariant,
                                                                                resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, clogId);
                                                                    }
                                                                    if (isShowToastTxt) {
                                                                        UIUitls.showToast(R.string.add_success);
                                                                    }

                                                                    sendMessageAddToCartSuccess();//统一发送加购物车成功的采码

                                                                }
                                                            }
                                                        }, true);
                                            }
                                        }

                                    }
                                });
                            }
                        }
                    }, true);
        }
    }

    //@Shence 加到购物车的神策
    public void shenceAddTocart(boolean isGiftAdd, String pageTitle, Boolean isAddToSuccess, String productID, String productModel,
                                VariantEntity productDetailEntity, String resourceShenceTitle, String resourceShencePosition, String resourceShenceType,
                                String resourceShenceContent, String clogId) {
        // Builds the resource-position object with addTocartExit from clogId and the four resource
        // values, then reports the add with page title, success flag, product id, quantity text,
        // USD sales price, variant size and gift flag. Any exception, such as a null variant or
        // price, is caught and printed, so tracking cannot break the cart flow.
        try {
            ShenceBuryingPointUtils.Companion.
                    addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(
                                    null,
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(clogId),
                                    resourceShenceTitle,
                                    resourceShencePosition,
                                    resourceShenceType,
                                    resourceShenceContent
                            ), TextNotEmptyUtilsKt.isEmptyNoBlank(pageTitle), isAddToSuccess,
                            TextNotEmptyUtilsKt.isEmptyNoBlank(productID), productModel,
                            productDetailEntity.getSalesPriceWithUSD().amount,
                            productDetailEntity.size, isGiftAdd);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    //@Shence 加到购物车的神策Filter
    public void shenceAddTocartFilter(String pageTitle, Boolean isAddToSuccess, String productID, String productModel,
                                      VariantEntity productDetailEntity, String resourceShenceTitle, String resourceShencePosition,
                                      String resourceShenceType, String resourceShenceContent,
                                      String clogId, String filterInfo) {
        // Same report as shenceAddTocart through addCartAddCarSelect, but the gift flag is always
        // false and filterInfo is appended.
        try {
            ShenceBuryingPointUtils.Companion.
                    addCartAddCarSelect(ShenceBuryingPointUtils.Companion.addTocartExit(
                                    null,
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(clogId),
                                    resourceShenceTitle,
                                    resourceShencePosition,
                                    resourceShenceType,
                                    resourceShenceContent
                            ),
                            TextNotEmptyUtilsKt.isEmptyNoBlank(pageTitle), isAddToSuccess, TextNotEmptyUtilsKt.isEmptyNoBlank(productID), productModel,
                            productDetailEntity.getSalesPriceWithUSD().amount,
                            productDetailEntity.size, false, filterInfo);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    //@Shence 加到购物车的神策Filter Final
    public void shenceAddTocartFilterFinal(boolean isGiftAdd, String pageTitle, Boolean isAddToSuccess, String productID, String productModel,
                                           VariantEntity productDetailEntity, String resourceShenceTitle, String resourceShencePosition,
                                           String resourceShenceType, String resourceShenceContent, String clogId, String filterInfo, AddToShoppingcartBean productEntityFilter) {
        // Same as shenceAddTocartFilter through addCartAddCarSelectFinal, with the caller's gift
        // flag and the AddToShoppingcartBean appended after filterInfo.
        try {
            ShenceBuryingPointUtils.Companion.
                    addCartAddCarSelectFinal(ShenceBuryingPointUtils.Companion.addTocartExit(
                                    null,
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(clogId),
                                    resourceShenceTitle,
                                    resourceShencePosition,
                                    resourceShenceType,
                                    resourceShenceContent
                            ),
                            TextNotEmptyUtilsKt.isEmptyNoBlank(pageTitle), isAddToSuccess, TextNotEmptyUtilsKt.isEmptyNoBlank(productID), productModel,
                            productDetailEntity.getSalesPriceWithUSD().amount,
                            productDetailEntity.size, isGiftAdd, filterInfo, productEntityFilter);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    //过期优惠券：清除登录数据后重新登录
    public void getExpiredCoupons(ExpiredCouponsListener listener, Context context) {
        // Login data is cleared first, so the following loginIn sees no login and opens the login
        // screen, unless the activity is finishing.
        LogOutUtils.Companion.logoutDataResume(context);

        loginIn();
    }

    @Override
    public void finish() {
        // The keyboard is hidden for the view that still has focus, and the reverse slide
        // animation is set for this screen closing.
        super.finish();
        // 隐藏软键盘，避免软键盘引起的内存泄露
        hideKeyboard(getCurrentFocus());
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * {@link android.app.Activity#onNewIntent(Intent)}
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so later getIntent and getBundle calls read its extras rather than
        // those of the Intent that created the activity.
        setIntent(intent);
    }

    /**
     * {@link BundleAction#getBundle()}
     */
    @Override
    public Bundle getBundle() {
        // Intent.getExtras returns null when the Intent carries no extras, so callers must handle
        // null.
        return getIntent().getExtras();
    }

    /**
     * {@link android.app.Activity#findViewById(int)}
     */
    public ViewGroup getContentView() {
        // android.R.id.content is the container that holds the activity's layout.
        return findViewById(android.R.id.content);
    }

    /**
     * Maps random request codes to callbacks for the callback-based startActivityForResult
     * overloads. It is created on first use and cleared in onDestroy.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    /**
     * 把按键事件先分发给可见的 BaseFragment
     *
     * @param event 按键事件
     * @return 是否已处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Fragments are tried in FragmentManager order. The first resumed BaseFragment that
        // consumes the event stops dispatch; otherwise, or if anything throws, the event goes to
        // the normal activity dispatch.
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if ((fragmentList != null) && (fragmentList.size() > 0)) {
                for (Fragment fragment : fragmentList) {
                    // 必须当前的Fragment是可见的，也就是可执行onResume的状态
                    if ((fragment instanceof BaseFragment) && (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)) {
                        if (((BaseFragment) fragment).dispatchKeyEvent(event)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * {@link android.app.Activity#startActivityForResult(Intent, int, Bundle)}
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // 隐藏软键盘，避免软键盘引起的内存泄露
        hideKeyboard(getCurrentFocus());
        // Every startActivityForResult overload here ends in this method, so the keyboard is
        // always hidden before the next screen opens.
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * startActivityForResult 方法优化
     */
    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        // Builds an explicit Intent for the class and registers the callback with no options
        // Bundle.
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 随机生成 RequestCode
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        // A code already in the map is overwritten, so the earlier callback would no longer be
        // reached.
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A matching callback runs once and is removed, and the result is not passed to super.
        // Codes with no registered callback go to super so fragments and subclasses still get
        // them.
        if (mActivityCallbacks != null) {
            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //@Shence 给 Intent 写入神策资源位参数
    void setIntentResouce(Intent intent, String resourcePageName,
                          String resourcePosition, String resourceType, String resourceContent) {
        // Writes the same four keys that onCreate reads, each passed through isEmptyNotNull. A
        // null Intent is ignored.
        if (intent != null) {
            intent.putExtra("resourcepageTitle",
                    TextNotEmptyUtilsKt.isEmptyNotNull(resourcePageName));

            intent.putExtra("resourcePosition",
                    TextNotEmptyUtilsKt.isEmptyNotNull(resourcePosition));

            intent.putExtra("resourceType",
                    TextNotEmptyUtilsKt.isEmptyNotNull(resourceType));

            intent.putExtra("resourceContent",
                    TextNotEmptyUtilsKt.isEmptyNotNull(resourceContent));
        }
    }

    public void sendMessageAddToCartSuccess() {
        // Posts an empty string after 800 ms. The ADDTOCARTSUCCESSEVENT observer only checks which
        // screen handles it and fetches the count, so the empty payload carries no data.
        LiveEventBus
                .get("ADDTOCARTSUCCESSEVENT")
                .postDelay("", 800);
    }

    /**
     * The base method has an empty body. It runs on each ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT
     * event with a non-empty payload, after the session count has been updated.
     */
    public void notifyShoppingcartNumber() {

    }

    /**
     * 把购物车数量显示到角标上
     */
    public void setShoppingCartNumer(NotificationView shoppingCart) {
        // Shows the legacy shoppingCartItemCount. A null session or a null view does nothing, and
        // errors from the view are caught.
        if ((BaseApplication.getMessSession() != null)) {
            if (shoppingCart != null) {
                try {
                    shoppingCart.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * 把购物车数量显示到新样式或旧样式的角标上
     */
    public void setShoppingCartNewNumer(View shoppingCart) {
        // Shows getShoppingCartCountNumber on either badge type. Any other View type is silently
        // ignored.
        if ((BaseApplication.getMessSession() != null)) {
            if (shoppingCart != null) {
                try {
                    if (shoppingCart instanceof NotificationHollowCircleView) {
                        ((NotificationHollowCircleView) shoppingCart).setNotificationNum(BaseApplication.getMessSession().getShoppingCartCountNumber());
                    } else if (shoppingCart instanceof NotificationView) {
                        ((NotificationView) shoppingCart).setNotificationNum(BaseApplication.getMessSession().getShoppingCartCountNumber());
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }
    }


    /**
     * Receives the result for a launch registered through startActivityForResult with a callback.
     * The request code is not passed because it was generated internally.
     */
    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode resultCode
         * @param data       data
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }


    /**
     * Created once on the first maintenance event and reused, so repeated events show the same
     * dialog rather than stacking new ones.
     */
    private OopsSystemUpdateDialog oopsSystemUpdateDialog;

    //系统维护对话框
    private void oopsSystemUpdateDialogShow() {
        try {
            if (oopsSystemUpdateDialog == null) {
                // The dialog's callback exits the whole app. If exitApp throws, it falls back to
                // onBackPressed.
                oopsSystemUpdateDialog
                        = (OopsSystemUpdateDialog) new XpopDialogUtils().oopsOfSystermUpdateDialog(mContext, getLifecycle(),
                        new OopsInterBackListener() {
                            @Override
                            public void oopsInterBackBasePopupViewListener(BasePopupView customView) {
                                try {
                                    AppUtils.exitApp();
                                } catch (Exception err) {
                                    onBackPressed();
                                    err.printStackTrace();
                                }
                            }
                        });
            }
            if (oopsSystemUpdateDialog != null) {
                oopsSystemUpdateDialog.show();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void isTopActivity() {
        // Compares the top activity with this instance, so only the foreground screen continues.
        if (ActivityUtils.getTopActivity().equals(this)) {
            if (!(ActivityUtils.getTopActivity() instanceof SplashActivity)) {  //Splash除外
                oopsSystemUpdateDialogShow();//系统维护
            }
        }
    }

    /**
     * Rule: if MainActivity is in the stack, only MainActivity returns true; otherwise only the
     * top activity does. Example: stack [MainActivity, ProductActivity] gives true for
     * MainActivity and false for ProductActivity. A stack holding only LoginActivity on top gives
     * true for it. Any exception returns false, so no handler runs.
     */
    private boolean isActivityExistsInStackOfMainActivity() {//判断当前页面是否负责处理全局事件
        try {
            if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                if (BaseActivity.this instanceof MainActivity) {
                    return true;
                }
            }

            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                if (ActivityUtils.getTopActivity().equals(BaseActivity.this)) {
                    return true;
                }
            }
        } catch (Exception err) {
            KlogUtils.e("任务栈失败=====");
        }

        return false;
    }

    //恢复购物车的数量
    private void requestShoppingcartNumber() {
        // The count string is parsed with BigDecimal.intValue, which truncates: "3" gives 3 and
        // "3.7" gives 3. Both the new and legacy counts are set. The raw string is then posted
        // after 300 ms, even if parsing failed, since the post is outside the try.
        requestApiConnectComplete(getApiConnect().shoppingCartCountProducts(),
                new OnRespListener<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> res) {
                        if (res != null && res.success) {
                            if (!TextUtils.isEmpty(res.result)) {
                                try {
                                    BaseApplication.getMessSession().
                                            setShoppingCartCountNumber(
                                                    new BigDecimal(res.result).intValue());
                                    //适配老版本
                                    BaseApplication.getMessSession().shoppingCartItemCount =
                                            new BigDecimal(res.result).intValue();
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                                LiveEventBus
                                        .get("ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT")
                                        .postDelay(res.result, 300);
                            }
                        }
                    }

                    @Override
                    public void onHandleServerError(ApiException e) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A showing maintenance dialog is dismissed as the activity is destroyed.
        if (oopsSystemUpdateDialog != null) {
            if (oopsSystemUpdateDialog.isShow()) {
                oopsSystemUpdateDialog.dismiss();
            }
        }

        // Pending result callbacks are dropped, so results arriving after destruction cannot reach
        // this instance.
        if (mActivityCallbacks != null) {
            if (mActivityCallbacks.size() > 0) {
                mActivityCallbacks.clear();
                mActivityCallbacks = null;
            }
        }

        hideIndicator();
        // removeCallbacks clears pending work from the handler helper supplied by the action
        // interfaces.
        removeCallbacks();
    }

    //上传 firebase token 到服务器
    public void setFireBaseTooken(String firebaseTooken) {

        // An empty token is skipped. The result is only logged, and errors are ignored.
        if (!TextUtils.isEmpty(firebaseTooken)) {
            try {
                requestApiConnectComplete(getApiConnect().UpdateDeviceToken(firebaseTooken),
                        new OnRespListener<BaseResponse<Object>>() {
                            @Override
                            public void onSuccess(BaseResponse<Object> res) {
                                KlogUtils.e("更新成功～～～～");
                            }

                            @Override
                            public void onHandleServerError(ApiException e) {

                            }

                            @Override
                            public void onNetWorkError(Throwable e) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    //保存用户选择的国家到服务器
    private void setCountryChange(String countryName) {
        // The country is stored in MMKV and in CountryInterceptorConstant only after the server
        // reports success, so a failed save leaves the local country unchanged.
        if (!TextUtils.isEmpty(countryName)) {
            requestApiConnectComplete(getApiConnect().setCountry(countryName),
                    new OnRespListener<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> res) {
                            if (res != null && res.success) {
                                MmkvUtil.INSTANCE.encode("current_country_constant_mmkv_constant", countryName);
                                //同步给国家拦截器
                                CountryInterceptorConstant.Companion.setCountrySelectCountry(countryName);
                                KlogUtils.e("当前的是什么国家::::" + countryName);

                                //保存国家到服务器完成
                                saveCountryFinish();
                            }
                        }

                        @Override
                        public void onHandleServerError(ApiException e) {

                        }

                        @Override
                        public void onNetWorkError(Throwable e) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }
    }

    //通知保存用户国家完成
    public void saveCountryFinish() {
        // Unlike the cart and currency events, this one is posted at once with no delay.
        LiveEventBus
                .get("save_user_country_event_finish_bus_constant")
                .post("");
    }


    /**
     * The parameter shadows the field of the same name, so the mContext field is not read. A null
     * argument returns the BaseApplication instance.
     */
    public Context getmContext(Context mContext) {
        if (mContext == null) {
            return BaseApplication.getInstance();
        } else {
            return mContext;
        }
    }

}
