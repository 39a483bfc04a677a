package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentTransaction;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.BeleBancarioActivity;
import com.dalvitro.dalvitro.view.activity.MeXicoNewCardActivity;
import com.dalvitro.dalvitro.view.activity.PayAllV2Activity;
import com.dalvitro.dalvitro.view.activity.SafeCharge3DActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.customview.SelectMeXiCoCardBottomSheet;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.AmountrateEntil;
import com.garrivan.domain.entity.ApacpayModule;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BoletoBancarioModule;
import com.garrivan.domain.entity.PayEBanxModule;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.SafaChangeModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    @Inject
    ShoppingCartPresenter presenter;
    /**
     * Read by almost every checkout flow below. Most of them use it without a null check, so it
     * must be set before they run.
     */
    PayMethod currentPayment;
    private FirebaseAnalytics mFirebaseAnalytics;
    AmountrateEntil.ResultBean amountrateEntil;
    /**
     * Payment-method label passed as an extra to each payment screen and into the checkout
     * analytics events.
     */
    private String payMethedWayOfShence;
    private BagEntity bagEntity;
    private SelectMeXiCoCardBottomSheet selectMiXiCardBottomSheet;


    //安全支付
    private void safeChangeV2() {
        // currentPayment is dereferenced here with no null check, so a payment must already be
        // selected.
        requestApiConnectComplete(getApiConnect().safeChangeV2(TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id)), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        // The result is turned into JSON twice. This copy keeps the raw "params"
                        // field, and the next line maps the same JSON onto SafaChangeModule.
                        JSONObject jsonObject = new JSONObject(RetrofitGsonFactory.getSingletonGson().toJson(response.result));
                        SafaChangeModule requestPlacePay = RetrofitGsonFactory.getSingletonGson().fromJson(RetrofitGsonFactory.getSingletonGson().toJson(response.result), SafaChangeModule.class);
                        // getString throws if "params" is absent. The catch below then swallows
                        // it, so no payment screen opens and no checkout event is sent.
                        startActivityForResult(PayAllV2Activity.Companion.forPayUrl(getActivity(), requestPlacePay, currentPayment, StringEscapeUtils.unescapeJava(TextNotEmptyUtilsKt.isEmptyNoBlank(jsonObject.getString("params")))).putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);
                        try {
                            // The success event is sent only after the payment screen was launched
                            // without an exception.
                            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // Generic failures are silent here. Only network and non-empty server errors are
            // shown.
            @Override
            public void onFail(Throwable e) {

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

        }, true);
    }

    /**
     * Does nothing when no payment method is selected.
     */
    public void getPayAllV2Module() {
        if (currentPayment != null) {
            getOrderId(TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id));
        }
    }


    //异步创建订单（第三方支付）
    private void placeOrderGet(final PayMethod payMethod) {
        // Passes only for a non-null method with a non-empty id.
        if (payMethod != null && (payMethod == null || !TextUtils.isEmpty(payMethod.id))) {
            // The stored mobile uid goes with the order request, or "" when none is stored.
            requestApiConnectComplete(getApiConnect().getObservableOrderId(TextNotEmptyUtilsKt.isEmptyNotNull(payMethod.id), MmkvUtil.INSTANCE.decodeString("mobile_uid_constant", "")), new OnRespListener<BaseResponse<PlaceOrderModule>>() {
                @Override
                public void onSuccess(BaseResponse<PlaceOrderModule> response) {
                    // Without a non-empty order id the flow stops silently.
                    if (response != null && response.success && response.result != null && !TextUtils.isEmpty(response.result.getOrderId())) {
                        // payMethod.id is known to be non-empty here because of the check above.
                        payEBanx(payMethod.id, response.result.getOrderId(), payMethod);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showLongToast(getString(R.string.net_unavailable));

                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (!TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                        try {
                            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    }
                }

            }, true);
        }
    }


    ///第三方支付接口检查
    private void payEBanx(final String payMethedId, final String orderId, final PayMethod method) {
        if (method == null) {
            return;
        }
        OnRespListener<BaseResponse<PayEBanxModule>> listener = new OnRespListener<BaseResponse<PayEBanxModule>>() {
            @Override
            public void onSuccess(BaseResponse<PayEBanxModule> response) {
                if (response != null && response.success && response.result != null) {
                    PayEBanxModule result = response.result;
                    // The response can arrive after the fragment is detached or the activity is
                    // finishing. getActivity() is null in the first case, so nothing is started
                    // then.
                    if (result != null && currentPayment != null && getActivity() != null && !getActivity().isFinishing()) {
                        // The display name comes from currentPayment at response time, not from
                        // the method passed in.
                        startActivityForResult(SafeCharge3DActivity.Companion.payEBanxPaymentCheckOut(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name), TextNotEmptyUtilsKt.isEmptyNoBlank(result.getKey()), TextNotEmptyUtilsKt.isEmptyNoBlank(payMethedId), TextNotEmptyUtilsKt.isEmptyNoBlank(result.getOrderId())).putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);
                    }
                }

            }

            @Override
            public void onFail(Throwable e) {
                // The order already exists at this point. A logged-in user is sent to the
                // settle-account screen for it rather than left on the cart.
                if (BaseApplication.getMessSession().hasLogin()
                        && !TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }

            }


            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showLongToast(getString(R.string.net_unavailable));

            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (!TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
            }

        };
        // Only types "39" and "40" send a request. Any other type returns without a request or any
        // message.
        if (TextNotEmptyUtilsKt.isEmptyNotNull(method.type).equals("39")) {
            requestApiConnectComplete(getApiConnect().getObservablePayEBanx(payMethedId, orderId), listener, true);
        } else if (TextNotEmptyUtilsKt.isEmptyNotNull(method.type).equals("40")) {
            requestApiConnectComplete(getApiConnect().getObservablePayWsDirectEBanx(payMethedId, orderId), listener, true);
        }
    }

    public void zipPay() {
        presenter.zipPayment(getApiConnect(), this, currentPayment);
    }

    //金额
    public void getAmountrate() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Failures leave amountrateEntil at its previous value, which is null before the first
        // success, and show nothing.
        requestApiConnectComplete(getApiConnect().getAmountrate(), new OnRespListener<BaseResponse<AmountrateEntil.ResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<AmountrateEntil.ResultBean> response) {

                if (response != null && response.success && response.result != null) {
                    amountrateEntil = response.result;
                }

            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {
            }
        }, true);

    }

    /**
     * Static, so it is shared by every instance. It is set to the order total just before each
     * card or Boleto screen opens. Example: "129.90" gives 129.9. Text such as "1,299.00" makes
     * Double.valueOf throw, and the old value stays.
     */
    public static double numberDouble = 0.0;

    //mexicoCard
    private void cardMexicoPay() {
        // Guests skip the saved-card lookup and go straight to new-card entry. Only this path
        // passes the shipping email.
        if (!BaseApplication.getMessSession().hasLogin()) {
            try {
                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            } catch (Exception e) {
            }
            Intent intent = new Intent(context(), MeXicoNewCardActivity.class);
            intent.putExtra("amount", bagEntity.orderSummary.orderTotal.toAmountString());
            intent.putExtra("email", TextNotEmptyUtilsKt.isEmptyNotNull(bagEntity.shippingDetail.email));
            intent.putExtra("payMethodId", TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id));
            intent.putExtra("double", getDoubleNumber());
            intent.putExtra("currency", bagEntity.orderSummary.orderTotal.toUnitString());
            intent.putExtra("payMethedWayOfShence", TextNotEmptyUtilsKt.isEmptyNotNull(payMethedWayOfShence));
            startActivityForResult(intent, 5);
        } else {
            requestApiConnectComplete(getApiConnect().cardMexiGoRecord(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                    if (response != null && response.success && response.result != null) {
                        // A logged-in user with saved cards gets the card picker. One with no
                        // saved cards falls through to new-card entry.
                        if (response.result != null && !response.result.isEmpty()) {
                            // Both branches make the same call. The first one only makes sure the
                            // instalment list is non-null before it is handed over, and it stays
                            // on bagEntity for later calls.
                            if (bagEntity.payInstalmentsByOceanpaymentBRACreditCard == null) {
                                bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                                // Integer.parseInt throws on a non-numeric payment id, and nothing
                                // in this callback catches it.
                                selectMiXiCardBottomSheet = SelectMeXiCoCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id));
                            } else {
                                selectMiXiCardBottomSheet = SelectMeXiCoCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id));
                            }
                            // The picker is added over android.R.id.content and put on the back
                            // stack, so Back removes it.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            transaction.add(android.R.id.content, selectMiXiCardBottomSheet);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            // Unlike the guest path, this path passes bagEntity and no email.
                            try {
                                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            } catch (Exception e) {
                            }
                            Intent intent = new Intent(context(), MeXicoNewCardActivity.class);
                            intent.putExtra("amount", bagEntity.orderSummary.orderTotal.toAmountString());
                            intent.putExtra("payMethodId", currentPayment.id);
                            intent.putExtra("double", getDoubleNumber());
                            intent.putExtra("currency", bagEntity.orderSummary.orderTotal.toUnitString());
                            intent.putExtra("bagEntity", bagEntity);
                            intent.putExtra("payMethedWayOfShence", payMethedWayOfShence);
                            startActivityForResult(intent, 5);
                        }

                    }
                }

                @Override
                public void onFail(Throwable e) {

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
            }, true);
        }

    }

    public void ApacpayAndBoleto() {
        // Stop if the fragment is detached or its activity is finishing.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Needs a bag, at least one selected product, and shipping details. Otherwise the user is
        // asked to select items.
        if (bagEntity == null || BagDataMapper.selectProductCount == 0 || bagEntity.shippingDetail == null) {
            showError(getString(R.string.select_items));
            return;
        }
        // Payment id "23" takes the Boleto flow, which needs a CPF. Every other id goes to
        // getApacPayLocais. currentPayment and its id must be non-null here.
        if (currentPayment.id.equals("23")) {
            // A missing or empty CPF opens the address screen so it can be entered. The result
            // returns under code 5.
            if (currentPayment.cpf == null) {
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(context(), bagEntity.shippingDetail), 5);
            } else if (currentPayment.cpf.equals("")) {
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(context(), bagEntity.shippingDetail), 5);
            } else if (currentPayment.cpf.length() < 11) {
                UIUitls.showToast(getResources().getString(R.string.show_br_cpf_des));
            } else if (currentPayment.cpf.length() > 14) {
                UIUitls.showToast(getResources().getString(R.string.show_br_nocpf_des));
            } else {
                requestApiConnectComplete(getApiConnect().getParamsBoleto(currentPayment.cpf, "23"), new OnRespListener<BaseResponse<BoletoBancarioModule.ResultBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BoletoBancarioModule.ResultBean> response) {
                        if (response != null && response.success && response.result != null) {
                            // The CPF is stored on the session customer only after the server
                            // accepted it.
                            BaseApplication.getMessSession().getCustomer().payCpf = currentPayment.cpf;
                            try {
                                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BoletoBancarioModule.ResultBean result = response.result;
                            // getDoubleNumber() is read right after numberDouble is refreshed from
                            // this order total.
                            Intent intent = BeleBancarioActivity.Companion.forPayUrl(getActivity(), currentPayment.name, result, bagEntity.orderSummary.orderTotal.toAmountString(), currentPayment.id, getDoubleNumber(), bagEntity.orderSummary.orderTotal.toUnitString(), bagEntity);
                            startActivityForResult(intent, 5);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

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
                }, true);

            }
        } else {
            getApacPayLocais();
        }
    }

    public void getApacPayLocais() {
        requestApiConnectComplete(getApiConnect().cartaoDeCreditoLocais(currentPayment.id), new OnRespListener<BaseResponse<ApacpayModule>>() {
            @Override
            public void onSuccess(BaseResponse<ApacpayModule> response) {
                if (response != null && response.success && response.result != null) {
                    ApacpayModule result = response.result;
                    startActivityForResult(PayAllV2Activity.Companion.forApacpayUrl(getActivity(), result, currentPayment).putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);
                    // Analytics use the transaction id from this response and fire only after the
                    // payment screen was launched.
                    AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(result.transactionId, bagEntity);
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showError(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                // A server error without a message shows the generic network text and sends no
                // checkout event.
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showError(e.result);
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                } else {
                    showError(getString(R.string.net_unavailable));
                }

            }
        }, true);
    }

}
