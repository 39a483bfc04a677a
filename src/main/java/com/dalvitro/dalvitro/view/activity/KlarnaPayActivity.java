/*
 * Runs a Klarna payment: it fetches the billing address, creates a Klarna session, shows the
 * Klarna payment view and sends the authorization token to the backend. The steps chain through
 * callbacks. getBillingAddress stores bean and calls createSessionKlarna, whose client token goes
 * to loadPayview. The view's onInitialized then loads bean as JSON, onLoaded shows the checkout
 * button, and the button's authorize call returns a token in onAuthorized, which getAuthorizations
 * submits. Each request has two forms: one carrying orderId when it is non-empty, one carrying
 * only the "payMethod" extra. A successful authorization opens OrderConfirmActivity with the
 * transaction id.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityKlarnaBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.MulClickUtil;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.KlarnaAddressModule;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.KlarnaTransactionIdModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

/**
 * identifier  Klarna 分配的ID
 * payMethod 传入支付方式
 */
public class KlarnaPayActivity extends RxActivity implements KlarnaPaymentViewCallback {

    ActivityKlarnaBinding binding;

    /**
     * Decides which form every request takes; the order-based endpoints are used only while it is
     * non-empty.
     */
    private String orderId;//订单号
    /**
     * Set by getBillingAddress. loadPayview does nothing while it is null, and onInitialized
     * serializes it into the payment view's load call.
     */
    private KlarnaAddressModule.ResultBean bean;//Klarna账单地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_klarna);
        // Read once here, and getBillingAddress, createSessionKlarna and getAuthorizations all
        // branch on it.
        orderId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("orderId"));
        //返回
        binding.include.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The analytics call runs in a try block after finish, so a failure there is only
                // printed and does not stop the page from closing.
                try {
                    ShenceBuryingPointUtils
                            .Companion
                            .shoppingcartCheckOut(false, "放弃结算",
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(
                                            getIntent()
                                                    .getStringExtra("payMethedWayOfShence")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.include.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(getIntent()
                .getStringExtra("title")));
        initData();
    }


    public void initData() {
        // The category from the "identifier" extra is set before the callback is registered and
        // before initialize, which only runs after the session request returns a token.
        binding.paymentView.setCategory(getIntent().getStringExtra("identifier"));
        //注册成功的回调
        binding.paymentView.registerPaymentViewCallback(this);

        binding.btNormalCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // authorize runs only when MulClickUtil.isFastClick() returns true; any other tap
                // is tracked for analytics and dropped.
                if (!MulClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The outcome arrives later through onAuthorized, not as a return value here.
                binding.paymentView.authorize(true, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain; no other step in this class begins loading the payment view.
        getBillingAddress();
    }

    /**
     * @param authToken 传回 Klarna的 验证码
     *                  请求我们后台的支付验证
     */
    public void getAuthorizations(String authToken) {
        // An empty token returns before the progress dialog is shown, so no dialog is left open.
        // Once shown, the subscriber hides it on both success and error.
        if (TextUtils.isEmpty(authToken)) {
            return;
        }
        showDialogProgressBar();
        // With an order id the backend is told which order the token pays; without one only the
        // token and the pay method are sent.
        if (!TextUtils.isEmpty(orderId)) {
            Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> observable =
                    ApiConnection.getInstance(this)
                            .createApi(AppApi.class)
                            .getAuthorizations(authToken, orderId, getIntent().getStringExtra("payMethod"));
            execute(new KlarnaPayActivity.OverseaAuthorizationsSubscriber(), observable);
        } else {
            Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> observable =
                    ApiConnection.getInstance(this)
                            .createApi(AppApi.class)
                            .getAuthorizations(authToken, getIntent().getStringExtra("payMethod"));
            execute(new KlarnaPayActivity.OverseaAuthorizationsSubscriber(), observable);
        }
    }


    /**
     * 创建Klarna的Token
     */

    public void createSessionKlarna() {
        // Within this class it is called only after getBillingAddress has set bean, so
        // loadPayview's bean check passes when a token arrives.
        if (!TextUtils.isEmpty(orderId)) {
            requestApiConnectComplete(ApiConnection.getInstance(this)
                    .createApi(AppApi.class).createSessionKlarna(orderId, getIntent().getStringExtra("payMethod")), new OnRespListener<BaseResponse<KlarnaModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<KlarnaModule.ResultBean> body) {
                    if (isFinishing()) {
                        return;
                    }
                    // A successful response without a client token ends the chain quietly: the
                    // view is never initialized, so onLoaded never makes the checkout button
                    // visible.
                    if (body != null && body.success) {
                        if (body.result != null) {
                            KlarnaModule.ResultBean resultBean = body.result;
                            if (!TextUtils.isEmpty(resultBean.getClient_token())) {
                                loadPayview(resultBean.getClient_token());
                            }
                        }
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    // Only server errors carrying a non-empty message are shown; onFail stays
                    // silent.
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                    }
                }

                @Override
                public void onFail(Throwable e) {
                }
            });
        } else {

            // Same handling as the order branch, except that the pay method first goes through
            // isEmptyNotNull.
            requestApiConnectComplete(ApiConnection.getInstance(this)
                    .createApi(AppApi.class)
                    .createSessionObservableKlarna(TextNotEmptyUtilsKt.isEmptyNotNull(
                            getIntent()
                                    .getStringExtra("payMethod"))), new OnRespListener<BaseResponse<KlarnaModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<KlarnaModule.ResultBean> body) {
                    if (isFinishing()) {
                        return;
                    }
                    if (body != null && body.success) {
                        if (body.result != null) {
                            KlarnaModule.ResultBean resultBean = body.result;
                            if (!TextUtils.isEmpty(resultBean.getClient_token()))
                                loadPayview(resultBean.getClient_token());
                        }

                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (!TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });

        }

    }


    /**
     * Both bean and a token are required, because onInitialized, which follows initialize, loads
     * bean into the view.
     */
    public void loadPayview(String clientToken) {
        if (bean == null || TextUtils.isEmpty(clientToken)) {
            return;
        }
        // initialize works on a view, so it is posted to the main thread in case the response
        // callback runs on another thread.
        runOnUiThread(() -> {
            binding.paymentView.initialize(clientToken, getString(R.string.return_url_scheme));
        });
    }

    /**
     * 获取Klarna地址
     */
    private void getBillingAddress() {
        // On success bean is stored and the session request follows. Network, server and other
        // failures do nothing, so in those cases the payment view is never loaded.
        if (!TextUtils.isEmpty(orderId)) {
            requestApiConnectComplete(ApiConnection.getInstance(this)
                    .createApi(AppApi.class).
                            getBillingAddress(orderId, getIntent().getStringExtra("payMethod")), new OnRespListener<BaseResponse<KlarnaAddressModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<KlarnaAddressModule.ResultBean> body) {
                    if (isFinishing()) {
                        return;
                    }
                    // Only a successful body with a result moves on; otherwise the chain stops
                    // here and the checkout button is never shown.
                    if (body.success && body.result != null) {
                        bean = body.result;
                        createSessionKlarna();
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                }

                @Override
                public void onHandleServerError(ApiException e) {
                }

                @Override
                public void onFail(Throwable e) {
                }
            }, true);


        } else {
            requestApiConnectComplete(ApiConnection.getInstance(this)
                    .createApi(AppApi.class)
                    .getBillingAddress(getIntent().getStringExtra("payMethod")), new OnRespListener<BaseResponse<KlarnaAddressModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<KlarnaAddressModule.ResultBean> body) {
                    if (isFinishing()) {
                        return;
                    }
                    if (body.success && body.result != null) {
                        bean = body.result;
                        createSessionKlarna();
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                }

                @Override
                public void onHandleServerError(ApiException e) {
                }

                @Override
                public void onFail(Throwable e) {
                }
            }, true);

        }
    }


    /**
     * Called by the SDK after initialize. It passes the billing address serialized with the shared
     * Gson instance; if serialization throws, the error is only printed and the view is not
     * loaded.
     */
    @Override
    public void onInitialized(KlarnaPaymentView klarnaPaymentView) {// 初始化 UI 后调用
        try {
            binding.paymentView.load(RetrofitGsonFactory.getSingletonGson().toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadPaymentReview(KlarnaPaymentView klarnaPaymentView, boolean b) {

    }

    /**
     * The only place that makes the checkout button visible, so the user cannot authorize before
     * the view has loaded.
     */
    @Override
    public void onLoaded(KlarnaPaymentView klarnaPaymentView) { //UI加载完成后调用
        binding.btNormalCheckout.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the token string only when the first boolean is true and the token is non-null;
     * otherwise nothing happens and the user stays on the page.
     */
    @Override
    public void onAuthorized(KlarnaPaymentView klarnaPaymentView, boolean b, String s, Boolean aBoolean) {//用户完成授权后调用
        if (b && s != null) {
            getAuthorizations(s);
        }
    }

    @Override
    public void onReauthorized(KlarnaPaymentView klarnaPaymentView, boolean b, String s) {

    }

    @Override
    public void onFinalized(KlarnaPaymentView klarnaPaymentView, boolean b, String s) {

    }

    /**
     * SDK errors are not acted on, so the page stays as it is.
     */
    @Override
    public void onErrorOccurred(KlarnaPaymentView klarnaPaymentView, KlarnaPaymentsSDKError klarnaPaymentsSDKError) {//发生错误时调用

    }

    /**
     * Posts an empty string on "closeShoppingcartSedPagerLiveEvent". It is called from onDestroy,
     * so the event fires however the page is left, paid or abandoned.
     */
    private void closeShoppingcartSedPageAll() {
        LiveEventBus.get("closeShoppingcartSedPagerLiveEvent").post("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeShoppingcartSedPageAll();
        // The callback is removed before unbind, so the payment view stops calling into this
        // activity once it is destroyed.
        binding.paymentView.unregisterPaymentViewCallback(this);
        binding.unbind();
    }

    /**
     * Handles the backend's authorization result. Unless the activity is already finishing, both
     * success and error hide the progress dialog opened by getAuthorizations.
     */
    private class OverseaAuthorizationsSubscriber extends BaseObserver<KlarnaTransactionIdModule.ResultBean> {
        @Override
        protected void onHandleSuccess(KlarnaTransactionIdModule.ResultBean authorization) {
            if (isFinishing()) {
                return;
            }
            hidedialogProgressBar();
            // Only an authorization that reports success opens OrderConfirmActivity; any other
            // result leaves the page open with the dialog hidden and the checkout button usable
            // again.
            if (authorization != null && authorization.isSuccess()) {
                Intent intent = new Intent(KlarnaPayActivity.this, OrderConfirmActivity.class);
                intent.putExtra("transactionId", authorization.getTransactionId());
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            // super.onError runs first, before the finishing check.
            super.onError(e);
            if (isFinishing()) {
                return;
            }
            hidedialogProgressBar();
            // An ApiException shows its own result text; any other error shows the
            // network-unavailable message. The page then finishes with RESULT_OK, the same code
            // used on success.
            if (e instanceof ApiException) {
                UIUitls.showToast(((ApiException) e).result);
            } else {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }
            setResult(RESULT_OK);
            finish();
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }
}
