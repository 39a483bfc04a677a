package com.dalvitro.dalvitro.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;
import com.dalvitro.dalvitro.view.customview.CouponsPopuWindows;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.GuestCheckPopuWindows;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.ProductPopuWindows;
import com.dalvitro.dalvitro.view.customview.SelectCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectCardDlocalSheet;
import com.dalvitro.dalvitro.view.customview.SelectMeXiCoCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectPaymentV1ButtonDialog;
import com.dalvitro.dalvitro.view.dialog.FullEventDiscountProductDialog;
import com.dalvitro.dalvitro.view.dialog.WalletPayMoneyNumberDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.AmountrateEntil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.BranchCurrencyUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.CompuTopPayActivity;
import com.dalvitro.dalvitro.view.activity.PayAllV2Activity;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.PoLiModule;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import com.dalvitro.dalvitro.view.activity.BeleBancarioActivity;
import com.dalvitro.dalvitro.view.activity.MeXicoNewCardActivity;
import com.dalvitro.dalvitro.view.activity.SafeCharge3DActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.ApacpayModule;
import com.garrivan.domain.entity.BoletoBancarioModule;
import com.garrivan.domain.entity.PayEBanxModule;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.SafaChangeModule;
import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;
import com.dalvitro.dalvitro.view.activity.AddNewCardActivity;
import com.dalvitro.dalvitro.view.activity.DlocalPayActivity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.QuickPayRecord;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import com.dalvitro.dalvitro.internal.dl.components.ShoppingCartComponent;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.CreditCardPayActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import android.text.Html;
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.SelectCouponActivity;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.data.constant.CountryInterceptorConstant;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.ShopOrderAdapter;
import com.dalvitro.dalvitro.view.customview.SimpleV2MessageDialog;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.ZipPayModule;
import com.dalvitro.dalvitro.view.activity.Ocean3DPayActivity;
import com.dalvitro.dalvitro.view.activity.PayPalActivity;
import com.dalvitro.dalvitro.view.customview.TwoTitleButtonDialog;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.utils.KlogUtils;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.ShippingAddressEntity;
import org.json.JSONException;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import com.dalvitro.dalvitro.view.activity.KlarnaPayActivity;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.dalvitro.dalvitro.view.customview.CouponsTimePopuWindows;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.UseCouponEntity;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import com.dalvitro.dalvitro.listener.FullEventDiacountLoadMoreListener;
import com.dalvitro.dalvitro.listener.WalletSelectPayListener;
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog;
import com.garrivan.domain.entity.VariantEntity;

