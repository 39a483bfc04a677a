package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentTransaction;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddNewCardActivity;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.DlocalPayActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.customview.SelectCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectCardDlocalSheet;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.QuickPayRecord;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The page title reported to Sensors Analytics for this fragment.
 */
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {

    public String orderId;

    private String payMethedWayOfShence;
    private SelectCardBottomSheet selectCardBottomSheet;
    private SelectCardDlocalSheet selectCardDlocalSheet;
    public Disposable subscribe;
    /**
     * This is static and shared across instances. It starts at -1. The checkout paths read it to
     * decide whether an address must be picked first.
     */
    public static int currentStatus = -1;
    PayMethod currentPayment;
    @Inject
    ShoppingCartPresenter presenter;
    /**
     * This is static, so the value is shared by all instances and outlives this fragment. It keeps
     * its previous value whenever a parse below fails.
     */
    public static double numberDouble = 0.0;//订单总金额
    /**
     * Most checkout paths dereference this without a check, so it must be loaded before a payment
     * starts.
     */
    private BagEntity bagEntity;//购物车数据
    private String price;
    private String currency;

    /***
     * 点击MXN付款的OXXO PAY
     */

    public void cardMexiCoOxxoPay() {
        requestApiConnectComplete(getApiConnect().MexicoPayOxxo("oxxo"), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> meXiModuleBaseResponse) {
                if (meXiModuleBaseResponse != null && meXiModuleBaseResponse.success && meXiModuleBaseResponse.result != null) {
                    try {
                        MeXiModule result = meXiModuleBaseResponse.result;
                        if (result.success) {
                            // This local shadows the orderId field, which is left unchanged. The
                            // transaction id is used as the order id from here on.
                            String orderId = result.transactionId;
                            // The total is parsed before navigating, so numberDouble holds this
                            // order's amount when the confirm screen opens. For example, "25.50"
                            // becomes 25.5. If orderSummary is null or the text is not numeric,
                            // the outer catch skips navigation and tracking altogether.
                            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            Intent intent;
                            intent = OrderConfirmActivity.Companion.navigator(context(), orderId);
                            // The checkout screens here use request code 5 and the add-card screen
                            // uses 10, so the result handler can tell them apart.
                            startActivityForResult(intent, 5);
                            if (currentPayment != null) {
                                recordAmazonEventData(orderId, currentPayment.type);
                            }
                            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(orderId, bagEntity);
                            // Tracking has its own try, so its failure is only logged. Navigation
                            // has already started by this point.
                            try {
                                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            UIUitls.showToast(result.details);

                            // The settlement screen opens only when the failed response carries a
                            // non-empty order id.
                            if (result.orderId != null && !result.orderId.equals("")) {
                                Intent intent;
                                intent = new Intent(getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", result.orderId);
                                startActivity(intent);
                            }
                            // After a failed payment, the cart is reloaded from the presenter.
                            presenter.initialize();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures routed here show no message to the user.
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showError(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                // A server message is shown and reported as a failed checkout. Without one, the
                // generic network message is shown and nothing is tracked.
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showError(e.result);
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    showError(getString(R.string.net_unavailable));
                }
            }
        }, true);
    }

    /**
     * 点击MXN付款的Monry Transfer
     */
    public void cardMexiCoMoneyPay() {
        // currentPayment is dereferenced before the request is sent, so it must be set before this
        // is called.
        requestApiConnectComplete(getApiConnect().MexicoPayMonryTransfer(currentPayment.paymethodId), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> meXiModuleBaseResponse) {
                if (meXiModuleBaseResponse != null && meXiModuleBaseResponse.success && meXiModuleBaseResponse.result != null) {
                    try {
                        MeXiModule result = meXiModuleBaseResponse.result;
                        if (result.success) {
                            String orderId = result.transactionId;
                            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            Intent intent;
                            intent = OrderConfirmActivity.Companion.navigator(context(), orderId);
                            startActivityForResult(intent, 5);
                            if (currentPayment != null) {
                                recordAmazonEventData(orderId, currentPayment.type);
                            }
                            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(orderId, bagEntity);
                            try {
                                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Unlike the OXXO path, a failure here only shows the details. It does
                            // not open the settlement screen or reload the cart.
                            UIUitls.showToast(result.details);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    showError(getString(R.string.net_unavailable));
                }
            }
        }, true);
    }

    /***
     * 点击Dlocal Cards 的方法
     */

    private void cardDlocalCards() {
        // This condition is the same as bagEntity and bagEntity.shippingDetail both being
        // non-null. If either is null, the method does nothing.
        if (bagEntity != null && (bagEntity == null || bagEntity.shippingDetail != null)) {
            // Guests skip the saved-card lookup and go straight to the Dlocal pay page. This call
            // needs orderSummary and shippingDetail.country to be non-null.
            if (!BaseApplication.getMessSession().hasLogin()) {
                try {
                    // A failed parse is ignored, so numberDouble keeps its earlier value and the
                    // pay page still opens.
                    numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                } catch (Exception e) {

                }
                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), 5);
                return;
            }
            // Logged-in users first fetch the saved quick-pay cards for this payment method.
            requestApiConnectComplete(getApiConnect().DlocalQuickpayList(currentPayment.id), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> arrayListBaseResponse) {
                    if (arrayListBaseResponse != null && arrayListBaseResponse.success) {
                        // A null or empty card list means there are no saved cards, so the pay
                        // page opens directly.
                        if (arrayListBaseResponse.result == null || (arrayListBaseResponse.result != null && arrayListBaseResponse.result.size() == 0)) {
                            try {
                                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If any link in the country chain is null, an empty country string is
                            // passed instead.
                            if (bagEntity != null && bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null && bagEntity.shippingDetail.country.value != null) {
                                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), 5);
                            } else {
                                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, "", bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), 5);
                            }
                        } else {
                            // currentPayment.id must parse as an int, or Integer.parseInt throws
                            // here. This path also needs shippingDetail.country to be non-null.
                            selectCardDlocalSheet = SelectCardDlocalSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, Integer.parseInt(currentPayment.id), bagEntity.currency, bagEntity.shippingDetail.country.value, "");
                            FragmentTransaction mFragmentTransaction22 = getFragmentManager().beginTransaction();
                            mFragmentTransaction22.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            // The sheet is added over the activity content and pushed on the back
                            // stack, so Back removes it.
                            mFragmentTransaction22.add(android.R.id.content, selectCardDlocalSheet).addToBackStack(null).commit();
                            selectCardDlocalSheet.setOnPayListener(new SelectCardDlocalSheet.OnPayListener() {
                                @Override
                                public void checkOut(String paymentId) {
                                    if (selectCardDlocalSheet != null) {
                                        // dismissAllowingStateLoss lets the sheet close even after
                                        // the host state has been saved.
                                        selectCardDlocalSheet.dismissAllowingStateLoss();
                                    }
                                    Intent intent;
                                    // The id returned by the sheet is used as the order id. This
                                    // branch only runs for logged-in users, so getCustomer() is
                                    // read only after login.
                                    intent = OrderConfirmActivity.Companion.navigator(context(), paymentId, price, BaseApplication.getMessSession().getCustomer().id, bagEntity.shippingDetail);
                                    startActivityForResult(intent, 5);
                                    if (currentPayment != null) {
                                        recordAmazonEventData(paymentId, currentPayment.type);
                                    }
                                }

                                @Override
                                public void settleAccountFaile(String orderId) {
                                    Intent intent;
                                    intent = new Intent(getActivity(), SettleAccountActivity.class);
                                    intent.putExtra("orderId", orderId);
                                    startActivity(intent);
                                    // A failed settlement opens the settlement screen for that
                                    // order and reloads the cart.
                                    presenter.initialize();
                                }

                                @Override
                                public void editCard() {
                                    if (selectCardDlocalSheet != null) {
                                        selectCardDlocalSheet.dismissAllowingStateLoss();
                                    }
                                    // This repeats the entry guard, because bagEntity may have
                                    // changed while the sheet was open.
                                    if (bagEntity != null && (bagEntity == null || bagEntity.shippingDetail != null)) {
                                        if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null && bagEntity.shippingDetail.country.value != null) {
                                            startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), 5);
                                        } else {
                                            startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, "", bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), 5);
                                        }
                                    }
                                }
                            });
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

    private void cardLocationPay(PayMethod payMethod) {
        // With no items selected, only an error is shown and no screen opens.
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
        } else {
            // status 4 or 0: an address has to be chosen first
            if (currentStatus == 4 || currentStatus == 0) {
                Intent intent;
                intent = AddressActivity.Companion.navigator(getContext());
                startActivityForResult(intent, 5);
            } else {
                safeChangeV2();
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so every callback below reads and changes
     * the passed-in PayMethod, not the field. Resetting oceanpayResponse only reaches the field
     * when both refer to the same object.
     */
    private void cardNormalPay(PayMethod currentPayment) {
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
        } else {
            // status 4 or 0: an address has to be chosen first
            if (currentStatus == 4 || currentStatus == 0) {
                Intent intent;
                intent = AddressActivity.Companion.navigator(getContext());
                startActivityForResult(intent, 5);
            } else {
                // Guests never query saved cards. Type "2" opens the add-card screen and every
                // other type goes to getPayAllV2Module.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    if (currentPayment.type.equals("2")) {
                        // Without shipping details, nothing happens, because the add-card screen
                        // is given shippingDetail.
                        if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                            return;
                        }
                        Intent intent = new Intent(context(), AddNewCardActivity.class);
                        intent.putExtra("shippingDetail", this.bagEntity.shippingDetail);
                        intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                        startActivityForResult(intent, 10);
                    } else {
                        getPayAllV2Module();
                    }
                } else {
                    // payment method 18 skips the saved-card lookup
                    if (currentPayment.id.equals("18")) {
                        getPayAllV2Module();
                    } else {
                        // Unlike the Dlocal path, this lookup is not filtered by the payment
                        // method id.
                        requestApiConnectComplete(getApiConnect().cardRecordQuickPay(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                            @Override
                            public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> arrayListBaseResponse) {
                                if (arrayListBaseResponse != null && arrayListBaseResponse.success) {
                                    if (arrayListBaseResponse.result == null || (arrayListBaseResponse.result != null && arrayListBaseResponse.result.size() == 0)) {
                                        if (currentPayment.type.equals("2")) {
                                            if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                                                return;
                                            }
                                            Intent intent = new Intent(context(), AddNewCardActivity.class);
                                            intent.putExtra("shippingDetail", bagEntity.shippingDetail);
                                            intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                                            startActivityForResult(intent, 10);

                                        } else {
                                            getPayAllV2Module();
                                        }
                                    } else {
                                        // A null instalment list is replaced by an empty one and
                                        // stored back on bagEntity, so the sheet always receives a
                                        // non-null list. Both branches then build the same sheet.
                                        if (bagEntity.payInstalmentsByOceanpaymentBRACreditCard == null) {
                                            bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                                            selectCardBottomSheet = SelectCardBottomSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id), currentPayment.oceanpayResponse);
                                        } else {
                                            selectCardBottomSheet = SelectCardBottomSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id), currentPayment.oceanpayResponse);
                                        }
                                        FragmentTransaction mFragmentTransaction2 = getFragmentManager().beginTransaction();
                                        mFragmentTransaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                        mFragmentTransaction2.add(android.R.id.content, selectCardBottomSheet).addToBackStack(null).commit();
                                        selectCardBottomSheet.setOnPayListener(new SelectCardBottomSheet.OnPayListener() {
                                            @Override
                                            public void checkOut(String installmentID, String payCpf, QuickPayRecord payMehod) {
                                                // The flag is cleared before paying so it is acted
                                                // on only once per sheet.
                                                currentPayment.oceanpayResponse = false;
                                                oceanPay(installmentID, payCpf, payMehod);
                                            }

                                            @Override
                                            public void editCard() {
                                                // Editing a card clears the same flag before leaving
                                                // the sheet.
                                                currentPayment.oceanpayResponse = false;
                                                if (currentPayment.type.equals("2")) {
                                                    if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                                                        return;
                                                    }
                                                    Intent intent = new Intent(context(), AddNewCardActivity.class);
                                                    intent.putExtra("shippingDetail", bagEntity.shippingDetail);
                                                    intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                                                    startActivityForResult(intent, 10);
                                                } else {
                                                    getPayAllV2Module();
                                                }
                                            }

                                        });
                                    }
                                } else {
                                    // An unsuccessful response also clears the flag.
                                    currentPayment.oceanpayResponse = false;
                                    if (arrayListBaseResponse != null) {
                                        showError(arrayListBaseResponse.result.toString());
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
                                // Unlike the other handlers, an empty server message shows
                                // nothing.
                                if (e != null && !TextUtils.isEmpty(e.result)) {
                                    showError(e.result);
                                }
                            }
                        }, true);

                    }
                }
            }
        }
    }

    /**
     * Does nothing when no subscription is held. The field is not cleared afterwards, and repeated
     * dispose calls have no further effect.
     */
    public void subscribeClose() {
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
