package com.dalvitro.dalvitro.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

// Cart screen: view setup, click and scroll listeners, coupon animations and bag selection handling.
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    private boolean editSelectAllState = false;
    private boolean isEmptyCart = true;
    /**
     * Coupon
     */
    public boolean isFlagCouponV1 = false;
    public boolean isFlagCouponV2 = false;
    public boolean isFlagCouponVisibility = false;
    private boolean isShowCoupSave = true;


    public boolean isSelectALL = false;
    private boolean isCartDetailBoolean = true;
    private int skipIndex = 0;
    public boolean flagDelect = false;

    private ProductMatchWithAdapter productmatchWithAdapter;

    ShopCartReCommendedModule shopCartModule = new ShopCartReCommendedModule();
    /**
     * Empty Layout
     */
    private View emptyView;
    private LinearLayoutManager manager;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These are page status codes. The request and result codes below reuse some of the same
     * numbers, such as 5 and 10, so codes must be compared only within their own group.
     */
    public static final int STATUS_NORMAL = 0x01;
    public static final int STATUS_EDIT_BAG = 0x03;
    public static final int STATUS_NO_ADDRESS = 0;
    public static final int STATUS_PAYPAL_PLACE_ORDER = 2;
    public static final int STATUS_ADDRESS_INVALID = 4;
    public static final int STATUS_PAYPAL_PLACE_ORDER_NOLOGOIN = 5;
    private static final int REQUEST_ADD_NEW_CARD = 10;
    public static final int REQUEST_CODE_BAG = 5;
    public static final int REQUEST_CODE_QUICKPAY_ADDRESS = 4;
    public static final int RESULT_GET_PAYPAL_ADDRESS = 5;
    public static final int RESULT_GET_PAYPAL_RESULT = 7;
    public static final int RESULT_OCEAN_PAY_3D_SUCCESS = 9;
    public static final int RESULT_REFRESH_BAG = 6;
    public static final int RESULT_REFRESH_GIFT = 11;
    public static final int RESULT_UPDATE_QUICK_PAY_ADDRESS = 8;
    public static final int RESULT_UPDATE_QUICK_PAY_ADDRESS_LOGIN = 10;
    public static final OrderConfirmActivity.Companion COMPANION = OrderConfirmActivity.Companion;
    @Inject
    ShoppingCartPresenter presenter;
    @Inject
    AppApi api;

    PayMethod currentPayment;


    public Disposable subscribe;
    AmountrateEntil.ResultBean amountrateEntil;
    /**
     * The status is static, so every instance of this fragment shares it. The initial -1 matches
     * none of the STATUS_ constants.
     */
    public static int currentStatus = -1;
    private FragmentShoppingcartBinding mViewBinding;

    private BagAdapter bagAdapter;

    /**
     * This is static, so it is shared across all instances and outlives any one fragment.
     */
    public static double numberDouble = 0;
    public String payPalerrMsg;


    MessageEntity message1250;


    private BagEntity bagEntity;
    private List<ProductEntity> noHaveCollectionList;

    private ObjectAnimator animator;
    private ObjectAnimator fanimator;
    private BasePopupView switchShipDialog;
    private BasePopupView xpopDialogConfigAndCancelTwoButton;

    private EditVariantOutFitsBottomSheet editVariantBottomSheetAddBuy;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetEditProduct;
    private WalletPayMoneyNumberDialog walletPayDialog;
    private FullEventDiscountProductDialog fullEventDiscountProductSelectDialog;
    private MyDialog mMyDialog;
    private SelectCardBottomSheet selectCardBottomSheet;
    private SelectCardDlocalSheet selectCardDlocalSheet;
    private SelectMeXiCoCardBottomSheet selectMiXiCardBottomSheet;

    int adsTime;

    CouponsPopuWindows couponsPopuWindows;
    ClockViewWaiting clockViewWaiting;
    GuestCheckPopuWindows guestCheckPopuWindows;
    ProductPopuWindows productPopuWindows;

    private void editProduct() {
        // The subscription is closed before the selection request is sent.
        subscribeClose();
        if (!TextUtils.isEmpty(BagDataMapper.variantIdALL)) {
            // The isEmpty guard keeps length() - 1 from reaching -1, where substring would throw.
            // The last character of the accumulated variant id string is cut before it is passed
            // on, so "ab," becomes "ab". A one-character value is passed as an empty string.
            selectProduct(isSelectALL, BagDataMapper.variantIdALL.substring(0, BagDataMapper.variantIdALL.length() - 1));
        }
    }

    public PayPalAddressEntity getPayPalAddressEntity() {
        return payPalAddressEntity;
    }

    private PayPalAddressEntity payPalAddressEntity;
    public String orderId;

    private String payMethedWayOfShence;
    private String collectionIdOfFreeGift;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    private SelectPaymentV1ButtonDialog mSelectPaymentV1ButtonDialog;
    public String mCurrency;

    private String token;
    private String payerId;
    private String price;
    private AlertDialog errorDialog;
    private String currency;

    public int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must be set before any click tracking below, which reports pageStringTitle. It
        // matches the title in the class annotation.
        pageStringTitle = "购物车页";
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        mViewBinding = FragmentShoppingcartBinding.inflate(inflater,container,false);
        mViewBinding.ibClose.setOnClickListener(v -> {
            onBackDone();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.tvEdit.setOnClickListener(v -> {
            editBag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.ivLikeAll.setOnClickListener(v -> {
            wishList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.tvDone.setOnClickListener(v -> {
            saveEditBag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.rlPaypalQuick.setOnClickListener(v -> {
            quickPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.btCheckOut.setOnClickListener(v -> {
            noAddressCardPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.btPlaceOrder.setOnClickListener(v -> {
            payPalQuickPlaceOrder();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.btNormalCheckout.setOnClickListener(v -> {
            normalPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.cbSelectAll.setOnClickListener(v -> {
            // This state is local to the edit bar and is not the public isSelectALL field. Each
            // tap flips it and applies it to every item.
            editSelectAllState = !editSelectAllState;
            setSelectALL(editSelectAllState);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.btEditDelete.setOnClickListener(v -> {
            deleteVariants();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.btEditMoveWannalist.setOnClickListener(v -> {
            moveToWishList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.cbAll.setOnClickListener(v -> {
            editProduct();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The order matters: initData creates the animators and the scroll listener that drives
        // them, and initObserve's callbacks use the binding. All three run after the binding is
        // inflated.
        initData();
        initListener();
        initObserve();
        return mViewBinding.getRoot();
    }

    private void initObserve() {
        // Both a logout-triggered login failure and a login success reload the cart. Observers are
        // tied to this fragment's lifecycle.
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




        LiveEventBus
                .get("shoppingcart_scoll_pay_way_live_bus_consant", String.class)
                .observe(this, s -> {

                    try {

                        // A position of -1 means no payment-method row exists, and nothing is
                        // scrolled. The try also catches a ClassCastException if the list uses a
                        // different layout manager.
                        int payMethodPostion =  BagDataMapper.getPayMethodPostion();
                        if(payMethodPostion!=-1){
                            HsWrapContentLayoutManager layoutManager = (HsWrapContentLayoutManager)
                                    mViewBinding.rcvBag.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.scrollToPositionWithOffset(payMethodPostion,0);
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                });

        LiveEventBus
                .get("shoppingcart_counpon_list_live_bus_consant", String.class)
                .observe(this, s -> {

                    showCouponsPopwWindow();

                });


    }



    private void initListener() {

        LiveEventBus
                .get("userNeedSelectGift_of_shoppingcart", String.class)
                .observe(this, s -> {
                    // The gift list is fetched from the first index each time this event arrives.
                    skipIndex = 0;
                    // The stored collection id is normalized before the gift list is requested.
                    collectionIdOfFreeGift = TextNotEmptyUtilsKt.isEmptyNoBlank(collectionIdOfFreeGift);
                    getFreeGiftList(s, false, null, null);
                });

        mViewBinding.linearCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no bag loaded, only the click is tracked. Every exit path below tracks the
                // click exactly once.
                if (bagEntity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Without a deep link, the coupon popup is shown. Otherwise the app navigates, and
                // the tracking call repeats the same resource values passed to navigation ("2",
                // "5", "AddMore").
                if (bagEntity.getCouponButtonDeepLink() == null) {
                    AmazonEventNameUtils.SensorsDataAPIShoppingCart("coupon");
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickCouponAlert");
                    showCouponsPopwWindow();


                } else {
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

                    // A tracking failure is swallowed so it cannot affect the navigation that
                    // already ran.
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
        mViewBinding.ivCouponNow.setOnClickListener(v -> {
            if (bagEntity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // This mirrors the coupon strip click, but it uses navigateNextStep and position "1",
            // so clicks on the icon and on the strip are reported separately.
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

        mViewBinding.llEnjoyShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The free-shipping row reacts only while its icon is visible. Otherwise only the
                // click is tracked.
                if (mViewBinding.ivShipFree.getVisibility() != View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                AmazonEventNameUtils.SensorsDataAPIShoppingCart("免邮");

                try {
                    // The params are reset so the link carries exactly one entry, "0".
                    DeepLinkEntity deepLinkEntity = new DeepLinkEntity(43);
                    if (deepLinkEntity.params == null) {
                        deepLinkEntity.params = new ArrayList<>();
                    } else {
                        deepLinkEntity.params.clear();
                    }
                    if (deepLinkEntity.params != null) {

                        deepLinkEntity.params.add("0");
                    }

                    // The subscription is closed before leaving the cart.
                    subscribeClose();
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


    public void onBackDone() {
        getActivity().onBackPressed();
    }


    /**
     * init data
     */
    public void initData() {




        // These are two rotation animators on the same icon, both starting from 0. One turns it to
        // +35 degrees and the other to -35 degrees. Their listeners drive the strip's expand and
        // collapse.
        animator = ObjectAnimator.ofFloat(mViewBinding.ivCouponNow, "rotation", 0f, 35f);
        fanimator = ObjectAnimator.ofFloat(mViewBinding.ivCouponNow, "rotation", 0f, -35f);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                try {
                    // Messages longer than 21 characters get a 220 dp strip, others 180 dp. Any
                    // exception here falls back to the narrower 180 dp width.
                    if (mViewBinding.tvCouponMessage.getText().toString().length() > 21) {
                        show(mViewBinding.linearCoupon, UIUitls.dip2px(220), 300);
                    } else {
                        show(mViewBinding.linearCoupon, UIUitls.dip2px(180), 300);
                    }
                } catch (Exception e) {
                    show(mViewBinding.linearCoupon, UIUitls.dip2px(180), 300);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both animators finish by setting the same image, so the icon looks the same
                // after either direction.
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
                // This collapses to 130 dp, which is narrower than either expanded width.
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
        mViewBinding.rcvBag.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cache is read only when scrolling stops (state 0, idle). During any other
                // state the value stays null and the ternary skips the lookup.
                String coupontime = newState == 0 ? AcacheUtils.Companion.getMmkvAcache("coupontime", "", "") : null;
                // The coupon dialog is requested only when the list is idle and no "coupontime"
                // value is stored. Any non-idle state, or an existing stored value, closes the
                // subscription instead.
                if (newState == 0 && TextUtils.isEmpty(coupontime)) {
                    getCouponDialog();
                } else {
                    subscribeClose();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling up collapses the coupon strip and scrolling down expands it. A dy of 0
                // does nothing.
                if (dy < 0) {
                    // The V1/V2 flags let each direction animate once per direction change.
                    // Repeated scroll events in the same direction do not restart the animation.
                    // Nothing animates unless isFlagCouponVisibility is set.
                    if (isFlagCouponVisibility && !isFlagCouponV2) {
                        isFlagCouponV2 = true;
                        isFlagCouponV1 = (false);
                        AnimatorSet set = new AnimatorSet();//组合动画
                        set.play(fanimator);
                        // The set duration of 300 ms overrides the animator's own duration. It
                        // matches the 300 passed to show() for the strip.
                        set.setDuration(300);
                        set.start();
                    }
                } else if (dy > 0) {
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
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("all");
        // With no adapter yet, only the select-all image is updated. The "all" event is reported
        // on every call regardless.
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
        if (isSelect) {
            mViewBinding.cbSelectAll.setImageResource(R.drawable.ic_check_l);
        } else {
            mViewBinding.cbSelectAll.setImageResource(R.drawable.ic_uncheck_l);
        }
    }


}