// Cart screen: view setup, click and scroll listeners, coupon animations and bag selection handling.
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    /**
     * Flipped by each tap on cbSelectAll in edit mode, and forced by onDelectSelectAll once every
     * edit row is selected or any row is unselected. editBag passes it back to setSelectALL, so
     * going into edit mode again reapplies the last choice.
     */
    private boolean editSelectAllState = false;//是否是编辑状态下的全选


    /**
     * Starts true. bagDetail and setResultShoppingCart set it from
     * BagDataMapper.selectProductCount (true when that count is zero), and showEmptyShoppingCart
     * sets it true. While it is true, shouldShowBackMessage returns false before any prompt check.
     */
    private boolean isEmptyCart = true;
    /**
     * Coupon
     */
    public boolean isFlagCouponV1 = false;
    /**
     * isFlagCouponV1 and isFlagCouponV2 record which coupon animation ran last: V1 after the
     * expand animation (scrolling down, or the first display in getCouponsPopList), V2 after the
     * collapse animation (scrolling up). Each scroll direction starts its animation only while its
     * own flag is false, so a run of scroll events in one direction plays it once, until the
     * opposite direction clears the flag.
     */
    public boolean isFlagCouponV2 = false;
    /**
     * Gates both scroll animations. getCouponsPopList sets it true only when the coupon list is
     * non-empty and the bag has a plain-text coupon message. Every path that hides the coupon icon
     * sets it false.
     */
    public boolean isFlagCouponVisibility = false;
    /**
     * Set in getCouponsPopList from whether bagEntity carries a non-empty plain-text coupon
     * message. When false, the icon and banner stay hidden even if coupons exist.
     */
    private boolean isShowCoupSave = true;//优惠券是否展示
    /**
     * Holds the select value the next tap on cbAll sends, not the current state. bagDetail sets it
     * false when every product is selected (a tap then deselects) and true otherwise, and draws
     * the icon to match the current state. For example, with 3 of 3 selected the icon shows
     * checked and a tap sends select=false.
     */
    public boolean isSelectALL = false;//是否全选，默认不是全选状态
    /**
     * Lets the cart-detail tracking event fire on the first bagDetail only. It turns false only
     * after the tracking call returns, so an exception there (for example a null bagEntity) leaves
     * it true and the next bagDetail tries again.
     */
    private boolean isCartDetailBoolean = true;

    /**
     * Paging offset into the free-gift collection. It is reset to 0 by the gift-selection event,
     * taken from the dialog's index on load-more, and advanced by each page's raw result count. At
     * 0 a page goes into the bag list, otherwise it is appended to the dialog's adapter.
     */
    private int skipIndex = 0;

    /**
     * Set true just before a batch move-to-wishlist or delete from edit mode, so the next
     * bagDetail re-enters edit mode and clears it. showError, an empty list and
     * showEmptyShoppingCart also clear it, so a failed request does not reopen edit mode on a
     * later refresh.
     */
    public boolean flagDelect = false;//购物车的赠品是否点击了编辑

    /**
     * Grid adapter for the recommendations inside the empty-cart view. showEmpty recreates it on
     * each call, and shoppingCartProducts feeds it new products if it exists.
     */
    private ProductMatchWithAdapter productmatchWithAdapter;

    /**
     * Latest recommendation module. shoppingCartProducts replaces it on every call, even with a
     * null or empty list. showEmpty and the first BagAdapter build read it.
     */
    ShopCartReCommendedModule shopCartModule = new ShopCartReCommendedModule();
    /**
     * Empty Layout
     */
    private View emptyView;
    /**
     * Layout manager for rcvBag. It is built when the adapter is first attached, in bagDetail or
     * editBag.
     */
    private LinearLayoutManager manager;
    /**
     * Created in getAmountrate, which onActivityCreated calls. recordAmazonCheckOut logs
     * BEGIN_CHECKOUT through it inside a try, so an unset instance only drops that event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Values of currentStatus as switchStatus and bagDetail set them: 0 shows the no-address bar,
     * 1 the normal checkout bar, 2 the PayPal place-order button and 3 the edit bar. 4 is written
     * directly when the shipping address fails isAddressValid. normalPay, cardNormalPay,
     * cardLocationPay, payPalNormalPay and quickPay treat 0 and 4 alike and send the user to
     * AddressActivity.
     */
    public static final int STATUS_NORMAL = 0x01;
    public static final int STATUS_EDIT_BAG = 0x03;
    public static final int STATUS_NO_ADDRESS = 0;
    public static final int STATUS_PAYPAL_PLACE_ORDER = 2;
    public static final int STATUS_ADDRESS_INVALID = 4;
    public static final int STATUS_PAYPAL_PLACE_ORDER_NOLOGOIN = 5;
    /**
     * Request code for AddNewCardActivity. onActivityResult checks it first: with RESULT_OK it
     * marks currentPayment.oceanpayResponse and calls dlocalCardPay.
     */
    private static final int REQUEST_ADD_NEW_CARD = 10;
    /**
     * Request code for nearly every payment, address and order-confirm screen started here. Most
     * of these come back through the generic resultCode branches in onActivityResult.
     */
    public static final int REQUEST_CODE_BAG = 5;
    /**
     * Request code used when payPalAddress opens AddressActivity with the address PayPal returned.
     */
    public static final int REQUEST_CODE_QUICKPAY_ADDRESS = 4;
    /**
     * The RESULT_* values are compared with onActivityResult's resultCode, whatever the request
     * code was. Some share numbers with request codes (5, 10, 11), but each is only checked
     * against its own parameter.
     */
    public static final int RESULT_GET_PAYPAL_ADDRESS = 5;
    public static final int RESULT_GET_PAYPAL_RESULT = 7;
    public static final int RESULT_OCEAN_PAY_3D_SUCCESS = 9;
    public static final int RESULT_REFRESH_BAG = 6;
    public static final int RESULT_REFRESH_GIFT = 11;
    public static final int RESULT_UPDATE_QUICK_PAY_ADDRESS = 8;
    public static final int RESULT_UPDATE_QUICK_PAY_ADDRESS_LOGIN = 10;
    /**
     * Shortcut to OrderConfirmActivity's companion. payPalQuickPayResult uses it to build the
     * confirm intent.
     */
    public static final OrderConfirmActivity.Companion COMPANION = OrderConfirmActivity.Companion;
    /**
     * Injected in onActivityCreated through ShoppingCartComponent and null before then, which is
     * why onResume checks it. The LiveEventBus lambdas read it only when events arrive.
     */
    @Inject
    ShoppingCartPresenter presenter;
    /**
     * Injected API handle, passed to the product and coupon popups.
     */
    @Inject
    AppApi api;
    /**
     * Points at bagEntity.selectedPayMethod itself, not a copy. normalPay overwrites its name,
     * paymethodId, document and cpf from the adapter and the address, so those writes also change
     * the bag's selected method. Most payment routines read it rather than taking a parameter.
     */
    PayMethod currentPayment;


    /**
     * Disposable of the coupon countdown started by getCouponDialog. subscribeClose disposes it,
     * and nearly every user action calls subscribeClose first, so the countdown only finishes if
     * the list stays idle and untouched.
     */
    public Disposable subscribe;
    /**
     * Rate table loaded once by getAmountrate. getDoubleNumber reads entries 20, 21 and 23 from it
     * and falls back to 1 while it is null.
     */
    AmountrateEntil.ResultBean amountrateEntil;
    /**
     * Static, so the bottom-bar status outlives this fragment instance and is shared by all
     * instances. Payment routines read it to decide whether an address must be chosen first.
     */
    public static int currentStatus = -1;
    /**
     * View binding inflated in onCreateView. Every view access goes through it, so initData,
     * initListener and initObserve must run after inflation.
     */
    private FragmentShoppingcartBinding mViewBinding;

    /**
     * Created once, by the first bagDetail with a non-null list or by editBag. Later renders only
     * swap its entity and list.
     */
    private BagAdapter bagAdapter;

    /**
     * Static copy of the order total, parsed with Double.valueOf from orderTotal.toAmountString()
     * just before each payment or confirm screen is opened. A parse failure is swallowed where a
     * try surrounds it.
     */
    public static double numberDouble = 0;
    /**
     * When non-empty at onResume, the settle screen gets isPayNow=true and the field is cleared.
     */
    public String payPalerrMsg;
    /**
     * Cached M1250 message. The message1250 request fills it, and oceanPay reads it before looking
     * in the session's message table.
     */
    MessageEntity message1250;
    /**
     * The current cart. bagDetail, selectPaymentIdType and selsectUseCoupon replace it; most
     * payment and tracking code reads it without checking for null.
     */
    private BagEntity bagEntity;//购物车数据
    /**
     * Reused buffer of free-gift products from the latest page, cleared before each page and
     * filled only with plain product entries.
     */
    private List<ProductEntity> noHaveCollectionList;
    /**
     * Rotates the coupon icon from 0 to 35 degrees. Its start listener expands the coupon banner.
     */
    private ObjectAnimator animator;//优惠券动画
    /**
     * Rotates the coupon icon from 0 to -35 degrees. Its start listener collapses the banner.
     */
    private ObjectAnimator fanimator;
    /**
     * Confirm dialog for switching a variant's shipping warehouse. It is dismissed before a new
     * one is built, and on resume and destroy.
     */
    private BasePopupView switchShipDialog;
    /**
     * Built once on the first refusal and shown again for later ones.
     */
    private BasePopupView xpopDialogConfigAndCancelTwoButton;///提示用户删除赠品弹出框

    /**
     * Variant sheet opened by editProductAddBuy. bagDetail and onDestroy dismiss it if it is
     * showing.
     */
    private EditVariantOutFitsBottomSheet editVariantBottomSheetAddBuy;
    /**
     * Variant sheet opened by editProduct for an item already in the bag. bagDetail and onDestroy
     * dismiss it if it is showing.
     */
    private EditVariantOutFitsBottomSheet editVariantBottomSheetEditProduct;
    /**
     * Wallet amount dialog. showWalletDialog dismisses the previous one before building a new one,
     * and onResume dismisses it.
     */
    private WalletPayMoneyNumberDialog walletPayDialog;
    /**
     * Free-gift picker, built once by freeGiftDialog. Later calls only refresh its list and gift
     * info.
     */
    private FullEventDiscountProductDialog fullEventDiscountProductSelectDialog;
    /**
     * The last delete or move confirmation shown. onResume and onDestroy dismiss it if it is still
     * open.
     */
    private MyDialog mMyDialog;
    /**
     * Saved-card sheet from cardNormalPay. oceanPay and oceanPaySuccess dismiss it.
     */
    private SelectCardBottomSheet selectCardBottomSheet;
    private SelectCardDlocalSheet selectCardDlocalSheet;
    private SelectMeXiCoCardBottomSheet selectMiXiCardBottomSheet;

    /**
     * Seconds left in the coupon countdown, reset to 5 by getCouponDialog.
     */
    int adsTime;

    /**
     * Coupon list popup, rebuilt on every showCouponsPopwWindow call.
     */
    CouponsPopuWindows couponsPopuWindows;
    /**
     * Countdown clock in the empty view's waiting-payment block. onDestroy stops it.
     */
    ClockViewWaiting clockViewWaiting;
    /**
     * Guest checkout popup, rebuilt on every showGusetPopwWindow call.
     */
    GuestCheckPopuWindows guestCheckPopuWindows;
    /**
     * Product popup. editProductAddBuy dismisses its window after a successful add or when the
     * sheet is closed.
     */
    ProductPopuWindows productPopuWindows;

    /**
     * Handler for the cbAll icon: sends the whole-cart selection change to the presenter.
     */
    private void editProduct() {
        subscribeClose();
        // BagDataMapper.variantIdALL holds every selectable id joined together. An empty value
        // means there is nothing to select and no request is sent.
        if (!TextUtils.isEmpty(BagDataMapper.variantIdALL)) {
            // Drops the final character before sending: if variantIdALL were "11,12," the request
            // carries "11,12". isSelectALL supplies the target state, as bagDetail set it.
            selectProduct(isSelectALL, BagDataMapper.variantIdALL.substring(0, BagDataMapper.variantIdALL.length() - 1));
        }
    }

    /**
     * Returns the PayPal address stored by payPalAddress, or null after clearTemporaryData.
     */
    public PayPalAddressEntity getPayPalAddressEntity() {
        return payPalAddressEntity;
    }

    /**
     * Set by payPalAddress when PayPal returns a shipping address, cleared by clearTemporaryData.
     */
    private PayPalAddressEntity payPalAddressEntity;
    /**
     * Set when a PayPal order is handed to the browser tab. onResume sends a logged-in user to the
     * settle screen for it and clears it; payPalResult and getPayPalResult clear it too.
     */
    public  String      orderId;
    /**
     * Payment-method name used in the checkout tracking calls and forwarded to payment activities
     * as an extra. normalPay resets it to "" first, so early exits report no method.
     */
    private String payMethedWayOfShence;
    /**
     * Collection id used when the gift dialog asks for another page of free gifts.
     */
    private String collectionIdOfFreeGift;
    /**
     * Payment-method list passed to BagAdapter.setList alongside every row list.
     */
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    /**
     * Dialog asking the user to choose a payment method. It is dismissed before a new one is shown
     * and on resume.
     */
    private SelectPaymentV1ButtonDialog mSelectPaymentV1ButtonDialog;
    /**
     * Snapshot of the stored currency_unity taken before a payment-method change, written back
     * when the request ends.
     */
    public String mCurrency;
    /**
     * PayPal token from getPayPalQtResult or RESULT_GET_PAYPAL_ADDRESS. While it is non-empty and
     * the address is valid, bagDetail and setResultShoppingCart leave the bottom bar as it is
     * instead of switching to the normal bar.
     */
    private String                                 token;
    /**
     * PayPal payer id saved with token; payPalQuickPlaceOrder sends both.
     */
    private String payerId;
    /**
     * Set to orderTotal.toUnitString() when the normal bar is shown, and passed to
     * OrderConfirmActivity by several success paths. It stays null until switchStatus(1) has run
     * once.
     */
    private String price;
    /**
     * Created on the first showErrorDialog call and reused afterwards; later calls only change its
     * message.
     */
    private AlertDialog errorDialog;
    /**
     * Also set from orderTotal.toUnitString() in switchStatus(1).
     */
    private String currency;

    /**
     * Returns the static status, so every instance reports the same value.
     */
    public int getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Inflates the binding, wires each toolbar and bottom-bar button to its action, then runs
     * initData, initListener and initObserve, which all depend on the binding. Each click lambda
     * runs its action first and reports the click to Sensors Data afterwards.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Page title read by the tracking calls and passed to the adapters and popups.
        pageStringTitle = "购物车页";
        // attachToParent is false because the fragment system adds the returned root itself.
        mViewBinding = FragmentShoppingcartBinding.inflate(inflater,container,false);
        // Close runs the host activity's back handling.
        mViewBinding.ibClose.setOnClickListener(v -> {
            onBackDone();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // tvEdit switches the bag into edit mode.
        mViewBinding.tvEdit.setOnClickListener(v -> {
            editBag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.ivLikeAll.setOnClickListener(v -> {
            wishList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Done leaves edit mode and reloads the cart.
        mViewBinding.tvDone.setOnClickListener(v -> {
            saveEditBag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Quick-pay row; bagDetail and setResultShoppingCart hide it.
        mViewBinding.rlPaypalQuick.setOnClickListener(v -> {
            quickPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checkout button of the no-address bar (status 0).
        mViewBinding.btCheckOut.setOnClickListener(v -> {
            noAddressCardPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Place-order button of the PayPal quick-pay bar (status 2), which sends the saved token
        // and payerId.
        mViewBinding.btPlaceOrder.setOnClickListener(v -> {
            payPalQuickPlaceOrder();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checkout button of the normal bar (status 1), the main checkout path.
        mViewBinding.btNormalCheckout.setOnClickListener(v -> {
            normalPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Edit-mode select-all flips editSelectAllState before applying it, so each tap alternates
        // between all and none.
        mViewBinding.cbSelectAll.setOnClickListener(v -> {
            editSelectAllState = !editSelectAllState;
            setSelectALL(editSelectAllState);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Edit-mode delete of the selected rows.
        mViewBinding.btEditDelete.setOnClickListener(v -> {
            deleteVariants();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Edit-mode move of the selected rows to the wishlist.
        mViewBinding.btEditMoveWannalist.setOnClickListener(v -> {
            moveToWishList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Normal-mode select-all, sent to the server through editProduct.
        mViewBinding.cbAll.setOnClickListener(v -> {
            editProduct();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // initData needs the binding for the animators and scroll listener, so it runs after the
        // listeners above and before the root is returned.
        initData();
        initListener();
        initObserve();
        return mViewBinding.getRoot();
    }

    /**
     * Subscribes to LiveEventBus keys tied to this fragment's lifecycle, so the observers stop
     * with the fragment.
     */
    private void initObserve() {
        // Both a logout and a login re-run presenter.initialize, so the cart is fetched again for
        // the new session.
        LiveEventBus
                .get("loginFail_by_logout", String.class)
                .observe(this, s -> {
                    presenter.initialize();
                });

        LiveEventBus
                .get("Login_success_live_bus_constant", String.class)
                .observe(this, s -> {
                    presenter.initialize();
                });




        // Scrolls the bag list so the payment-method row is at the top.
        LiveEventBus
                .get("shoppingcart_scoll_pay_way_live_bus_consant", String.class)
                .observe(this, s -> {

                    // The cast to HsWrapContentLayoutManager and the position lookup sit inside a
                    // try, so a failure only logs.
                    try {

                        // -1 means the mapper found no payment-method row, and nothing scrolls.
                        int payMethodPostion =  BagDataMapper.getPayMethodPostion();
                        if(payMethodPostion!=-1){
                            HsWrapContentLayoutManager layoutManager = (HsWrapContentLayoutManager)
                                    mViewBinding.rcvBag.getLayoutManager();
                            if (layoutManager != null) {
                                // Offset 0 puts the row flush with the list's top edge.
                                layoutManager.scrollToPositionWithOffset(payMethodPostion,0);
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                });

        // Another screen can ask this one to open the coupon list popup.
        LiveEventBus
                .get("shoppingcart_counpon_list_live_bus_consant", String.class)
                .observe(this, s -> {

                    showCouponsPopwWindow();

                });


    }



    /**
     * Registers the free-gift event and the click handlers for the coupon icon, the coupon banner
     * and the free-shipping row.
     */
    private void initListener() {

        // Requests the first page of free gifts for the collection id carried by the event.
        LiveEventBus
                .get("userNeedSelectGift_of_shoppingcart", String.class)
                .observe(this, s -> {
                    // Back to 0 so the page goes into the bag list's gift section instead of the
                    // dialog.
                    skipIndex = 0;
                    collectionIdOfFreeGift = TextNotEmptyUtilsKt.isEmptyNoBlank(collectionIdOfFreeGift);
                    getFreeGiftList(s, false, null, null);
                });

        // Coupon banner: without a coupon deep link it opens the coupon popup, otherwise it
        // follows the link and reports resource position "2".
        mViewBinding.linearCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no cart loaded the click is only reported.
                if (bagEntity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (bagEntity.getCouponButtonDeepLink() == null) {
                    AmazonEventNameUtils.SensorsDataAPIShoppingCart("coupon");
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickCouponAlert");
                    showCouponsPopwWindow();


                } else {
                    // Navigation is reported as cart / "2" / "5" / AddMore; the icon handler below
                    // uses "1".
                    NavigatorUtils.Companion_2.navigateNextStepType(
                            bagEntity.getCouponButtonDeepLink(),
                            getActivity(),
                            null,
                            null,
                            null,
                            true,
                            "",
                            "",
                            "",
                            "",
                            "cart",
                            "2",
                            "5",
                            "AddMore"
                    );

                    // The pit-position tracking sits in its own try so a tracking failure does not
                    // undo the navigation.
                    try {
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(
                                "PitPositionClick",
                                "cart",
                                "2",
                                "5",
                                "AddMore",
                                "",
                                pageStringTitle
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Same choice as the banner, but it navigates with navigateNextStep and reports resource
        // position "1".
        mViewBinding.ivCouponNow.setOnClickListener(v -> {
            if (bagEntity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (bagEntity.getCouponButtonDeepLink() == null) {
                AmazonEventNameUtils.SensorsDataAPIShoppingCart("coupon");
                ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickCouponAlert");
                showCouponsPopwWindow();
            } else {
                NavigatorUtils.Companion_2.navigateNextStep(
                        bagEntity.getCouponButtonDeepLink(),
                        getActivity(),
                        null,
                        null,
                        null,
                        true,
                        "",
                        "",
                        "",
                        "",
                        "cart",
                        "1",
                        "5",
                        "AddMore"
                );
                try {
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(
                            "PitPositionClick",
                            "cart",
                            "1",
                            "5",
                            "AddMore",
                            "",
                            pageStringTitle
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Free-shipping row: opens a deep link to add more items, but only while the arrow icon is
        // visible.
        mViewBinding.llEnjoyShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bagDetail shows ivShipFree only when shippingMsgLink is non-empty, so a plain
                // message row ignores taps.
                if (mViewBinding.ivShipFree.getVisibility() != View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                AmazonEventNameUtils.SensorsDataAPIShoppingCart("免邮");

                try {
                    // DeepLinkEntity type 43 is built here with a single "0" parameter.
                    DeepLinkEntity deepLinkEntity = new DeepLinkEntity(43);
                    // params may or may not arrive initialised; either way it ends up holding just
                    // "0".
                    if (deepLinkEntity.params == null) {
                        deepLinkEntity.params = new ArrayList<>();
                    } else {
                        deepLinkEntity.params.clear();
                    }
                    if (deepLinkEntity.params != null) {

                        deepLinkEntity.params.add("0");
                    }

                    // Stops the coupon countdown before leaving the screen.
                    subscribeClose();
                    // Reported as cart / "1" / "23" / shipping_addmore, the same values bagDetail
                    // uses for the row's exposure event.
                    NavigatorUtils.Companion_2.navigateNextStepType(
                            deepLinkEntity,
                            getActivity(),
                            null,
                            null,
                            null,
                            true,
                            "",
                            "",
                            "",
                            "",
                            "cart",
                            "1",
                            "23",
                            "shipping_addmore"
                    );
                    try {
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(
                                "PitPositionClick",
                                "cart",
                                "1",
                                "23",
                                "shipping_addmore",
                                "",
                                pageStringTitle
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Routes through the host activity's back handling.
     */
    public void onBackDone() {
        getActivity().onBackPressed();
    }


    /**
     * init data
     */
    public void initData() {




        // Created once and reused by the scroll listener and getCouponsPopList. A start listener
        // on each one drives the banner's width.
        animator = ObjectAnimator.ofFloat(mViewBinding.ivCouponNow, "rotation", 0f, 35f);
        fanimator = ObjectAnimator.ofFloat(mViewBinding.ivCouponNow, "rotation", 0f, -35f);

        // onAnimationStart expands the banner, and onAnimationEnd sets the icon image.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                try {
                    // The banner's target width follows the message length: more than 21
                    // characters gets 220dp, otherwise 180dp. A 25-character message therefore
                    // opens to 220dp and a 15-character one to 180dp.
                    if (mViewBinding.tvCouponMessage.getText().toString().length() > 21) {
                        show(mViewBinding.linearCoupon, UIUitls.dip2px(220), 300);
                    } else {
                        show(mViewBinding.linearCoupon, UIUitls.dip2px(180), 300);
                    }
                } catch (Exception e) {
                    // If reading the text fails, the shorter width is used.
                    show(mViewBinding.linearCoupon, UIUitls.dip2px(180), 300);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the same icon image after either animation.
                mViewBinding.ivCouponNow.setImageResource(R.mipmap.iv_bg_add);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fanimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Collapses the banner from 130dp down to 0 and hides it.
                disMiss(mViewBinding.linearCoupon, UIUitls.dip2px(130));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mViewBinding.ivCouponNow.setImageResource(R.mipmap.iv_bg_add);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Idle scroll states start the coupon countdown, other states stop it, and each scroll
        // step plays the matching coupon animation.
        mViewBinding.rcvBag.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cached marker is read only when the list goes idle.
                String coupontime = newState == RecyclerView.SCROLL_STATE_IDLE ? AcacheUtils.Companion.getMmkvAcache("coupontime", "", "") : null;
                // The countdown starts only when the list is idle and no coupontime marker is
                // stored. getCouponDialog writes that marker when the countdown finishes, so later
                // idles skip it while the marker is still readable.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && TextUtils.isEmpty(coupontime)) {
                    getCouponDialog();
                } else {
                    // Dragging or settling disposes any running countdown, so it restarts from 5
                    // on the next idle.
                    subscribeClose();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Negative dy (finger moving down, content scrolling toward the top) collapses the
                // banner; positive dy expands it.
                if (dy < 0) {
                    // Plays only when the coupon icon is in use and the collapse has not already
                    // played since the last expand.
                    if (isFlagCouponVisibility && !isFlagCouponV2) {
                        isFlagCouponV2 = true;
                        isFlagCouponV1 = (false);
                        // The set wraps a single animator; setDuration on the set applies 300 ms
                        // to it.
                        AnimatorSet set = new AnimatorSet();//组合动画
                        set.play(fanimator);
                        set.setDuration(300);
                        set.start();
                    }
                } else if (dy > 0) {
                    // Mirror of the branch above: expands only if the expand has not played since
                    // the last collapse.
                    if (isFlagCouponVisibility && !isFlagCouponV1) {
                        isFlagCouponV1 = true;
                        isFlagCouponV2 = (false);
                        AnimatorSet set = new AnimatorSet();//组合动画
                        set.play(animator);
                        set.setDuration(300);
                        set.start();
                    }
                }
            }
        });


    }

    /**
     * Select all products for edit
     *
     * @param isSelectAll true:all select ,false:all disable select or part disable select
     */
    public void setSelectALL(boolean isSelectAll) {
        // Reports the select-all tap, tells the adapter to mark or clear every edit row, then
        // redraws the icon.
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("all");
        // Before the first cart arrives there is no adapter, and only the icon changes.
        if (bagAdapter != null) {
            bagAdapter.selectAllEditVariant(isSelectAll);
        }
        //全选图片显示
        setEidtSelectAllImage(isSelectAll);
    }


    /**
     * Set image for edit All select
     *
     * @param isSelect is select All or not
     */
    private void setEidtSelectAllImage(boolean isSelect) {
        // ic_check_l for all selected, ic_uncheck_l otherwise.
        if (isSelect) {
            mViewBinding.cbSelectAll.setImageResource(R.drawable.ic_check_l);
        } else {
            mViewBinding.cbSelectAll.setImageResource(R.drawable.ic_uncheck_l);
        }
    }



     /**
      * Main checkout: makes sure a payment method, selected items and a usable address exist, then
      * starts the flow for the method's id or type, logs a Branch purchase-intent event, and for
      * dLocal-type methods checks the identity document before calling dlocalPaypal.
      */
     private void normalPay() {
        // Cleared first so tracking calls on the early exits report no payment method.
        payMethedWayOfShence = "";
        subscribeClose();
        // Nothing happens until a cart and its adapter exist.
        if (bagEntity != null && bagAdapter != null) {
            // The adapter's current choice; null means the user has not picked a method yet.
            PayMethod selectedPayment = bagAdapter.getCurrentPayment();
            if (selectedPayment == null) {
                // Posted so the scroll runs after any pending layout. With more than 5 rows it
                // scrolls to the third-from-last position, where the payment rows sit; with 10
                // rows that is position 7. Five or fewer rows are not scrolled.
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
                // Closes an open method dialog before showing a new one. getDialog can be null, so
                // the check sits in a try.
                if (mSelectPaymentV1ButtonDialog != null) {
                    try {
                        if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                            mSelectPaymentV1ButtonDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A null dialog from the factory is simply not shown.
                mSelectPaymentV1ButtonDialog = SelectPaymentV1ButtonDialog.Companion.forMessage();
                if (mSelectPaymentV1ButtonDialog != null)
                    mSelectPaymentV1ButtonDialog.show(getFragmentManager(), "shopping");

                // Reports the checkout as failed with the no-payment-method reason before
                // returning.
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未选择支付方式", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            AmazonEventNameUtils.SensorsDataAPIShoppingCart("checkout");
            // Uses the bag's selected method and overlays whatever non-empty name, paymethodId and
            // document the adapter holds, because the adapter keeps the user's latest edits.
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
                // With no selected method on the bag, the checks below treat the method as
                // missing.
                currentPayment = null;
            }
            if (currentPayment == null) {
                // Same prompt as above, but here a logged-in user is scrolled to five-from-last
                // (12 rows gives position 7) and a guest to three-from-last.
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
            // At least one item has to be selected; the mapper keeps the count.
            if (BagDataMapper.selectProductCount == 0) {
                showError(getString(R.string.select_items));
                return;
            }
            if (bagEntity == null)
                return;
            // A guest without a shipping address is sent to AddressActivity with no prefilled
            // data.
            if (!BaseApplication.getMessSession().hasLogin() && bagEntity != null && bagEntity.shippingDetail == null) {
                UIUitls.showToast(getString(R.string.emaile_empty));
                startActivityForResult(
                        AddressActivity.Companion.navigator(
                                getActivity(),
                                bagEntity.shippingDetail,
                                null), REQUEST_CODE_BAG);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // A guest whose address has no email goes back to the address form with the current
            // data.
            if (!BaseApplication.getMessSession().hasLogin() && bagEntity.shippingDetail.email == null) {
                UIUitls.showToast(getString(R.string.emaile_empty));
                startActivityForResult(
                        AddressActivity.Companion.navigator(
                                getActivity(),
                                bagEntity.shippingDetail,
                                null), REQUEST_CODE_BAG);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // A logged-in user without an address opens the address screen without prefilled data.
            if (BaseApplication.getMessSession().hasLogin() && bagEntity != null && bagEntity.shippingDetail == null) {
                startActivityForResult(AddressActivity.Companion.navigator(getContext()), REQUEST_CODE_BAG);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Status 0 (no address) or 4 (address invalid) also requires the address screen.
            if (currentStatus == 4 || currentStatus == 0) {
                startActivityForResult(AddressActivity.Companion.navigator(getContext()), REQUEST_CODE_BAG);
                try {
                     ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Copies the CPF from the address onto the method so the type "5" branch and
            // ApacpayAndBoleto can check it.
            if (bagEntity.shippingDetail != null)
                currentPayment.cpf = bagEntity.shippingDetail.cpf;

            // From here on tracking reports this method name.
            payMethedWayOfShence = TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name);
            ShenceBuryingPointUtils.Companion.clickPlaceOrderButtonClick(payMethedWayOfShence);

            // Method id "18" or type "30" takes the order-id route through getPayAllV2Module,
            // whatever the switch would choose.
            if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id).equals("18") || TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.type).equals("30")) {
                getPayAllV2Module();
            } else {
                // Picks the flow by type string. A type with no case starts nothing here but still
                // reaches the Branch event and the dLocal checks below.
                switch (currentPayment.type) {
                    // Type 28 goes through dlocalPaypal's endpoint but continues in
                    // CompuTopPayActivity; see afterPayPaypal.
                    case "28":
                        ///afterPayPaypal
                        afterPayPaypal();
                        break;
                    // Type 1: PayPal web checkout through the presenter.
                    case "1":
                        ///"paypal"
                        payPalNormalPay();
                        break;
                    // Type 2: card payment with saved-card lookup; type 8 uses the same routine.
                    case "2":
                        ///"信用卡"
                        cardNormalPay(currentPayment);
                        break;

                    // Type 3 asks the server for the payment URL first; types 4 and 6 open
                    // CompuTopPayActivity directly without CPF or email.
                    case "3":
                        ///"giropay"
                        giroPay();
                        break;
                    case "4":
                        giroPayAll(AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY);
                        break;
                    // Type 5 requires a CPF. A missing or empty one opens the address form, and a
                    // wrong length shows a toast and stays on the cart.
                    case "5":
                        // cpf and email are required
                        if (currentPayment.cpf == null) {
                            // A null CPF sends the user to the address form, where it is entered.
                            UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                            startActivityForResult(
                                    AddressActivity.Companion.navigator(
                                            context(), bagEntity.shippingDetail), REQUEST_CODE_BAG);
                            return;
                        }
                        // An empty CPF is handled like a missing one.
                        if (currentPayment.cpf.equals("")) {
                            UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                            startActivityForResult(
                                    AddressActivity.Companion.navigator(
                                            context(), bagEntity.shippingDetail), REQUEST_CODE_BAG);
                            return;
                        }
                        // Fewer than 11 characters fails: "1234567890" (10) is rejected, while
                        // "12345678909" (11) passes.
                        if (currentPayment.cpf.length() < 11) {
                            UIUitls.showToast(getResources().getString(R.string.show_br_cpf_des));
                            return;
                        }
                        // More than 14 characters fails; a formatted "123.456.789-09" is exactly
                        // 14 and passes.
                        if (currentPayment.cpf.length() > 14) {
                            UIUitls.showToast(getResources().getString(R.string.show_br_nocpf_des));
                            return;
                        }
                        // Stores the accepted CPF and the method's email on the session customer
                        // before starting the payment.
                        BaseApplication.getMessSession().getCustomer().payCpf=currentPayment.cpf;
                        BaseApplication.getMessSession().getCustomer().communicationEmail=currentPayment.email;

                        giroPayAll(currentPayment.cpf, currentPayment.email);
                        break;
                    case "6":
                        giroPayAll(AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY);
                        break;
                    // Type 7: Mexican card payment; guests go straight to the new-card form.
                    case "7":
                        cardMexicoPay();
                        break;

                    case "8":
                        cardNormalPay(currentPayment);
                        break;
                    // Type 9 is the Mexican money-transfer route and type 10 the OXXO route; both
                    // create the order from the cart through the API.
                    case "9":
                        cardMexiCoMoneyPay();
                        break;
                    case "10":
                        cardMexiCoOxxoPay();
                        break;

                    // Type 11 splits by method id: "23" goes through boleto with CPF checks, the
                    // others through the APAC endpoint.
                    case "11":
                        ApacpayAndBoleto();
                        break;

                    // Type 12: dLocal cards, with saved-card lookup for logged-in users.
                    case "12":
                        cardDlocalCards();
                        break;

                    // Types 26 and 38 both use the address-checked safeChangeV2 route.
                    case "26":
                        cardLocationPay(currentPayment);
                        break;

                    // Type 27: Klarna.
                    case "27": {
                        if (currentPayment != null) {
                            // klarna_pay_init_first defaults to true, so the first Klarna checkout
                            // builds a session and payment view. createKlarnaPayView stores false,
                            // and later checkouts open KlarnaPayActivity directly.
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
                    // Types 39 and 40 first create an order, then pick the EBANX endpoint by type
                    // inside payEBanx.
                    case "39":
                        placeOrderGet(currentPayment);
                        break;
                    case "40":
                        placeOrderGet(currentPayment);
                        break;

                    case "30":
                        getPayAllV2Module();
                        break;

                    // Type 36: Zip payment through the presenter, which answers in zipPaymentData.
                    case "36":
                        zipPay();
                        break;
                }
            }
            // Builds a Branch INITIATE_PURCHASE event with one item per cart product that has a
            // real price.
            try {
                ArrayList<BranchUniversalObject> arrayList = new ArrayList<>();
                // Walks regionalCases, then caseItems, then shoppingCartProducts; a null list at
                // any level is skipped.
                if (bagEntity.regionalCases != null) {
                    for (int i = 0; i < bagEntity.regionalCases.size(); i++) {
                        if (bagEntity.regionalCases.get(i).caseItems != null) {
                            for (int j = 0; j < bagEntity.regionalCases.get(i).caseItems.size(); j++) {
                                if (bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts != null) {
                                    for (int k = 0; k < bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.size(); k++) {
                                        BagVariantEntity variantEntity = bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.get(k);
                                        PriceEntity priceEntity = bagEntity.regionalCases.get(i).caseItems.get(j).shoppingCartProducts.get(k).realPrice;
                                        if (priceEntity != null && variantEntity != null) {
                                            // Each item carries the product id, the unit price
                                            // parsed with Double.valueOf, the mapped currency and
                                            // the quantity. A non-numeric amount throws, and the
                                            // catch below drops the whole event without logging
                                            // anything.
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
                // The event currency comes from the order total, not from each item.
                new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
                        .setCurrency(new BranchCurrencyUtils().getBranchCurrentcy(bagEntity.orderSummary.orderTotal.currency))
                        .addContentItems(arrayList)
                        .logEvent(getActivity());
            } catch (Exception e) {
            }

            // For methods whose type is in the bag's dLocal type list, an identity document is
            // checked and then sent through dlocalPaypal. This runs after the type switch above,
            // so such a method can start both.
            if (bagEntity.getAvailablePayMethodType().contains(currentPayment.type)) {
                // Addresses in Brazil, or with no country, skip the document checks.
                if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null &&
                        !bagEntity.shippingDetail.country.value.equals("BR")) {
                    // Outside Brazil an empty document stops checkout with a toast.
                    if (currentPayment.document == null || currentPayment.document.equals("")) {
                        UIUitls.showToast(getResources().getString(R.string.identitycard));
                        return;
                    }
                    // Each listed country has its own document pattern. Countries without a case
                    // accept any non-empty document.
                    String country = bagEntity.shippingDetail.country.value;
                    switch (country) {
                        case "AR": // 阿根廷
                            // Argentina: 7 to 9 digits, or exactly 11. "12345678" passes,
                            // "1234567890" (10 digits) fails.
                            if (!currentPayment.document.matches("^(\\d{7,9}|\\d{11})$")) {
                                UIUitls.showToast("DNI debe estar entre 7 a 9, u 11 dígitos");
                                return;
                            }
                            break;
                        case "CL": // 智利
                            // Chile: 8 or 9 digits only, so "12345678" passes and "12.345.678"
                            // fails on the dots.
                            if (!currentPayment.document.matches("^\\d{8,9}$")) {
                                UIUitls.showToast("CI/RUT debe tener entre 8 y 9 dígitos");
                                return;
                            }
                            break;
                        case "CO": // 哥伦比亚
                            // Colombia: 6 to 10 digits.
                            if (!currentPayment.document.matches("^\\d{6,10}$")) {
                                UIUitls.showToast("Cédula de ciudadanía debe tener entre 6 y 10 dígitos");
                                return;
                            }
                            break;
                        case "MX": // 墨西哥
                            // Mexico: 10 to 18 word characters (letters, digits or underscore), so
                            // an 18-character alphanumeric id passes and one with a dash fails.
                            if (!currentPayment.document.matches("^\\w{10,18}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 10 y 18 caracteres.");
                                return;
                            }
                            break;
                        case "PE": // 秘鲁
                            // Peru: 8 or 9 digits.
                            if (!currentPayment.document.matches("^\\d{8,9}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 8 y 9 dígitos");
                                return;
                            }
                            break;
                        case "PY": // 巴拉圭
                            // Paraguay, and below Turkey and Morocco, accept 5 to 20 digits.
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
                            // Uruguay: 6 to 8 digits.
                            if (!currentPayment.document.matches("^\\d{6,8}$")) {
                                UIUitls.showToast("Cédula de identidad debe tener entre 6 y 8 dígitos");
                                return;
                            }
                            break;
                        case "IN": // 印度
                            // India: five letters, four digits, then one letter or digit;
                            // "ABCDE1234F" passes.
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

                // Sends the payment id, sub-method id and document to the dLocal endpoint.
                dlocalPaypal();
            }

            // Logs the Facebook and Amazon checkout events on every path that reaches this point,
            // including those whose request is still in flight.
            setLoggerCheckout();
            // Sensors Data checkout-button event with the source "shoppingcart".
            AmazonEventNameUtils.SensorsHomeCheckoutButtonClick("shoppingcart");
        }
    }
    /**
     * Type 3 flow: asks computopGetPay for a payment session and opens it in PayAllV2Activity.
     */
    private void giroPay() {
        // An empty selection stops before any request.
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        // The third argument true appears on most calls here; the overload used by
        // recordOcean3DPayResult and dlocalMethods leaves it out.
        requestApiConnectComplete(getApiConnect().computopGetPay(TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id)),
                new OnRespListener<BaseResponse<PoLiModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<PoLiModule> model) {
                        if (model != null && model.success && model.result != null) {
                            PoLiModule poLiModule = model.result;
                            // Request code 6 has no branch of its own in onActivityResult, so the
                            // result is handled only by the resultCode checks there.
                            startActivityForResult(PayAllV2Activity.Companion.forPolipayUrl(getActivity(), poLiModule, currentPayment).putExtra("payMethedWayOfShence",payMethedWayOfShence), 6);
                            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(TextNotEmptyUtilsKt.isEmptyNoBlank(poLiModule.transactionId), bagEntity);
                            try {
                                 ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // onFail does nothing here; only network and server errors give feedback.
                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showNetError();

                    }

                    // A server error shows the site error and reports a failed checkout with the
                    // server's text.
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
     * Opens CompuTopPayActivity with the amount, the rate from getDoubleNumber, the currency unit
     * and the bag; cpf and email are real only for type 5.
     */
    private void giroPayAll(String cpf, String email) {
        // An empty selection stops before the screen opens.
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        if (getActivity() != null) {
            if (currentPayment != null) {
                String id = currentPayment.id;
            }


            try {
                // Refreshes the static total before leaving; a parse failure keeps the old value.
                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            } catch (Exception e) {

            }
               // The amount goes in as a string, the rate as a separate double, so the target
               // screen gets both raw values.
               startActivityForResult(CompuTopPayActivity.Companion.forPayUrl(getActivity(),this.currentPayment.id,
                        this.currentPayment.name, cpf, email, bagEntity.orderSummary.orderTotal.toAmountString(),
                        getDoubleNumber(), bagEntity.orderSummary.orderTotal.toUnitString(), bagEntity), REQUEST_CODE_BAG);
        }
    }


    //安全支付
    private void safeChangeV2() {
        // Asks safeChangeV2 for an untyped payment session and opens it in PayAllV2Activity
        // together with its unescaped params string.
        requestApiConnectComplete(getApiConnect().safeChangeV2(TextNotEmptyUtilsKt.isEmptyNotNull(currentPayment.id)), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        // Serialises the untyped result back to JSON with the shared Gson so it
                        // can be read twice: as a JSONObject here and as SafaChangeModule below.
                        JSONObject jsonObject = new JSONObject(RetrofitGsonFactory.getSingletonGson().toJson(response.result));
                        SafaChangeModule requestPlacePay = RetrofitGsonFactory.getSingletonGson().fromJson(RetrofitGsonFactory.getSingletonGson().toJson(response.result), SafaChangeModule.class);
                        // params is read with getString, which throws if the key is missing; the
                        // catch then logs and nothing opens. unescapeJava turns escapes such as a
                        // backslash followed by a quote into the plain character before the string
                        // is passed on.
                        startActivityForResult(PayAllV2Activity.Companion.forPayUrl(getActivity(), requestPlacePay, currentPayment, StringEscapeUtils.unescapeJava(TextNotEmptyUtilsKt.isEmptyNoBlank(jsonObject.getString("params")))).putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);
                        try {
                            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                        } catch (Exception e) {
                            e.printStackTrace();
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
                UIUitls.showToast(getString(R.string.net_unavailable));

            }

            @Override
            public void onHandleServerError(ApiException e) {
                // Shows the server's text only when it has some; otherwise the failure is silent.
                if (!TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }

        }, true);
    }

    /**
     * Route for method id 18, type 30 and several fallbacks: gets an order id for the current
     * method and then opens SafeCharge3DActivity.
     */
    public void getPayAllV2Module() {
        if (currentPayment != null) {
            // Passes the method id; getOrderId returns early on an empty value.
            getOrderId(TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id));
        }
    }


    //异步创建订单（第三方支付）
    private void placeOrderGet(final PayMethod payMethod) {
        // Proceeds only when the method is non-null and has a non-empty id.
        if (payMethod != null && (payMethod == null || !TextUtils.isEmpty(payMethod.id))) {
            // Creates the order, sending the device's mobile_uid_constant value from MMKV (empty
            // string when unset) along with the method id.
            requestApiConnectComplete(getApiConnect().getObservableOrderId(TextNotEmptyUtilsKt.isEmptyNotNull(payMethod.id), MmkvUtil.INSTANCE.decodeString("mobile_uid_constant", "")), new OnRespListener<BaseResponse<PlaceOrderModule>>() {
                @Override
                public void onSuccess(BaseResponse<PlaceOrderModule> response) {
                    // Continues to payEBanx only when the response carries a non-empty order id.
                    if (response != null && response.success && response.result != null && !TextUtils.isEmpty(response.result.getOrderId())) {
                        // Passes the method object itself so payEBanx can choose the endpoint by
                        // its type.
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
                    // Server text is shown and reported as a failed checkout; without text nothing
                    // is shown.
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
        // Builds one listener and sends the order to the EBANX endpoint that matches the method
        // type.
        if (method == null) {
            return;
        }
        // The same listener serves both endpoints, so the outcome handling is identical for types
        // 39 and 40.
        OnRespListener<BaseResponse<PayEBanxModule>> listener = new OnRespListener<BaseResponse<PayEBanxModule>>() {
            @Override
            public void onSuccess(BaseResponse<PayEBanxModule> response) {
                if (response != null && response.success && response.result != null) {
                    PayEBanxModule result = response.result;
                    // The screen title comes from currentPayment, not from the method argument,
                    // and the activity must still be alive.
                    if (result != null && currentPayment != null && getActivity() != null && !getActivity().isFinishing()) {
                        // Opens SafeCharge3DActivity in EBANX mode with the returned key and order
                        // id.
                        startActivityForResult(SafeCharge3DActivity.Companion.payEBanxPaymentCheckOut(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name), TextNotEmptyUtilsKt.isEmptyNoBlank(result.getKey()), TextNotEmptyUtilsKt.isEmptyNoBlank(payMethedId), TextNotEmptyUtilsKt.isEmptyNoBlank(result.getOrderId())).putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);
                    }
                }

            }

            @Override
            public void onFail(Throwable e) {
                // On failure a logged-in user is taken to the settle screen for the order that was
                // already created; guests stay on the cart.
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
        // Type "39" uses the standard EBANX endpoint, "40" the WS-direct one; any other type sends
        // nothing.
        if (TextNotEmptyUtilsKt.isEmptyNotNull(method.type).equals("39")) {
            requestApiConnectComplete(getApiConnect().getObservablePayEBanx(payMethedId, orderId), listener, true);
        } else if (TextNotEmptyUtilsKt.isEmptyNotNull(method.type).equals("40")) {
            requestApiConnectComplete(getApiConnect().getObservablePayWsDirectEBanx(payMethedId, orderId), listener, true);
        }
    }

    /**
     * The presenter runs the Zip request and answers through zipPaymentData.
     */
    public void zipPay() {
        presenter.zipPayment(getApiConnect(), this, currentPayment);
    }

    //金额
    public void getAmountrate() {
        // The Firebase instance is set up here because onActivityCreated calls this before any
        // checkout logging needs it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Loads the rate table used by getDoubleNumber. Every error is ignored, leaving the rate
        // at its default of 1.
        requestApiConnectComplete(getApiConnect().getAmountrate(), new OnRespListener<BaseResponse<AmountrateEntil.ResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<AmountrateEntil.ResultBean> response) {

                if (response != null && response.success && response.result != null) {
                    // Replaced only when the response succeeds and carries a result.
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

    //mexicoCard
    private void cardMexicoPay() {
        // A guest has no saved cards, so the new-card screen opens at once with amount, email,
        // method id, rate, currency unit and tracking name.
        if (!BaseApplication.getMessSession().hasLogin()) {
            try {
                // Refreshes the static total; a parse failure is ignored.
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
            startActivityForResult(intent, REQUEST_CODE_BAG);
        } else {
            // A logged-in user first gets the saved Mexican cards.
            requestApiConnectComplete(getApiConnect().cardMexiGoRecord(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                    if (response != null && response.success && response.result != null) {
                        // With at least one saved card the card picker sheet is shown; with none
                        // the new-card screen opens.
                        if (response.result != null && !response.result.isEmpty()) {
                            // When the bag has no instalment list an empty one is created so the
                            // sheet gets a non-null list; either way the sheet is built with the
                            // same arguments.
                            if (bagEntity.payInstalmentsByOceanpaymentBRACreditCard == null) {
                                bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                                selectMiXiCardBottomSheet = SelectMeXiCoCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id));
                            } else {
                                selectMiXiCardBottomSheet = SelectMeXiCoCardBottomSheet.navigator(response.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id));
                            }
                            // The sheet is added over android.R.id.content and put on the back
                            // stack, so Back closes it.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            transaction.add(android.R.id.content, selectMiXiCardBottomSheet);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            // Same new-card screen as for guests, but the bag goes along and the
                            // email does not.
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
                            startActivityForResult(intent, REQUEST_CODE_BAG);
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
                    // Server text when available, otherwise the network-unavailable message.
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        showError(e.result);
                    } else {
                        showError(getString(R.string.net_unavailable));
                    }

                }
            }, true);
        }

    }

    /**
     * Type 11: boleto for method id "23" with CPF checks, any other id through getApacPayLocais.
     */
    public void ApacpayAndBoleto() {
        // Leaves if the host activity is gone or finishing.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Needs a cart, a selection and a shipping address, and reports select_items if any is
        // missing.
        if (bagEntity == null || BagDataMapper.selectProductCount == 0 || bagEntity.shippingDetail == null) {
            showError(getString(R.string.select_items));
            return;
        }
        // Method "23" follows the same CPF rules as type 5: a missing or empty CPF opens the
        // address form, under 11 or over 14 characters only shows a toast.
        if (currentPayment.id.equals("23")) {
            if (currentPayment.cpf == null) {
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(context(), bagEntity.shippingDetail), REQUEST_CODE_BAG);
            } else if (currentPayment.cpf.equals("")) {
                UIUitls.showToast(getResources().getString(R.string.toast_invalid_Cpf));
                startActivityForResult(AddressActivity.Companion.navigator(context(), bagEntity.shippingDetail), REQUEST_CODE_BAG);
            } else if (currentPayment.cpf.length() < 11) {
                UIUitls.showToast(getResources().getString(R.string.show_br_cpf_des));
            } else if (currentPayment.cpf.length() > 14) {
                UIUitls.showToast(getResources().getString(R.string.show_br_nocpf_des));
            } else {
                // Asks for the boleto parameters with the CPF and method id "23"; a valid CPF
                // never reaches getApacPayLocais.
                requestApiConnectComplete(getApiConnect().getParamsBoleto(currentPayment.cpf, "23"), new OnRespListener<BaseResponse<BoletoBancarioModule.ResultBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BoletoBancarioModule.ResultBean> response) {
                        if (response != null && response.success && response.result != null) {
                            // The accepted CPF is kept on the session customer only after the
                            // server answers successfully.
                            BaseApplication.getMessSession().getCustomer().payCpf = currentPayment.cpf;
                            try {
                                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BoletoBancarioModule.ResultBean result = response.result;
                            // BeleBancarioActivity receives the boleto data, amount string, method
                            // id, rate, currency unit and bag.
                            Intent intent = BeleBancarioActivity.Companion.forPayUrl(getActivity(), currentPayment.name, result, bagEntity.orderSummary.orderTotal.toAmountString(), currentPayment.id, getDoubleNumber(), bagEntity.orderSummary.orderTotal.toUnitString(), bagEntity);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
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
            // Other type-11 ids skip the CPF checks.
            getApacPayLocais();
        }
    }

    public void getApacPayLocais() {
        // Gets the APAC payment session for the current method and opens it in PayAllV2Activity.
        requestApiConnectComplete(getApiConnect().cartaoDeCreditoLocais(currentPayment.id), new OnRespListener<BaseResponse<ApacpayModule>>() {
            @Override
            public void onSuccess(BaseResponse<ApacpayModule> response) {
                if (response != null && response.success && response.result != null) {
                    ApacpayModule result = response.result;
                    // Opens the session, then logs the place-order click with its transaction id
                    // and a successful checkout.
                    startActivityForResult(PayAllV2Activity.Companion.forApacpayUrl(getActivity(), result, currentPayment).putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);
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

    /***
     * 点击MXN付款的OXXO PAY
     */

    public void cardMexiCoOxxoPay() {
        // Creates an OXXO payment from the cart. The inner result decides between the confirm
        // screen and the settle screen.
        requestApiConnectComplete(getApiConnect().MexicoPayOxxo("oxxo"), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> meXiModuleBaseResponse) {
                if (meXiModuleBaseResponse != null && meXiModuleBaseResponse.success && meXiModuleBaseResponse.result != null) {
                    try {
                        MeXiModule result = meXiModuleBaseResponse.result;
                        // The outer success only means the call worked; the module's own success
                        // flag says whether the payment was created.
                        if (result.success) {
                            // transactionId is used as the order id for the confirm screen and the
                            // purchase event.
                            String orderId = result.transactionId;
                            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            Intent intent;
                            intent = OrderConfirmActivity.Companion.navigator(context(), orderId);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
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
                            // On a refused payment the module's details are shown, the settle
                            // screen opens if an order id came back, and the cart reloads.
                            UIUitls.showToast(result.details);

                            // An order id is sometimes returned even when the payment is refused,
                            // and then the user can settle that order.
                            if (result.orderId != null && !result.orderId.equals("")) {
                                Intent intent;
                                intent = new Intent(getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", result.orderId);
                                startActivity(intent);
                            }
                            // Reloads so the cart reflects the refused order.
                            presenter.initialize();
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

    /**
     * 点击MXN付款的Monry Transfer
     */
    public void cardMexiCoMoneyPay() {
        // Same flow as OXXO, but keyed by the adapter's sub-method id (paymethodId).
        requestApiConnectComplete(getApiConnect().MexicoPayMonryTransfer(currentPayment.paymethodId), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> meXiModuleBaseResponse) {
                if (meXiModuleBaseResponse != null && meXiModuleBaseResponse.success && meXiModuleBaseResponse.result != null) {
                    try {
                        MeXiModule result = meXiModuleBaseResponse.result;
                        // Success opens the confirm screen and records the purchase; a refusal
                        // only shows the details, with no settle screen and no reload.
                        if (result.success) {
                            String orderId = result.transactionId;
                            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            Intent intent;
                            intent = OrderConfirmActivity.Companion.navigator(context(), orderId);
                            startActivityForResult(intent, REQUEST_CODE_BAG);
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
                            // Only the message is shown here, unlike OXXO, which also opens the
                            // settle screen and reloads.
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
        // Proceeds only when both the cart and its shipping address exist.
        if (bagEntity != null && (bagEntity == null || bagEntity.shippingDetail != null)) {
            // Guests skip the saved-card list and go straight to DlocalPayActivity with the
            // address country.
            if (!BaseApplication.getMessSession().hasLogin()) {
                try {
                    numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                } catch (Exception e) {

                }
                // The last argument is always an empty string in these calls.
                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), REQUEST_CODE_BAG);
                return;
            }
            // Logged-in users first get their saved dLocal cards for this method.
            requestApiConnectComplete(getApiConnect().DlocalQuickpayList(currentPayment.id), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> arrayListBaseResponse) {
                    if (arrayListBaseResponse != null && arrayListBaseResponse.success) {
                        // A null or empty card list opens the entry screen, passing "" for the
                        // country when the address lacks one.
                        if (arrayListBaseResponse.result == null || (arrayListBaseResponse.result != null && arrayListBaseResponse.result.size() == 0)) {
                            try {
                                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The country check here guards each level, unlike the guest branch.
                            if (bagEntity != null && bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null && bagEntity.shippingDetail.country.value != null) {
                                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), REQUEST_CODE_BAG);
                            } else {
                                startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, "", bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), REQUEST_CODE_BAG);
                            }
                        } else {
                            // With saved cards, the dLocal card sheet gets them together with
                            // selection count, total, cancel message, method id, currency and
                            // country.
                            selectCardDlocalSheet = SelectCardDlocalSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, Integer.parseInt(currentPayment.id), bagEntity.currency, bagEntity.shippingDetail.country.value, "");
                            FragmentTransaction mFragmentTransaction22 = getFragmentManager().beginTransaction();
                            mFragmentTransaction22.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            // Added over the whole content area and put on the back stack.
                            mFragmentTransaction22.add(android.R.id.content, selectCardDlocalSheet).addToBackStack(null).commit();
                            // The sheet reports a finished payment, a failed settle or a request
                            // to enter a new card.
                            selectCardDlocalSheet.setOnPayListener(new SelectCardDlocalSheet.OnPayListener() {
                                @Override
                                public void checkOut(String paymentId) {
                                    if (selectCardDlocalSheet != null) {
                                        selectCardDlocalSheet.dismissAllowingStateLoss();
                                    }
                                    Intent intent;
                                    // price is null until the normal bar has been shown once.
                                    intent = OrderConfirmActivity.Companion.navigator(context(), paymentId, price, BaseApplication.getMessSession().getCustomer().id, bagEntity.shippingDetail);
                                    startActivityForResult(intent, REQUEST_CODE_BAG);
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
                                    presenter.initialize();
                                }

                                @Override
                                public void editCard() {
                                    if (selectCardDlocalSheet != null) {
                                        selectCardDlocalSheet.dismissAllowingStateLoss();
                                    }
                                    if (bagEntity != null && (bagEntity == null || bagEntity.shippingDetail != null)) {
                                        if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null && bagEntity.shippingDetail.country.value != null) {
                                            startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, bagEntity.shippingDetail.country.value, bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), REQUEST_CODE_BAG);
                                        } else {
                                            startActivityForResult(DlocalPayActivity.Companion.forPayUrl(getActivity(), currentPayment.id, "", bagEntity.orderSummary.orderTotal.toAmountString(), bagEntity.currency, currentPayment.name, ""), REQUEST_CODE_BAG);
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
        // An empty selection shows an error and nothing else.
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
        } else {
            // status 4 or 0: an address has to be chosen first
            if (currentStatus == 4 || currentStatus == 0) {
                Intent intent;
                intent = AddressActivity.Companion.navigator(getContext());
                startActivityForResult(intent, REQUEST_CODE_BAG);
            } else {
                // With an address in place the session comes from safeChangeV2.
                safeChangeV2();
            }
        }
    }

    /**
     * Card flow for types 2 and 8. The parameter hides the field, but normalPay passes
     * currentPayment, so both refer to the same object.
     */
    private void cardNormalPay(PayMethod currentPayment) {
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
        } else {
            // status 4 or 0: an address has to be chosen first
            if (currentStatus == 4 || currentStatus == 0) {
                Intent intent;
                intent = AddressActivity.Companion.navigator(getContext());
                startActivityForResult(intent, REQUEST_CODE_BAG);
            } else {
                // Guests have no saved cards: type "2" goes to AddNewCardActivity, anything else
                // to the order-id route.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    // The shipping detail is required because the card form receives it.
                    if (currentPayment.type.equals("2")) {
                        if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                            return;
                        }
                        // REQUEST_ADD_NEW_CARD makes onActivityResult call dlocalCardPay when the
                        // form returns RESULT_OK.
                        Intent intent = new Intent(context(), AddNewCardActivity.class);
                        intent.putExtra("shippingDetail", this.bagEntity.shippingDetail);
                        intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                        startActivityForResult(intent, REQUEST_ADD_NEW_CARD);
                    } else {
                        // Type 8 guests skip the card form.
                        getPayAllV2Module();
                    }
                } else {
                    // payment method 18 skips the saved-card lookup
                    if (currentPayment.id.equals("18")) {
                        getPayAllV2Module();
                    } else {
                        // Logged-in users first get saved cards for quick pay.
                        requestApiConnectComplete(getApiConnect().cardRecordQuickPay(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
                            @Override
                            public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> arrayListBaseResponse) {
                                if (arrayListBaseResponse != null && arrayListBaseResponse.success) {
                                    // With no saved cards the same branch as for guests runs.
                                    if (arrayListBaseResponse.result == null || (arrayListBaseResponse.result != null && arrayListBaseResponse.result.size() == 0)) {
                                        if (currentPayment.type.equals("2")) {
                                            if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                                                return;
                                            }
                                            Intent intent = new Intent(context(), AddNewCardActivity.class);
                                            intent.putExtra("shippingDetail", bagEntity.shippingDetail);
                                            intent.putExtra("selectedQuickpayMethod", currentPayment.id);
                                            startActivityForResult(intent, REQUEST_ADD_NEW_CARD);

                                        } else {
                                            getPayAllV2Module();
                                        }
                                    } else {
                                        // With saved cards the picker sheet opens. An empty
                                        // instalment list is created first when it is missing, and
                                        // the sheet gets the same arguments either way.
                                        if (bagEntity.payInstalmentsByOceanpaymentBRACreditCard == null) {
                                            bagEntity.payInstalmentsByOceanpaymentBRACreditCard = new ArrayList<>();
                                            selectCardBottomSheet = SelectCardBottomSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id), currentPayment.oceanpayResponse);
                                        } else {
                                            selectCardBottomSheet = SelectCardBottomSheet.navigator(arrayListBaseResponse.result, BagDataMapper.selectProductCount, bagEntity.orderSummary.orderTotal, bagEntity.cancelOceanpaymentPayMsg, bagEntity.payInstalmentsByOceanpaymentBRACreditCard, Integer.parseInt(currentPayment.id), currentPayment.oceanpayResponse);
                                        }
                                        // The sheet goes over the content area on the back stack.
                                        FragmentTransaction mFragmentTransaction2 = getFragmentManager().beginTransaction();
                                        mFragmentTransaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                        mFragmentTransaction2.add(android.R.id.content, selectCardBottomSheet).addToBackStack(null).commit();
                                        // checkOut pays with a saved card; editCard opens card
                                        // entry instead.
                                        selectCardBottomSheet.setOnPayListener(new SelectCardBottomSheet.OnPayListener() {
                                            @Override
                                            public void checkOut(String installmentID, String payCpf, QuickPayRecord payMehod) {
                                                // oceanpayResponse is cleared before paying, so the
                                                // next sheet opens without the flag onActivityResult
                                                // sets after adding a card.
                                                currentPayment.oceanpayResponse = false;
                                                // The sheet's installment id is forwarded as the
                                                // first argument of oceanPay.
                                                oceanPay(installmentID, payCpf, payMehod);
                                            }

                                            @Override
                                            public void editCard() {
                                                // Also clears the flag before leaving for card
                                                // entry.
                                                currentPayment.oceanpayResponse = false;
                                                if (currentPayment.type.equals("2")) {
                                                    if (bagEntity == null || (bagEntity != null && bagEntity.shippingDetail == null)) {
                                                        return;
                                                    }
                                                    Intent intent = new Intent(context(), AddNewCardActivity.class);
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
                                    // An unsuccessful response clears the flag and shows the
                                    // result's text, or a generic error when there is none.
                                    currentPayment.oceanpayResponse = false;
                                    if (arrayListBaseResponse != null && arrayListBaseResponse.result != null) {
                                        showError(arrayListBaseResponse.result.toString());
                                    } else {
                                        showError(getString(R.string.check_unknown_error));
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
                                }
                            }
                        }, true);

                    }
                }
            }
        }
    }

    /**
     * Stops the coupon countdown. The field keeps the disposed handle; disposing it again has no
     * effect.
     */
    public void subscribeClose() {
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * Pays with a saved card. The first argument is the sheet's installment id and is forwarded
     * unchanged to the presenter.
     */
    private void oceanPay(String amount, String payCpf, QuickPayRecord quickPayRecord) {
        // payModel 2 runs the prepay/3D flow, which answers in oceanPayPreSuccess.
        if (bagEntity.payModel == 2) {
            oceanPrePay(amount, payCpf);
        } else {
            String payMethedAmountPrance = amount;
            
            // The sheet closes before any request starts.
            if (selectCardBottomSheet != null) {
                selectCardBottomSheet.dismissAllowingStateLoss();
            }

            // Keeps the CPF chosen in the sheet on the session customer.
            BaseApplication.getMessSession().getCustomer().payCpf = payCpf;
            MessageEntity message = message1250;
            // A saved record with payMethod "18" takes the order-id route with that method id.
            if (quickPayRecord != null && quickPayRecord.payMethod.equals("18")) {
                getOrderId(quickPayRecord.payMethod);
                return;
            }
            // Takes the fragment's cached M1250 first, then the session's message table.
            if (message == null) {
                message = BaseApplication.getMessSession().allMessages.get("M1250");
                if (message == null) {
                    // If neither source has it, message1250 fetches it and makes the same decision
                    // in its callback, so this call returns.
                    message1250(true, payMethedAmountPrance, payCpf, quickPayRecord);
                    return;
                }
            }
            // An enabled M1250 always charges through the presenter. When it is disabled, a record
            // with payMethod "3" opens CreditCardPayActivity instead and other records still
            // charge through the presenter.
            if (message != null && message.enable) {
                presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
            } else if (message == null) {
                if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                    startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                } else {
                    presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
                }

            } else if (message != null && !message.enable) {
                // Only payMethod "3" leaves the in-app charge for the separate card screen.
                if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                    startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                } else {
                    presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
                }

            }
        }
    }

    /**
     * The presenter's prepay result arrives in oceanPayPreSuccess, which opens the 3D page.
     */
    private void oceanPrePay(String payMethedAmountPrance, String payCpf) {
        presenter.oceanPrePay(payMethedAmountPrance, payCpf);
    }

    /**
     * Type 1: PayPal web checkout.
     */
    private void payPalNormalPay() {

        // With an address in place (status other than 0 and 4) it needs a selection, logs
        // checkout, and lets the presenter place the order; the result comes back in
        // payPalNormalPlaceOrder.
        if (currentStatus != 4 && currentStatus != 0) {
            if (BagDataMapper.selectProductCount == 0) {

                showError(getString(R.string.select_items));
                return;
            }
            setLoggerCheckout();
            presenter.payPalNormalPay();

            return;
        }


        // Status 0 or 4 sends the user to add an address and reports a checkout failure for the
        // missing address.
        startActivityForResult(AddressActivity.Companion.navigator(getContext()), REQUEST_CODE_BAG);
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void payPalQuickPlaceOrder() {

        subscribeClose();
        // Sends the token and payerId saved from the PayPal return; the answer comes back in
        // payPalQuickPlaceOrder(PayPalPlaceOrderEntity).
        presenter.payPalQuickPlaceOrder(token, payerId);
    }

    /**
     * Checkout from the no-address bar: requires a chosen payment method, then offers guest
     * registration or address entry.
     */
    private void noAddressCardPay() {

        subscribeClose();
        // Same prompt as normalPay: logged-in users scroll to five-from-last, guests to
        // three-from-last, when there are more than 5 rows.
        if (bagAdapter.getCurrentPayment() == null) {
            mViewBinding.rcvBag.post(new Runnable() {
                @Override
                public void run() {
                    if (BaseApplication.getMessSession().hasLogin()) {
                        if (bagAdapter.getList().size() > 5) {
                            mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 5);
                        }
                    } else {
                        if (bagAdapter.getList().size() > 5) {
                            mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 3);
                        }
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
            if (mSelectPaymentV1ButtonDialog != null) {
                mSelectPaymentV1ButtonDialog.show(getFragmentManager(), "shopping");
            }
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未选择支付方式", payMethedWayOfShence);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // With a method chosen, the guest popup lets the user register or enter an address.
        showGusetPopwWindow();

    }

    /**
     * PayPal quick pay, which leaves address entry to PayPal unless the total is zero.
     */
    private void quickPay() {

        subscribeClose();
        // An empty selection stops here.
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        // A zero total (for example "0.00") still needs an address first when the status is 0 or
        // 4. Non-zero totals go to PayPal, which supplies the address.
        if (Float.parseFloat(bagEntity.orderSummary.orderTotal.amount) == 0) {
            if (currentStatus == 4 || currentStatus == 0) {
                startActivityForResult(AddressActivity.Companion.navigator(context()), REQUEST_CODE_BAG);
                return;
            }
        }

        // The presenter answers in payPalAddress or payPalQuickPayResult.
        presenter.payPalQuickPay();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must come before super and before the presenter calls below, because presenter
        // is null until then.
        if (this.getComponent(ShoppingCartComponent.class) != null) {
            this.getComponent(ShoppingCartComponent.class).inject(this);
        }
        super.onActivityCreated(savedInstanceState);
        // Has no body.
        getMexiCoPublickkey();
        // Recommendations arrive in shoppingCartProducts.
        presenter.getRecommentProduct();
        // Loads the rate table and sets up Firebase.
        getAmountrate();
        // b=false only caches the message for later payments; no payment starts.
        message1250(false,null,null,null);
    }

    @Override
    public ShoppingCartPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        showIndicator();
    }

    @Override
    public void hideLoading() {
        hideIndicator();
    }


    /**
     * Shows the empty-cart view and wires its buttons; logged-in users also get any order still
     * waiting for payment.
     */
    public void showEmpty() {
        // The ViewStub is inflated on the first call, and emptyView holds the result for later
        // calls.
        if (!mViewBinding.vsShoppingcart.isInflated()) {
            emptyView = mViewBinding.vsShoppingcart.getViewStub().inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mViewBinding.tvEdit.setVisibility(View.GONE);
        // Shop Now opens MainActivity on tab 0 with CLEAR_TOP, bringing an existing instance
        // forward.
        emptyView.findViewById(R.id.bt_shop_now).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tabId", 0);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Guests get a login button; logged-in users instead ask for an unpaid order, which
        // waitingForPayment fills in.
        if (!BaseApplication.getMessSession().hasLogin()) {
            emptyView.findViewById(R.id.bt_login).setOnClickListener(v -> {
                login("空车");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            emptyView.findViewById(R.id.bt_login).setVisibility(View.VISIBLE);
        } else {
            // The answer arrives in waitingForPayment, which expects emptyView to exist already.
            presenter.waitForPayment(getApiConnect(),this);
            emptyView.findViewById(R.id.bt_login).setVisibility(View.GONE);
        }
        // The waiting block stays hidden until waitingForPayment shows it.
        emptyView.findViewById(R.id.linear_waiting).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) emptyView.findViewById(R.id.recyclerViewRecommend);
        // Three columns with vertical scrolling turned off, so the grid's height follows all its
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh adapter is built from the latest recommendation module on every call.
        if (shopCartModule == null) {
            productmatchWithAdapter = new ProductMatchWithAdapter(getActivity(), "1", pageStringTitle, null);

        } else {
            productmatchWithAdapter = new ProductMatchWithAdapter(getActivity(), "1", pageStringTitle, shopCartModule.listProduct);
        }

        // Buying from the grid opens the variant sheet and reports cart / "1" / "4" as the
        // resource.
        productmatchWithAdapter.setOnMatchWithClickListener(new ProductMatchWithAdapter.OnMatchWithClickListener() {
            @Override
            public void onBuy(ProductEntity item, int position) {
                editProductAddBuy(item, false, "cart", "1", "4", "You Might Like to Fill it With");
            }
        });
        LinearLayout linearLayout = emptyView.findViewById(R.id.linear_Recommend);
        if (linearLayout != null) {
            // The recommendation section shows only when the adapter has products.
            if (productmatchWithAdapter.getProductEntities() != null && productmatchWithAdapter.getProductEntities().size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        recyclerView.setAdapter(productmatchWithAdapter);
        // Hides the bottom checkout area while the cart is empty.
        mViewBinding.flBuy.setVisibility(View.GONE);
    }


    public void hideEmpty() {
        if (emptyView != null) {
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        mViewBinding.flBuy.setVisibility(View.VISIBLE);
    }

    public void showErrorDialog(String message, String orderId) {

        // Built lazily and non-cancelable; its OK button opens the settle screen when an order id
        // is given.
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(getContext())
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An empty or null order id just closes the dialog.
                            if (orderId != null && !orderId.equals("")) {
                                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setCancelable(false)
                    .create();
        }
        // Only the message changes between calls.
        errorDialog.setMessage(message);

        errorDialog.show();
    }

    /**
     * Shows a snackbar through the host BaseActivity and resets the pending edit-mode reopen.
     */
    @Override
    public void showError(String message) {

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showSnackBar(message);
        }
        // Clearing it here keeps a failed delete or move from reopening edit mode on the next
        // refresh.
        flagDelect = false;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Main render of a fresh cart: stores the country and currency, updates banners, counters and
     * select-all state, chooses the bottom bar, feeds the adapter and rechecks the coupon hint.
     */
    @Override
    public void bagDetail(List<Object> list, BagEntity entity) {
        // A cart that arrives after the screen has closed is ignored.
        if (getActivity() == null || getActivity().isFinishing()) return;
        this.bagEntity = entity;
        // A country present on the shipping address is saved to MMKV and set on the country
        // interceptor so later requests use it.
        if (!(bagEntity == null || bagEntity.shippingDetail == null || bagEntity.shippingDetail.country == null || TextUtils.isEmpty(bagEntity.shippingDetail.country.value))) {
            MmkvUtil.INSTANCE.encode("current_country_constant_mmkv_constant", bagEntity.shippingDetail.country.value);
            CountryInterceptorConstant.Companion.setCountrySelectCountry(bagEntity.shippingDetail.country.value);
        }
        //是否展示该弹窗
        if (editVariantBottomSheetAddBuy != null && editVariantBottomSheetAddBuy.getDialog() != null && editVariantBottomSheetAddBuy.getDialog().isShowing()) {
            // Variant sheets opened for the old cart are closed because that data has been
            // replaced.
            editVariantBottomSheetAddBuy.dismissAllowingStateLoss();
        }
        //是否展示该弹窗
        if (editVariantBottomSheetEditProduct != null && editVariantBottomSheetEditProduct.getDialog() != null && editVariantBottomSheetEditProduct.getDialog().isShowing()) {
            // Same for the edit sheet.
            editVariantBottomSheetEditProduct.dismissAllowingStateLoss();
        }
        // Shows the sign-in banner to guests whose email is stored in MMKV.
        if (!BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(MmkvUtil.INSTANCE.decodeString("email_mmkv", ""))) {
            mViewBinding.relativeEnjoy.setVisibility(View.VISIBLE);
            mViewBinding.tvSignin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class)
                            .putExtra("clickSourceNeedJump", false)
                            .putExtra("clickMaiDianConetent", "购买中"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (BaseApplication.getMessSession().hasLogin()) {
            // For logged-in users the banner stays hidden in both branches; the first-order
            // shipping text is still written into tvEnjoy.
            if (bagEntity != null && bagEntity.messages != null && !TextUtils.isEmpty(bagEntity.messages.shippingMsg) && bagEntity.isFirstOrder) {
                // Html.fromHtml renders the markup in the shipping message.
                mViewBinding.tvEnjoy.setText(Html.fromHtml(bagEntity.messages.shippingMsg));
                mViewBinding.tvSignin.setVisibility(View.GONE);
                mViewBinding.relativeEnjoy.setVisibility(View.GONE);
            } else {
                mViewBinding.relativeEnjoy.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.relativeEnjoy.setVisibility(View.GONE);
        }



        // The free-shipping row appears whenever there is a shipping message, and an exposure
        // event is logged with the same resource values as its click.
        if (bagEntity != null && bagEntity.messages != null && !TextUtils.isEmpty(bagEntity.messages.shippingMsg)) {
            mViewBinding.llEnjoyShip.setVisibility(View.VISIBLE);
            mViewBinding.tvMessage.setText(CommonExtKt.toHtml(TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.messages.shippingMsg), 0));
            // The arrow and the Add link appear only when a link exists, and the row's click
            // handler checks that arrow.
            if (!TextUtils.isEmpty(bagEntity.messages.shippingMsgLink)) {
                mViewBinding.ivShipFree.setVisibility(View.VISIBLE);
                mViewBinding.tvAdd.setVisibility(View.VISIBLE);
                mViewBinding.tvAdd.setText(getString(R.string.add) + " >");
            } else {
                mViewBinding.ivShipFree.setVisibility(View.GONE);
                mViewBinding.tvAdd.setVisibility(View.GONE);
            }
            // The exposure is logged inside its own try.
            try {
                //购物车-再添购 曝光和点击
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure",

                        "cart",
                        "1",
                        "23",
                        "shipping_addmore",
                        "",
                        pageStringTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mViewBinding.llEnjoyShip.setVisibility(View.GONE);
        }


        // When every product is selected, the next cbAll tap sends false and the icon shows
        // checked; otherwise the tap sends true and the icon shows unchecked. With 2 of 3
        // selected, isSelectALL is true.
        if (BagDataMapper.selectProduct == BagDataMapper.selectAllProduct) {
            isSelectALL = false;
            mViewBinding.cbAll.setImageResource(R.drawable.ic_check_l);
        } else {
            isSelectALL = true;
            mViewBinding.cbAll.setImageResource(R.drawable.ic_uncheck_l);
        }

        // Header and button texts are updated only when a cart object exists.
        if (bagEntity != null) {
            // The cart currency is saved as currency_unity for other screens.
            if (bagEntity.currency != null) {
                MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.currency));
            }

            if (bagEntity.isSupportPaypal) {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            } else {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            }

            // The title shows the session's item count in brackets when it is non-zero, for
            // example the bag title followed by "(4)".
            if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            } else {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag) +
                        "(" + BaseApplication.getMessSession().shoppingCartItemCount
                        + ")");
            }
//购物车没有东西了，给一个默认文字
            if (BagDataMapper.selectProductCount == 0) {
                // With nothing selected, both checkout buttons show the plain label.
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out));

                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out));

                isEmptyCart = true;
            } else {
                // With 2 selected items both buttons read like "Check out(2)".
                isEmptyCart = false;
                ///这个是设置购买的数量
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out) +
                        "(" + BagDataMapper.selectProductCount
                        + ")");

                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out) +
                        "(" + BagDataMapper.selectProductCount
                        + ")");

            }

        }
//列表为空时，就展示购物车是空的
        if (list == null) {
            // A null list means an empty cart: the pending edit flag and the session count reset
            // and the empty view shows.
            flagDelect = false;

            BaseApplication.getMessSession().shoppingCartItemCount = 0;

            showEmpty();

            mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            if (bagAdapter != null) {
                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(list, methodList);
                bagAdapter.notifyDataSetChanged();
            }
        } else {

            //处于登录中
            if (BagDataMapper.isLogin) {
                // Bottom-bar choice: after returning with RESULT_UPDATE_QUICK_PAY_ADDRESS_LOGIN
                // (BagDataMapper.isLogin) the normal bar shows.
                switchStatus(1);
            } else if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()) {
                //获取Token的状态
                if (TextUtils.isEmpty(token)) {
                    // A valid address gives the normal bar, unless a PayPal token is pending; then
                    // the current bar stays.
                    switchStatus(1);
                }
            } else {
                // Without a valid address a logged-in user gets the normal bar and a guest the
                // no-address bar.
                if (BaseApplication.getMessSession().hasLogin()) {
                    switchStatus(1);
                } else {
                    switchStatus(0);
                }
                // An address that exists but fails validation sets status 4 without changing the
                // bar, so payments send the user back to the address screen.
                if (bagEntity.shippingDetail != null && !bagEntity.shippingDetail.isAddressValid()) {
                    currentStatus = 4;
                }
            }


            // Removes the empty view before the list is shown.
            hideEmpty();
            // On the first non-empty cart the adapter and all its listeners are created; later
            // carts only swap data.
            if (bagAdapter == null) {
                // The adapter gets this fragment and the page title.
                bagAdapter = new BagAdapter(this, getContext(), pageStringTitle);
                bagAdapter.setBagEntity(bagEntity);
                // A recommendation module is attached only if it has products.
                if (shopCartModule.listProduct != null && shopCartModule.listProduct.size() > 0) {
                    bagAdapter.shopCartReCommendedModule = shopCartModule;
                }
                bagAdapter.setList(list, methodList);
                // Inventory and warehouse changes go through the inner listener class.
                bagAdapter.setOnVariantChangeListener(new OnVariantInventoryChangeListener());
                // Rows can ask for a reload through refresh().
                bagAdapter.setOnRefreshBagListener(this::refresh);
                bagAdapter.setOnButtonClickListener(new BagAdapter.OnButtonClickListener() {
                    @Override
                    public void onShowInsuranceDialog(String insuranceTitle) {
                        // Stops the countdown before opening an insurance message.
                        subscribeClose();
                        if (!TextUtils.isEmpty(insuranceTitle)) {
                            showInsuranceDialog(insuranceTitle);
                        }
                    }

                    @Override
                    public void onDelectSelectAll(List<BagEditVariant> listEdit) {
                        // Recomputes edit-mode select-all from the rows. One unselected row sets
                        // it false and stops; reaching the list size sets it true. With 3 rows all
                        // selected, the count reaches 3 on the last row. Null rows are skipped and
                        // not counted.
                        if (listEdit != null && listEdit.size() > 0) {
                            int nCount = 0;
                            for (int nIndex = 0; nIndex < listEdit.size(); nIndex++) {
                                BagEditVariant editVariant = listEdit.get(nIndex);
                                if (editVariant != null) {
                                    if (editVariant.editSelect) {
                                        nCount++;
                                        if (nCount == listEdit.size()) {///全选
                                            editSelectAllState = true;
                                            setEidtSelectAllImage(editSelectAllState);
                                        }
                                    } else {
                                        editSelectAllState = false;
                                        setEidtSelectAllImage(editSelectAllState);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onShowInsuranceTitileDialog(String insuranceTitle, String insurcneDetails) {
                        subscribeClose();
                        showInsuranceDialog(insuranceTitle, insurcneDetails);
                    }

                    @Override
                    public void onDeleteVariant(String variantId) {
                        subscribeClose();
                        // A single-row delete asks for confirmation and calls deleteVariants with
                        // false; the batch delete uses true.
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    // Nothing is sent if the user declines.
                                    presenter.deleteVariants(variantId, false);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void onDeleteGift(String variantId) {
                        subscribeClose();
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    // Gifts have their own delete call.
                                    presenter.deleteGiftVariants(variantId);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void onshowMeeasge(String message) {
                        subscribeClose();
                        if (message != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void onDeleteFireGift(String message) {
                        // Leaves if the activity is gone or finishing.
                        if (getActivity() == null) return;
                        if (getActivity().isFinishing()) return;
                        subscribeClose();
                        ///不能删除弹出框
                        if (xpopDialogConfigAndCancelTwoButton == null) {
                            // The refusal dialog is built once, on the first request to delete a
                            // free gift, and shown again on later ones.
                            xpopDialogConfigAndCancelTwoButton = new XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(false, false, true, false, getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                                @Override
                                public void dialogConfirm(BasePopupView dialog) {
                                }

                                @Override
                                public void dialogCancel(BasePopupView dialog) {
                                    // Cancel redraws the list so the row returns to its earlier
                                    // state.
                                    if (bagAdapter != null) {
                                        bagAdapter.notifyDataSetChanged();
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }, "", getString(R.string.please_remove_free), getString(R.string.ok), "");
                        }

                        if (xpopDialogConfigAndCancelTwoButton != null) {
                            xpopDialogConfigAndCancelTwoButton.show();
                        }

                    }

                    @Override
                    public void showPopuWindows() {
                        showPopwWindow();
                    }
                });

                bagAdapter.setOnButtonAllClickListener(new BagAdapter.OnButtonlectDelectAllClickListener() {
                    @Override
                    public void onShowInsuranceDialog(String insuranceTitle) {
                        subscribeClose();
                        if (insuranceTitle != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(insuranceTitle);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void updataQuantity(BagVariantEntity bagVariantEntity, int nQuantity) {
                        subscribeClose();
                        if (bagVariantEntity != null) {
                            // Quantity changes go to the presenter with the row's id.
                            presenter.adjustInventory(bagVariantEntity.getId(), nQuantity);
                        }
                    }

                    @Override
                    public void onDeleteVariantAll(List<BagVariantNoneEntity> listVariant) {
                        subscribeClose();
                        deleteVariantsAall(listVariant);
                    }

                    // Choosing a method asks the server to switch it and re-renders from the
                    // returned cart.
                    @Override
                    public void selectPaymentId(String paymentId) {
                        selectPaymentIdType(paymentId);
                    }


                    @Override
                    public void selectShippingMethod(String shippingId) {
                        subscribeClose();
                        // Shipping-method changes go to the presenter with this fragment as the
                        // view.
                        presenter.selectShippingMethod(getApiConnect(), shippingId, ShoppingCartFragment.this);
                    }

                    @Override
                    public void useMercadoCoupon(String cuponCode) {
                        subscribeClose();
                        selsectUseCoupon(cuponCode);
                    }

                    @Override
                    public void showMessageM1024() {
                        subscribeClose();
                        // Shows the session message keyed M1204 when it has text.
                        MessageEntity message = BaseApplication.getMessSession().allMessages.get("M1204");
                        if (message != null && message.message != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message.message);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void moveWishListId(BagVariantEntity bagVariantEntity) {
                        moveToWishListProduct(bagVariantEntity);
                    }

                    @Override
                    public void deepLink(DeepLinkEntity deepLink) {
                        subscribeClose();
                        // Deep links from rows are reported as cart / "1" / "5" / AddMore.
                        NavigatorUtils.Companion.navigateNextStep(deepLink, getActivity(), null, null, null, true,
                        "", "", "", "",
                        "cart", "1", "5", "AddMore"
                        );
                    }

                    @Override
                    public void startGiftCollectionId(String id) {
                        if (bagEntity != null) {
                            // Opens the free-gift collection with the bag's gift count, canBuyGift
                            // and warning message.
                            Intent intent = CollectionActivity.Companion.navigator(context(),
                                    id,
                                    getString(R.string.free_gifts),
                                    "FreeGifts");
                            intent.putExtra("GIFTCOUNT", bagEntity.giftCount);
                            intent.putExtra("canBuyGift", bagEntity.giftInfo.canBuyGift);
                            intent.putExtra("giftWarnMsg", bagEntity.giftInfo.giftWarnMsg);
                            // Request code 11 makes onActivityResult reload the cart.
                            startActivityForResult(intent, 11);
                        }
                    }

                    @Override
                    public void goHome() {
                        subscribeClose();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("tabId", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void goCoupon() {
                        subscribeClose();
                        // Opens coupon selection with the ids of the one or two coupons already
                        // applied.
                        Intent intent = new Intent(getActivity(),
                                SelectCouponActivity.class);
                        //带着优惠券ID进入筛选页面
                        if (bagEntity.coupon != null) {
                            // Each id is added only when both the coupon and its id exist.
                            if (bagEntity.coupon.id != null) {
                                intent.putExtra("id", bagEntity.coupon.id);
                            }
                        }
                        if (bagEntity.coupon2 != null) {
                            if (bagEntity.coupon2.id != null) {
                                intent.putExtra("id2", bagEntity.coupon2.id);
                            }
                        }
                        // Fixed resource values for coupon-page tracking.
                        intent.putExtra("resourcepageTitle", "cart");
                        intent.putExtra("resourcePosition", "1");
                        intent.putExtra("resourceType", "5");
                        intent.putExtra("resourceContent", "AddMore");
                         startActivityForResult(intent, REQUEST_CODE_BAG);
                    }


                    @Override
                    public void editBag(BagVariantEntity bagVariantEntity) {
                        subscribeClose();
                        // false opens the normal variant edit, not the gift variant.
                        editProduct(bagVariantEntity, false);
                    }

                    @Override
                    public void editBagMith(ProductEntity proEntity, String style) {
                        subscribeClose();
                        // Complementary products use the same add-to-bag sheet and tracking as the
                        // empty-cart grid.
                        editProductAddBuy(proEntity, false, "cart", "1", "4", "You Might Like to Fill it With");
                    }

                    @Override
                    public void showShipWarnWeightMessageDialog(String shipWarnWeightMessage) {
                        // Confirm-only dialog with the weight warning; confirm dismisses it and
                        // cancel does nothing.
                        BasePopupView popupView = new XpopDialogUtils().xpopDialogConfigAndCancel(false, true, true, true,
                                getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                                    @Override
                                    public void dialogConfirm(BasePopupView dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void dialogCancel(BasePopupView dialog) {

                                    }
                                }, getString(R.string.shipping_info), shipWarnWeightMessage, "", getString(R.string.confirm));
                        if (popupView != null) {
                            popupView.show();
                        }
                    }

                    @Override
                    public void showFreeGiftDialog(GiftInfoMoudle model, List<ProductEntity> productList, List<BagVariantEntity> canBuyProduct) {
                        freeGiftDialog(model, productList, canBuyProduct);
                    }

                    @Override
                    public void selectSizeOfProduct(BagVariantEntity product, String sizeOfProduct/*宝贝尺寸*/, GiftInfoMoudle model) {
                        // A row without a product is ignored. The size argument is passed on as
                        // the gift way, and true marks the product as a gift.
                        if (product == null) return;
                        showChangeSize(product, sizeOfProduct, true);
                    }

                    // Asks for confirmation, then removes the gift row through delectFreeGifts.
                    @Override
                    public void reMoveVariantId(String variantId, String getGiftWay) {
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    delectFreeGifts(variantId, getGiftWay);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void walletClickListener(Boolean checked, BagWalletCredits walletCredits) {
                        // Unchecking the wallet sends "0" directly; checking it first asks for an
                        // amount and then uses "1".
                        if (!checked) {
                            openWallet("0");
                        } else {
                            showWalletDialog(walletCredits, "1");
                        }
                    }

                    @Override
                    public void bootomFreeGiftSelectSize(BagVariantEntity product) {
                        // true marks the edited product as a gift, so the choice goes through
                        // changeGiftLuck.
                        editProduct(product, true);
                    }

                    @Override
                    public void toShopBag() {
                    }

                    @Override
                    public void switchCheckout(BagVariantEntity product) {

                    }
                });

                /*给所购物车列表添加布局*/


                manager = new HsWrapContentLayoutManager(context());
                // Attaches the list to the new adapter.
                mViewBinding.rcvBag.setLayoutManager(manager);
                mViewBinding.rcvBag.setAdapter(bagAdapter);
                // When the selected method's type is one of the dLocal types, its sub-types are
                // loaded into the adapter.
                if (bagEntity.selectedPayMethod != null && bagEntity.selectedPayMethod.type != null && bagEntity.getAvailablePayMethodType().contains(bagEntity.selectedPayMethod.type)) {
                    dlocalMethods();
                }
            } else {
                // Later carts reuse the adapter.
                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(list, methodList);
                bagAdapter.notifyDataSetChanged();
            }
            // A pending batch delete or move puts the list back into edit mode on the refreshed
            // cart.
            if (flagDelect) {
                flagDelect = false;
                editBag();
            }
        }
        // Logs the cart-detail event once per fragment, using the session's count of non-lost
        // items and the USD product total.
        try {
            // See isCartDetailBoolean: a failure leaves the flag set for the next render.
            if (isCartDetailBoolean) {
                if (bagEntity.getProductTotalWithUSD() != null) {
                    ShenceBuryingPointUtils.Companion.shoppingcarDetail(BaseApplication.getMessSession().getShoppingcartNotHavelose() + "", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getProductTotalWithUSD().amount));
                }
                isCartDetailBoolean = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //优惠券是否正常展示
        isShowCouponse();
    }

    /**
     * Presenter callback after the coupon countdown; shows the timed coupon popup.
     */
    @Override
    public void couponImgView(String url) {
        showCouponsDialogPopwWindow(url);
    }

    //购物车推荐商品
    @Override
    public void shoppingCartProducts(List<ProductEntity> productEntities) {
        // Ignored after the activity is gone.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Non-empty recommendations go to both the bag list and the empty view's grid.
        if (productEntities != null && productEntities.size() > 0) {
            ShopCartReCommendedModule moduleReCommeded = new ShopCartReCommendedModule();
            moduleReCommeded.listProduct = productEntities;
            if (bagAdapter != null && bagAdapter.getList() != null && bagAdapter.getList().size() > 0) {
                // Inserted just before the last row, so the last row stays last; with 8 rows it
                // goes at index 7. Each call adds another module row.
                bagAdapter.getList().add(bagAdapter.getList().size() - 1, moduleReCommeded);
                bagAdapter.shopCartReCommendedModule = moduleReCommeded;
                bagAdapter.notifyDataSetChanged();
            }
            // The empty grid is updated if it has been built, and its section shown.
            if (productmatchWithAdapter != null) {
                productmatchWithAdapter.setProductEntities(productEntities);
                if (null != emptyView) {
                    emptyView.findViewById(R.id.linear_Recommend).setVisibility(View.VISIBLE);
                }
            }
        }
        // The field is replaced on every call, even with a null list, so adapters built later use
        // the latest result.
        ShopCartReCommendedModule moduleReCommeded = new ShopCartReCommendedModule();
        moduleReCommeded.listProduct = productEntities;
        this.shopCartModule = moduleReCommeded;
    }

    /**
     * 等待支付
     *
     * @param orderHistoryEntity
     */
    @Override
    public void waitingForPayment(final OrderHistoryEntity orderHistoryEntity) {
        // Needs a live activity. emptyView exists because this answer follows the request made in
        // showEmpty.
        if ((null != getActivity() && !getActivity().isFinishing())) {
            // Shows the waiting block, the clock and the order's items in a horizontal list.
            emptyView.findViewById(R.id.linear_waiting).setVisibility(View.VISIBLE);
            // The clock's id comes from another module's R class.
            clockViewWaiting = (ClockViewWaiting) emptyView.findViewById(com.geeko.boutiquefeel.R.id.cv_flash_deal);
            emptyView.findViewById(R.id.tv_vieworder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                    intent.putExtra("orderId", orderHistoryEntity.id);
                    startActivityForResult(intent, REQUEST_CODE_BAG);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            RecyclerView recycler_payment = (RecyclerView) emptyView.findViewById(R.id.recycler_payment);
            recycler_payment.setLayoutManager(new HsWrapContentLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            final ShopOrderAdapter shopOrder = new ShopOrderAdapter(getActivity());
            recycler_payment.setAdapter(shopOrder);
            shopOrder.setProductEntities(orderHistoryEntity.orderItems);
            // A positive leftTime shows the countdown; zero or less hides the clock and the timer
            // icon.
            if (orderHistoryEntity.leftTime() > 0) {
                clockViewWaiting.setTime(orderHistoryEntity.leftTime());
                clockViewWaiting.setVisibility(View.VISIBLE);
                emptyView.findViewById(R.id.iv_time).setVisibility(View.VISIBLE);
            } else {
                clockViewWaiting.setVisibility(View.GONE);
                emptyView.findViewById(R.id.iv_time).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Presenter callback with the Zip session. It needs a live activity, a module and a current
     * payment method.
     */
    @Override
    public void zipPaymentData(ZipPayModule zipPayModule) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (zipPayModule == null) {
            return;
        }
        if (currentPayment == null) {
            return;
        }
        // Opens SafeCharge3DActivity in Zip mode with the returned key and order id.
        startActivityForResult(SafeCharge3DActivity.Companion.zipPayment(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name), TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.key), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id), TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.orderId)).putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);
        // Reloads right after opening the payment screen.
        presenter.initialize();
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-message info dialog. A null message or a finishing activity shows nothing.
     */
    private void showInsuranceDialog(String message) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (message == null) {
            return;
        }
        SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message);
        if (null != getActivity()) {
            dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
        }
    }


    /**
     * Two-field info dialog; the callers pass the insurance title and details as these arguments.
     */
    private void showInsuranceDialog(String sku, String warrantyPrice) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        SimpleV2MessageDialog dialog = SimpleV2MessageDialog.Companion.forMessage(sku, warrantyPrice);
        dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
    }//购物车有价保模块 弹层部分。

    /**
     * 打开心愿清单
     */
    public void wishList() {
        // Wishlist needs a login, so guests are sent to login with the source "other".
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("其他");
            return;
        }
        //心愿清单埋点
        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickWishlist");
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("wishlist ");
        // Logs the wishlist click, then opens the wishlist.
        getContext().startActivity(new Intent(getContext(), WishListActivity.class));
    }

    /**
     * Switches the cart into edit mode: re-maps the bag with edit rows, shows the edit bar and
     * reapplies the select-all state.
     */
    private void editBag() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("bag");
        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickBaglist");
        if (bagEntity == null) {
            return;
        }
        // true asks the mapper for edit-mode rows.
        List<Object> objects = BagDataMapper.mapper(bagEntity, true);
        // Edit mode can be entered before bagDetail has built an adapter, so it may be built here.
        if (bagAdapter == null) {
            bagAdapter = new BagAdapter(this, getContext(), pageStringTitle);
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(objects, methodList);
            manager = new HsWrapContentLayoutManager(context());
            mViewBinding.rcvBag.setLayoutManager(manager);
            mViewBinding.rcvBag.setAdapter(bagAdapter);
        } else {
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(objects, methodList);
            bagAdapter.notifyDataSetChanged();
        }
        // Status 3 shows Done, the edit bar, and hides close and wishlist.
        switchStatus(3);
        // Reapplies the remembered choice to the new edit rows.
        setSelectALL(editSelectAllState);
    }

    /**
     * 切换购物车底部栏的显示状态
     */
    private void switchStatus(int status) {
        // Changes nothing after the activity is gone.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // The adapter's mode is reset to 0 first; only status 2 sets it to 2 below.
        if (bagAdapter != null) {
            bagAdapter.currentStatus(0);
        }
        // Close is visible in every status except edit.
        mViewBinding.ibClose.setVisibility(View.VISIBLE);
        // No-address bar: shows the PayPal discount text if present and the total.
        if (status == 0) {
            currentStatus = 0;
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.VISIBLE);
            if (bagEntity != null) {
                // The discount message is HTML and shown only when it is non-empty.
                if (bagEntity.paypalDiscountMessage != null && !bagEntity.paypalDiscountMessage.equals("")) {
                    mViewBinding.tvPaypal.setText(Html.fromHtml(bagEntity.paypalDiscountMessage));
                    mViewBinding.tvPaypal.setVisibility(View.VISIBLE);
                }
                // Reads orderSummary.orderTotal without a null check, so the bag must have a
                // summary.
                mViewBinding.tvNormalTotalPaypal.setText(bagEntity.orderSummary.orderTotal.toString());
            }
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.GONE);
        } else if (status == 1) {
            // Normal bar; stores price and currency from the total for later confirm screens.
            currentStatus = 1;
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.VISIBLE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.GONE);
            if (bagEntity != null) {
                // price is the value the confirm screens receive.
                price = bagEntity.orderSummary.orderTotal.toUnitString();
                currency = bagEntity.orderSummary.orderTotal.toUnitString();
                mViewBinding.tvNormalTotal.setText(bagEntity.orderSummary.orderTotal.toString());
            }
        } else if (status == 2) {
            // PayPal place-order bar; wishlist stays visible and the adapter switches to mode 2.
            currentStatus = 2;
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.VISIBLE);
            mViewBinding.llEdit.setVisibility(View.GONE);
            // The adapter also needs mode 2.
            if (bagAdapter != null) {
                bagAdapter.currentStatus(2);
            }
        } else if (status == 3) {
            // Edit bar: only Done, the edit actions and select-all remain.
            currentStatus = 3;
            mViewBinding.ibClose.setVisibility(View.GONE);
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.VISIBLE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.GONE);
        } else if (status == 4) {
            currentStatus = 5;
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.VISIBLE);
            mViewBinding.llEdit.setVisibility(View.GONE);
        }
    }


    /**
     * “编辑状态”的完成事件
     */
    private void saveEditBag() {
        // Leaves Done: hides the button and reloads, so bagDetail picks the bottom bar again.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        mViewBinding.tvDone.setVisibility(View.GONE);
        subscribeClose();
        // The reload brings back normal rows and the normal bar.
        presenter.initialize();
    }

    /**
     * Moves one row to the wishlist after confirmation; guests must log in first.
     */
    private void moveToWishListProduct(BagVariantEntity unit) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("其他");
            return;
        }
        // The dialog uses no/yes labels; only yes sends the move.
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.are_you_moving_product), getResources().getString(R.string.no), getResources().getString(R.string.yes), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    // Sends the row id together with its product id.
                    presenter.moveToWishList(unit.getId(), unit.productId);
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickAddtoWishlist");
                }
            }
        });
        mMyDialog.show();
    }

    /**
     * Moves every selected edit row to the wishlist after confirmation.
     */
    private void moveToWishList() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("收藏页");
            return;
        }
        // Nothing selected means nothing happens.
        List<BagEditVariant> variants = bagAdapter.getEditSelectVariants();
        if (variants.isEmpty()) {
            return;
        }
        // Both lists are comma-joined and lose their trailing comma when sent, so rows 7 and 9
        // become "7,9" with their product ids in the same order.
        final StringBuilder ids = new StringBuilder(16);
        final StringBuilder productId = new StringBuilder(16);
        for (BagEditVariant item : variants) {
            ids.append(item.bagVariantEntity.getId());
            ids.append(",");
            productId.append(item.bagVariantEntity.productId);
            productId.append(",");
        }
        // Set before the dialog so the refresh after the move reopens edit mode.
        flagDelect = true;
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.are_you_moving_products), getString(R.string.no), getResources().getString(R.string.yes), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    presenter.moveToWishList(ids.substring(0, ids.length() - 1), productId.substring(0, productId.length() - 1));
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickAddtoWishlist");
                }
            }
        });
        mMyDialog.show();
    }


    /**
     * Deletes the selected edit rows after confirmation.
     */
    private void deleteVariants() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        // The selection is read before the dialog opens.
        final List<BagEditVariant> variants = bagAdapter.getEditSelectVariants();
        if (variants.isEmpty()) {
            return;
        }
        // Ids are collected only after confirmation.
        final StringBuilder ids = new StringBuilder();
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    // Only rows still marked editSelect are included.
                    for (BagEditVariant item : variants) {
                        if (item.editSelect) {
                            ids.append(item.bagVariantEntity.getId()).append(",");
                        }
                    }
                    // The refreshed cart comes back in edit mode.
                    flagDelect = true;
                    // The trailing comma is dropped: "3,4," is sent as "3,4", with the batch flag
                    // true.
                    presenter.deleteVariants(ids.substring(0, ids.length() - 1), true);
                }
            }
        });
        mMyDialog.show();
    }

    /**
     * Deletes a given group of rows, such as unavailable items, after a confirmation dialog.
     */
    private void deleteVariantsAall(List<BagVariantNoneEntity> variants) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // An empty list returns before any dialog.
        if (variants.isEmpty()) {
            return;
        }
        final StringBuilder ids = new StringBuilder(16);
        // The positive button builds the id list and sends it; the negative button closes the
        // dialog.
        new AlertDialog.Builder(getContext()).
                setMessage(R.string.sure_to_delete).setPositiveButton(R.string.yes, (dialog, which) -> {
            if (variants != null && variants.size() > 0) {
                for (BagVariantNoneEntity item : variants) {
                    ids.append(item.getId()).append(",");
                    // A delete event is sent for each variant id.
                    EventSendUtils.Companion.shoppingCartDeletEvent("" + item.variantId);
                }
                // Sent as one request with the batch flag true.
                presenter.deleteVariants(ids.substring(0, ids.length() - 1), true);
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).setNegativeButton(R.string.no, null).show();
    }


    //PayPal 支付的 token
    @Override
    public String payPalToken() {
        // Gives the presenter the stored PayPal token.
        return token;
    }

    //PayPal 下单结果
    @Override
    public void payPalNormalPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity) {
        // Presenter callback after a PayPal web order. Success goes to the confirm screen; a token
        // opens PayPal's checkout in a browser tab.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (payPalPlaceOrderEntity == null) {
            return;
        }
        // A missing transaction id or order is reported as an unknown error.
        if (payPalPlaceOrderEntity == null || TextUtils.isEmpty(payPalPlaceOrderEntity.transactionId) || payPalPlaceOrderEntity.order == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        // Parsed without a try here, so an unreadable total throws.
        numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
        // success means the order is already paid and the confirm screen comes next.
        if (payPalPlaceOrderEntity.success) {
            if (payPalPlaceOrderEntity.transactionId == null) {
                return;
            }

            // The confirm screen gets the customer id and email when a session customer exists.
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().getCustomer() != null) {
                startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id), null, TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().communicationEmail)), REQUEST_CODE_BAG);
                if (currentPayment != null) {
                    recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                }
            } else {
                // Without a session customer, a guest's shipping email is used when present.
                if (!BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(bagEntity.shippingDetail.email)) {
                    startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(""), null, TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.shippingDetail.email)), REQUEST_CODE_BAG);
                } else {
                    startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(""), null, TextNotEmptyUtilsKt.isEmptyNoBlank("")), REQUEST_CODE_BAG);
                }
                if (currentPayment != null) {
                    recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                }
            }
        } else {
            // Not paid yet but a token exists: the user continues on PayPal's site.
            if (payPalPlaceOrderEntity.tokenSuccess) {
                //成功的话 就直接调用PayPal的网页支付
                this.orderId = payPalPlaceOrderEntity.orderId;
                // The checkout address is built from the returned TOKEN. orderId was stored just
                // before, so onResume can open the settle screen for that order on return.
                String payPalurl = "https://www.paypal.com/checkoutnow?useraction=commit&token=" + payPalPlaceOrderEntity.TOKEN;
                // The Custom Tab toolbar uses the semi-transparent black colour.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getResources().getColor(R.color.trans_80_black));
                CustomTabsIntent customTabsIntent = builder.build();
                // launchUrl opens the page outside the app; no activity result comes back.
                customTabsIntent.launchUrl(getActivity(), Uri.parse(payPalurl));
                AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(orderId, bagEntity);
                try {
                    ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With neither success nor token, PayPal's long message is shown and reported.
                showError(payPalPlaceOrderEntity.L_LONGMESSAGE0);
                try {
                    ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, payPalPlaceOrderEntity.L_LONGMESSAGE0, payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void payPalQuickPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }

        // Presenter callback after placing a quick-pay order; a missing entity or order is an
        // unknown error.
        if (payPalPlaceOrderEntity == null || payPalPlaceOrderEntity.order == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        // Paid: confirm screen, place-order click event, purchase record, successful checkout
        // report.
        if (payPalPlaceOrderEntity.success) {
            if (payPalPlaceOrderEntity.transactionId == null) {
                return;
            }
            // Parsed without a try, like the normal PayPal path.
            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            // This confirm call passes only the transaction id and price.
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price), REQUEST_CODE_BAG);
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
                // A token with no payment yet continues inside PayPalActivity, which gets the
                // cancel message and reports back through REQUEST_CODE_BAG.
                intent = PayPalActivity.Companion.navigator(getContext(),
                        "https://www.paypal.com/checkoutnow?token="+ payPalPlaceOrderEntity.TOKEN, bagEntity.cancelPaypalPayMsg);
                intent.putExtra("payMethedWayOfShence",payMethedWayOfShence);
                startActivityForResult(intent,REQUEST_CODE_BAG);
            }catch (Exception e)
            {
                intent = PayPalActivity.Companion.navigator(getContext(),
                        "https://www.paypal.com/checkoutnow?token=" + payPalPlaceOrderEntity.TOKEN, bagEntity.cancelPaypalPayMsg);
                intent.putExtra("payMethedWayOfShence",payMethedWayOfShence);
                startActivityForResult(intent, REQUEST_CODE_BAG);
            }
            try{
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }else {
            // Neither paid nor token shows the PayPal failure text.
            showError(getString(R.string.paypal_failed));
        }
    }

    /**
     * Presenter callback with the address PayPal returned.
     */
    @Override
    public void payPalAddress(PayPalAddressEntity payPalAddressEntity, String token) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
            // Kept so getPayPalAddressEntity can return it until clearTemporaryData runs.
            this.payPalAddressEntity = payPalAddressEntity;
            // Opens the address form prefilled with PayPal's address and the token.
            // RESULT_UPDATE_QUICK_PAY_ADDRESS then brings up the place-order bar.
            startActivityForResult(AddressActivity.Companion.navigator(context(), payPalAddressEntity.shippingDetail,
                    token), REQUEST_CODE_QUICKPAY_ADDRESS);
    }

    /**
     * Presenter callback for the final quick-pay charge.
     */
    @Override
    public void payPalQuickPayResult(PayPalQuickPayResult payPalQuickPayResult) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }

        if (payPalQuickPayResult != null && payPalQuickPayResult.success) {
            // Clears token, address and payerId first, so the next render is not held back by an
            // old token.
            clearTemporaryData();
            // The confirm screen gets the transaction, customer id, price and email from the
            // result.
            startActivityForResult(COMPANION.navigator(context(), payPalQuickPayResult
                    .transactionId, payPalQuickPayResult.customerId, price, null, payPalQuickPayResult.email), REQUEST_CODE_BAG);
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
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Resets the quick-pay state, but only while the activity is alive.
        token = null;
        payPalAddressEntity = null;
        payerId = null;
    }

    /**
     * Presenter callback for a saved-card charge. Success opens the confirm screen; failure shows
     * details and solutions.
     */
    @Override
    public void oceanPaySuccess(OceanPayResult result) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (result == null) {
            return;
        }
        // The confirm screen gets the customer id and shipping address.
        if (result.success) {
            numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            // The customer id uses isEmptyNoBlank, but getCustomer() is called directly.
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), result.transactionId, price,
                    TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id), bagEntity.shippingDetail), REQUEST_CODE_BAG);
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
            // Solutions are added on a second line unless they are missing or the literal text
            // "null". For example, details "Declined" and solutions "Try another card" show as two
            // lines.
            if (result.solutions == null) {
                showErrorDialog(result.details, result.orderId);
            } else if (result.solutions.equals("null")) {
                showErrorDialog(result.details, result.orderId);
            } else {
                // The dialog's OK button opens the settle screen for result.orderId when it is
                // non-empty.
                showErrorDialog(result.details + "\n" + result.solutions, result.orderId);
            }

            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, result.details, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Dismisses the card sheet after both outcomes.
        selectCardBottomSheet.dismissAllowingStateLoss();

    }

    /**
     * Presenter callback for the prepay step; opens the 3D page.
     */
    @Override
    public void oceanPayPreSuccess(OceanPrePayEntity result) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (result == null)
            return;


        // Ocean3DPayActivity gets the 3D page address from AppApi, the prepay data and the
        // tracking name.
        Intent intent = new Intent(context(), Ocean3DPayActivity.class);
        // The outcome comes back as RESULT_OCEAN_PAY_3D_SUCCESS with order number and status
        // extras.
        intent.putExtra("contentUrl", AppApi.threeDPayUrl);
        intent.putExtra("oceanPrePay", result);
        intent.putExtra("payMethedWayOfShence", payMethedWayOfShence);
        startActivityForResult(intent, REQUEST_CODE_BAG);
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Presenter callback for an empty cart: resets the edit flag, the count and the title, and
     * clears the adapter's list.
     */
    @Override
    public void showEmptyShoppingCart() {
        // Unlike bagDetail, this also sets isEmptyCart, so no retention prompt shows.
        flagDelect = false;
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

    /**
     * Presenter callback with the PayPal result after the web checkout.
     */
    @Override
    public void payPalResult(PayPalResultEntity payPalResultEntity) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (payPalResultEntity == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        // Success clears orderId, so onResume does not also open the settle screen.
        if (payPalResultEntity.success) {
            // Also cleared again after the confirm screen opens.
            orderId = null;
            showError(getString(R.string.pay_pal_success));
            try {
                numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
            } catch (Exception e) {
            }
            // The confirm screen here gets only the transaction id.
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalResultEntity.transactionId), REQUEST_CODE_BAG);
            AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(payPalResultEntity
                    .transactionId, bagEntity);
            // first=false means only the purchase is recorded; the confirm screen has already
            // opened above.
            cleanShoppingBag(payPalResultEntity.transactionId, false);//清空购物车
            orderId = null;
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Failure shows the message with the result's order id on the OK button.
            showErrorDialog(payPalResultEntity.message, payPalResultEntity.orderId);

            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, payPalResultEntity.message, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the presenter for the result of a PayPal token; an empty token does nothing.
     */
    public void getPayPalResult(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Cleared first so onResume does not redirect while the result is pending.
        orderId = null;
        // The answer arrives in payPalResult.
        presenter.payPalResult(token, payMethedWayOfShence);
    }

    /**
     * Stores the PayPal return values and, if a token came back, asks the presenter for PayPal's
     * address.
     */
    public void getPayPalQtResult(String token, String payerId) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Both values are stored even when the token is empty.
        this.token = token;
        this.payerId = payerId;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The address arrives in payPalAddress.
        presenter.payPalAddress(getApiConnect(), getContext(), this, this.token);
    }

    /**
     * Reloads the cart on every resume, closes dialogs left open, and sends logged-in users to the
     * settle screen for any order left pending by the PayPal browser flow.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before injection has run.
        if (null != presenter) {
            presenter.initialize();
        }
        // Closes leftover dialogs so they are not shown over the reloaded cart.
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
                if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                    mSelectPaymentV1ButtonDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // orderId is set when the PayPal web page opened. Guests keep it until they are logged in.
        if (orderId != null && BaseApplication.getMessSession().hasLogin()) {
            Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
            intent.putExtra("orderId", orderId);
            // A PayPal error message makes the settle screen start in pay-now mode; the message is
            // then cleared.
            if (!TextUtils.isEmpty(payPalerrMsg)) {
                intent.putExtra("isPayNow", true);
                payPalerrMsg = "";
            }
            startActivity(intent);
            presenter.initialize();
            orderId = null;
        } else {
            // Otherwise an order id stored on BaseApplication is handled the same way, clearing
            // flagSettle before and the id after.
            if (null != BaseApplication.orderId && BaseApplication.getMessSession().hasLogin()) {
                // flagSettle is cleared before the settle screen opens.
                BaseApplication.flagSettle = false;
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                intent.putExtra("orderId", BaseApplication.orderId);
                if (!TextUtils.isEmpty(payPalerrMsg)) {
                    intent.putExtra("isPayNow", true);
                    payPalerrMsg = "";
                }
                startActivity(intent);
                presenter.initialize();
                // Cleared so the next resume does not open it again.
                BaseApplication.orderId = null;
            }
        }
    }

    /**
     * Routes payment and address screen results. The first matching else-if returns; the later
     * independent checks run only when none of those matched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the request code, result code and intent as JSON.
        KlogUtils.e("当前的requestCode是多少:" + requestCode);
        KlogUtils.e("当前的resultCode是多少:" + resultCode);
        KlogUtils.e("当前的data是多少:" + RetrofitGsonFactory.getSingletonGson().toJson(data));
        // A card added through AddNewCardActivity marks the method and charges it with dLocal at
        // once.
        if (requestCode == REQUEST_ADD_NEW_CARD && resultCode == Activity.RESULT_OK) {
            if (null != currentPayment) {
                currentPayment.oceanpayResponse = true;
            }
            dlocalCardPay();
            return;
        } else if (requestCode == 11) {
            // Coming back from the gift collection (request 11) reloads the cart whatever the
            // result.
            presenter.initialize();
            return;
        } else if (resultCode == RESULT_REFRESH_BAG || resultCode == Activity.RESULT_OK) {
            // RESULT_REFRESH_BAG (6) or RESULT_OK reloads for any request code.
            presenter.initialize();
            return;
        } else if (requestCode == REQUEST_CODE_BAG && resultCode == Activity.RESULT_OK) {
            presenter.initialize();
            return;
        }  else if (requestCode == REQUEST_CODE_BAG && resultCode == -100) {
            // Result -100 carries a failed payment. If an order id came back, the settle screen
            // opens with the error, transaction id and pay-now flag, and the cart reloads either
            // way.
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
        } else if (resultCode == RESULT_GET_PAYPAL_RESULT) {
            // RESULT_GET_PAYPAL_RESULT passes the returned token to the presenter; the answer
            // comes in payPalResult.
            String token = data.getStringExtra("token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            presenter.payPalResult(token, payMethedWayOfShence);
        }
        // RESULT_GET_PAYPAL_ADDRESS keeps token and payerId and fetches PayPal's address.
        if (resultCode == RESULT_GET_PAYPAL_ADDRESS) {
            // Reads the extras from data directly, so this result must come with an intent.
            token = data.getStringExtra("token");
            payerId = data.getStringExtra("payerId");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            presenter.payPalAddress(getApiConnect(), getContext(), this, token);
        }
        // The quick-pay address was saved, so the PayPal place-order bar shows and the cart
        // reloads.
        if (resultCode == RESULT_UPDATE_QUICK_PAY_ADDRESS) {
            // Status 2 also switches the adapter to mode 2.
            switchStatus(2);
            presenter.initialize();
        }
        // Address saved after logging in: isLogin makes the next render show the normal bar.
        if (resultCode == RESULT_UPDATE_QUICK_PAY_ADDRESS_LOGIN) {
            // Static flag; onDestroy resets it.
            BagDataMapper.isLogin = true;
            presenter.initialize();
        }
        // 3D payment finished: status "1" opens the confirm screen and records attribution and
        // purchase, "0" shows details and solutions, and any result is reported to the server.
        if (resultCode == RESULT_OCEAN_PAY_3D_SUCCESS) {
            // The order number doubles as the transaction id below.
            String order_number = data.getStringExtra("order_number");
            String payment_status = data.getStringExtra("payment_status");
            String payment_solutions = data.getStringExtra("payment_solutions");
            String payment_details = data.getStringExtra("payment_details");
            //-----格式化成数字做比较---
            int status = Integer.parseInt(payment_status);
            // Status strings other than "1" and "0" show nothing but are still reported.
            if (status == 1) {

                try {
                    numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
                } catch (Exception e) {
                }
                // The confirm screen gets the order number and price.
                startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), order_number, price), REQUEST_CODE_BAG);
                // Attribution event, sent only when UTM values are stored.
                initRecord(order_number);

                if (null != currentPayment) {
                    recordAmazonEventData(order_number, currentPayment.type);
                }
            } else if (status == 0) {
                // The error dialog gets no order id, so its OK button only closes it.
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
        // Sends an event only when at least one of utm_medium, utm_campaign or utm_source is
        // stored, and tags it with the order number.
        String mediumUtd = AcacheUtils.Companion.getMmkvAcache("utm_medium", "", "");
        //广告系列ID
        String ideaCampaignPId = AcacheUtils.Companion.getMmkvAcache("utm_campaign", "", "");
        // All three values come from MMKV with "" as the default.
        String ideaSourceTId = AcacheUtils.Companion.getMmkvAcache("utm_source", "", "");
        try {
            // One non-empty value is enough.
            if (!TextUtils.isEmpty(mediumUtd) || !TextUtils.isEmpty(ideaCampaignPId) || !TextUtils.isEmpty(ideaSourceTId)) {
                // The event name sent is ADD_TO_CART, carrying the order number.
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
        // Reports the 3D result to the server. Every callback is empty, so failures are ignored,
        // and this overload omits the flag most other calls pass.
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
        // Turns insurance on or off on the server and reloads the cart if that works.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // type is sent unchanged.
        requestApiConnectComplete(getApiConnect().useInsurance(type), new OnRespListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Reloads only when the server reports success.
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
        // Asks the presenter to redeem the given points.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // The presenter handles the outcome.
        presenter.useCredits(points);
    }

    /**
     * 积分不足提示
     */
    public void showDontHavePoints() {
        // Tells the user there are not enough points. Both buttons are empty, so tapping one only
        // closes the dialog.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Title, message and one confirm label; the second label is empty.
        TwoTitleButtonDialog dialog = TwoTitleButtonDialog.Companion.forMessage(getString(R.string.points_mall),
                getString(R.string.not_have_enough), getString(R.string.confirm), "");
        // Shown with the support FragmentManager, unlike the message dialogs elsewhere in this
        // class.
        dialog.setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
            @Override
            public void onFirstButtonClick() {

            }

            @Override
            public void onSecondButtonClick() {

            }
        }).show(getActivity().getSupportFragmentManager(), "redeem");

    }

    /**
     * Sends a select or deselect for the given sale item ids, then stops the coupon countdown.
     */
    public void selectProduct(boolean select, String saleItemId) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        presenter.selectProduct(select, saleItemId);
        // Called after the request so any idle countdown stops too.
        subscribeClose();
    }

    /**
     * 获取当前的token
     *
     * @return token
     */
    public String getToken() {
        // The PayPal token stored from the last return, possibly null.
        return token;
    }

    /**
     * 获取当前的payerId
     *
     * @return payerId
     */
    public String getPayerId() {
        // The PayPal payer id stored from the last return, possibly null.
        return payerId;
    }

    /**
     * Reload used by the adapter's refresh listener; ignored after the activity has gone.
     */
    public void refresh() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // Re-runs presenter.initialize.
        presenter.initialize();
    }

    /**
     * Decides whether leaving the cart shows the retention prompt. It compares the prompt's
     * description with the last one stored in MMKV.
     */
    public Boolean shouldShowBackMessage() {
        // With no selected items no prompt is shown.
        if (isEmptyCart) return false;
        // While the cartBackMsg cache entry is empty, any prompt is shown and its description
        // stored, every time.
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("cartBackMsg", "", ""))) {
            //购物车显示商品和有文案时调用
            if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
                // The stored text lets the check below recognise the same prompt later.
                MmkvUtil.INSTANCE.encode("cartback_msg_backmessage_constant", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()));

                return true;
            }
        }
        // Once cartBackMsg is set, a prompt is shown only when its description differs from the
        // stored one.
        if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
            // Same text as last time, for example "Wait!" again, means no prompt.
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(MmkvUtil.INSTANCE.decodeString("cartback_msg_backmessage_constant", "")).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()))) {
                return false;
            }
            // New text such as "Sale ends" is stored and shown.
            MmkvUtil.INSTANCE.encode("cartback_msg_backmessage_constant", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getRetentionPromptWin().getDescription()));
            return true;
        }
        return false;
    }

    /**
     * The prompt data for the back dialog, or null without a cart or prompt.
     */
    public BagEntity.RetentionPromptWinEntity shouldShowBackMessageRetentionPromptWinEntity() {
        if (bagEntity != null && bagEntity.getRetentionPromptWin() != null) {
            return bagEntity.getRetentionPromptWin();
        }
        return null;
    }

    /**
     * Sensors Data screen id: this class's canonical name.
     */
    @Override
    public String getScreenUrl() {
        // Canonical name of the runtime class.
        return this.getClass().getCanonicalName();
    }

    /**
     * Adds the fixed page title to Sensors Data's auto-tracked page views.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // put can throw JSONException, which the try catches, so the object may come back empty.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("page_title", "购物车页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }


    /**
     * Opens the login screen in registration mode without a follow-up jump, tagged with the click
     * source.
     */
    private void login(String clickSource) {
        Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
        // isRegister true opens the registration side of the login screen.
        intent.putExtra("isRegister", true);
        intent.putExtra("clickSourceNeedJump", false);
        intent.putExtra("clickMaiDianConetent", TextNotEmptyUtilsKt.isEmptyNoBlank(clickSource));
        startActivity(intent);
    }


    /**
     * Stops clocks and subscriptions, closes dialogs and sheets, resets the static login flag and
     * unbinds the views.
     */
    @Override
    public void onDestroy() {
        // super runs first; the cleanup afterwards uses fields only.
        super.onDestroy();
        // Stops the waiting-payment clock.
        if (clockViewWaiting != null) {
            clockViewWaiting.stop();
        }

        if (switchShipDialog != null) {
            switchShipDialog.dismiss();
        }

        if (xpopDialogConfigAndCancelTwoButton != null) {
            xpopDialogConfigAndCancelTwoButton.dismiss();
        }
        // The adapter's own subscription is disposed and cleared, and its clocks stopped.
        if (bagAdapter != null) {
            // Set to null so the adapter is not left holding a disposed handle.
            if (bagAdapter.subscribe != null) {
                bagAdapter.subscribe.dispose();
                bagAdapter.subscribe = null;
            }

            // Also stops the adapter's clocks.
            bagAdapter.stopClock();

        }
        // A confirm dialog still showing is closed.
        if (mMyDialog != null && mMyDialog.isShowing()) {
            mMyDialog.dismiss();
        }

        //设置未登录
        BagDataMapper.isLogin = false;

        // Hides the loading indicator.
        hideLoading();

        // Both variant sheets are dismissed with state loss allowed, because saved state may
        // already be written.
        if (editVariantBottomSheetAddBuy != null && editVariantBottomSheetAddBuy.getDialog() != null && editVariantBottomSheetAddBuy.getDialog().isShowing()) {
            editVariantBottomSheetAddBuy.dismissAllowingStateLoss();
        }
        if (editVariantBottomSheetEditProduct != null && editVariantBottomSheetEditProduct.getDialog() != null && editVariantBottomSheetEditProduct.getDialog().isShowing()) {
            editVariantBottomSheetEditProduct.dismissAllowingStateLoss();
        }

        // Stops the coupon countdown.
        subscribeClose();

        // Releases the binding after all the view work above.
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }

    }

    //利于广告商仿事件
    public void setLoggerCheckout() {
        // Logs Facebook's initiated-checkout event with the parsed total, then the Amazon and
        // Firebase checkout events.
        try {
            // A non-numeric total throws and the catch skips the Facebook event.
            double price = Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString());
            Bundle fbParams = new Bundle();
            // Logged-in users report their customer currency; guests report the cart currency.
            if (BaseApplication.getMessSession().hasLogin()) {
                fbParams.putString("fb_currency", BaseApplication.getMessSession().getCustomer().currency.value);
            } else {
                fbParams.putString("fb_currency", bagEntity.currency);
            }
            // Logs fb_mobile_initiated_checkout with the total as its value.
            BaseApplication.getFacebookLogger().logEvent("fb_mobile_initiated_checkout", price, fbParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so currentPayment must be set; normalPay and payPalNormalPay call this
        // after choosing it.
        recordAmazonCheckOut(currentPayment.type);
    }

    /**
     * Switches the payment method on the server and re-renders from the returned cart, keeping the
     * stored currency.
     */
    public void selectPaymentIdType(String paymentMethodId) {
        if (getActivity() == null) {
            return;
        }
        // Snapshot of the stored currency, "USD" if none is saved, taken before the request.
        mCurrency = MmkvUtil.INSTANCE.decodeString("currency_unity", "USD");


        // The server answers with a full cart.
        requestApiConnectComplete(getApiConnect().selectPaymentId(paymentMethodId), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                // The returned cart replaces the current one, even when its result is null.
                bagEntity = bagEntityBaseResponse.result;

                //国家切换
                //切换改变币种
                if (bagEntity != null && bagEntity.changeCurrencyMsg != null) {
                    // A changeCurrencyMsg is shown in an info dialog.
                    SimpleMessageDialog.Companion.forMessage(bagEntity.changeCurrencyMsg).show(getActivity().getFragmentManager(), "insuranceMsg");
                }

                // Restores the snapshot. setResultShoppingCart then overwrites currency_unity with
                // the new cart's currency when it has one.
                if (mCurrency != null) {
                    MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                }

                // Tells other screens that the currency may have changed.
                LiveEventBus.get("addresschange_currency_unity_finish_constant").post("");
                // Re-renders only with a non-null cart.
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
                // A failed request also restores the snapshot.
                if (mCurrency != null) {
                    MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(mCurrency));
                }

            }
        }, true);


    }

    /**
     * Applies a coupon code and re-renders from the returned cart.
     */
    public void selsectUseCoupon(String couponCode) {


        // Errors are shown as toasts.
        requestApiConnectComplete(getApiConnect().selsectUseCoupon(couponCode), new OnRespListener<BaseResponse<BagEntity>>() {


            @Override
            public void onSuccess(BaseResponse<BagEntity> bagEntityBaseResponse) {


                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                // The returned cart replaces the field before rendering.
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
                    // Server text when there is some, otherwise the network message.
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


    /**
     * Renders a cart that this fragment fetched itself (payment switch or coupon) instead of going
     * through bagDetail. It assumes bagAdapter already exists.
     */
    public void setResultShoppingCart() {
        // A logged-in user with no shipping address gets an empty ShippingAddressEntity before
        // mapping.
        if (bagEntity != null && (!BagDataMapper.isLogin || bagEntity.shippingDetail == null)) {
            if (bagEntity.shippingDetail == null) {
                if (BaseApplication.getMessSession().hasLogin()) {
                    bagEntity.shippingDetail = new ShippingAddressEntity();
                }
            }

        }

        // false asks the mapper for normal, non-edit rows.
        List<Object> bag = BagDataMapper.mapper(bagEntity, false);


        // The same header, title and button updates as in bagDetail.
        if (bagEntity != null) {
            if (bagEntity.currency != null) {
                MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.currency));
            }
            if (bagEntity.isSupportPaypal) {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            } else {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            }

            // Same bag title rule as bagDetail: a plain title at 0, a count in brackets otherwise.
            if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            } else {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag) + "(" + BaseApplication.getMessSession().shoppingCartItemCount + ")");
            }


            // Same checkout label rule and isEmptyCart update as bagDetail.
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
        // A null row list shows the empty view and clears the count.
        if (bag == null) {
            BaseApplication.getMessSession().shoppingCartItemCount = 0;
            showEmpty();
            if (bagAdapter != null) {

                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(bag, methodList);
                // The empty branch also reloads dLocal sub-types if the selected method is a
                // dLocal type.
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
            // Same bottom-bar choice as bagDetail: isLogin, then address validity with the token
            // check, then login state.
            if (BagDataMapper.isLogin) {
                //登陆后，只展示购物车的状态
                switchStatus(1);
            } else if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()) {

                // An outstanding PayPal token keeps the current bar.
                if (TextUtils.isEmpty(token)) {
                    switchStatus(1);
                }

            } else {
                // Logged-in users get the normal bar and guests the no-address bar.
                if (BaseApplication.getMessSession().hasLogin()) {
                    switchStatus(1);
                } else {
                    switchStatus(0);
                }


                // An address that fails validation sets status 4 without changing the bar.
                if (bagEntity.shippingDetail != null) {
                    if (!bagEntity.shippingDetail.isAddressValid()) {
                        currentStatus = 4;
                    }
                }
            }

            // The adapter is not created here.
            hideEmpty();
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(bag, methodList);

            bagAdapter.notifyDataSetChanged();

            // dLocal sub-types are loaded again for the new selected method.
            if (bagEntity.selectedPayMethod != null) {
                //切换dLocal
                if (bagEntity.selectedPayMethod.type != null) {
                    if (bagEntity.getAvailablePayMethodType().contains(bagEntity.selectedPayMethod.type)) {
                        dlocalMethods();
                    }
                }
            }


        }
        // Checks again whether the coupon icon should show.
        isShowCouponse();
    }


    /**
     * Rate used to convert the total for the payment screens and analytics, chosen by method id.
     */
    public double getDoubleNumber() {
        // The default of 1 stays for any other id, when the rate table or method is missing, or if
        // an exception occurs.
        double _doule = 1;
        try {
            // Ids "20", "21" and "23" each have their own rate.
            if (currentPayment != null && amountrateEntil != null) {
                // With id "21" and a table rate of 5.2 the result is 5.2; with id "2" it is 1.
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
        // Returned as a plain double with no rounding.
        return _doule;

    }

    /**
     * 用于记录Purchase
     */
    public void recordAmazonEventData(String relatedId, String productId) {
        // Records an Amazon PURCHASE event whose money is the total multiplied by the rate; the
        // second argument becomes the type attribute.
        try {
            // A total of "10.00" with a rate of 5.2 records money "52.0". A missing customer
            // currency or unparsable total throws and the catch skips the event.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PURCHASE).withAttribute("money", "" + Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString()) * getDoubleNumber())
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value).withAttribute("type", productId).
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
            // The CHECK_OUT event records the raw total string, not multiplied by the rate.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.CHECK_OUT).withAttribute("money", bagEntity.orderSummary.orderTotal.toAmountString())
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value).withAttribute("type", type)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", "shoppingcart"));

            // The Firebase event uses the customer currency and the total multiplied by the rate.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, BaseApplication.getMessSession().getCustomer().currency.value);
            // Same rate conversion as recordAmazonEventData.
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(bagEntity.orderSummary.orderTotal.toAmountString()) * getDoubleNumber());
            try {

                // Quantity is the number of selected products.
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, BagDataMapper.selectProductCount);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Throws if mFirebaseAnalytics is unset; the outer catch then drops the event.
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a dLocal payment from the method id, sub-method id and document. Success goes to the
     * confirm screen; a refusal goes to the settle screen for logged-in users.
     */
    public void dlocalPaypal() {
        // The document sent is the one normalPay checked against the country pattern.
        requestApiConnectComplete(getApiConnect().dlocalPaypal(currentPayment.id, currentPayment.paymethodId, currentPayment.document), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                // The local name holds the payment module, not the cart.
                MeXiModule bagEntity = bagEntityBaseResponse.result;
                if (bagEntity == null) return;
                try {
                    // A refusal shows the details. Guests stay on the cart; logged-in users open
                    // the settle screen when an order id came back, reload the cart, and keep the
                    // document on the customer.
                    if (!bagEntity.success) {
                        UIUitls.showToast(bagEntity.details);
                        // Guests get only the toast.
                        if (BaseApplication.getMessSession().hasLogin()) {
                            if (bagEntity.orderId != null && !bagEntity.orderId.equals("")) {
                                Intent intent = new Intent(ShoppingCartFragment.this.getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", bagEntity.orderId);
                                startActivity(intent);
                            }
                            presenter.initialize();
                            if (BaseApplication.getMessSession().hasLogin()) {
                                // Saved so the customer record keeps the document.
                                BaseApplication.getMessSession().getCustomer().document = currentPayment.document;
                            }
                        }
                    } else {
                        // true opens the confirm screen and records the purchase.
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
        // Loads the sub-types for the selected method and passes them to the adapter.
        requestApiConnectComplete(getApiConnect().dlocalMethods(bagEntity.selectedPayMethod.id), new OnRespListener<BaseResponse<List<PaymentTypeModule.ResultBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PaymentTypeModule.ResultBean>> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                List<PaymentTypeModule.ResultBean> resultBeans = bagEntityBaseResponse.result;
                // A null result is passed to the adapter unchanged.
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

    /**
     * Charges the card just added through AddNewCardActivity with the selected method id; the card
     * fields go as null.
     */
    public void dlocalCardPay() {
        // The three nulls leave card details out of the request.
        requestApiConnectComplete(getApiConnect().dlocalCardPayObservable(bagEntity.selectedPayMethod.id, null, null, null), new OnRespListener<BaseResponse<MeXiModule>>() {
            @Override
            public void onSuccess(BaseResponse<MeXiModule> bagEntityBaseResponse) {
                if (bagEntityBaseResponse == null) return;
                if (!bagEntityBaseResponse.success) return;
                MeXiModule bagEntity = bagEntityBaseResponse.result;
                if (bagEntity == null) return;

                // Confirm screen for the returned transaction id.
                Intent intent = OrderConfirmActivity.Companion.navigator(context(), TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.transactionId));
                startActivityForResult(intent, REQUEST_CODE_BAG);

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

    /**
     * Creates an order for the given method id and opens SafeCharge3DActivity for it.
     */
    public void getOrderId(String payMethod) {
        // Leaves on a missing activity or empty method id.
        if (getActivity() == null || getActivity().isFinishing() || TextUtils.isEmpty(payMethod)) {
            return;
        }
        // Sends the stored mobile uid as in placeOrderGet.
        requestApiConnectComplete(getApiConnect().getObservableOrderId(TextNotEmptyUtilsKt.isEmptyNotNull(payMethod),MmkvUtil.INSTANCE.decodeString("mobile_uid_constant","")),
                new OnRespListener<BaseResponse<PlaceOrderModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<PlaceOrderModule> response) {
                        if (response != null && response.success && response.result != null) {
                            // The screen title and method id come from currentPayment, not from
                            // the argument. That matters when oceanPay passes a saved record's
                            // method.
                            startActivityForResult(SafeCharge3DActivity.Companion.forPayUrl(getActivity(), currentPayment.name, TextNotEmptyUtilsKt.isEmptyNoBlank(response.result.getOrderId()), currentPayment.id)
                                    .putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);
                            // Reloads right after opening the payment screen.
                            presenter.initialize();
                            try {
                                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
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
                        UIUitls.showLongToast(getString(R.string.net_unavailable));
                    }

                    @Override
                    public void onHandleServerError(ApiException e) {
                        if (!TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result);
                            try {
                                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, e.result, payMethedWayOfShence);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                },true);
    }

    /**
     * Finishes a successful payment on the client. With first true it opens the confirm screen;
     * the purchase is recorded either way. It makes no cart request.
     */
    public void cleanShoppingBag(String orderNo, boolean first) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // payPalResult passes false because it opens the confirm screen itself.
        if (first) {
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), orderNo), REQUEST_CODE_BAG);
        }
        // The purchase is recorded only when a method is known.
        if(currentPayment!=null){
            recordAmazonEventData(orderNo,currentPayment.type);
        }
    }

    // Loads message M1250 (falls back to the cached one on failure) to decide how to continue the payment
    public  void   message1250(boolean b, String payInstallments,
                                String cpf,QuickPayRecord quickPayRecord) {
        // On success, the message is cached in message1250 whatever b is.
        requestApiConnectComplete(getApiConnect().getMessage("M1250"), new OnRespListener<BaseResponse<MessageEntity>>() {
            @Override
            public void onFail(Throwable e) {
                // When the request fails and b is true, the session's cached M1250 decides, with
                // the same rules as oceanPay.
                if(b){
                    // Same decision as in oceanPay: enabled charges through the presenter;
                    // otherwise record method "3" opens CreditCardPayActivity.
                    MessageEntity messageEntity1250=BaseApplication.getMessSession().allMessages.get("M1250");
                    if((messageEntity1250!=null&&messageEntity1250.enable)){
                        presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                    }else if(messageEntity1250==null){
                        // Only a record with payMethod "3" goes to the separate card screen.
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }else if(messageEntity1250!=null&&!messageEntity1250.enable){
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }

                }
            }
            @Override
            public void onSuccess(BaseResponse<MessageEntity> response) {
                // A response without a result does nothing, even when b is true.
                if (response != null && response.success && response.result != null) {
                    // Cached for later oceanPay calls.
                    message1250=response.result;
                    // false (the call from onActivityCreated) stops after caching.
                    if(b){
                    if(message1250!=null&&message1250.enable){
                        presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                    }else if(message1250==null){
                       if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                           startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                       } else {
                           presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                       }
                    }else if(message1250!=null&&!message1250.enable){
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), REQUEST_CODE_BAG);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }

                    }
                }
            }
            // Network and server errors make no follow-up call, so a payment started with b true
            // goes no further.
            @Override
            public void onNetWorkError(Throwable e) {
            }
            @Override
            public void onHandleServerError(ApiException e) {
            }

        });
    }

    /**
     * Loads a product's details and opens the variant sheet. The chosen variant is added as a gift
     * or as a normal item, with the given resource values for tracking.
     */
    public void    editProductAddBuy(ProductEntity productEntity, boolean p, String addCartResourceShenceTitle,String addCartResourceShencePosition,String addCartResourceShenceType,String addCartResourceShenceContent) {
        // The sheet needs the full detail, not the list entity.
        requestApiConnectComplete(getApiConnect().productDetail3(productEntity.id, null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {
                // A server error is shown only when it has text.
                if (!TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(BaseResponse<ProductDetailEntity> response) {
                // A successful response with a null result returns without a sheet.
                if (response != null && response.success) {
                    ProductDetailEntity productDetailEntity = response.result;
                    if(productDetailEntity==null){
                        return;
                    }
                    // The gift flag comes from the list entity; p is true when the product popup
                    // started this.
                    productDetailEntity.isGift = productEntity.isGift;
                    productDetailEntity.isPopw = p;

                    // Both sheet fields are dismissed again in bagDetail and onDestroy.
                    editVariantBottomSheetAddBuy = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
                    // Stops if the activity or its FragmentManager is missing.
                    if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null) {
                        return;
                    }

                    // commitAllowingStateLoss lets the sheet show even after the activity has
                    // saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction().add(editVariantBottomSheetAddBuy, "edit").commitAllowingStateLoss();
                    editVariantBottomSheetAddBuy.setOnEditVariantListener((variants, quantity) -> {
                        // -100 means the sheet was closed without choosing
                        if (quantity == -100) {
                            // A closed sheet also dismisses the product popup window if open.
                            editVariantBottomSheetAddBuy.dismiss();
                            if (productPopuWindows != null && productPopuWindows.popupWindow != null) {
                                productPopuWindows.popupWindow.dismiss();
                            }
                            return;
                        }
                        // The single-variant body is built here, but only the non-gift request
                        // sends it.
                        ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                        productEntity.variantSlelect=variants;
                        List<ShopthisOutfitModule> shopthisOutfitModuleList = new ArrayList<>();
                        shopthisOutfitModule.variantId = variants.id;
                        shopthisOutfitModule.quantity = quantity;
                        shopthisOutfitModule.pointsMallSales = variants.pointsMallSales;
                        shopthisOutfitModuleList.add(shopthisOutfitModule);
                        final JsonSerializerUtil jsonSerializerUtil = new JsonSerializerUtil();
                        // Body type application/json; charset=utf-8, serialised by
                        // JsonSerializerUtil.
                        RequestBody bodyLook = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonSerializerUtil.serialize(shopthisOutfitModuleList));
                        // Gifts go through the gift endpoint with just the variant id.
                        if(productEntity.isGift){
                            if (variants == null) {
                                return;
                            }

                            // The add-to-cart event is tracked with false on onFail and true on
                            // onSuccess, regardless of the response's success flag.
                            requestApiConnectComplete(getApiConnect().addGiftProductsObservable(TextNotEmptyUtilsKt.isEmptyNoBlank(variants.id)), new OnRespListener<BaseResponse>() {
                                @Override
                                public void onFail(Throwable e) {
                                    // The tracking call has its own try so a missing USD price
                                    // cannot escape.
                                    try {
                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                        "购物车页",false,TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id),""+quantity,variants.getSalesPriceWithUSD().amount,variants.size,false);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }

                                @Override
                                public void onHandleServerError(ApiException e) {
                                    if (e != null && !TextUtils.isEmpty(e.result)) {
                                        UIUitls.showToast(e.result);
                                    }
                                }

                                @Override
                                public void onNetWorkError(Throwable e) {
                                    UIUitls.showToast(getString(R.string.net_unavailable));
                                }

                                @Override
                                public void onSuccess(BaseResponse response) {
                                    try {
                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                "购物车页",true,    TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id),""+quantity,variants.getSalesPriceWithUSD().amount,variants.size,false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Reloads only on a successful response.
                                    if (response != null && response.success) {
                                        presenter.initialize();
                                    }
                                }
                            });

                        }else{
                            // Normal items use the batch add endpoint with the JSON body.
                            requestApiConnectComplete(getApiConnect().addProductsAll2(bodyLook), new OnRespListener<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    if (response != null && response.success) {

                                        // A successful add closes the product popup, reloads the
                                        // cart, and tracks success.
                                        if (productPopuWindows != null && productPopuWindows.popupWindow != null) {
                                            productPopuWindows.popupWindow.dismiss();
                                        }
                                        presenter.initialize();
                                        try {
                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                    "购物车页",true,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id),""+quantity,variants.getSalesPriceWithUSD().amount,variants.size,false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    try {
                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                "购物车页",false,TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id),""+quantity,variants.getSalesPriceWithUSD().amount,variants.size,false);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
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

                            });
                        }


                    });
                }
            }
        },true);
    }

    /**
     * Opens the variant sheet for a bag item. The choice goes to changeGiftLuck for gifts or to
     * the presenter otherwise, keeping the item's quantity.
     */
    public void editProduct(BagVariantEntity bagVariantEntity, Boolean isGift) {
        // The second argument is null in every productDetail3 call here.
        requestApiConnectComplete(getApiConnect().productDetail3(bagVariantEntity.productId, null)
                , new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<ProductDetailEntity> response) {
                        if (response != null && response.success && response.result != null) {
                            ProductDetailEntity productDetailEntity = response.result;
                            // Marks the detail as coming from the cart and links it to the bag
                            // row.
                            productDetailEntity.isProductCart = true;
                            productDetailEntity.bagVariantEntity = bagVariantEntity;
                            // isGift is only set here, never cleared.
                            if (isGift) {
                                productDetailEntity.isGift = true;
                            }
                            // Tells the sheet it was opened from the shopping cart.
                            productDetailEntity.setJumpShoppingcart(true);
                            editVariantBottomSheetEditProduct = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
                            if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null) {
                                return;
                            }
                            // Shown with state loss allowed, like the add sheet.
                            getActivity().getSupportFragmentManager().beginTransaction().add(editVariantBottomSheetEditProduct, "edit").commitAllowingStateLoss();
                            // The quantity the sheet reports is ignored; the row's existing
                            // quantity is sent.
                            editVariantBottomSheetEditProduct.setOnEditVariantListener((variants, quantity) -> {
                                if (isGift) {
                                    // The gift way defaults to "LUCK_DRAW" when the row has none.
                                    changeGiftLuck(bagVariantEntity.getId(), variants.id, bagVariantEntity.quantity, TextNotEmptyUtilsKt.isEmptyNoBlankDef(bagVariantEntity.getGetGiftWay(), "LUCK_DRAW"), variants.pointsMallSales);
                                } else {
                                    // Non-gift rows are swapped to the new variant through the
                                    // presenter.
                                    presenter.editBagProduct(bagVariantEntity.getId(), variants.id, bagVariantEntity.quantity, variants.pointsMallSales);
                                }
                            });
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
                        } else {
                            UIUitls.showToast(getString(R.string.net_unavailable));
                        }
                    }
                }, true);
    }

    /**
     * Changes a gift row's variant on the server and passes the returned cart to the presenter.
     */
    private void changeGiftLuck(String bagId, String variantId, int quantity, String getWay, boolean b) {

        // Both the bag item id and the new variant id must be non-empty.
        if (TextUtils.isEmpty(bagId) || TextUtils.isEmpty(variantId)) {
            return;
        }
        // The request sends the bag id, variant id, quantity and the pointsMallSales flag.
        requestApiConnectComplete(getApiConnect().changeItemBagProduct(bagId, variantId, quantity, b), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onSuccess(BaseResponse<BagEntity> response) {
                if (response != null && response.success) {
                    if (presenter != null) {
                        // Uses the returned cart directly instead of asking for it again.
                        presenter.shoppingcartDetailDeal(response.result);
                    }
                }
            }
        }, true);
    }
    /**
     * Starts the PayPal payment through dlocal for the current payment method.
     */
    public void afterPayPaypal() {
        // Calls the same dLocal endpoint as dlocalPaypal for type 28, then continues in
        // CompuTopPayActivity.
        requestApiConnectComplete(getApiConnect().dlocalPaypal(currentPayment.id,currentPayment.paymethodId,currentPayment.document),
                new OnRespListener<BaseResponse<MeXiModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<MeXiModule> response) {
                        if (response != null && response.success && response.result != null) {
                            try {
                                MeXiModule meXiModule = response.result;
                                // A refusal shows the details. Logged-in users then open the
                                // settle screen when there is an order id, reload the cart, and
                                // keep the document.
                                if (!meXiModule.success){
                                    UIUitls.showToast(meXiModule.details);
                                    // Guests stop after the toast.
                                    if (!BaseApplication.getMessSession().hasLogin()){
                                        return;
                                    }
                                    if (meXiModule.orderId != null && !meXiModule.orderId.equals("")){
                                        Intent intent = new Intent(ShoppingCartFragment.this.getActivity(), SettleAccountActivity.class);
                                        intent.putExtra("orderId",meXiModule.orderId);
                                        startActivity(intent);
                                    }
                                    presenter.initialize();

                                    if (BaseApplication.getMessSession().hasLogin()) {
                                        BaseApplication.getMessSession().getCustomer().document = currentPayment.document;
                                    }
                                }else{

                                    // Success opens CompuTopPayActivity with the redirect URL,
                                    // token, order id and transaction id.
                                    Intent intent = CompuTopPayActivity.Companion.forPayUrlV3(ShoppingCartFragment.this.getActivity(), currentPayment.id, currentPayment.name
                                            , meXiModule.redirectCheckoutUrl, meXiModule.token, meXiModule.orderId, meXiModule.transactionId);
                                    // isAfterPay tells the payment screen this is the type-28
                                    // flow.
                                    intent.putExtra("isAfterPay", true);
                                    startActivityForResult(intent,REQUEST_CODE_BAG);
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

                    }

                    @Override
                    public void onHandleServerError(ApiException e) {
                        if (e != null && !TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result);
                        }
                    }
                },true);
    }


    /**
     * 产品选择浮层
     */
    public void showPopwWindow() {
        // Stops the countdown, then opens the product popup above the checkout button.
        subscribeClose();
        // The popup gets the API, the cart and this fragment, which it uses while open.
        productPopuWindows = new ProductPopuWindows(getActivity(), api, bagEntity, this, getLifecycle(), pageStringTitle);
        // Shown above the no-address checkout button.
        productPopuWindows.ShowView(mViewBinding.btCheckOut);

        productPopuWindows.setOnPopwWindowsListener(new ProductPopuWindows.OnPopwWindowsListener() {
            @Override
            public void onBuy(ProductEntity itemData) {
                // Buying from the popup opens the variant sheet with p true and empty resource
                // values.
                editProductAddBuy(itemData, true, "", "", "", "");
            }

        });
    }

    /**
     * 点击渐入浮层
     */
    public void showGusetPopwWindow() {
        // Offers guests a choice between registering and entering an address.
        subscribeClose();
        //渐入浮层
        guestCheckPopuWindows = new GuestCheckPopuWindows(getActivity());
        // Anchored to the no-address checkout button.
        guestCheckPopuWindows.ShowView(mViewBinding.btCheckOut);
        guestCheckPopuWindows.setOnPopwWindowsListener(new GuestCheckPopuWindows.OnPopwWindowsListener() {
            @Override
            public void onRegister() {
                // Both choices are logged as pit-position clicks with positions "1" and "2".
                AmazonEventNameUtils.SensorsHomePitPositionClick("1", "Guest Login", "Guest Login", "ShoppingCart");
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class)
                        .putExtra("isRegister", true)
                        .putExtra("clickSourceNeedJump", false)
                        .putExtra("clickMaiDianConetent", "购买中"));
            }

            @Override
            public void onAddress() {
                // The address route returns through REQUEST_CODE_BAG and reloads the cart.
                AmazonEventNameUtils.SensorsHomePitPositionClick("2", "Guest Checkout", "Guest Checkout", "ShoppingCart");
                Intent intentAddress = AddressActivity.Companion.navigator(context());
                startActivityForResult(intentAddress, REQUEST_CODE_BAG);
            }
        });
    }

    /**
     * 展示优惠券浮层
     */
    public void showCouponsPopwWindow() {
        // Opens the coupon popup for the current cart after stopping the countdown.
        subscribeClose();
        // The coupon-button click is logged even when the popup cannot open.
        AmazonEventNameUtils.SensorsCouponButtonClickTrack("shoppingcart", "shoppingcart");
        // Without an activity or cart no popup is shown.
        if (getActivity() == null) {
            return;
        }
        if (bagEntity == null) {
            return;
        }
        // A new popup is built on each call.
        couponsPopuWindows = new CouponsPopuWindows();
        couponsPopuWindows.ShowView(mViewBinding.btCheckOut, getActivity(), bagEntity, api, ShoppingCartFragment.this);
        couponsPopuWindows.setOnButtonClickListener(new CouponsPopuWindows.OnButtonClickListener() {
            @Override
            public void onRefreshBag() {
                AmazonEventNameUtils.SensorsDataAPIShoppingCart("coupon");
                // Applying a coupon in the popup logs the event and reloads the cart.
                presenter.initialize();
            }
        });
    }

    //优惠券列表是否为空
    private void getCouponsPopList() {
        // Asks for the coupon list and shows or hides the coupon icon from the result.
        requestApiConnectComplete(getApiConnect().allCoupon(), new OnRespListener<BaseResponse<ArrayList<UseCouponEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<UseCouponEntity>> respStringBaseResponse) {
                if (respStringBaseResponse != null && respStringBaseResponse.success && respStringBaseResponse.result != null) {
                    // Coupons exist: the icon and banner are sized and the message placed.
                    if (respStringBaseResponse.result.size() > 0) {
                        // Icon and banner both become 40dp squares; the banner's width is animated
                        // later.
                        setlayoutOfAnmial(UIUitls.dip2px(40));
                        // A 42dp left margin moves the message text past the icon.
                        UIUitls.setMargins(mViewBinding.tvCouponMessage, UIUitls.dip2px(42), 0, 0, 0);
                        // The plain-text coupon message decides whether the hint shows at all.
                        if (bagEntity != null && !TextUtils.isEmpty(bagEntity.getCouponMsgHasNoHtml())) {
                            mViewBinding.tvCouponMessage.setText(bagEntity.getCouponMsgHasNoHtml());
                            isShowCoupSave = true;
                        } else {
                            isShowCoupSave = false;
                        }

                        // No message hides both views even when coupons exist.
                        if (!isShowCoupSave) {
                            isFlagCouponVisibility = false;
                            mViewBinding.ivCouponNow.setVisibility(View.GONE);
                            mViewBinding.linearCoupon.setVisibility(View.GONE);
                        } else {
                            //每次进去优惠券动画
                            isFlagCouponVisibility = true;
                            // The banner stays GONE here; the expand animation makes it visible
                            // through show().
                            mViewBinding.ivCouponNow.setVisibility(View.VISIBLE);
                            mViewBinding.linearCoupon.setVisibility(View.GONE);
                            // Plays the expand once when the coupons first show.
                            AnimatorSet animatorSet = new AnimatorSet();   //组合动画
                            animatorSet.play(animator);
                            animatorSet.setDuration(300);
                            animatorSet.start();
                            // Marks the expand as played so scrolling down does not repeat it.
                            isFlagCouponV1 = true;
                            isFlagCouponV2 = false;
                        }
                    } else {
                        // An empty coupon list hides the hint.
                        isFlagCouponVisibility = false;
                        mViewBinding.ivCouponNow.setVisibility(View.GONE);
                        mViewBinding.linearCoupon.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful response also hides it. Errors go to empty callbacks and
                    // leave the previous state.
                    isFlagCouponVisibility = false;
                    mViewBinding.ivCouponNow.setVisibility(View.GONE);
                    mViewBinding.linearCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Throwable t) {
            }


            @Override
            public void onHandleServerError(ApiException e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
            }
        });
    }

    /**
     * Sets the icon and banner to the same square size; a layout failure is logged.
     */
    private void setlayoutOfAnmial(int distance) {
        try {
            ViewGroup.LayoutParams ivParams = mViewBinding.ivCouponNow.getLayoutParams();
            ViewGroup.LayoutParams linearParams = mViewBinding.linearCoupon.getLayoutParams();
            // Width and height of the icon and banner both become the given size.
            ivParams.width = distance;
            ivParams.height = distance;
            mViewBinding.ivCouponNow.setLayoutParams(ivParams);
            linearParams.width = distance;
            linearParams.height = distance;
            mViewBinding.linearCoupon.setLayoutParams(linearParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands the banner from 0 to the given width, then shows its text.
     */
    private void show(View view, int width, long duration) {
        // Made visible first so the width change shows up.
        view.setVisibility(View.VISIBLE);
        // The local animator hides the rotation field of the same name.
        ValueAnimator animator = createDropAnimator(view, 0, width);
        // Always 300 ms.
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The text appears only once the banner is fully open.
                mViewBinding.tvCouponMessage.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Hides the text right away, shrinks the banner to 0, and hides it at the end.
     */
    private void disMiss(final View view, int width) {
        // Hidden before shrinking so it is not clipped while the banner narrows.
        mViewBinding.tvCouponMessage.setVisibility(View.GONE);
        // Starts from the given width regardless of the current width.
        ValueAnimator animator = createDropAnimator(view, width, 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set to GONE once the width reaches 0.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Integer animator that writes each value into the view's layout width.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // For example 0 to 484 pixels over 300 ms; each frame writes the current value.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = value;
            // setLayoutParams is needed so the new width triggers a layout pass.
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

    /**
     * Five-second countdown. When it ends it stores a coupontime marker and asks the presenter for
     * a coupon message; subscribeClose cancels it.
     */
    public void getCouponDialog() {
        // Reset to 5 on each start.
        adsTime = 5;
        // Ticks every second on an io thread; RxLife delivers them on the main thread and ends the
        // stream with the fragment's lifecycle.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks 1 to 5 count down to 0; the sixth tick, about six seconds in,
                        // fires the request.
                        if (adsTime > 0) {
                            adsTime--;
                        } else {
                            // Stores the coupontime marker with 86400. The scroll listener starts
                            // the countdown only while this marker reads empty.
                            AcacheUtils.Companion.saveMmkvAcache("coupontime", "coupontime", 86400);
                            // The presenter's answer comes back in couponImgView.
                            presenter.getCoupnMessage(getApiConnect(), getContext(), ShoppingCartFragment.this);
                            subscribeClose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error only ends the countdown.
                        subscribeClose();
                    }
                });
    }

    /**
     * 展示优惠券浮层
     */
    public void showCouponsDialogPopwWindow(String couponMsg) {
        // Timed coupon popup above the checkout button with the given message.
        CouponsTimePopuWindows couponsTimePopuWindows = new CouponsTimePopuWindows(getActivity());
        // Shown above the no-address checkout button.
        couponsTimePopuWindows.ShowView(mViewBinding.btCheckOut, couponMsg);
        //渐入浮层
        couponsTimePopuWindows.setOnPopwWindowsListener(new CouponsTimePopuWindows.OnPopwWindowsListener() {
            @Override
            public void onCoupon() {
                // Its coupon action opens the full coupon popup.
                showCouponsPopwWindow();
            }
        });
    }

    //预加载klarnaPay
    private void createSessionKlarna(PayMethod paymethodBean) {
        // Builds a Klarna session for the method, falling back to KlarnaPayActivity when no client
        // token comes back.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //获取创建klarna密钥
        requestApiConnectComplete(getApiConnect().createSessionObservableKlarna(TextNotEmptyUtilsKt.isEmptyNotNull(paymethodBean.id)), new OnRespListener<BaseResponse<KlarnaModule.ResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<KlarnaModule.ResultBean> response) {
                if (response != null && response.success && response.result != null) {
                    KlarnaModule.ResultBean resultBean = response.result;
                    // A client token lets the payment view load before the activity opens.
                    if (resultBean.getClient_token() != null) {
                        createKlarnaPayView(resultBean.getClient_token(), paymethodBean);
                    } else {
                        // No token: open the Klarna activity directly.
                        startIntentKlarna(paymethodBean);
                    }
                } else {
                    // An unsuccessful response falls back the same way.
                    startIntentKlarna(paymethodBean);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // onFail also falls back.
                startIntentKlarna(paymethodBean);
            }

            // Server and network errors make no fallback, so the checkout stops there.
            @Override
            public void onHandleServerError(ApiException t) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
            }
        }, true);
    }

    /**
     * Builds a Klarna payment view with the session token, lets it load for 3.5 seconds, then
     * opens KlarnaPayActivity and records that the preload has run.
     */
    private void createKlarnaPayView(String sessionClientToken, PayMethod paymethodBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The payment category is the method's description.
        KlarnaPaymentView klarnaPaymentView = new KlarnaPaymentView(getActivity(), paymethodBean.description, new KlarnaPaymentViewCallback() {
            @Override
            public void onInitialized(KlarnaPaymentView view) {
                // Loading starts as soon as the SDK reports initialisation; the other callbacks
                // are empty.
                view.load(null);
            }

            @Override
            public void onLoaded(KlarnaPaymentView view) {
            }

            @Override
            public void onAuthorized(KlarnaPaymentView view, boolean approved, String authToken, Boolean finalizeRequired) {
                //授权
            }

            @Override
            public void onErrorOccurred(KlarnaPaymentView view, KlarnaPaymentsSDKError error) {
                //发生异常
            }

            @Override
            public void onFinalized(KlarnaPaymentView view, boolean approved, String authToken) {
            }

            @Override
            public void onReauthorized(KlarnaPaymentView view, boolean approved, String authToken) {
                //重新授权
            }

            @Override
            public void onLoadPaymentReview(KlarnaPaymentView view, boolean hasPaymentReview) {
                //加载付款
            }
        });
        // Initialised with the session token and the app's return URL scheme.
        klarnaPaymentView.initialize(sessionClientToken, getString(R.string.return_url_scheme));
        // The activity opens 3500 ms later whether or not loading has finished.
        mViewBinding.rcvBag.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();//延迟隐藏loading
                startIntentKlarna(paymethodBean);
            }
        }, 3500);
        // Stored at once, so later Klarna checkouts skip the preload.
        MmkvUtil.INSTANCE.encode("klarna_pay_init_first", false);
    }


    //判断优惠券是否可展示
    private void isShowCouponse() {
        //当购物车商品为0时
        //判断购物车的数量，且优惠券数量
        if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
            // An empty cart hides the coupon hint without a request.
            isFlagCouponVisibility = false;
            mViewBinding.ivCouponNow.setVisibility(View.GONE);
            mViewBinding.linearCoupon.setVisibility(View.GONE);
        } else {
            // Otherwise the coupon list decides.
            getCouponsPopList();
        }
    }

    //跳转klarna半弹界面
    private void startIntentKlarna(PayMethod paymethodBean) {
        // Opens the Klarna screen with the method's description, name and id, and reports the
        // checkout.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The title comes from the currentPayment field; identifier and payMethod come from the
        // parameter.
        startActivityForResult(new Intent(context(), KlarnaPayActivity.class)
                .putExtra("identifier", TextNotEmptyUtilsKt.isEmptyNoBlank(paymethodBean.description))
                .putExtra("title", currentPayment.name)
                .putExtra("payMethod", TextNotEmptyUtilsKt.isEmptyNoBlank(paymethodBean.id))
                .putExtra("payMethedWayOfShence", payMethedWayOfShence), REQUEST_CODE_BAG);

        // Reported as a successful checkout when the screen opens.
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更多免费礼品
    private void getFreeGiftList(String collection_id, Boolean showLoading, ProductCollectionVideoNoFootAdapter mFreeGiftAdapter, SmartRefreshLayout mFreeGiftSmartRefreshLayout) {
        // Loads one page of a gift collection, keeps only plain products, and puts them in the bag
        // list (first page) or appends them to the dialog's list.
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.collectionId = collection_id;
        // skipIndex is the offset and 24 the page size.
        requestApiConnectComplete(getApiConnect().collectionWithFilter(skipIndex, 24, filterEntity, ""), new OnRespListener<BaseResponse<List<ProductEntity>>>() {
            @Override
            public void onFail(Throwable t) {
                // A failure ends the dialog's load-more as unsuccessful.
                if (mFreeGiftSmartRefreshLayout != null) {
                    mFreeGiftSmartRefreshLayout.finishLoadMore(false);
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
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<ProductEntity>> respStringBaseResponse) {
                // Any response ends the load-more indicator as successful.
                if (mFreeGiftSmartRefreshLayout != null) {
                    mFreeGiftSmartRefreshLayout.finishLoadMore(true);
                }
                // An unsuccessful response keeps the existing lists unchanged.
                if (respStringBaseResponse == null || !respStringBaseResponse.success) {
                    return;
                }
                // The buffer is emptied each time, so it holds only this page.
                if (noHaveCollectionList == null) {
                    noHaveCollectionList = new ArrayList<>();
                } else {
                    if (noHaveCollectionList.size() > 0) {
                        noHaveCollectionList.clear();
                    }
                }
                if (respStringBaseResponse.result != null && respStringBaseResponse.result.size() > 0) {
                    for (int i = 0; i < respStringBaseResponse.result.size(); i++) {
                        ProductEntity productEntity = respStringBaseResponse.result.get(i);
                        // Collection entries, collection groups and smart cards are left out.
                        if (!productEntity.isCollection && !productEntity.isCollectionGroup && !productEntity.isSmartCard) {
                            if (noHaveCollectionList != null) {
                                noHaveCollectionList.add(productEntity);
                            }
                        }
                    }
                }
                try {
                    // The first page replaces the adapter's unselected-gift data.
                    if (skipIndex == 0) {
                        if (bagAdapter != null) {
                            // The bag list shows the first page of gifts to choose from.
                            bagAdapter.setUnSelectGiftData(noHaveCollectionList);
                            bagAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Later pages are appended to the dialog's adapter.
                        if (mFreeGiftAdapter != null) {
                            // Inserted after the existing items: 24 existing plus 18 new inserts
                            // 18 at position 24.
                            int lastPositions = 0;
                            ArrayList<ProductEntity> products = mFreeGiftAdapter.getProducts();
                            if (products == null) {
                                products = new ArrayList<ProductEntity>();
                            } else {
                                lastPositions = products.size();
                            }
                            if (products != null) {
                                products.addAll(noHaveCollectionList);
                                mFreeGiftAdapter.setProducts(products);
                                // Only the new range is notified.
                                mFreeGiftAdapter.notifyItemRangeInserted(lastPositions, noHaveCollectionList.size());
                            }
                        }
                        // A page with fewer than 20 raw results ends load-more; a page of 22 does
                        // not.
                        if (respStringBaseResponse.result == null || (respStringBaseResponse != null && respStringBaseResponse.result.size() < 20)) {
                            if (mFreeGiftSmartRefreshLayout != null) {
                                mFreeGiftSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                    if (respStringBaseResponse.result != null) {
                        // The offset advances by the raw result count, filtered entries included:
                        // 0 becomes 24 after a full page.
                        skipIndex = skipIndex + respStringBaseResponse.result.size();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }, true);
    }

    /**
     * Shows the free-gift picker, building it once with its buy, login and load-more handlers.
     */
    private void freeGiftDialog(GiftInfoMoudle giftMoudle, List<ProductEntity> goodsList, List<BagVariantEntity> freeGiftList) {
        // Later calls only pass the new goods and gift info.
        if (fullEventDiscountProductSelectDialog == null) {
            fullEventDiscountProductSelectDialog = (FullEventDiscountProductDialog) new XpopDialogUtils().fullEventDiscountProductSelectDialog(getActivity(), getLifecycle(), true, true, false,
                    goodsList, new FullEventDiacountLoadMoreListener() {
                        @Override
                        public void onBuy(List<? extends BagVariantEntity> list, ProductEntity product, int variantIndex, GiftInfoMoudle giftInfoMoudle, String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
                            // A buy without a product is ignored.
                            if (product == null) {
                                return;
                            }
                            // If a gift can be bought and the cart already has free gifts, a
                            // confirmation dialog appears first.
                            if (giftInfoMoudle != null && giftInfoMoudle.canBuyGift && freeGiftList != null && freeGiftList.size() > 0) {
                                SimpleMessageSearchDialog dialog = SimpleMessageSearchDialog.Companion.forMessage(getString(R.string.sorry_only_choose), getString(R.string.free_gifts), getString(R.string.cancel), getString(R.string.confirm));
                                // The dialog's onCancel callback is the one that goes on to add
                                // the gift; close does nothing.
                                dialog.setOnFinishClick(new SimpleMessageSearchDialog.OnFinishClickListener() {
                                    @Override
                                    public void onCancel() {
                                        // true for freebuy, so the gift endpoint is used whenever
                                        // canBuyGift holds.
                                        addBuy(product, variantIndex, true, giftInfoMoudle, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                    }

                                    @Override
                                    public void close() {
                                    }
                                });
                                // Shown with the activity's FragmentManager.
                                dialog.show(getActivity().getFragmentManager(), "search");
                                return;
                            }
                            // No free gifts in the cart yet: add directly.
                            addBuy(product, variantIndex, true, giftInfoMoudle, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                        }

                        @Override
                        public void onLogin() {
                            startActivity(new Intent(getActivity(), LoginBtfeelActivity.class));
                        }

                        @Override
                        public void loadMoreListener(int index, ProductCollectionVideoNoFootAdapter mFreeGiftAdapter, SmartRefreshLayout mSmartRefreshLayout) {
                            // The dialog's index becomes the new offset, so the page goes to the
                            // dialog's adapter when it is non-zero.
                            skipIndex = index;
                            // Uses collectionIdOfFreeGift and the dialog's adapter and refresh
                            // layout.
                            getFreeGiftList(collectionIdOfFreeGift, true, mFreeGiftAdapter, mSmartRefreshLayout);
                        }

                        @Override
                        public void onLike(int position, String productId, boolean isLike) {

                        }


                    }, giftMoudle, "", "", "", "", pageStringTitle);

        } else {
            // The resource strings are empty, as in the first build.
            fullEventDiscountProductSelectDialog.setListFreeGift(goodsList, giftMoudle, "", "", "", "");
        }
        if (fullEventDiscountProductSelectDialog != null) {
            fullEventDiscountProductSelectDialog.show();
        }
        // A free-gift click is logged each time the picker opens.
        ShenceBuryingPointUtils.Companion.freeGiftClick("购物车页");
    }

    /**
     * Loads a product's details and opens its variant sheet. The choice is added as a gift or a
     * normal item.
     */
    private void addBuy(ProductEntity productBean, int index, Boolean freebuy, GiftInfoMoudle giftMoudle, String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
        if (productBean == null) {
            return;
        }
        // The detail request uses the product's id.
        requestApiConnectComplete(getApiConnect().productDetail3(TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailEntity> t) {
                if (t != null && t.success && t.result != null) {
                    ProductDetailEntity productEntity = t.result;
                    // The sheet is built before isGift is set below.
                    EditVariantOutFitsBottomSheet mDialogChangeSigle = EditVariantOutFitsBottomSheet.editProduct(productEntity);
                    //赠品赠品加入购物车，后台的赠品规格
                    if (giftMoudle != null && giftMoudle.canBuyGift) {
                        // isGift follows canBuyGift.
                        productEntity.isGift = true;
                    } else {
                        productEntity.isGift = false;
                    }
                    // Shown with state loss allowed.
                    getActivity().getSupportFragmentManager().beginTransaction().add(mDialogChangeSigle, "edit").commitAllowingStateLoss();

                    mDialogChangeSigle.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                        @Override
                        public void onEdit(VariantEntity variantBean, int buyNum) {
                            // Only a null productBean with a variant returns here.
                            if (productBean == null && variantBean != null) {
                                return;
                            }
                            // Both calls in freeGiftDialog pass true, so canBuyGift alone chooses
                            // the gift endpoint.
                            if (freebuy && giftMoudle != null && giftMoudle.canBuyGift) {
                                // The gift is added by variant id alone.
                                requestApiConnectComplete(getApiConnect().addGiftProductsObservable(TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.id)), new OnRespListener<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse t) {
                                        if (t != null && t.success) {
                                            try {
                                                // Tracked as cart / "1" / "6" / Gift, with the gift
                                                // flag true.
                                                ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", "cart", "1", "6", "Gift"), "购物车页",
                                                        true,
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                        "" + buyNum,
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                        true);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Shows a toast, closes the picker and reloads the
                                            // cart.
                                            UIUitls.showToast(getString(R.string.add_success));
                                            if (fullEventDiscountProductSelectDialog != null) {
                                                fullEventDiscountProductSelectDialog.dismiss();
                                            }
                                            if (presenter != null) {
                                                presenter.initialize();
                                            }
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
                                        } else {
                                            UIUitls.showToast(getString(R.string.net_unavailable));
                                        }

                                    }

                                    @Override
                                    public void onFail(Throwable t) {

                                    }
                                }, true);

                            } else {
                                // Normal add: one item with variant, quantity and points flag.
                                ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                                productBean.variantSlelect = variantBean;
                                List<ShopthisOutfitModule> products = new ArrayList<>();
                                shopthisOutfitModule.variantId = variantBean.id;
                                shopthisOutfitModule.quantity = buyNum;
                                shopthisOutfitModule.pointsMallSales = variantBean.pointsMallSales;
                                // With domestic delivery enabled the unified id, warehouse and
                                // ship-from country are added.
                                if (variantBean.domesticDelivery != null && variantBean.domesticDelivery.enabled) {
                                    shopthisOutfitModule.unifiedId = variantBean.unifiedId;
                                    shopthisOutfitModule.warehouseId = variantBean.domesticDelivery.warehouseId;
                                    shopthisOutfitModule.shippedCountryCode = variantBean.domesticDelivery.countryCode;
                                }
                                products.add(shopthisOutfitModule);
                                // Serialised with the shared Gson as a JSON list of one item.
                                RequestBody addProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RetrofitGsonFactory.getSingletonGson().toJson(products));
                                //正常加入购物车
                                requestApiConnectComplete(getApiConnect().addProductsAll2(addProductsBody), new OnRespListener<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {
                                        // Shows the success toast and reloads without checking the
                                        // response's success flag.
                                        UIUitls.showToast(getString(R.string.add_success));
                                        if (presenter != null) {
                                            presenter.initialize();
                                        }
                                        try {
                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent), "购物车页",
                                                    true,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                    "" + buyNum,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                    false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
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
                                        } else {
                                            UIUitls.showToast(getString(R.string.net_unavailable));
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable t) {
                                        try {
                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent),
                                                    "购物车页",
                                                    false,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                    "" + buyNum,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                    false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, true);
                            }
                        }
                    });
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
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }

    /**
     * Opens the variant sheet for a gift row and sends the chosen size through changeSizeOfNet.
     */
    private void showChangeSize(BagVariantEntity bagVariantEntity, String getGiftWay, Boolean canBuyGift) {
        if (bagVariantEntity != null) {
            // Loads the product detail for the row.
            requestApiConnectComplete(getApiConnect().productDetail3(TextNotEmptyUtilsKt.isEmptyNoBlank(bagVariantEntity.productId),null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                @Override
                public void onSuccess(BaseResponse<ProductDetailEntity> t) {
                    if (t != null && t.success && t.result != null) {
                        ProductDetailEntity productEntity = t.result;
                        // Marks the detail as a cart item linked to its bag row.
                        productEntity.bagVariantEntity = bagVariantEntity;
                        productEntity.isProductCart = true;
                        // The only caller passes true.
                        if (canBuyGift) {
                            productEntity.isGift = true;
                        } else {
                            productEntity.isGift = false;
                        }
                        EditVariantOutFitsBottomSheet mDialogChangeSigle = EditVariantOutFitsBottomSheet.editProduct(productEntity);
                        // getActivity() is used without a null check here.
                        getActivity().getSupportFragmentManager().beginTransaction().add(mDialogChangeSigle, "edit").commitAllowingStateLoss();
                        mDialogChangeSigle.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                            @Override
                            public void onEdit(VariantEntity variantEntity, int count) {
                                // The chosen variant and count go to the gift endpoint.
                                changeSizeOfNet(bagVariantEntity, variantEntity, count, getGiftWay);
                            }
                        });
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
                    } else {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);

        }

    }

    private void changeSizeOfNet(BagVariantEntity bagVariantEntity, VariantEntity variantEntity, int count, String getGiftWay) {
        if (variantEntity != null && bagVariantEntity != null) {
            // Adds the chosen variant as a gift with the given gift way; count is not sent.
            requestApiConnectComplete(getApiConnect().addGiftProductsObservable(variantEntity.id, getGiftWay), new OnRespListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse t) {
                    // Reloads on success.
                    if (t != null && t.success && presenter != null) {
                        presenter.initialize();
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
                    } else {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);
        }

    }

    /**
     * Removes a bag item and passes the returned cart to the presenter; only the first argument is
     * sent.
     */
    private void delectFreeGifts(String shenceBagId, String giftId) {
        if (!TextUtils.isEmpty(shenceBagId)) {
            // Nothing is sent for an empty id.
            requestApiConnectComplete(getApiConnect().removeShoppingcartItems(shenceBagId), new OnRespListener<BaseResponse<BagEntity>>() {
                @Override
                public void onSuccess(BaseResponse<BagEntity> t) {
                    if (t != null && t.success) {
                        if (presenter != null) {
                            // Uses the returned cart instead of another fetch.
                            presenter.shoppingcartDetailDeal(t.result);
                        }
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showNetError();
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    UIUitls.showOfWebSiteError(e);
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);
        }
    }

    /**
     * Shows the wallet amount dialog; its question and apply actions are wired here.
     */
    private void showWalletDialog(BagWalletCredits useCashMoudleS, String isChecked) {
        // An open wallet dialog is closed first.
        if (walletPayDialog != null && walletPayDialog.isShow()) {
            walletPayDialog.dismiss();
        }
        // true, true, true are passed to the dialog builder as they stand.
        walletPayDialog = (WalletPayMoneyNumberDialog) new XpopDialogUtils().shoppingcartShowWallet(getActivity(), getLifecycle(), true, true, true, new WalletSelectPayListener() {
            @Override
            public void haveQuestionListener(BasePopupView dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    // The question link shows its content in an info dialog.
                    showInsuranceDialog(content);
                }
            }

            @Override
            public void applyListener(BasePopupView dialog, String inputNum) {
                // Empty input is ignored.
                if (!TextUtils.isEmpty(inputNum)) {
                    // isChecked is passed through so the wallet is opened again with the same flag
                    // after the update.
                    changeWalletAmount(inputNum, dialog, isChecked);
                }
            }


        }, useCashMoudleS);
        if (walletPayDialog != null) {
            walletPayDialog.show();
        }
    }

    /**
     * Turns wallet use on ("1") or off ("0") and renders the cart the server returns.
     */
    private void openWallet(String isChecked) {
        // The flag is sent as given.
        requestApiConnectComplete(getApiConnect().openCashUse(isChecked), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> t) {
                // Any response with a result is rendered, even if its success flag is false.
                if (t != null && t.result != null) {
                    BagEntity bag = t.result;
                    if (presenter != null) {
                        // Passed to the presenter rather than to setResultShoppingCart.
                        presenter.shoppingcartDetailDeal(bag);
                    }
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }


    /**
     * Sets the wallet amount, then reopens the wallet with the same flag to get the updated cart.
     */
    private void changeWalletAmount(String applyNum, BasePopupView mDialog, String isChecked) {
        // The amount is sent as the user typed it.
        requestApiConnectComplete(getApiConnect().updateCashUse(applyNum), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> t) {
                if (t != null && t.result != null) {
                    // The cart comes back through the openWallet call, not from this response.
                    openWallet(isChecked);
                }
                // Closes the dialog whether or not a result came back.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }

    /**
     * Handles the adapter's warehouse-switch and quantity events.
     */
    private class OnVariantInventoryChangeListener implements BagAdapter.OnVariantChangeListener {

        /**
         * Asks for confirmation before moving a variant to another warehouse.
         */
        @Override
        public void onSwitchShip(String variantId) {
            // Any earlier switch dialog is closed first.
            if (switchShipDialog != null) {
                switchShipDialog.dismiss();
            }
            if (!TextUtils.isEmpty(variantId)) {
                // Confirm switches through the presenter; cancel only closes.
                switchShipDialog = new XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(false, true, false,
                        getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                            @Override
                            public void dialogConfirm(BasePopupView mDialog) {
                                // Sends the variant id.
                                presenter.switchShip(variantId);
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void dialogCancel(BasePopupView mDialog) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }
                        }, "", getString(R.string.shopingcart_overseas_warehouse), getString(R.string.cancel), getString(R.string.ok));

                if (switchShipDialog != null) {
                    switchShipDialog.show();
                }
            }
        }

        /**
         * Sends a row's new quantity to the presenter.
         */
        @Override
        public void onHandInventory(String variantId, int quantity) {
            if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
                return;
            }
            // An empty variant id is ignored.
            if (TextUtils.isEmpty(variantId)) {

                return;
            }

            // Same presenter call as the adapter's updataQuantity.
            presenter.adjustInventory(variantId, quantity);
        }
    }


    /**
     * Required by the view interface.
     */
    @Override
    public void showRetry() {
    }

    /**
     * Required by the view interface.
     */
    @Override
    public void hideRetry() {
    }

    /**
     * Called from onActivityCreated.
     */
    public void getMexiCoPublickkey() {

    }
}
