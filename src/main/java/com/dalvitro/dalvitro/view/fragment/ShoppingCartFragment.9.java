package com.dalvitro.dalvitro.view.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.AmountrateEntil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "购物车页")

public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    @Inject
    ShoppingCartPresenter presenter;
    private BagAdapter bagAdapter;
    private BagEntity bagEntity;

    private FragmentShoppingcartBinding mViewBinding;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetAddBuy;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetEditProduct;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    public String orderId;
    private BasePopupView xpopDialogConfigAndCancelTwoButton;
    private FirebaseAnalytics mFirebaseAnalytics;
    PayMethod currentPayment;
    AmountrateEntil.ResultBean amountrateEntil;
    ClockViewWaiting clockViewWaiting;
    public String mCurrency;

    /**
     * This is static, so every instance shares it. -1 means no status has been set yet.
     */
    public static int currentStatus = -1;
    private MyDialog mMyDialog;
    private String token;

    private BasePopupView switchShipDialog;


    /**
     * This starts true, so no retention prompt shows before the first cart load.
     */
    private boolean isEmptyCart = true;

    /**
     * The retention prompt shows at most once per distinct description. The last shown text is
     * stored under "cartback_msg_backmessage_constant", and it returns true again only when the
     * cart's description differs from it. It always returns false while isEmptyCart is set.
     */
    public Boolean shouldShowBackMessage() {
        if (isEmptyCart) return false;
        // Nothing in this method writes "cartBackMsg". While that cache stays empty, this branch
        // returns true on every call where a prompt is present, even if the text has not changed.
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("cartBackMsg", "", ""))) {
            //购物车显示商品和有文案时调用
            if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
                MmkvUtil.INSTANCE.encode("cartback_msg_backmessage_constant", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()));

                return true;
            }
        }
        if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
            // The stored and current descriptions are both passed through isEmptyNoBlank before
            // comparing, so the same text never triggers a second showing.
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(MmkvUtil.INSTANCE.decodeString("cartback_msg_backmessage_constant", "")).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()))) {
                return false;
            }
            MmkvUtil.INSTANCE.encode("cartback_msg_backmessage_constant", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()));
            return true;
        }
        return false;
    }

    /**
     * This returns null when there is no cart or no prompt.
     */
    public BagEntity.RetentionPromptWinEntity shouldShowBackMessageRetentionPromptWinEntity() {
        if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
            return bagEntity.getRetentionPromptWin();
        }
        return null;
    }

    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject mJSONObject = new JSONObject();
        try {
            // This matches the title on the class annotation so both trackers report the same page
            // name.
            mJSONObject.put("page_title", "购物车页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }

    private String payMethedWayOfShence;


    /**
     * This opens login in register mode with no onward jump. The click source is passed through
     * isEmptyNoBlank before it is sent.
     */
    private void login(String clickSource) {
        Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
        intent.putExtra("isRegister", true);
        intent.putExtra("clickSourceNeedJump", false);
        intent.putExtra("clickMaiDianConetent", TextNotEmptyUtilsKt.isEmptyNoBlank(clickSource));
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clockViewWaiting != null) {
            clockViewWaiting.stop();
        }

        if (switchShipDialog != null) {
            switchShipDialog.dismiss();
        }

        if (xpopDialogConfigAndCancelTwoButton != null) {
            xpopDialogConfigAndCancelTwoButton.dismiss();
        }
        if (bagAdapter != null) {
            if (bagAdapter.subscribe != null) {
                // The subscription is nulled after disposing so that a second teardown does not
                // dispose it twice.
                bagAdapter.subscribe.dispose();
                bagAdapter.subscribe = null;
            }

            // Stopping the adapter's clock keeps its countdown from ticking after the fragment is
            // gone.
            bagAdapter.stopClock();

        }
        if (mMyDialog != null && mMyDialog.isShowing()) {
            mMyDialog.dismiss();
        }

        //设置未登录
        BagDataMapper.isLogin = false;

        hideLoading();

        if (editVariantBottomSheetAddBuy != null && editVariantBottomSheetAddBuy.getDialog() != null && editVariantBottomSheetAddBuy.getDialog().isShowing()) {
            // dismissAllowingStateLoss is used because onDestroy can run after the state is saved,
            // when a plain dismiss would throw.
            editVariantBottomSheetAddBuy.dismissAllowingStateLoss();
        }
        if (editVariantBottomSheetEditProduct != null && editVariantBottomSheetEditProduct.getDialog() != null && editVariantBottomSheetEditProduct.getDialog().isShowing()) {
            editVariantBottomSheetEditProduct.dismissAllowingStateLoss();
        }

        subscribeClose();

        if (mViewBinding != null) {
            // Unbinding comes last, after every dialog and sheet tied to the views has been
            // closed.
            mViewBinding.unbind();
        }

    }

    //利于广告商仿事件
    public void setLoggerCheckout() {
        try {
            double price = Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString());
            Bundle fbParams = new Bundle();
            // Signed-in users report their account currency, and guests report the cart's
            // currency. A parse failure skips only the Facebook event; the Amazon and Firebase
            // checkout recording below still runs.
            if (BaseApplication.getMessSession().hasLogin()) {
                fbParams.putString("fb_currency", BaseApplication.getMessSession().getCustomer().currency.value);
            } else {
                fbParams.putString("fb_currency", bagEntity.currency);
            }
            BaseApplication.getFacebookLogger().logEvent("fb_mobile_initiated_checkout", price, fbParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordAmazonCheckOut(currentPayment.type);
    }

    public void selectPaymentIdType(String paymentMethodId) {
        if (getActivity() == null) {
            return;
        }
        // "USD" is used only when nothing has been stored yet.
        mCurrency = MmkvUtil.INSTANCE.decodeString("currency_unity", "USD");


        requestApiConnectComplete(getApiConnect().selectPaymentId(paymentMethodId), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                // The response replaces the cart before the currency dialog and the redraw below
                // read it.
                bagEntity = bagEntityBaseResponse.result;

                //国家切换
                //切换改变币种
                if (bagEntity != null && bagEntity.changeCurrencyMsg != null) {
                    SimpleMessageDialog.Companion.forMessage(bagEntity.changeCurrencyMsg).show(getActivity().getFragmentManager(), "insuranceMsg");
                }

                // This writes back the currency read before the request. setResultShoppingCart
                // then overwrites it with the cart's own currency when that is non-null, so the
                // server value wins.
                if (mCurrency != null) {
                    MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                }

                // This is posted on every successful response, even when the result is null.
                LiveEventBus.get("addresschange_currency_unity_finish_constant").post("");
                if (bagEntity != null) {
                    setResultShoppingCart();
                }
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                showError(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException exception) {
                if (exception != null && !TextUtils.isEmpty(exception.result)) {
                    showError(exception.result);
                } else {
                    showError(getString(R.string.net_unavailable));
                }

            }

            @Override
            public void onFail(Throwable e) {
                // On failure, the currency read before the request is restored. This undoes any
                // change made while the request was in flight.
                if (mCurrency != null) {
                    MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                }

            }
        }, true);


    }

    /**
     * A successful response replaces the whole cart. Failures other than network and server errors
     * are ignored.
     */
    public void selsectUseCoupon(String couponCode) {


        requestApiConnectComplete(getApiConnect().selsectUseCoupon(couponCode), new OnRespListener<BaseResponse<BagEntity>>() {


            @Override
            public void onSuccess(BaseResponse<BagEntity> bagEntityBaseResponse) {


                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                bagEntity = bagEntityBaseResponse.result;

                //set 购物车
                setResultShoppingCart();


            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException exception) {

                //统一处理服务端错误
                if (exception != null && !TextUtils.isEmpty(exception.result)) {
                    UIUitls.showToast(exception.result);
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }

            }

            @Override
            public void onFail(Throwable e) {
            }
        }, true);
    }


    public void setResultShoppingCart() {
        // A signed-in session with no shipping detail gets an empty ShippingAddressEntity. This
        // happens before mapping and before the status checks, so both see a non-null
        // shippingDetail.
        if (bagEntity != null && (!BagDataMapper.isLogin || bagEntity.shippingDetail == null)) {
            if (bagEntity.shippingDetail == null) {
                if (BaseApplication.getMessSession().hasLogin()) {
                    bagEntity.shippingDetail = new ShippingAddressEntity();
                }
            }

        }

        List<Object> bag = BagDataMapper.mapper(bagEntity, false);


        if (bagEntity != null) {
            if (bagEntity.currency != null) {
                MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.currency));
            }
            if (bagEntity.isSupportPaypal) {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            } else {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            }

            // The count suffix is added only when the count is non-zero. For example, 3 items
            // gives the shopping_bag text followed by "(3)".
            if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            } else {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag) + "(" + BaseApplication.getMessSession().shoppingCartItemCount + ")");
            }


            // isEmptyCart follows the selected-product count, not the cart item count, and it
            // drives shouldShowBackMessage. It is updated only when bagEntity is non-null.
            if (BagDataMapper.selectProductCount == 0) {
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out));
                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out));
                isEmptyCart = true;
            } else {
                isEmptyCart = false;
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out) + "(" + BagDataMapper.selectProductCount + ")");
                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out) + "(" + BagDataMapper.selectProductCount + ")");
            }


        }
        // A null mapping resets the session item count to 0 and shows the empty state. The adapter
        // still receives the cart and the null list.
        if (bag == null) {
            BaseApplication.getMessSession().shoppingCartItemCount = 0;
            showEmpty();
            if (bagAdapter != null) {

                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(bag, methodList);
                if (bagEntity.selectedPayMethod != null) {
                    //切换dLocal
                    if (bagEntity.selectedPayMethod.type != null) {
                        if (bagEntity.getAvailablePayMethodType().contains(bagEntity.selectedPayMethod.type)) {
                            dlocalMethods();
                        }
                    }
                }

            }
        } else {
            // Status is chosen in this order. BagDataMapper.isLogin gives 1. A valid address gives
            // 1 only when token is empty; otherwise the status is left as it was. Anything else
            // gives 1 for a signed-in session and 0 for a guest.
            if (BagDataMapper.isLogin) {
                //登陆后，只展示购物车的状态
                switchStatus(1);
            } else if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()) {

                if (TextUtils.isEmpty(token)) {
                    switchStatus(1);
                }

            } else {
                if (BaseApplication.getMessSession().hasLogin()) {
                    switchStatus(1);
                } else {
                    switchStatus(0);
                }


                if (bagEntity.shippingDetail != null) {
                    if (!bagEntity.shippingDetail.isAddressValid()) {
                        // This is set after switchStatus, so it overrides what that call chose.
                        // currentStatus is static, so the 4 carries over to other instances until
                        // it is set again.
                        currentStatus = 4;
                    }
                }
            }

            hideEmpty();
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(bag, methodList);

            bagAdapter.notifyDataSetChanged();

            // The dLocal method list is fetched only when the selected type is one of the cart's
            // available types. dlocalMethods depends on selectedPayMethod being non-null.
            if (bagEntity.selectedPayMethod != null) {
                //切换dLocal
                if (bagEntity.selectedPayMethod.type != null) {
                    if (bagEntity.getAvailablePayMethodType().contains(bagEntity.selectedPayMethod.type)) {
                        dlocalMethods();
                    }
                }
            }


        }
        // This runs on both the empty and the filled path.
        isShowCouponse();
    }


    /**
     * The multiplier is 1 unless the payment id is "20", "21" or "23" and both currentPayment and
     * amountrateEntil are set. Any exception is swallowed and leaves the value as it was. Example:
     * with id "7", a total of "50.00" is reported as 50.0.
     */
    public double getDoubleNumber() {
        double _doule = 1;
        try {
            if (currentPayment != null && amountrateEntil != null) {
                if (currentPayment.id.equals("20")) {
                    _doule = amountrateEntil.get_$20();
                }
                if (currentPayment.id.equals("21")) {
                    _doule = amountrateEntil.get_$21();
                }
                if (currentPayment.id.equals("23")) {
                    _doule = amountrateEntil.get_$23();
                }
            }

        } catch (Exception e) {

        }
        return _doule;

    }

    /**
     * 用于记录Purchase
     */
    public void recordAmazonEventData(String relatedId, String productId) {
        try {
            // The reported money is the parsed order total times getDoubleNumber(), turned into a
            // string. For example, "20.00" with a multiplier of 1 gives "20.0". Any failure drops
            // the event silently.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PURCHASE).withAttribute("money", "" + Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString()) * getDoubleNumber())
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value).withAttribute("type", currentPayment.id).
                            withAttribute("relatedId", relatedId).
                            withAttribute("ip", BaseApplication.getMessSession().
                                    configInfo.ip).
                            withAttribute("currentPage", "shoppingcart"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void recordAmazonCheckOut(String type) {
        try {
            // Amazon receives the raw total string, while Firebase receives the total times
            // getDoubleNumber(). Both sit in one try, so a failure in the Amazon call skips the
            // Firebase event.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.CHECK_OUT).withAttribute("money", bagEntity.orderSummary.orderTotal.toAmountString())
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value).withAttribute("type", type)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", "shoppingcart"));

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, BaseApplication.getMessSession().getCustomer().currency.value);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString()) * getDoubleNumber());
            try {

                // The quantity is wrapped separately so a failure there still lets the checkout
                // event be logged.
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, BagDataMapper.selectProductCount);

            } catch (Exception e) {
                e.printStackTrace();
            }
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dlocalPaypal() {
        requestApiConnectComplete(getApiConnect().dlocalPaypal(currentPayment.id, currentPayment.paymethodId, currentPayment.document), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                // This local bagEntity is the payment response and shadows the cart field.
                MeXiModule bagEntity = bagEntityBaseResponse.result;
                if (bagEntity == null) return;
                try {
                    // On an unsuccessful payment, the details are shown. A signed-in user is sent
                    // to settle the order when an orderId came back. The cart is reloaded either
                    // way, and the entered document is kept on the customer.
                    if (!bagEntity.success) {
                        UIUitls.showToast(bagEntity.details);
                        if (BaseApplication.getMessSession().hasLogin()) {
                            if (bagEntity.orderId != null && !bagEntity.orderId.equals("")) {
                                Intent intent = new Intent(ShoppingCartFragment.this.getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", bagEntity.orderId);
                                startActivity(intent);
                            }
                            presenter.initialize();
                            if (BaseApplication.getMessSession().hasLogin()) {
                                BaseApplication.getMessSession().getCustomer().document = currentPayment.document;
                            }
                        }
                    } else {
                        // Only a successful payment clears the bag, keyed by the transaction id.
                        cleanShoppingBag(bagEntity.transactionId, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException exception) {
                if (exception != null && !TextUtils.isEmpty(exception.result)) {
                    UIUitls.showToast(exception.result);
                }

            }

            @Override
            public void onFail(Throwable e) {
            }
        }, true);
    }

    //获取dlocal支持支付列表
    public void dlocalMethods() {
        requestApiConnectComplete(getApiConnect().dlocalMethods(bagEntity.selectedPayMethod.id), new OnRespListener<BaseResponse<List<PaymentTypeModule.ResultBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PaymentTypeModule.ResultBean>> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                List<PaymentTypeModule.ResultBean> resultBeans = bagEntityBaseResponse.result;
                bagAdapter.selectType(resultBeans);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException exception) {
                if (exception != null && !TextUtils.isEmpty(exception.result)) {
                    UIUitls.showToast(exception.result);
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    public void dlocalCardPay() {
        // This requires bagEntity.selectedPayMethod to be non-null. The three trailing arguments
        // are passed as null.
        requestApiConnectComplete(getApiConnect().dlocalCardPayObservable(bagEntity.selectedPayMethod.id, null, null, null), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                MeXiModule bagEntity = bagEntityBaseResponse.result;
                if (bagEntity == null) return;

                Intent intent = OrderConfirmActivity.Companion.navigator(context(), TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.transactionId));
                // The confirmation screen is opened with request code 5.
                startActivityForResult(intent, 0x05);

                // Tracking runs after the screen is launched, and its failures are caught so they
                // cannot block checkout.
                try {
                    ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException exception) {
                // exception.result is shown even when it is empty; the generic network message is
                // used only for a null exception.
                if (exception != null) {
                    UIUitls.showToast(exception.result);
                    try {
                        ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, exception.result, payMethedWayOfShence);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        }, true);
    }


}
