/*
 * Shows one order's detail page and handles paying for it, switching its payment method and
 * cancelling it. onCreate reads orderId and starts two requests side by side: orderDetail fills
 * order and the adapter and chooses the bottom action, while getBagDetail fills bagEntity with the
 * payment data. Whichever of the two finishes second may open the payment popup or a switch-method
 * dialog, and the isFirst flag keeps that to once. nowPayment copies bagEntity.selectedPayMethod
 * into currentPayment and dispatches on its type to one of many payment flows, most of which start
 * another screen under REQUEST_CODE_BAG. onActivityResult closes this page with RESULT_OK when
 * such a screen succeeds, and reloads data after address edits.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivitySettleaccountBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.TimeUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.OrderCancelAdapter;
import com.dalvitro.dalvitro.view.adapter.OrderDetailAdapter;
import com.dalvitro.dalvitro.view.customview.MyOrderComfirmDialog;
import com.dalvitro.dalvitro.view.customview.MyOrderTimeDialog;
import com.dalvitro.dalvitro.view.customview.SelectCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectCardDlocalSheet;
import com.dalvitro.dalvitro.view.customview.SelectMeXiCoCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.dalvitro.view.customview.SimpleSwichDialog;
import com.dalvitro.dalvitro.view.customview.UpaidPopuWindows;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiProjectName;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.ApacpayModule;
import com.garrivan.domain.entity.BagSettleEntity;
import com.garrivan.domain.entity.BoletoBancarioModule;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.PayEBanxModule;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.PoLiModule;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.QuickPayRecord;
import com.garrivan.domain.entity.SafaChangeModule;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.ZipPayModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */

public class SettleAccountActivity extends RxActivity implements ScreenAutoTracker {
    /**
     * Request code shared by every payment, card-entry and confirmation screen started from here;
     * a RESULT_OK coming back under it makes onActivityResult pass RESULT_OK to the caller and
     * finish this page.
     */
    public static final int REQUEST_CODE_BAG = 5;
    RecyclerView rcv_bag;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Set from the payMenndPayPal response and read later by onNewIntent, which uses its
     * transactionId when the browser checkout returns; while it is null that return path does
     * nothing.
     */
    PayPalPlaceOrderEntity payPalPlaceOrderEntity;
    public Context mContext;
    /**
     * Order loaded by orderDetail; it stays null until that first response arrives, which is why
     * the pay button and the pay-now trigger check it before use.
     */
    OrderHistoryEntity order;
    public ImageView ib_back;
    public TextView tv_title;
    /**
     * Read once from the launching intent; every detail, payment, cancel and related-product
     * request is keyed by it.
     */
    public String orderId;
    public String transactionId;
    @Inject
    AppApi api;

    /**
     * Payment data for the order, set by getBagDetail and replaced as a whole by
     * selectPaymentIdType when the user switches method; its selectedPayMethod is what nowPayment
     * pays with.
     */
    private BagSettleEntity bagEntity;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    /**
     * Payment popup, created lazily by selectPayNow and then reused; its popupWindow is checked
     * for null before any refresh or dismiss.
     */
    private UpaidPopuWindows couponsTimePopuWindows;
    public List<KlarnaModule.ResultBean.PaymentMethodCategoriesBean> listKlarnaName = new ArrayList<>();
    private SelectCardDlocalSheet selectCardDlocalSheet;
    /**
     * Method id sent by getDirectPay; nowPayment has to set it before calling getDirectPay,
     * because getDirectPay reads only this field.
     */
    public String paymentMethodId = "";
    OrderDetailAdapter orderDetailAdapter;
    /**
     * Method being paid, copied from bagEntity.selectedPayMethod by nowPayment; request callbacks
     * and onActivityResult read this field, so it must stay set until those return.
     */
    PayMethod currentPayment;

