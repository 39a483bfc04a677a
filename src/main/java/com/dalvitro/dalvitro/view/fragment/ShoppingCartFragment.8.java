package com.dalvitro.dalvitro.view.fragment;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.Ocean3DPayActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.PayPalActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.SelectCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectPaymentV1ButtonDialog;
import com.dalvitro.dalvitro.view.customview.TwoTitleButtonDialog;
import com.dalvitro.dalvitro.view.dialog.WalletPayMoneyNumberDialog;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements
        ShoppingCartView, ScreenAutoTracker {
    private BagAdapter bagAdapter;

    @Inject
    ShoppingCartPresenter presenter;

    private String payerId;
    private String token;
    private String price;
    private BagEntity bagEntity;
    private PayPalAddressEntity payPalAddressEntity;
    /**
     * Public and static: it holds the total of the last order sent to the confirmation screen and
     * stays 0 until one is.
     */
    public static double numberDouble = 0;
    private boolean isEmptyCart = true;
    private SelectCardBottomSheet selectCardBottomSheet;
    private FragmentShoppingcartBinding mViewBinding;
    private WalletPayMoneyNumberDialog walletPayDialog;
    private SelectPaymentV1ButtonDialog mSelectPaymentV1ButtonDialog;
    private MyDialog mMyDialog;

    public static final OrderConfirmActivity.Companion COMPANION = OrderConfirmActivity.Companion;
    public String orderId;
    public String payPalerrMsg;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    PayMethod currentPayment;
    private String payMethedWayOfShence;
    public boolean flagDelect = false;
    private BasePopupView switchShipDialog;

    @Override
    public void payPalQuickPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity) {
        // Callbacks can arrive after the host activity is gone or finishing; returning early keeps
        // them from touching the UI or starting activities.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }

        if (payPalPlaceOrderEntity == null || payPalPlaceOrderEntity.order == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        if (payPalPlaceOrderEntity.success) {
            // A successful placement without a transactionId returns silently, with no navigation
            // and no error shown.
            if (payPalPlaceOrderEntity.transactionId == null) {
                return;
            }
            // Double.valueOf throws if the amount text is not numeric; text like "12.50" becomes
            // 12.5. The value goes into the static field so it outlives this fragment.
            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            // Request code 5 is shared by every payment screen; onActivityResult tells them apart
            // by result code.
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price), 5);
            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(payPalPlaceOrderEntity
                    .transactionId, bagEntity);
            if (null != currentPayment) {
                recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
            }
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(payPalPlaceOrderEntity.tokenSuccess && !TextUtils.isEmpty(payPalPlaceOrderEntity.TOKEN))
        {
            Intent intent;
            try{
                intent = PayPalActivity.Companion.navigator(getContext(),
                        "https://www.paypal.com/checkoutnow?token="+ payPalPlaceOrderEntity.TOKEN, bagEntity.cancelPaypalPayMsg);
                intent.putExtra("payMethedWayOfShence",payMethedWayOfShence);
                startActivityForResult(intent,5);
            }catch (Exception e)
            {
                intent = PayPalActivity.Companion.navigator(getContext(),
                        "https://www.paypal.com/checkoutnow?token=" + payPalPlaceOrderEntity.TOKEN, bagEntity.cancelPaypalPayMsg);
                intent.putExtra("payMethedWayOfShence",payMethedWayOfShence);
                startActivityForResult(intent, 5);
            }
            try{
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }else {
            showError(getString(R.string.paypal_failed));
        }
    }

    @Override
    public void payPalAddress(PayPalAddressEntity payPalAddressEntity, String token) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
            this.payPalAddressEntity = payPalAddressEntity;
            startActivityForResult(AddressActivity.Companion.navigator(context(), payPalAddressEntity.shippingDetail,
                    token), 4);
    }

    @Override
    public void payPalQuickPayResult(PayPalQuickPayResult payPalQuickPayResult) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }

        if (payPalQuickPayResult != null && payPalQuickPayResult.success) {
            // Drops the token, payerId and address from the quick-pay flow before leaving for the
            // confirmation screen.
            clearTemporaryData();
            startActivityForResult(COMPANION.navigator(context(), payPalQuickPayResult
                    .transactionId, payPalQuickPayResult.customerId, price, null, payPalQuickPayResult.email), 5);
            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(payPalQuickPayResult
                    .transactionId, bagEntity);
            if (null != currentPayment) {
                recordAmazonEventData(payPalQuickPayResult.transactionId, currentPayment.type);
            }
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            showError(getString(R.string.andorid_pay_error));
        }

    }

    private void clearTemporaryData() {
        // When the activity is finishing, the quick-pay values are left in place.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        token = null;
        payPalAddressEntity = null;
        payerId = null;
    }

    @Override
    public void oceanPaySuccess(OceanPayResult result) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (result == null) {
            return;
        }
        if (result.success) {
            if (null != currentPayment) {
                recordAmazonEventData(result.transactionId, currentPayment.type);
            }
            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), result.transactionId, price,
                    TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id), bagEntity.shippingDetail), 5);
            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(result
                    .transactionId, bagEntity);

            if (null != currentPayment) {
                recordAmazonEventData(result.transactionId, currentPayment.type);
            }

            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null solutions field and the literal text "null" are treated the same: only the
            // details are shown. For details "A" and solutions "B", the dialog shows "A\nB".
            if (result.solutions == null) {
                showErrorDialog(result.details, result.orderId);
            } else if (result.solutions.equals("null")) {
                showErrorDialog(result.details, result.orderId);
            } else {
                showErrorDialog(result.details + "\n" + result.solutions, result.orderId);
            }

            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, result.details, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on both success and failure, so selectCardBottomSheet must already be set when this
        // callback arrives.
        selectCardBottomSheet.dismissAllowingStateLoss();

    }

    @Override
    public void oceanPayPreSuccess(OceanPrePayEntity result) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (result == null)
            return;


        // The 3D page gets the pre-pay entity and the 3D URL. It reports back through
        // onActivityResult with request 5, and its result code 9 carries the payment_* extras.
        Intent intent = new Intent(context(), Ocean3DPayActivity.class);
        intent.putExtra("contentUrl", AppApi.threeDPayUrl);
        intent.putExtra("oceanPrePay", result);
        intent.putExtra("payMethedWayOfShence", payMethedWayOfShence);
        startActivityForResult(intent, 5);
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showEmptyShoppingCart() {
        // flagDelect is reset whenever the cart turns out empty.
        flagDelect = false;
        // The empty state resets the shared item count to 0 and hands the adapter a null item
        // list, while keeping the payment method list.
        isEmptyCart = true;
        BaseApplication.getMessSession().shoppingCartItemCount = 0;
        showEmpty();
        mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
        if (null != bagAdapter) {
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(null, methodList);
            bagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void payPalResult(PayPalResultEntity payPalResultEntity) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (payPalResultEntity == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        if (payPalResultEntity.success) {
            // Clearing orderId keeps onResume from opening the settlement screen for an order that
            // is already paid.
            orderId = null;
            if (null != currentPayment) {
                recordAmazonEventData(payPalResultEntity.transactionId, currentPayment.type);
            }
            showError(getString(R.string.pay_pal_success));
            try {
                // Here a non-numeric total leaves numberDouble unchanged instead of stopping the
                // navigation.
                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            } catch (Exception e) {
            }
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalResultEntity.transactionId), 5);
            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(payPalResultEntity
                    .transactionId, bagEntity);
            if (null != currentPayment) {
                recordAmazonEventData(payPalResultEntity.transactionId, currentPayment.type);
            }

            cleanShoppingBag(payPalResultEntity.transactionId, false);//清空购物车
            orderId = null;
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showErrorDialog(payPalResultEntity.message, payPalResultEntity.orderId);

            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, payPalResultEntity.message, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty token sends no request and leaves orderId untouched.
     */
    public void getPayPalResult(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        orderId = null;
        presenter.payPalResult(token, payMethedWayOfShence);
    }

    /**
     * token and payerId are stored before the emptiness check, so getToken and getPayerId return
     * them even when the token is empty and no address request is sent.
     */
    public void getPayPalQtResult(String token, String payerId) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        this.token = token;
        this.payerId = payerId;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        presenter.payPalAddress(getApiConnect(), getContext(), this, this.token);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the cart and closes any dialog left open by an outside payment flow.
        if (null != presenter) {
            presenter.initialize();
        }
        if (null != switchShipDialog) {
            switchShipDialog.dismiss();
        }
        if (null != mMyDialog && mMyDialog.isShowing()) {
            mMyDialog.dismiss();
        }
        if (null != walletPayDialog) {
            walletPayDialog.dismiss();
        }
        if (null != mSelectPaymentV1ButtonDialog) {
            try {
                // The try block absorbs a failure when the dialog fragment has no dialog yet.
                if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                    mSelectPaymentV1ButtonDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A pending order opens the settlement screen once: the fragment's own orderId wins over
        // BaseApplication.orderId, and whichever one is used is set to null after launch. isPayNow
        // is added only while a PayPal error message is pending, and that message is cleared at
        // the same time.
        if (orderId != null && BaseApplication.getMessSession().hasLogin()) {
            Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
            intent.putExtra("orderId", orderId);
            if (!TextUtils.isEmpty(payPalerrMsg)) {
                intent.putExtra("isPayNow", true);
                payPalerrMsg = "";
            }
            startActivity(intent);
            presenter.initialize();
            orderId = null;
        } else {
            if (null != BaseApplication.orderId && BaseApplication.getMessSession().hasLogin()) {
                BaseApplication.flagSettle = false;
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                intent.putExtra("orderId", BaseApplication.orderId);
                if (!TextUtils.isEmpty(payPalerrMsg)) {
                    intent.putExtra("isPayNow", true);
                    payPalerrMsg = "";
                }
                startActivity(intent);
                presenter.initialize();
                BaseApplication.orderId = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KlogUtils.e("当前的requestCode是多少:" + requestCode);
        KlogUtils.e("当前的resultCode是多少:" + resultCode);
        KlogUtils.e("当前的data是多少:" + RetrofitGsonFactory.getSingletonGson().toJson(data));
        // A card page returning OK under request 10 flags the current method as having an
        // ocean-pay response before retrying the card payment.
        if (requestCode == 10 && resultCode == -1) {
            if (null != currentPayment) {
                currentPayment.oceanpayResponse = true;
            }
            dlocalCardPay();
            return;
        } else if (requestCode == 11) {
            presenter.initialize();
            return;
        } else if (resultCode == 6 || resultCode == -1) {
            presenter.initialize();
            return;
        } else if (requestCode == 5 && resultCode == -1) {
            presenter.initialize();
            return;
        }  else if (requestCode == 5 && resultCode == -100) {
            if (data != null && null != data.getStringExtra("orderId")) {
                String orderID = data.getStringExtra("orderId");
                String transactionId = data.getStringExtra("transactionId");
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                if (!TextUtils.isEmpty(data.getStringExtra("errMsg")))
                    intent.putExtra("errMsg", data.getStringExtra("errMsg"));
                if (!TextUtils.isEmpty(transactionId))
                    intent.putExtra("transactionId", transactionId);
                intent.putExtra("isPayNow", data.getBooleanExtra("isPayNow", false));
                intent.putExtra("orderId", orderID);
                startActivity(intent);
            }
            presenter.initialize();
            return;
        } else if (resultCode == 7) {
            String token = data.getStringExtra("token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            presenter.payPalResult(token, payMethedWayOfShence);
        }
        // Result code 5 is the quick-checkout return: token and payerId are kept for the later
        // steps, and the shipping address is fetched only when a token exists.
        if (resultCode == 5) {
            token = data.getStringExtra("token");
            payerId = data.getStringExtra("payerId");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            presenter.payPalAddress(getApiConnect(), getContext(), this, token);
        }
        if (resultCode == 8) {
            // Result code 8 switches the status to 2 before reloading.
            switchStatus(2);
            presenter.initialize();
        }
        if (resultCode == 10) {
            // Result code 10 marks the mapper as logged in so the reload builds a logged-in cart.
            BagDataMapper.isLogin = true;
            presenter.initialize();
        }
        if (resultCode == 9) {
            String order_number = data.getStringExtra("order_number");
            String payment_status = data.getStringExtra("payment_status");
            String payment_solutions = data.getStringExtra("payment_solutions");
            String payment_details = data.getStringExtra("payment_details");
            //-----格式化成数字做比较---
            int status = Integer.parseInt(payment_status);
            if (status == 1) {

                try {
                    numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                } catch (Exception e) {
                }
                startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), order_number, price), 5);
                initRecord(order_number);

                if (null != currentPayment) {
                    recordAmazonEventData(order_number, currentPayment.type);
                }
            } else if (status == 0) {
                showErrorDialog(payment_details + "\n" + payment_solutions, "");
            }
            //---------------上报服务器 3D 支付结果------------
            recordOcean3DPayResult(order_number, payment_status);
        }
    }

    /**
     * 统计
     */
    private void initRecord(String OrderId) {
        // The event is sent only when at least one stored utm value is non-empty; missing keys
        // read as "".
        String mediumUtd = AcacheUtils.Companion.getMmkvAcache("utm_medium", "", "");
        //广告系列ID
        String ideaCampaignPId = AcacheUtils.Companion.getMmkvAcache("utm_campaign", "", "");
        String ideaSourceTId = AcacheUtils.Companion.getMmkvAcache("utm_source", "", "");
        try {
            if (!TextUtils.isEmpty(mediumUtd) || !TextUtils.isEmpty(ideaCampaignPId) || !TextUtils.isEmpty(ideaSourceTId)) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName
                        .ADD_TO_CART)
                        .withAttribute("order_number", OrderId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报 3D 支付结果
     */
    private void recordOcean3DPayResult(String order_number, String payment_status) {
        // Reports the 3D result without waiting: every outcome, including errors, is ignored.
        requestApiConnectComplete(getApiConnect().recordOcean3DPay(order_number, payment_status), new
                OnRespListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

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
                });
    }

    /**
     * 使用保险
     */
    public void useInsurance(int type) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        requestApiConnectComplete(getApiConnect().useInsurance(type), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Reloads only on a successful response. A server message is shown when present,
                // otherwise the generic network text.
                if (baseResponse != null && baseResponse.success) {
                    presenter.initialize();
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                showError(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showError(e.result);
                } else {
                    showError(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        }, true);
    }

    /**
     * 兑换
     *
     * @param points 积分
     */
    public void useCredits(int points) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        presenter.useCredits(points);
    }

    /**
     * 积分不足提示
     */
    public void showDontHavePoints() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Only the confirm button has a label, and both clicks do nothing beyond closing.
        TwoTitleButtonDialog dialog = TwoTitleButtonDialog.Companion.forMessage(getString(R.string.points_mall),
                getString(R.string.not_have_enough), getString(R.string.confirm), "");
        dialog.setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
            @Override
            public void onFirstButtonClick() {

            }

            @Override
            public void onSecondButtonClick() {

            }
        }).show(getActivity().getSupportFragmentManager(), "redeem");

    }

    public void selectProduct(boolean select, String saleItemId) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        presenter.selectProduct(select, saleItemId);
        subscribeClose();
    }

    /**
     * 获取当前的token
     *
     * @return token
     */
    public String getToken() {
        return token;
    }

    /**
     * 获取当前的payerId
     *
     * @return payerId
     */
    public String getPayerId() {
        return payerId;
    }

    public void refresh() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        presenter.initialize();
    }
}
