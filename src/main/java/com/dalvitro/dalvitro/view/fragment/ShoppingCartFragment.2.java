package com.dalvitro.dalvitro.view.fragment;
import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.BranchCurrencyUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.CompuTopPayActivity;
import com.dalvitro.dalvitro.view.activity.PayAllV2Activity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.customview.SelectPaymentV1ButtonDialog;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PoLiModule;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
     /**
      * This is static, so its value is shared by every instance of this fragment. Checkout sends
      * the user to the address screen when it is 4 or 0.
      */
     public static int currentStatus = -1;

    private String payMethedWayOfShence;
    private FragmentShoppingcartBinding mViewBinding;
    private BagAdapter bagAdapter;
    private BagEntity bagEntity;
    private SelectPaymentV1ButtonDialog mSelectPaymentV1ButtonDialog;
    private String currency;
    PayMethod currentPayment;
    /**
     * This is static and set by giroPayAll from the order total's amount string. If parsing fails,
     * it keeps whatever value an earlier checkout left.
     */
    public static double numberDouble = (double) 0;

     /**
      * Checks run in a fixed order: payment selected, products selected, address present, status,
      * then dispatch by type. Each failing check records a tracking event with its reason and
      * returns before any payment starts.
      */
     private void normalPay() {
        // This is reset first so every early-return tracking call below reports an empty payment
        // method.
        payMethedWayOfShence = "";
        subscribeClose();
        if (bagEntity != null && bagAdapter != null) {
            PayMethod selectedPayment = bagAdapter.getCurrentPayment();
            if (selectedPayment == null) {
                // Posted so the scroll runs after the list has been laid out. With more than 5
                // rows it scrolls near the end, for example 8 rows gives position 5.
                mViewBinding.rcvBag.post(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.getMessSession().hasLogin()) {

                            if (bagAdapter.getList().size() > 5)
                                mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 3);
                        } else {
                            if (bagAdapter.getList().size() > 5)
                                mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 3);
                        }
                    }
                });
                // Any dialog already open is dismissed before a new one replaces the field.
                // getDialog() can be null when nothing is showing, and that exception is caught.
                if (mSelectPaymentV1ButtonDialog != null) {
                    try {
                        if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                            mSelectPaymentV1ButtonDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mSelectPaymentV1ButtonDialog = SelectPaymentV1ButtonDialog.Companion.forMessage();
                if (mSelectPaymentV1ButtonDialog != null)
                    mSelectPaymentV1ButtonDialog.show(getFragmentManager(), "shopping");

                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未选择支付方式", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            AmazonEventNameUtils.SensorsDataAPIShoppingCart("checkout");
            // currentPayment is the same object as bagEntity.selectedPayMethod, not a copy. The
            // name, paymethodId and document writes below therefore also change the bag's selected
            // method. Only non-empty adapter values overwrite it.
            if (bagEntity.selectedPayMethod != null) {
                currentPayment = bagEntity.selectedPayMethod;
                if (bagAdapter.getCurrentPayment() != null && !TextUtils.isEmpty(bagAdapter.getCurrentPayment().name)) {
                    currentPayment.name = bagAdapter.getCurrentPayment().name;
                }
                if (bagAdapter.getCurrentPayment() != null && !bagAdapter.getCurrentPayment().paymethodId.equals("")) {
                    currentPayment.paymethodId = bagAdapter.getCurrentPayment().paymethodId;
                }
                if (bagAdapter.getCurrentPayment() != null && bagAdapter.getCurrentPayment().document != null && !bagAdapter.getCurrentPayment().document.equals("")) {
                    currentPayment.document = bagAdapter.getCurrentPayment().document;
                }
            } else {
                currentPayment = null;
            }
            if (currentPayment == null) {
                // Logged-in users scroll to size - 5 and guests to size - 3. For example, 10 rows
                // gives position 5 or 7.
                mViewBinding.rcvBag.post(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.getMessSession().hasLogin()) {

                            if (bagAdapter.getList().size() > 5)
                                mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 5);
                        } else {
                            if (bagAdapter.getList().size() > 5)
                                mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 3);
                        }
                    }
                });
                if (mSelectPaymentV1ButtonDialog != null) {
                    try {
                        if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                            mSelectPaymentV1ButtonDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mSelectPaymentV1ButtonDialog = SelectPaymentV1ButtonDialog.Companion.forMessage();
                if (mSelectPaymentV1ButtonDialog != null)
                    mSelectPaymentV1ButtonDialog.show(getFragmentManager(), "shopping");

                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未选择支付方式", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // selectProductCount is static in BagDataMapper, and zero means no product is selected
            // for checkout.
            if (BagDataMapper.selectProductCount == 0) {
                showError(getString(R.string.select_items));
                return;
            }
            if (bagEntity == null)
                return;
            // Guests without a shipping detail are sent to the address screen with request code 5
            // and checkout stops here.
            if (!BaseApplication.getMessSession().hasLogin() && bagEntity != null && bagEntity.shippingDetail == null) {
                UIUitls.showToast(getString(R.string.emaile_empty));
                startActivityForResult(
                        AddressActivity.Companion.navigator(
                                getActivity(),
                                bagEntity.shippingDetail,
                                null), 5);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // This reads shippingDetail without a null check. It relies on the guest branch above
            // having returned when shippingDetail was null.
            if (!BaseApplication.getMessSession().hasLogin() && bagEntity.shippingDetail.email == null) {
                UIUitls.showToast(getString(R.string.emaile_empty));
                startActivityForResult(
                        AddressActivity.Companion.navigator(
                                getActivity(),
                                bagEntity.shippingDetail,
                                null), 5);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Logged-in users without a shipping detail open the address screen without prefilled
            // data.
            if (BaseApplication.getMessSession().hasLogin() && bagEntity != null && bagEntity.shippingDetail == null) {
                startActivityForResult(AddressActivity.Companion.navigator(getContext()), 5);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // This check runs only after the shipping detail checks above have passed.
            if (currentStatus == 4 || currentStatus == 0) {
                startActivityForResult(AddressActivity.Companion.navigator(getContext()), 5);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The CPF is copied from the shipping detail so that case "5" can validate it.
            if (bagEntity.shippingDetail != null)
                currentPayment.cpf = bagEntity.shippingDetail.cpf;

            payMethedWayOfShence = TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name);
            ShenceBuryingPointUtils.Companion.clickPlaceOrderButtonClick(payMethedWayOfShence);

            // An id of "18" or a type of "30" is routed here before the switch. A type "30"
            // payment therefore never reaches case "30" below.
            if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id).equals("18") || TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.type).equals("30")) {
                getPayAllV2Module();
            } else {
                // A type with no matching case starts no payment here. Flow still continues to the
                // purchase event and the document check.
                switch (currentPayment.type) {
                    case "28":
                        ///afterPayPaypal
                        afterPayPaypal();
                        break;
                    case "1":
                        ///"paypal"
                        payPalNormalPay();
                        break;
                    case "2":
                        ///"信用卡"
                        cardNormalPay(currentPayment);
                        break;

                    case "3":
                        ///"giropay"
                        giroPay();
                        break;
                    case "4":
                        giroPayAll(AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY);
                        break;
                    case "5":
                        // cpf and email are required
                        if (currentPayment.cpf == null) {
                            UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                            startActivityForResult(
                                    AddressActivity.Companion.navigator(
                                            context(), bagEntity.shippingDetail), 5);
                            return;
                        }
                        if (currentPayment.cpf.equals("")) {
                            UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                            startActivityForResult(
                                    AddressActivity.Companion.navigator(
                                            context(), bagEntity.shippingDetail), 5);
                            return;
                        }
                        // The accepted CPF length is 11 to 14 characters inclusive.
                        if (currentPayment.cpf.length() < 11) {
                            UIUitls.showToast(getResources().getString(R.string.show_br_cpf_des));
                            return;
                        }
                        if (currentPayment.cpf.length() > 14) {
                            UIUitls.showToast(getResources().getString(R.string.show_br_nocpf_des));
                            return;
                        }
                        // The CPF and email are stored on the session customer before the payment
                        // screen opens.
                        BaseApplication.getMessSession().getCustomer().payCpf=currentPayment.cpf;
                        BaseApplication.getMessSession().getCustomer().communicationEmail=currentPayment.email;

                        giroPayAll(currentPayment.cpf, currentPayment.email);
                        break;
                    case "6":
                        giroPayAll(AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY);
                        break;
                    case "7":
                        cardMexicoPay();
                        break;

                    case "8":
                        cardNormalPay(currentPayment);
                        break;
                    case "9":
                        cardMexiCoMoneyPay();
                        break;
                    case "10":
                        cardMexiCoOxxoPay();
                        break;

                    case "11":
                        ApacpayAndBoleto();
                        break;

                    case "12":
                        cardDlocalCards();
                        break;

                    case "26":
                        cardLocationPay(currentPayment);
                        break;

                    case "27": {
                        if (currentPayment != null) {
                            // The flag defaults to true, so the first Klarna payment creates a
                            // session. Later ones start the intent directly.
                            if (MmkvUtil.INSTANCE.decodeBoolean("klarna_pay_init_first", true)) {
                                createSessionKlarna(currentPayment);
                            } else {
                                startIntentKlarna(currentPayment);
                            }
                        }
                    }
                    break;
                    case "38":
                        cardLocationPay(currentPayment);
                        break;
                    case "39":
                        placeOrderGet(currentPayment);
                        break;
                    case "40":
                        placeOrderGet(currentPayment);
                        break;

                    case "30":
                        getPayAllV2Module();
                        break;

                    case "36":
                        zipPay();
                        break;
                }
            }
            // Any exception while building the purchase event is swallowed, including a
            // non-numeric amount or quantity in Double.valueOf. Analytics failures never block
            // checkout. Products with a null realPrice are left out.
            try {
                ArrayList<BranchUniversalObject> arrayList = new ArrayList<>();
                if (bagEntity.regionalCases != null) {
                    for (int i = 0; i < bagEntity.regionalCases.size(); i++) {
                        if (bagEntity.regionalCases.get(i).caseItems != null) {
                            for (int j = 0; j < bagEntity.regionalCases.get(i).caseItems.size(); j++) {
                                if (bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts != null) {
                                    for (int k = 0; k < bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.size(); k++) {
                                        BagVariantEntity variantEntity = bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.get(k);
                                        PriceEntity priceEntity = bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.get(k).realPrice;
                                        if (priceEntity != null && variantEntity != null) {
                                            arrayList.add(new BranchUniversalObject().setCanonicalIdentifier(TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.get(k).productId))
                                                    .setContentMetadata(new ContentMetadata().setPrice(Double.valueOf(priceEntity.amount), new BranchCurrencyUtils().getBranchCurrentcy(priceEntity.currency))
                                                            .setQuantity(Double.valueOf(variantEntity.quantity))));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
                        .setCurrency(new BranchCurrencyUtils().getBranchCurrentcy(bagEntity.orderSummary.orderTotal.currency))
                        .addContentItems(arrayList)
                        .logEvent(getActivity());
            } catch (Exception e) {
            }

            // This runs after the payment switch above has already started a flow. Only methods
            // listed by getAvailablePayMethodType get the document check, and it applies only when
            // the shipping country is not BR. A failed check returns before dlocalPaypal,
            // setLoggerCheckout and the checkout click event.
            if (bagEntity.getAvailablePayMethodType().contains(currentPayment.type)) {
                if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null &&
                        !bagEntity.shippingDetail.country.value.equals("BR")) {
                    if (currentPayment.document == null || currentPayment.document.equals("")) {
                        UIUitls.showToast(getResources().getString(R.string.identitycard));
                        return;
                    }
                    String country = bagEntity.shippingDetail.country.value;
                    // A country not listed here passes with any non-empty document.
                    switch (country) {
                        case "AR": // 阿根廷
                            // Accepts 7 to 9 digits or exactly 11, so "12345678" passes and a
                            // 10-digit value fails.
                            if (!currentPayment.document.matches("^(\\d{7,9}|\\d{11})$")) {
                                UIUitls.showToast("DNI debe estar entre 7 a 9, u 11 dígitos");
                                return;
                            }
                            break;
                        case "CL": // 智利
                            if (!currentPayment.document.matches("^\\d{8,9}$")) {
                                UIUitls.showToast("CI/RUT debe tener entre 8 y 9 dígitos");
                                return;
                            }
                            break;
                        case "CO": // 哥伦比亚
                            if (!currentPayment.document.matches("^\\d{6,10}$")) {
                                UIUitls.showToast("Cédula de ciudadanía debe tener entre 6 y 10 dígitos");
                                return;
                            }
                            break;
                        case "MX": // 墨西哥
                            // \w allows letters, digits and underscore, 10 to 18 of them in total.
                            if (!currentPayment.document.matches("^\\w{10,18}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 10 y 18 caracteres.");
                                return;
                            }
                            break;
                        case "PE": // 秘鲁
                            if (!currentPayment.document.matches("^\\d{8,9}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 8 y 9 dígitos");
                                return;
                            }
                            break;
                        case "PY": // 巴拉圭
                            if (!currentPayment.document.matches("^\\d{5,20}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return;
                            }
                            break;
                        case "TR": // 土耳其
                            if (!currentPayment.document.matches("^\\d{5,20}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return;
                            }
                            break;
                        case "UY": // 乌拉圭
                            if (!currentPayment.document.matches("^\\d{6,8}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 6 y 8 dígitos");
                                return;
                            }
                            break;
                        case "IN": // 印度
                            // Five letters, four digits, then one letter or digit, for example
                            // "ABCDE1234F".
                            if (!currentPayment.document.matches("^[A-Za-z]{5}[0-9]{4}[A-Za-z0-9]{1}$")) {
                                UIUitls.showToast(getResources().getString(R.string.identitycard));
                                return;
                            }
                            break;
                        case "MA": // 摩洛哥
                            if (!currentPayment.document.matches("^\\d{5,20}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return;
                            }
                            break;
                    }
                }

                dlocalPaypal();
            }

            setLoggerCheckout();
            AmazonEventNameUtils.SensorsHomeCheckoutButtonClick("shoppingcart");
        }
    }
    /**
     * This repeats the product count check because it can be reached without going through
     * normalPay's guard.
     */
    private void giroPay() {
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        // The payment id goes through isEmptyNotNull before the request.
        requestApiConnectComplete(getApiConnect().computopGetPay(TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id)),
                new OnRespListener<BaseResponse<PoLiModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<PoLiModule> model) {
                        if (model != null && model.success && model.result != null) {
                            PoLiModule poLiModule = model.result;
                            // The payment screen uses request code 6, unlike the address and
                            // Computop screens, which use 5.
                            startActivityForResult(PayAllV2Activity.Companion.forPolipayUrl(getActivity(), poLiModule, currentPayment).putExtra("payMethedWayOfShence",payMethedWayOfShence), 6);
                            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(TextNotEmptyUtilsKt.isEmptyNoBlank(poLiModule.transactionId), bagEntity);
                            try {
                                 ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A failure here shows nothing and records no tracking event, unlike a server
                    // error.
                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showNetError();

                    }

                    // The server error's result text is recorded as the failure reason.
                    @Override
                    public void onHandleServerError(ApiException e) {
                        UIUitls.showOfWebSiteError(e);
                        try {
                             ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, true);
    }
    /**
     * cpf and email are passed only for type "5". Other callers pass AmazonEventNameUtils.EMPTY.
     */
    private void giroPayAll(String cpf, String email) {
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        // Nothing starts while the fragment is detached, because there is no activity to launch
        // from.
        if (getActivity() != null) {
            if (currentPayment != null) {
                String id = currentPayment.id;
            }


            try {
                // A parse failure is swallowed and numberDouble keeps its previous value. The
                // activity below is still started.
                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            } catch (Exception e) {

            }
               // Request code 5 is shared with the address screen launches, so a result handler
               // sees the same code for both.
               startActivityForResult(CompuTopPayActivity.Companion.forPayUrl(getActivity(),this.currentPayment.id,
                        this.currentPayment.name, cpf, email, bagEntity.orderSummary.orderTotal.toAmountString(),
                        getDoubleNumber(), bagEntity.orderSummary.orderTotal.toUnitString(), bagEntity), 5);
        }
    }

}