    private SelectCardBottomSheet selectCardBottomSheet;
    /**
     * Sub-method list from dlocalMethods, handed to the popup on each show; dlocalMethods clears
     * it and then points it at the response list.
     */
    List<PaymentTypeModule.ResultBean> selectType = new ArrayList<>();
    private SelectMeXiCoCardBottomSheet selectMiXiCardBottomSheet;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Result of AddNewCardActivity; a RESULT_OK under this code makes onActivityResult run
     * cardNormalPay again.
     */
    private static final int REQUEST_ADD_NEW_CARD = 10;
    /**
     * Result of the address screen opened for a missing CPF; a RESULT_OK reloads bagEntity through
     * getBagDetail.
     */
    private static final int REQUEST_CODE_UPDATE_ADDRESS = 11;
    /**
     * Related products from getRelativeLikeData; addCard shows them in the adapter only when this
     * list loaded, and otherwise just refreshes position 0.
     */
    private ArrayList<ProductEntity> msmiledatalist;
    /**
     * Name of the method being paid, recorded by nowPayment and forwarded as an intent extra to
     * most payment screens and to the failure tracking in payEBanx.
     */
    private String payMethedWayOfShence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so the @Inject fields are set before any view setup or request
        // below.
        initialInjector();
        pageStringTitle = "订单详情页";
        // The binding has to exist before initView, which reaches the toolbar's right icon through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settleaccount);
        // orderId is read before the requests below because each of them is keyed by it.
        orderId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("orderId"));
        transactionId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("transactionId"));
        mContext = this;
        initView();
        initData();
        // orderDetail and getBagDetail run at the same time and neither waits for the other; each
        // callback checks that both order and bagEntity are set, so only the later one can open
        // the pay-now popup.
        orderDetail(true);
        getBagDetail();
        // Registers the page in the application's activity list; onDestroy removes it again.
        BaseApplication.addActivity(this);
        getRelativeLikeData();
    }

    private void getRelativeLikeData() {
        // Fetches products related to the order only when an order id exists; every failure is
        // silent and leaves msmiledatalist null, which addCard handles.
        if (!TextUtils.isEmpty(orderId)) {
            requestApiConnectComplete(getApiConnect().orderRelativeList(orderId, 0, 24), new OnRespListener<BaseResponse<ArrayList<ProductEntity>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ProductEntity>> response) {
                    if (response != null && response.result != null) {
                        msmiledatalist = response.result;
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onHandleServerError(ApiException e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {

                }
            });
        }
    }

    private void initialInjector() {
        // Builds the Dagger component from the application component plus a CategoryModule and
        // injects this activity's @Inject fields such as api.
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initView() {
        ib_back = findViewById(R.id.ib_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rcv_bag = findViewById(R.id.rcv_bag);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only finishes the page; the finish override also clears the global settle
                // flag and order id.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_title.setText(getResources().getString(R.string.order_detail));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding.includeToolbar.ivRight.setImageResource(R.drawable.iv_my_online_help);
        binding.includeToolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help icon opens the support URL in WebActivity, guarded by a context check.
                if (mContext != null) {
                    Intent intent = WebActivity.navigator(mContext, AppConstants.URL_SUPPORT, getString(R.string.contact_us));
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clears any order id left in BaseApplication; payMenndPayPal sets it again when a PayPal
        // flow starts.
        BaseApplication.orderId = null;
    }


    ActivitySettleaccountBinding binding;

    public void initData() {
        // An order that already carries a pay-code URL is paid on that page in WebActivity;
        // otherwise nowPayment runs with the selected method.
        binding.btPaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order != null && !TextUtils.isEmpty(order.getPayCodeUrl())) {
                    startActivity(WebActivity.navigator(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(order.getPayCodeUrl()), ""));
                } else {
                    nowPayment();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 订单里边订单的信息
     */
    public void bagDetailData(boolean isSwitchPayment) {
        // A successful response with a null result leaves bagEntity null, and then there is
        // nothing to rebuild.
        if(bagEntity==null){
            return;
        }
        // The raw method list is passed through PaymentWrapper and its payMethods are written
        // back, so the loops below and every later reader use that list.
        PaymentWrapper payWrapper = new PaymentWrapper(bagEntity.payMethods);
        bagEntity.payMethods = payWrapper.payMethods;
        // Picks the entry whose id equals bagEntity.payMethod as selectedPayMethod; if none
        // matches, selectedPayMethod is left as it came in the response.
        for (PayMethod payMethodData : bagEntity.payMethods) {
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.payMethod).equals(payMethodData.id)) {
                bagEntity.selectedPayMethod = payMethodData;
                break;
            }
        }
        boolean isExixt = false;
        // Second pass over the available methods: only when the chosen id is found there and its
        // type is in the available-type list does the page fetch the sub-method list, the same
        // type test nowPayment uses to route to dlocalPaypal.
        for (PayMethod payMethodData : bagEntity.getAvailablePayMethod()) {
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.payMethod).equals(payMethodData.id) && bagEntity.getAvailablePayMethodType().contains(payMethodData.type)) {
                isExixt = true;
                /**
                 * 获取Dloacl 支持的支再方式列表
                 */
                dlocalMethods(String.valueOf(bagEntity.payMethod),isSwitchPayment);
                break;
            }
        }
        // A switch to a method without a sub-method list refreshes the open popup here instead; on
        // the first load (false) nothing happens, since the popup is not open yet.
        if(!isExixt&&isSwitchPayment){
            if (couponsTimePopuWindows != null&&couponsTimePopuWindows.popupWindow!=null) {
                couponsTimePopuWindows.setData(bagEntity, methodList, selectType, listKlarnaName);
            }
        }
    }

    //支付方式的判断
    public void nowPayment() {
        // Nothing happens until getBagDetail has loaded and a method is selected, so an early tap
        // on the pay button is dropped.
        if (bagEntity == null || bagEntity.selectedPayMethod == null) {
            return;
        }
        currentPayment = bagEntity.selectedPayMethod;
        // The CPF is copied from the shipping detail on every call so that ApacpayAndBoleto
        // validates the current address value.
        currentPayment.cpf = bagEntity.shippingDetail.cpf;
        //记录支付方式埋点
        payMethedWayOfShence = TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name);
        // Id 18 or type 30 go straight to SafeCharge3DActivity before the type switch is
        // consulted.
        if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id).equals("18") || TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.type).equals("30")) {
            startActivityForResult(SafeCharge3DActivity.Companion.forPayUrlCheckOut(SettleAccountActivity.this, currentPayment.name, orderId, currentPayment.id)
                    .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
        } else {
            // Dispatch on the type string; a type with no case starts nothing here, though the
            // available-type check after the switch can still apply to it.
            switch (currentPayment.type) {
                case "1"://paypal
                    payMenndPayPal();
                    break;
                case "2":
                    // Types 2 and 8 share cardNormalPay, which separates them later: type 2 opens
                    // card entry when no saved card exists, while other types use
                    // getPayAllV2Module.
                    cardNormalPay(currentPayment);
                    break;
                case "8":
                    cardNormalPay(currentPayment);
                    break;
                case "3":
                    // Fetches a PoLiModule for the order and opens PayAllV2Activity with it; an
                    // unsuccessful or empty result leaves the page as it is.
                    requestApiConnectComplete(getApiConnect().computopV2GetPay(orderId), new OnRespListener<BaseResponse<PoLiModule>>() {
                        @Override
                        public void onSuccess(BaseResponse<PoLiModule> response) {
                            if (response != null && response.success && response.result != null) {
                                PoLiModule poLiModule = response.result;
                                startActivityForResult(PayAllV2Activity.Companion.forPolipayUrl(mContext, poLiModule,currentPayment)
                                        .putExtra("payMethedWayOfShence",payMethedWayOfShence), REQUEST_CODE_BAG);
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onNetWorkError(Throwable e) {
                            showSnackBar(getString(R.string.net_unavailable));
                        }

                        @Override
                        public void onHandleServerError(ApiException e) {
                            if (e != null && !TextUtils.isEmpty(e.result)) {
                                UIUitls.showToast(e.result);
                            }
                        }
                    }, true);
                    break;
                case "4":
                case "5":
                    // Types 4 and 5 share the generic server-built payment page.
                    getPayAllV2Module();
                    break;
                case "7":
                    cardMexicoPay();
                    break;
                case "10":
                    // Type 10 uses a fixed method id while type 9 uses the method's own
                    // paymethodId; either must be stored before getDirectPay reads it.
                    paymentMethodId = "oxxo";
                    getDirectPay();
                    break;
                case "9"://itaiPayDirect
                    paymentMethodId = currentPayment.paymethodId;
                    getDirectPay();
                    break;
                case "36":
                    zipNormalPay(currentPayment);
                    break;
                case "11":
                    ApacpayAndBoleto();
                    break;
                case "26":
                    // Types 26 and 38 both end in getPayAllV2Module through cardLocationPay.
                    cardLocationPay(currentPayment);
                    break;
                case "38":
                    cardLocationPay(currentPayment);
                    break;
                case "39":
                    // Types 39 and 40 share payEBanx, which picks its endpoint from the type.
                    payEBanx(currentPayment, orderId);
                    break;
                case "40":
                    payEBanx(currentPayment, orderId);
                    break;
                case "12":
                    cardDlocalCards();
                    break;
                case "27":
                    if (currentPayment != null) {
                        // The flag is stored by MmkvUtil and defaults to true, so the first
                        // payment of this kind builds a session and a payment view;
                        // createKlarnaPayView sets it to false, and later payments open
                        // KlarnaPayActivity directly.
                        boolean isFirst = MmkvUtil.INSTANCE.decodeBoolean("klarna_pay_init_first", true);
                        if (isFirst) {
                            createSessionKlarna(currentPayment);
                        } else {
                            startIntentKlarna(currentPayment);
                        }
                    }
                    break;
                case "30":
                    startActivityForResult(SafeCharge3DActivity.Companion.forPayUrlCheckOut(mContext, currentPayment.name, orderId, currentPayment.id)
                            .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
                    break;
                case "28":
                    afterPayPaypal();
                    break;
            }
        }
        // Independently of the switch above, a type listed in bagEntity's available-type list is
        // also paid through dlocalPaypal, after the document checks below.
        if (bagEntity.getAvailablePayMethodType().contains(currentPayment.type)) {
            //BR地区不需要判断,其余地区都要判断
            if (bagEntity.shippingDetail.country.value.equals("BR")) {
                dlocalPaypal();
            } else {
                // Every country other than BR needs a non-empty document; the country rules below
                // then apply, and a country with no case passes with any non-empty value.
                if (currentPayment.document == null || currentPayment.document.equals("")) {
                    UIUitls.showToast(getResources().getString(R.string.identitycard));
                    return;
                }
                switch (bagEntity.shippingDetail.country.value) {
                    case "IN":
                        // 验证：5个字母 + 4个数字 + 第10位任意字符
                        if (!currentPayment.document.matches("^[A-Za-z]{5}[0-9]{4}[A-Za-z0-9]{1}$")) {
                            UIUitls.showToast(getResources().getString(R.string.identitycard));
                            return;
                        }
                        break;
                    case "MX":
                        // Only digits, 10 to 18 of them: 1234567890 passes and 123456789 fails
                        // with the toast.
                        if (!currentPayment.document.matches("^\\d{10,18}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 10 y 18 dígitos");
                            return;
                        }
                        break;
                    case "MA":
                        // MA, TR and PY share the same rule of 5 to 20 digits, so 12345 passes and
                        // 1234 fails.
                        if (!currentPayment.document.matches("^\\d{5,20}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                            return;
                        }
                        break;
                    case "CO":
                        // CO takes 6 to 10 digits, so 123456 passes and 12345678901 fails.
                        if (!currentPayment.document.matches("^\\d{6,10}$")) {
                            UIUitls.showToast("Cédula de ciudadanía debe tener entre 6 y 10 dígitos");
                            return;
                        }
                        break;
                    case "CL":
                        if (!currentPayment.document.matches("^\\d{8,9}$")) {
                            UIUitls.showToast("CI/RUT debe tener entre 8 y 9 dígitos");
                            return;
                        }
                        break;
                    case "AR":
                        //短编号为7-9的数字，或者11个数字
                        if (!currentPayment.document.matches("^(\\d{7,9}|\\d{11})$")) {
                            UIUitls.showToast("DNI debe estar entre 7 a 9, u 11 dígitos");
                            return;
                        }
                        break;
                    case "TR":
                        if (!currentPayment.document.matches("^\\d{5,20}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                            return;
                        }
                        break;
                    case "PY":
                        if (!currentPayment.document.matches("^\\d{5,20}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                            return;
                        }
                        break;
                    case "PE":
                        // PE and CL both take 8 or 9 digits; UY below takes 6 to 8.
                        if (!currentPayment.document.matches("^\\d{8,9}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 8 y 9 dígitos");
                            return;
                        }
                        break;
                    case "UY":
                        if (!currentPayment.document.matches("^\\d{6,8}$")) {
                            UIUitls.showToast("Cédula de identidad debe tener entre 6 y 8 dígitos");
                            return;
                        }
                        break;
                }
                // Reached only when the document passed its country rule or the country has no
                // rule.
                dlocalPaypal();
            }
        }
        // The checkout-click event is sent only when no document check returned early.
        AmazonEventNameUtils.SensorsHomeCheckoutButtonClick("order");
    }

    private void createSessionKlarna(PayMethod paymethodBean) {
        // Creates a Klarna session for the method id; with a client token it builds the payment
        // view, and with no token, an unsuccessful response or onFail it opens KlarnaPayActivity
        // directly. Server and network errors start nothing.
        if (!isFinishing()) {
            requestApiConnectComplete(getApiConnect().createSessionObservableKlarna(TextNotEmptyUtilsKt.isEmptyNotNull(paymethodBean.id)), new OnRespListener<BaseResponse<KlarnaModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<KlarnaModule.ResultBean> response) {
                    KlarnaModule.ResultBean klarnaBean;
                    if (response != null && response.success && response.result != null) {
                        klarnaBean = response.result;
                        if (klarnaBean.getClient_token() != null) {
                            createKlarnaPayView(klarnaBean.getClient_token(), paymethodBean);
                        } else {
                            startIntentKlarna(paymethodBean);
                        }
                    } else {
                        startIntentKlarna(paymethodBean);
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    startIntentKlarna(paymethodBean);
                }

                @Override
                public void onHandleServerError(ApiException e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {

                }
            }, true);
        }
    }

    private void startIntentKlarna(PayMethod paymethodBean) {
        // Opens KlarnaPayActivity with the method's description as identifier plus its name, id
        // and the order id; it shares REQUEST_CODE_BAG, so a successful result closes this page.
        startActivityForResult(new Intent(mContext, KlarnaPayActivity.class).putExtra("identifier", paymethodBean.description)
                        .putExtra("title", paymethodBean.name)
                        .putExtra("orderId", orderId)
                        .putExtra("payMethod", paymethodBean.id)
                        .putExtra("payMethedWayOfShence",payMethedWayOfShence),
                REQUEST_CODE_BAG);
    }

    public void getPayAllV2Module(){
        // Requests the server-built payment data for the order and opens PayAllV2Activity with it
        // and currentPayment.
        requestApiConnectComplete(getApiConnect().getSettleAccount2(TextNotEmptyUtilsKt.isEmptyNoBlank(orderId)), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(response!=null&&response.success&&response.result != null){
                    try{
                        // The untyped result is serialised back to JSON with the shared Gson, so
                        // one copy can be read as a JSONObject for its params field and one bound
                        // to SafaChangeModule.
                        JSONObject object = new JSONObject(RetrofitGsonFactory.getSingletonGson().toJson(response.result));
                        SafaChangeModule safaChangeModule = RetrofitGsonFactory.getSingletonGson().fromJson(RetrofitGsonFactory.getSingletonGson().toJson(response.result), SafaChangeModule.class);
                        // params is unescaped as a Java string literal, so a backslash followed by
                        // a quote becomes a plain quote; a missing params field throws
                        // JSONException, which is caught below, and then no screen opens.
                        startActivityForResult(PayAllV2Activity.Companion.forPayUrl(mContext,safaChangeModule,currentPayment, StringEscapeUtils.unescapeJava(TextNotEmptyUtilsKt.isEmptyNoBlank(object.getString("params"))))
                                .putExtra("payMethedWayOfShence", payMethedWayOfShence),REQUEST_CODE_BAG);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (!TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        },true);
    }

    //APACPA/Boleto
    public void ApacpayAndBoleto() {
        //CPF 是要填写的
        if (currentPayment.id.equals("23")) {
            //BR 判断cpf的长度
            if (currentPayment.cpf == null) {
                // With no CPF the user is sent to edit the address; a RESULT_OK there reloads
                // bagEntity, and nowPayment reads the CPF again on the next tap.
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(mContext, bagEntity.shippingDetail), REQUEST_CODE_UPDATE_ADDRESS);
                return;
            } else if (currentPayment.cpf.equals("")) {
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(mContext, bagEntity.shippingDetail), REQUEST_CODE_UPDATE_ADDRESS);
                return;
            } else if (currentPayment.cpf.length() < 11) {
                UIUitls.showToast(getResources().getString(R.string.show_br_cpf_des));
                return;
            } else if (currentPayment.cpf.length() > 14) {
                UIUitls.showToast(getResources().getString(R.string.show_br_nocpf_des));
                return;
            }
            //BOLETO
            requestApiConnectComplete(getApiConnect().getParamsBoleto(orderId), new OnRespListener<BaseResponse<BoletoBancarioModule.ResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<BoletoBancarioModule.ResultBean> response) {
                    if (response != null && response.success && response.result != null) {
                        BoletoBancarioModule.ResultBean resultBean = response.result;
                        // The boleto parameters go to BeleBancarioActivity together with the order
                        // total as amount and unit string and the whole bagEntity.
                        Intent intent = BeleBancarioActivity.Companion.forPayUrl(mContext, currentPayment.name, resultBean, bagEntity.orderTotal.toAmountString(), currentPayment.id, 1.0, bagEntity.orderTotal.toUnitString(), bagEntity);
                        startActivityForResult(intent, REQUEST_CODE_BAG);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {
                    showSnackBar(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        showSnackBar(e.result);
                    }
                }
            }, true);
        } else {
            // Any method id other than 23 goes through getApacPayLocais instead.
            getApacPayLocais();
        }
    }

    public void getApacPayLocais() {
        // Fetches an ApacpayModule for the order and opens PayAllV2Activity with it; an
        // unsuccessful result opens nothing.
        requestApiConnectComplete(getApiConnect().getApacPayLocais(orderId), new OnRespListener<BaseResponse<ApacpayModule>>() {
            @Override
            public void onSuccess(BaseResponse<ApacpayModule> response) {
                if (response != null && response.success && response.result != null) {
                    ApacpayModule module = response.result;
                    startActivityForResult(PayAllV2Activity.Companion.forApacpayUrl(mContext, module, currentPayment)
                            .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    public void orderDetail(Boolean isPayNow) {
        // Loads the order, builds the adapter and the bottom bar, and may open the pay-now popup;
        // the isPayNow argument only gates that popup, and cancelOrder passes false so its reload
        // does not reopen it.
        requestApiConnectComplete(getApiConnect().orderDetail(TextNotEmptyUtilsKt.isEmptyNoBlank(orderId)), new OnRespListener<BaseResponse<OrderHistoryEntity>>() {
            @Override
            public void onSuccess(BaseResponse<OrderHistoryEntity> response) {
                if (response != null && response.success && response.result != null) {
                    order = response.result;
                    // Only the later of orderDetail and getBagDetail sees both objects set;
                    // isFirst is set here even when isPayNow is false, so the trigger is consumed
                    // and the errMsg check below cannot also fire from the same load.
                    if (getIntent().getBooleanExtra("isPayNow", false) && bagEntity != null && order != null && !isFirst) {
                        isFirst = true;
                        if(isPayNow){
                            selectPayNow();
                        }
                    }
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("errMsg")) && bagEntity != null && order != null && !isFirst) {
                        isFirst = true;
                        showSwichMessage(getIntent().getStringExtra("errMsg"));
                    }

                    // A new adapter is built on every load from the base activity's tracking
                    // fields; headList holds position 0, which is the item refreshed after
                    // setOrder.
                    orderDetailAdapter = new OrderDetailAdapter(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle);
                    ArrayList<Integer> headList = new ArrayList<>();
                    headList.add(0);
                    staggeredGridLayoutManager = RecyclerViewHelper.headDisplay(rcv_bag, orderDetailAdapter, headList);
                    orderDetailAdapter.setOrder(order);
                    orderDetailAdapter.notifyItemChanged(0);
                    // All four bottom controls start hidden so a reload after a cancel or address
                    // change leaves nothing stale; the branches below show at most one action, and
                    // only while fulfillmentStatus is 0.
                    binding.btLmprimirBb.setVisibility(View.GONE);
                    binding.linearBoleto.setVisibility(View.GONE);
                    binding.btMercadopagoPayURL.setVisibility(View.GONE);
                    binding.btPaynow.setVisibility(View.GONE);
                    // A pending boleto code URL takes priority over the other cases and shows the
                    // print button, which opens that URL in a Custom Tab.
                    if (order.boletoPayCodeURL != null && order.fulfillmentStatus == 0) {
                        binding.btLmprimirBb.setVisibility(View.VISIBLE);
                        binding.linearBoleto.setVisibility(View.VISIBLE);
                        binding.btMercadopagoPayURL.setVisibility(View.GONE);
                        binding.btPaynow.setVisibility(View.GONE);
                        binding.linearBoleto.setVisibility(View.VISIBLE);
                        binding.btLmprimirBb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any failure to launch the tab, such as no app being able to
                                // handle it, is caught and only printed.
                                try {
                                    if (mContext!=null){
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(getResources().getColor(R.color.trans_80_black));
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        customTabsIntent.launchUrl(mContext, Uri.parse(order.boletoPayCodeURL));
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    } else if (order.mercadopagoPayURL != null && order.fulfillmentStatus == 0) {
                        // A Mercado Pago URL without a boleto URL shows its own button, which
                        // opens the URL in a Custom Tab.
                        binding.btMercadopagoPayURL.setVisibility(View.VISIBLE);
                        binding.btLmprimirBb.setVisibility(View.GONE);
                        binding.btPaynow.setVisibility(View.GONE);
                        binding.linearBoleto.setVisibility(View.VISIBLE);
                        binding.btMercadopagoPayURL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mContext!=null){
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(getResources().getColor(R.color.trans_80_black));
                                    CustomTabsIntent customTabsIntent = builder.build();
                                    customTabsIntent.launchUrl(mContext, Uri.parse(order.mercadopagoPayURL));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if (order.fulfillmentStatus == 0 && order.boletoPayCodeURL == null && order.mercadopagoPayURL == null) {
                        // With neither URL the pay button shows; its label switches to the
                        // pay-code text when getPayCodeUrl is set, matching initData's click
                        // handler, which opens that URL.
                        binding.btPaynow.setVisibility(View.VISIBLE);
                        binding.linearBoleto.setVisibility(View.VISIBLE);
                        if(TextUtils.isEmpty( order.getPayCodeUrl())){
                            binding.btPaynow.setText(R.string.pay_now);
                        }else{
                            binding.btPaynow.setText(R.string.mercado_pagoPayURL);
                        }
                    }
                    // The countdown uses the same condition as the pay-button case, so it shows
                    // only for an unpaid order with no external payment URL.
                    if (order.fulfillmentStatus == 0 && order.boletoPayCodeURL == null && order.mercadopagoPayURL == null) {
                        binding.linerTime.setVisibility(View.VISIBLE);
                        binding.tvOrderTitle.setText(getString(R.string.ramaining_time));
                        // orderTime + (expiredPaymentTime - orderTime) reduces to
                        // expiredPaymentTime, e.g. 1000 + (4600 - 1000) = 4600; a result of 0 from
                        // leftTime hides the countdown.
                        Long times = TimeUtils.leftTime(order.orderTime + (order.expiredPaymentTime - order.orderTime));
                        if (times.toString().equals("0")) {
                            binding.linerTime.setVisibility(View.GONE);
                        } else {
                            binding.cvFlashDeal.setTime(times);
                        }
                    } else {
                        binding.linerTime.setVisibility(View.GONE);
                    }

                    orderDetailAdapter.setOnButtonClickListener(new OrderDetailAdapter.OnButtonClickListener() {
                        @Override
                        public void onChangeAddress(ShippingAddressEntity shippingDetail) {
                            // The address screen gets the order's transactionId; its RESULT_OK
                            // under ADDRESSCODE reloads the order with orderDetail(true).
                            Intent intent = AddressActivity.Companion.navigator(mContext, shippingDetail, null, true, true, order.transactionId);
                            startActivityForResult(intent, ApiProjectName.ADDRESSCODE);
                        }

                        @Override
                        public void onFinishViewOrder() {

                        }

                        @Override
                        public void onFinishRerurnViewOrder() {

                        }

                        @Override
                        public void onUpdateReturnLogisticsActivity() {

                        }

                        @Override
                        public void onCancel() {
                            preCancelOrder();
                        }

                        @Override
                        public void onEdit() {
                            // Editing from the order card reopens the payment popup.
                            selectPayNow();
                        }

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onLogistics() {

                        }

                        @Override
                        public void addBag(OrderItem orderItem) {
                        }

                        @Override
                        public void onSave(int position, String sku, boolean button) {

                        }

                        @Override
                        public void onBuy(ProductEntity newProduct, String size, String colorName, String color, String fabric) {

                        }

                        @Override
                        public void onhasReturnLabel(String returnLabel) {

                        }
                    });
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        });
    }

    /**
     * 获取订单的详细数据
     */
    public void getBagDetail() {
        // Without an order id no request is sent and bagEntity stays null, so nowPayment and
        // selectPayNow stay inert.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        requestApiConnectComplete(getApiConnect().getSettleDetails(orderId), new OnRespListener<BaseResponse<BagSettleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagSettleEntity> response) {
                // A success with a null result still sets bagEntity to null; bagDetailData then
                // returns at once.
                if (response != null && response.success) {
                    bagEntity = response.result;
                    // false because this is a plain load: the popup is not refreshed.
                    bagDetailData(false);
                    // Mirrors the check in orderDetail, but here the popup opens without a
                    // separate isPayNow argument.
                    if (getIntent().getBooleanExtra("isPayNow", false) && bagEntity != null && order != null && !isFirst) {
                        isFirst = true;
                        selectPayNow();
                    }
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("errMsg")) && bagEntity != null && order != null && !isFirst) {
                        isFirst = true;
                        showSwichMessage(getIntent().getStringExtra("errMsg"));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    /**
     * dloacl 支付
     */
    private void cardDlocalCards() {
        // Lists saved cards for the current method id; with at least one a card sheet is shown,
        // otherwise the card-entry screen opens directly.
        requestApiConnectComplete(getApiConnect().DlocalQuickpayList(currentPayment.id), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                if (response != null && response.success) {
                    // The condition reduces to a non-null, non-empty list.
                    if (response.result != null && !(response.result != null && response.result.size() == 0)) {
                        // The method id is parsed to an int for the sheet, so it must be numeric.
                        selectCardDlocalSheet = SelectCardDlocalSheet.navigator(response.result, bagEntity.checkoutItems.size(), bagEntity.orderTotal, bagEntity.cancelOceanpaymentPayMsg, Integer.parseInt(currentPayment.id), bagEntity.currency, bagEntity.shippingDetail.country.value, orderId);
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // The sheet is added over android.R.id.content and put on the back stack,
                        // so the back key removes it before leaving the page.
                        fragmentTransaction.add(android.R.id.content, selectCardDlocalSheet).addToBackStack(null).commit();

                        selectCardDlocalSheet.setOnPayListener(new SelectCardDlocalSheet.OnPayListener() {
                            @Override
                            public void checkOut(String transactionId) {
                                // The sheet has already paid: the page opens the confirmation,
                                // reports RESULT_OK and finishes, and the purchase event is still
                                // recorded because finish() does not stop this method.
                                if (selectCardDlocalSheet != null) {
                                    selectCardDlocalSheet.dismissAllowingStateLoss();
                                }
                                Intent intent = OrderConfirmActivity.Companion.navigator(mContext, transactionId);
                                startActivityForResult(intent, REQUEST_CODE_BAG);
                                setResult(RESULT_OK);
                                finish();
                                if (currentPayment != null) {
                                    recordAmazonEventData(transactionId, currentPayment.type);
                                }
                            }

                            @Override
                            public void settleAccountFaile(String response) {

                            }

                            @Override
                            public void editCard() {
                                if (selectCardDlocalSheet != null) {
                                    selectCardDlocalSheet.dismissAllowingStateLoss();
                                }
                                // Editing the card opens DlocalPayActivity with the same arguments
                                // as the no-card path.
                                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(SettleAccountActivity.this, currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, orderId), REQUEST_CODE_BAG);
                            }
                        });

                    } else {
                        startActivityForResult(DlocalPayActivity.Companion.forPayUrl(SettleAccountActivity.this, currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, orderId), REQUEST_CODE_BAG);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showSnackBar(e.result);
                } else {
                    // A server error without text still shows the network message.
                    showSnackBar(getString(R.string.net_unavailable));
                }
            }
        }, true);
    }


    //zip 信用卡支付
    private void zipNormalPay(PayMethod payMethod) {
        // Asks the server to create the checkout and opens the zip flow of SafeCharge3DActivity
        // with the returned key and the server's order id instead of orderId.
        requestApiConnectComplete(getApiConnect().zipCheckoutOrder(payMethod.id, orderId), new OnRespListener<BaseResponse<ZipPayModule>>() {
            @Override
            public void onSuccess(BaseResponse<ZipPayModule> response) {
                if (response != null && response.success && response.result != null) {
                    ZipPayModule zipPayModule = response.result;
                    if (zipPayModule != null && currentPayment != null) {
                        startActivityForResult(SafeCharge3DActivity.Companion.zipPaymentCheckOut(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name),
                                        TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.key), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id), TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.orderId))
                                .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }


    //oceanpayment 信用卡支付
    private void cardNormalPay(PayMethod currentPayment) {
        // The parameter shadows the field, but nowPayment passes the field itself, so changes to
        // oceanpayResponse below are seen through both.
        if (currentPayment.id.equals("18")) {
            //直接进入三方支付页面
            startActivityForResult(SafeCharge3DActivity.Companion.forPayUrlCheckOut(SettleAccountActivity.this, currentPayment.name, orderId, currentPayment.id)
                            .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
        } else {
            // Fetches saved quick-pay cards; with none, type 2 opens AddNewCardActivity while
            // other types go to getPayAllV2Module.
            requestApiConnectComplete(getApiConnect().cardRecordQuickPay(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                    if (response != null && response.success) {
                        if (response.result == null || (response.result != null && response.result.size() == 0)) {
                            if (currentPayment.type.equals("2")) {
                                //没有快速支付的信息，填写卡信息
                                Intent intent = new Intent(mContext, AddNewCardActivity.class);
                                // The shipping detail and method id go to card entry; its
                                // RESULT_OK under REQUEST_ADD_NEW_CARD sets oceanpayResponse to
                                // true and runs this method again, so the card list is fetched
                                // again.
                                intent.putExtra("shippingDetail", bagEntity.shippingDetail);
                                intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                                startActivityForResult(intent, REQUEST_ADD_NEW_CARD);
                            } else {
                                getPayAllV2Module();
                            }
                        } else {
                            // Both branches build the same sheet; the first only creates the
                            // instalment list when bagEntity has none, so the sheet always
                            // receives a non-null list.
                            if (bagEntity.payInstalmentsByOceanpaymentBRACreditCard == null) {
                                bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                                selectCardBottomSheet = SelectCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id),currentPayment.oceanpayResponse);
                            } else {
                                selectCardBottomSheet = SelectCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id),currentPayment.oceanpayResponse);
                            }
                            FragmentTransaction fragmentTransaction = SettleAccountActivity.this.getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            fragmentTransaction.add(android.R.id.content, selectCardBottomSheet).addToBackStack(null).commit();
                            selectCardBottomSheet.setOnPayListener(new SelectCardBottomSheet.OnPayListener() {
                                @Override
                                public void checkOut(String quickpayId, String instalments, QuickPayRecord quickPayRecord) {
                                    // oceanpayResponse is reset before paying or editing, so the
                                    // true value set after adding a card applies only to the sheet
                                    // shown right after.
                                    currentPayment.oceanpayResponse = false;
                                    oceanPay(quickpayId, instalments, quickPayRecord);
                                }

                                @Override
                                public void editCard() {
                                    currentPayment.oceanpayResponse = false;
                                    if (currentPayment.type.equals("2")) {
                                        Intent intent = new Intent(mContext, AddNewCardActivity.class);
                                        intent.putExtra("shippingDetail", bagEntity.shippingDetail);
                                        intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                                        startActivityForResult(intent, REQUEST_ADD_NEW_CARD);
                                    } else {
                                        getPayAllV2Module();
                                    }
                                }
                            });
                        }
                    } else {
                        // On an unsuccessful response the flag is cleared and the result, if any,
                        // is shown as text.
                        currentPayment.oceanpayResponse = false;
                        if (response != null && response.result != null) {
                            showSnackBar(response.result.toString());
                        }
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onNetWorkError(Throwable e) {
                    showSnackBar(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        showSnackBar(e.result);
                    }
                }
            }, true);
        }
    }

    private void cardLocationPay(PayMethod currentPayment) {
        // Both types routed here go to the generic server-built payment page.
        getPayAllV2Module();
    }

    private void oceanPay(String quickpayId, String instalments, QuickPayRecord quickPayRecord) {
        // When bagEntity.payModel is 2 the card id and chosen instalments go to oceanPayV2All;
        // every other model closes the sheet and routes by the card's payMethod and by message
        // M1250.
        if (bagEntity.payModel == 2) {
            requestApiConnectComplete(getApiConnect().oceanPayV2All(quickpayId, orderId, instalments), new OnRespListener<BaseResponse<OceanPayResult>>() {
                @Override
                public void onSuccess(BaseResponse<OceanPayResult> response) {
                    if (response != null && response.success && response.result != null) {
                        try {
                            OceanPayResult oceanPayResult = response.result;
                            // HTTP success only means the call ran; oceanPayResult.success
                            // decides, and a failure shows its details without leaving the page.
                            if (!oceanPayResult.success) {
                                UIUitls.showToast(oceanPayResult.details);
                            } else {
                                String transactionId = oceanPayResult.transactionId;
                                Intent intent = OrderConfirmActivity.Companion.navigator(mContext, transactionId);
                                startActivityForResult(intent, REQUEST_CODE_BAG);
                                setResult(RESULT_OK);
                                finish();
                                if (currentPayment != null) {
                                    recordAmazonEventData(transactionId, currentPayment.type);
                                }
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
                    showSnackBar(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                    }
                }
            }, true);
        } else {
            if (selectCardBottomSheet != null) {
                // dismissAllowingStateLoss lets the sheet close even if the activity has already
                // saved its state.
                selectCardBottomSheet.dismissAllowingStateLoss();
            }
            if (quickPayRecord.payMethod.equals("18")) { //oceanPayment无卡支付
                //直接进入三方支付页面
                startActivityForResult(SafeCharge3DActivity.Companion.forPayUrlCheckOut(SettleAccountActivity.this, currentPayment.name, orderId, currentPayment.id)
                        .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
            } else {
                // Worked cases: M1250 present and enabled pays with oceanPayV2 whatever the card;
                // M1250 absent or disabled sends a card with payMethod 3 to CreditCardPayActivity
                // and any other card to oceanPayV2, so those two branches behave the same.
                MessageEntity itaiPay2V = BaseApplication.getMessSession().allMessages.get("M1250");
                if (itaiPay2V != null && itaiPay2V.enable) {
                    oceanPayV2(quickpayId);
                } else if (itaiPay2V == null) {
                    if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                        //3DS新页面支付
                        startActivityForResult(CreditCardPayActivity.Companion.forPayUrlCheckOut(SettleAccountActivity.this, currentPayment.name, orderId), REQUEST_CODE_BAG);
                    } else {
                        oceanPayV2(quickpayId);
                    }
                } else if (itaiPay2V != null && !itaiPay2V.enable) {
                    if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                        //3DS新页面支付
                        startActivityForResult(CreditCardPayActivity.Companion.forPayUrlCheckOut(SettleAccountActivity.this, currentPayment.name, orderId), REQUEST_CODE_BAG);
                    } else {
                        oceanPayV2(quickpayId);
                    }
                }
            }
        }
    }

    public void oceanPayV2(String quickpayId) {
        // Pays the order with the saved card id alone, without instalments; success opens the
        // confirmation, reports RESULT_OK, finishes and records the purchase.
        requestApiConnectComplete(getApiConnect().oceanPayV2(quickpayId, orderId), new OnRespListener<BaseResponse<OceanPayResult>>() {
            @Override
            public void onSuccess(BaseResponse<OceanPayResult> response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        OceanPayResult oceanPayResult = response.result;
                        if (!oceanPayResult.success) {
                            UIUitls.showToast(oceanPayResult.details);
                        } else {
                            String transactionId = oceanPayResult.transactionId;
                            Intent intent = OrderConfirmActivity.Companion.navigator(mContext, transactionId);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
                            setResult(RESULT_OK);
                            finish();
                            if (currentPayment != null) {
                                recordAmazonEventData(transactionId, currentPayment.type);
                            }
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
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    private void payEBanx(PayMethod currentPayment, String orderId) {
        // Runs only for a method with a non-empty id; the second half of the condition reduces to
        // that id check.
        if (currentPayment != null && !(currentPayment != null && TextUtils.isEmpty(currentPayment.id))) {
            OnRespListener listener = new OnRespListener<BaseResponse<PayEBanxModule>>() {
                @Override
                public void onSuccess(BaseResponse<PayEBanxModule> response) {
                    if (response != null && response.success && response.result != null) {
                        PayEBanxModule payEBanxModule = response.result;
                        // The callback checks the activity's currentPayment field and skips when
                        // the page is finishing, although the values it sends come from the
                        // parameter.
                        if (payEBanxModule != null && SettleAccountActivity.this.currentPayment != null && mContext != null && !isFinishing()) {
                            startActivityForResult(SafeCharge3DActivity.Companion.payEBanxPaymentCheckOut(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name), TextNotEmptyUtilsKt.isEmptyNoBlank(payEBanxModule.getKey()), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id), TextNotEmptyUtilsKt.isEmptyNoBlank(payEBanxModule.getOrderId()))
                                    .putExtra("payMethedWayOfShence",payMethedWayOfShence),REQUEST_CODE_BAG);
                        }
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
                    // Server errors that carry text are also sent to the tracking helper as a
                    // failed checkout with the message and the method name.
                    if (!TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                        try {
                            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false,e.result,payMethedWayOfShence);
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }
                }
            };
            // Types 39 and 40 pick different endpoints with the same listener; any other type
            // sends nothing.
            if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.type).equals("39")) {
                requestApiConnectComplete(getApiConnect().getObservablePayEBanx(currentPayment.id, orderId), listener, true);
            } else if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.type).equals("40")) {
                requestApiConnectComplete(getApiConnect().getObservablePayWsDirectEBanx(currentPayment.id, orderId), listener, true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address edited because of the CPF: reload the bag data and stop.
        if (requestCode == REQUEST_CODE_UPDATE_ADDRESS && resultCode == RESULT_OK) {
            getBagDetail();
            return;
        } else if (requestCode == REQUEST_CODE_BAG && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == ApiProjectName.ADDRESSCODE && resultCode == RESULT_OK) {
            orderDetail(true);
            return;
        }
        // resultCode 1 is Activity.RESULT_FIRST_USER, distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0); a screen returning it makes the page reset isFirst and reopen the
        // payment popup.
        if (resultCode == 1) {
            isFirst = false;
            selectPayNow();
        }
        // Reached for the new-card request because none of the earlier branches match it.
        if (requestCode == REQUEST_ADD_NEW_CARD && resultCode == RESULT_OK) {
            currentPayment.oceanpayResponse = true;
            cardNormalPay(currentPayment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The confirmation opens only when payMenndPayPal already stored a response; without
            // it the extra is ignored.
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(intent.getStringExtra("message")).equals("message")) { //paypal 支付回调
                if (payPalPlaceOrderEntity != null) {
                    // Clears the settle flag that payMenndPayPal set before handing off to the
                    // browser.
                    BaseApplication.flagSettle = false;
                    Intent intent1 = OrderConfirmActivity.Companion.navigator(this, payPalPlaceOrderEntity.transactionId, "", BaseApplication.getMessSession().getCustomer().id, bagEntity.shippingDetail);
                    startActivityForResult(intent1, REQUEST_CODE_BAG);
                    setResult(RESULT_OK);
                    //埋点上传
                    finish();
                    if (currentPayment != null) {
                        recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                    }
                }
            }

            // errMsg and isPayNow are handled on every new intent, without the isFirst guard used
            // on the first load.
            if (!TextUtils.isEmpty(intent.getStringExtra("errMsg"))) {
                showSwichMessage(intent.getStringExtra("errMsg"));
            }
            if (intent.getBooleanExtra("isPayNow", false)) {
                selectPayNow();
            }
        }
    }


    public void payMenndPayPal() {
        // Starts a PayPal order: a direct success goes to confirmation, a token opens PayPal
        // checkout in a Custom Tab with PayPalActivity as fallback, and anything else shows the
        // long error message.
        requestApiConnectComplete(getApiConnect().payPalNormalPayV2(orderId), new OnRespListener<BaseResponse<PayPalPlaceOrderEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PayPalPlaceOrderEntity> response) {
                if (response != null && response.success && response.result != null) {
                    payPalPlaceOrderEntity = response.result;
                    if (payPalPlaceOrderEntity.success) {
                        //商品支付成功，跳转到详情
                        BaseApplication.flagSettle = true;
                        // finish() clears this order id and the settle flag again.
                        BaseApplication.orderId = orderId;
                        // Without a transaction id nothing further happens, and the flags stay set
                        // until the page finishes.
                        if (payPalPlaceOrderEntity.transactionId == null) {
                            return;
                        }
                        //记录亚马逊事件上传
                        if (currentPayment != null) {
                            recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                        }
                        // Unlike the other success paths this one does not finish here; the page
                        // closes when the confirmation returns RESULT_OK under REQUEST_CODE_BAG.
                        Intent intent = OrderConfirmActivity.Companion.navigator(SettleAccountActivity.this, payPalPlaceOrderEntity.transactionId, "", TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id), null, BaseApplication.getMessSession().getCustomer().communicationEmail);
                        startActivityForResult(intent, REQUEST_CODE_BAG);
                        //支付完成，跳转到完成页面,成功回调paypal
                    } else {
                        if (payPalPlaceOrderEntity.tokenSuccess) { //进入支付
                            BaseApplication.flagSettle = true;
                            BaseApplication.orderId = orderId;
                            // The token is appended to the checkout URL; useraction=commit is sent
                            // only on the Custom Tab path.
                            final String payPalUrl = "https://www.paypal.com/checkoutnow?useraction=commit&token=" + payPalPlaceOrderEntity.TOKEN;
                            try {
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(getResources().getColor(R.color.trans_80_black));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.launchUrl(SettleAccountActivity.this, Uri.parse(payPalUrl));
                            } catch (Exception e) {
                                // If the tab cannot be launched, the checkout opens in-app in
                                // PayPalActivity, whose success result closes this page.
                                Intent intent1 = PayPalActivity.Companion.navigator(mContext, "https://www.paypal.com/checkoutnow?token=" + payPalPlaceOrderEntity.TOKEN, "")
                                        .putExtra("payMethedWayOfShence",payMethedWayOfShence);
                                startActivityForResult(intent1, REQUEST_CODE_BAG);
                            }
                        } else {
                            UIUitls.showLongToast(payPalPlaceOrderEntity.L_LONGMESSAGE0);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showSnackBar(e.result);
                }
            }
        }, true);
    }

    private void cardMexicoPay() {

        // Lists saved cards for this method; with any, a card sheet is shown, otherwise
        // MeXicoNewCardActivity opens with the amount, currency, method id and order id.
        requestApiConnectComplete(getApiConnect().cardMexiGoRecord(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {

                if (response != null && response.success) {
                    if (response.result != null && !response.result.isEmpty()) {
                        // Unlike cardNormalPay, the instalment list is always replaced with a new
                        // empty one before the sheet is built.
                        bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                        selectMiXiCardBottomSheet = SelectMeXiCoCardBottomSheet.navigator(response.result, bagEntity.checkoutItems.size(), bagEntity.orderTotal, "", bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id));
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.add(android.R.id.content, selectMiXiCardBottomSheet).addToBackStack(null).commit();
                    } else {
                        //没有快速支付的信息，填写卡信息
                        Intent intent = new Intent(mContext, MeXicoNewCardActivity.class);
                        // Amount and currency come from the order total's string forms; a
                        // RESULT_OK from this screen closes the page.
                        intent.putExtra("amount", bagEntity.orderTotal.toAmountString());
                        intent.putExtra("payMethodId", currentPayment.id);
                        intent.putExtra("currency", bagEntity.orderTotal.toUnitString());
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("payMethedWayOfShence",payMethedWayOfShence);
                        startActivityForResult(intent, REQUEST_CODE_BAG);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showSnackBar(e.result);
                } else {
                    showSnackBar(getString(R.string.net_unavailable));
                }
            }
        }, true);
    }

    /**
     * Currency read by MmkvUtil before a method switch and written back afterwards.
     */
    public String mCurrency;

    /**
     * 切换支付方式获取支付的一些数据
     *
     * @param paymentId
     */
    public void selectPaymentIdType(String paymentId) {
        // Defaults to USD when nothing is stored under currency_unity.
        mCurrency = MmkvUtil.INSTANCE.decodeString("currency_unity", "USD");
        requestApiConnectComplete(getApiConnect().selectPaymentAccountId(paymentId, orderId), new OnRespListener<BaseResponse<BagSettleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagSettleEntity> response) {
                if (response != null && response.success) {
                    // The order is reloaded at the same time as the new bag data is applied.
                    orderDetail(true);
                    // The switch response replaces bagEntity as a whole; bagDetailData(true) then
                    // picks the selected method and refreshes the open popup.
                    bagEntity = response.result;
                    bagDetailData(true);
                    if (bagEntity != null && bagEntity.changeCurrencyMsg != null) {
                        SimpleMessageDialog.Companion.forMessage(bagEntity.changeCurrencyMsg)
                                .show(getFragmentManager(), "insuranceMsg");
                    }
                    // The value read before the request is written back on success and on onFail;
                    // network and server errors do not write it back.
                    if (mCurrency != null) {
                        MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (mCurrency != null) {
                    MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    /**
     * 展示切换支付方式的窗口
     *
     * @param msg
     */
    public void showSwichMessage(String msg) {
        // Nothing is shown on a finishing page.
        if (isFinishing()) {
            return;
        }
        SimpleSwichDialog dialog = SimpleSwichDialog.Companion.forMessage(msg, getString(R.string.switch_payment_method), "", "");
        dialog.show(getFragmentManager(), "insuranceMsg");
        dialog.setOnFinishClick(new SimpleSwichDialog.OnFinishClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void close() {
                // Closing the dialog opens the payment popup so the user can pick another method.
                selectPayNow();
            }
        });
    }

    /**
     * Guards the one-time pay-now popup or errMsg dialog after the two first loads;
     * onActivityResult sets it to false again on result code 1.
     */
    public boolean isFirst;

    public void selectPayNow() {
        // Needs a live page and loaded bagEntity; the popup is created once with its listener and
        // then shown again, anchored at the pay button with the current lists.
        if (isFinishing()) {
            return;
        }
        if(bagEntity==null){
            return;
        }
        if (couponsTimePopuWindows == null) {
            couponsTimePopuWindows = new UpaidPopuWindows(mContext);
            couponsTimePopuWindows.setOnPopwWindowsListener(new UpaidPopuWindows.OnPopwWindowsListener() {
                @Override
                public void onMessage(String s) {
                    SimpleMessageDialog.Companion.forMessage(s)
                            .show(getFragmentManager(), "insuranceMsg");
                }

                @Override
                public void selectPayment(String payment) {
                    // Picking a method in the popup sends it to the server through
                    // selectPaymentIdType.
                    selectPaymentIdType(payment);
                }

                @Override
                public void payNow() {
                    // The popup's pay button runs the same nowPayment as the page's own button.
                    nowPayment();
                }
            });
        }
        couponsTimePopuWindows.ShowView(binding.btPaynow, bagEntity, methodList, selectType);
    }

    //取消
    public void preCancelOrder() {
        // Asks for confirmation first, then loads the cancel-reason dictionary and shows it in a
        // bottom popup.
        new MyOrderTimeDialog(mContext, R.style.mdialog, getResources().getString(R.string.are_you_sure_you_want_to_unfollow), getResources().getString(R.string.confirm_cancel), new MyOrderTimeDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    requestApiConnectComplete(getApiConnect().normalV2DictionaryCancel("cancel-order-reasons"), new OnRespListener<BaseResponse<List<NormalDictionary>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<NormalDictionary>> response) {
                            if (response != null && response.success) {
                                LayoutInflater inflater = LayoutInflater.from(mContext);
                                //引入窗口配置文件
                                View view = inflater.inflate(R.layout.order_cancel_dialog, null);
                                final ListView listCancel = view.findViewById(R.id.list_canncle);
                                final TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
                                ImageView cancelView = (ImageView) view.findViewById(R.id.tv_cancel);
                                //创建PopupWindow对象
                                PopupWindow pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

                                // The raw result list backs both the adapter and the item-click
                                // lookup, so positions map directly onto it.
                                final List dataList = response.result;

                                final OrderCancelAdapter orderCancelAdapter = new OrderCancelAdapter(mContext, dataList);
                                listCancel.setAdapter(orderCancelAdapter);
                                listCancel.setDividerHeight(0);
                                tv_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Submit is refused until a reason is tapped; then the
                                        // reason's value is sent and the popup closes.
                                        if (orderCancelAdapter.normalNotichange == null) {
                                            UIUitls.showToast(R.string.pelase_select_reason);
                                        } else {
                                            cancelOrder(orderCancelAdapter.normalNotichange.value);
                                            pop.dismiss();
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                listCancel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Tapping stores the chosen dictionary entry in the
                                        // adapter and darkens the submit button.
                                        orderCancelAdapter.setNotichange((NormalDictionary) dataList.get(position));
                                        if (orderCancelAdapter.normalNotichange != null) {
                                            tv_submit.setBackgroundResource(R.color.color_222222);
                                        }
                                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                    }
                                });
                                cancelView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                // tv_title only supplies the window token; the popup is placed at
                                // the bottom of the screen.
                                pop.showAtLocation(tv_title, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }

                        @Override
                        public void onNetWorkError(Throwable e) {
                            showSnackBar(getString(R.string.net_unavailable));
                        }

                        @Override
                        public void onHandleServerError(ApiException e) {
                            if (e != null && !TextUtils.isEmpty(e.result)) {
                                UIUitls.showToast(e.result);
                            }
                        }
                    }, true);
                }
            }
        }).show();
    }

    public void cancelOrder(String notice) {
        // Cancels with the chosen reason value, reloads the order with pay-now disabled, then
        // offers either to continue shopping or to put the items back into the bag.
        requestApiConnectComplete(getApiConnect().cancelOrderObservable(orderId, notice), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                orderDetail(false);
                new MyOrderComfirmDialog(mContext, R.style.mdialog, getString(R.string.submitted_bag_again), getString(R.string.continue_shopping), getString(R.string.add_to_bag), new MyOrderComfirmDialog.OncloseListener() {
                    @Override
                    public void onClick(boolean confirm) {
                        if (!confirm) {
                            // A false confirm re-adds the items of the adapter's selected package,
                            // each qty parsed with Integer.parseInt, so a non-numeric quantity
                            // throws here.
                            List<OrderItem> products = order.logistics.packages.get(orderDetailAdapter.getSelectPosition()).products;
                            List<ShopthisOutfitModule> shopthisOutfitModules = new ArrayList<>();
                            for (OrderItem orderItem : products) {
                                ShopthisOutfitModule item = new ShopthisOutfitModule();
                                item.variantId = orderItem.variantId;
                                item.quantity = Integer.parseInt(orderItem.qty);
                                shopthisOutfitModules.add(item);
                            }
                            addCard(shopthisOutfitModules);
                        } else {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                            // The event is posted sticky so it is still delivered after
                            // MainActivity starts and subscribes, switching it to tab 0.
                            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                        }
                    }

                }).show();
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    private void addCard(List<ShopthisOutfitModule> productList) {
        // The items are serialised to a JSON array and sent as a UTF-8 JSON body.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new JsonSerializerUtil().serialize(productList));
        requestApiConnectComplete(getApiConnect().addProductsAll2(body), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.success) {
                    // On success the order is marked locally as type 2 and no longer cancelable,
                    // the bottom bar is hidden, and related products show if they loaded.
                    binding.linearBoleto.setVisibility(View.GONE);
                    order.orderType = 2;
                    order.isCanCanceled = false;
                    if (msmiledatalist != null) {
                        orderDetailAdapter.setDataAll(msmiledatalist);
                    } else {
                        orderDetailAdapter.notifyItemChanged(0);
                    }
                    UIUitls.showToast(getString(R.string.add_to_cart));
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    //OXXO 和 itaiPayDirect 无卡支付接口
    public void getDirectPay() {
        // Sends the paymentMethodId left by nowPayment; a false success flag shows its details,
        // while success opens the confirmation, reports RESULT_OK and finishes.
        requestApiConnectComplete(getApiConnect().payByOrder(orderId, paymentMethodId), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        MeXiModule meXiModule = response.result;
                        if (!meXiModule.success) {
                            UIUitls.showToast(meXiModule.details);
                        } else {
                            String transactionId = meXiModule.transactionId;
                            Intent intent = OrderConfirmActivity.Companion.navigator(mContext, transactionId);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
                            setResult(RESULT_OK);
                            finish();
                            if (currentPayment != null) {
                                recordAmazonEventData(transactionId, currentPayment.type);
                            }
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
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }

    /**
     * 获取 dlocal 支持的支付方式
     *
     * @param isSwitchCurrency
     */
    public void dlocalMethods(String mMethodId,boolean isSwitchCurrency) {
        // Cleared at once, so a failed request leaves the list empty rather than holding the
        // previous method's entries.
        selectType.clear();
        requestApiConnectComplete(getApiConnect().dlocalMethods(mMethodId), new OnRespListener<BaseResponse<List<PaymentTypeModule.ResultBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PaymentTypeModule.ResultBean>> response) {
                if (response != null && response.success) {
                    // The field is pointed at the response list; only a switch re-shows the popup
                    // here, while on the first load the new list reaches the popup at the next
                    // selectPayNow.
                    selectType = response.result;
                    /**
                     * 重新展示支付方式弹窗
                     */
                    if(isSwitchCurrency){
                        if(bagEntity==null){
                            return;
                        }
                        if (couponsTimePopuWindows != null&&couponsTimePopuWindows.popupWindow!=null) {
                            // Dismissing and calling ShowView again makes the popup show the new
                            // list.
                            couponsTimePopuWindows.popupWindow.dismiss();
                            couponsTimePopuWindows.ShowView(binding.btPaynow, bagEntity, methodList, selectType);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        });
    }

    /**
     * 调用Dlocal 支付接口
     */
    public void dlocalPaypal() {
        // Sends method id, sub-method id, the validated document and the order id; success opens
        // the confirmation, reports RESULT_OK, finishes and records the purchase.
        requestApiConnectComplete(getApiConnect().palpayDlocalByOrder(currentPayment.id, currentPayment.paymethodId, currentPayment.document, orderId), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        MeXiModule meXiModule = response.result;
                        if (!meXiModule.success) {
                            UIUitls.showToast(meXiModule.details);
                        } else {
                            String transactionId = meXiModule.transactionId;
                            Intent intent = OrderConfirmActivity.Companion.navigator(mContext, transactionId);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
                            setResult(RESULT_OK);
                            finish();
                            if (currentPayment != null) {
                                recordAmazonEventData(transactionId, currentPayment.type);
                            }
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
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open popup is dismissed so its window does not outlive the activity.
        if (couponsTimePopuWindows != null&&couponsTimePopuWindows.popupWindow!=null) {
            couponsTimePopuWindows.popupWindow.dismiss();
        }
        BaseApplication.removeActivity(this);
        if(binding!=null){
            // Unbinding releases the binding's view references.
            binding.unbind();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit, including the payment success paths, clears the global settle flag and order
        // id set by payMenndPayPal.
        BaseApplication.flagSettle = false;
        BaseApplication.orderId = null;
    }


    /**
     * 亚马逊记录
     *
     * @param relatedId
     * @param type
     */
    public void recordAmazonEventData(String relatedId, String type) {
        // Builds one purchase event: the amount is the order total parsed as a double, so "19.90"
        // becomes "19.9", plus currency, payment type, related id, IP and page; any failure, such
        // as an unparsable amount, is only printed.
        try {
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                    .createEvent(AmazonEventName.PURCHASE)
                    .withAttribute("money", "" + Double.parseDouble(bagEntity.orderTotal.toAmountString()))
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value)
                    .withAttribute("type", type)  //支付的经营方式
                    .withAttribute("relatedId", relatedId) //订单的编号
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", "shoppingcart"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public void afterPayPaypal() {
        // Uses the same endpoint as dlocalPaypal, but success does not finish here: the redirect
        // URL, token and ids go to CompuTopPayActivity with isAfterPay set, and its RESULT_OK
        // closes this page.
        requestApiConnectComplete(getApiConnect().palpayDlocalByOrder(currentPayment.id, currentPayment.paymethodId, currentPayment.document, orderId), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        MeXiModule meXiModule = response.result;
                        if (!meXiModule.success) {
                            UIUitls.showToast(meXiModule.details);
                        } else {
                            Intent intent = CompuTopPayActivity.Companion.forPayUrlV4(mContext, currentPayment.id, currentPayment.name, meXiModule.redirectCheckoutUrl, meXiModule.token, meXiModule.orderId, meXiModule.transactionId);
                            intent.putExtra("isAfterPay", true);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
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
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }
        }, true);
    }


    //klarna pay
    private void createKlarnaPayView(String mClientTokenKLana, PayMethod paymethodBean) {
        if (!isFinishing()) {
            // Creates a payment view with the method description as category; once initialized it
            // loads with no extra data.
            KlarnaPaymentView klarnaPaymentView = new KlarnaPaymentView(this, paymethodBean.description, new KlarnaPaymentViewCallback() {
                @Override
                public void onInitialized(KlarnaPaymentView view) {
                    view.load(null);
                }

                @Override
                public void onLoadPaymentReview(KlarnaPaymentView view, boolean showForm) {

                }

                @Override
                public void onLoaded(KlarnaPaymentView view) {

                }

                @Override
                public void onAuthorized(KlarnaPaymentView view, boolean approved, String authorizationToken, Boolean finalizeRequired) {

                }

                @Override
                public void onReauthorized(KlarnaPaymentView view, boolean approved, String authorizationToken) {

                }

                @Override
                public void onFinalized(KlarnaPaymentView view, boolean approved, String authorizationToken) {

                }

                @Override
                public void onErrorOccurred(KlarnaPaymentView view, KlarnaPaymentsSDKError error) {

                }
            });
            // Initialized with the session's client token and the app's return URL scheme.
            klarnaPaymentView.initialize(mClientTokenKLana, getString(R.string.return_url_scheme));
            // A task is posted to open KlarnaPayActivity after 3500 ms; the view callbacks
            // themselves do nothing else.
            klarnaPaymentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startIntentKlarna(paymethodBean);
                }
            }, 3500L);
            // Clearing the flag makes later nowPayment calls skip the session step.
            MmkvUtil.INSTANCE.encode("klarna_pay_init_first", false);
        }
    }

    @Override
    public String getScreenUrl() {
        // Screen URL for the auto-tracker is the class's canonical name.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Page properties for the auto-tracker carry a fixed page title.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title","订单详情页");
        } catch(Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
