package com.dalvitro.dalvitro.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.KlarnaPayActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.dalvitro.dalvitro.view.customview.CouponsPopuWindows;
import com.dalvitro.dalvitro.view.customview.CouponsTimePopuWindows;
import com.dalvitro.dalvitro.view.customview.GuestCheckPopuWindows;
import com.dalvitro.dalvitro.view.customview.ProductPopuWindows;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.UseCouponEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Shopping cart page. It holds the bag list, the coupon icon and its animation, the product, guest
 * and coupon popups, Klarna checkout, and the paged free-gift list.
 */
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {

    public Disposable subscribe;
    int adsTime;
    PayMethod currentPayment;
    public boolean isFlagCouponV1 = false, isFlagCouponV2 = false, isFlagCouponVisibility = false;
    CouponsPopuWindows couponsPopuWindows;
    ProductPopuWindows productPopuWindows;
    GuestCheckPopuWindows guestCheckPopuWindows;
    @Inject
    AppApi api;
    @Inject
    ShoppingCartPresenter presenter;
    private FragmentShoppingcartBinding mViewBinding;
    private BagAdapter bagAdapter;
    private BagEntity bagEntity;
    private boolean isShowCoupSave = true;//优惠券是否展示
    private ObjectAnimator animator;//优惠券动画
    private String payMethedWayOfShence;//支付方式
    private List<ProductEntity> noHaveCollectionList;
    private int skipIndex = 0;


    /**
     * 产品选择浮层
     */
    public void showPopwWindow() {
        subscribeClose();
        productPopuWindows = new ProductPopuWindows(getActivity(), api, bagEntity, this, getLifecycle(), pageStringTitle);
        productPopuWindows.ShowView(mViewBinding.btCheckOut);

        productPopuWindows.setOnPopwWindowsListener(new ProductPopuWindows.OnPopwWindowsListener() {
            @Override
            public void onBuy(ProductEntity itemData) {
                editProductAddBuy(itemData, true, "", "", "", "");
            }

        });
    }

    /**
     * 点击渐入浮层
     */
    public void showGusetPopwWindow() {
        subscribeClose();
        //渐入浮层
        guestCheckPopuWindows = new GuestCheckPopuWindows(getActivity());
        guestCheckPopuWindows.ShowView(mViewBinding.btCheckOut);
        guestCheckPopuWindows.setOnPopwWindowsListener(new GuestCheckPopuWindows.OnPopwWindowsListener() {
            @Override
            public void onRegister() {
                AmazonEventNameUtils.SensorsHomePitPositionClick("1", "Guest Login", "Guest Login", "ShoppingCart");
                // Opens login in register mode, without jumping to the click source afterwards.
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class)
                        .putExtra("isRegister", true)
                        .putExtra("clickSourceNeedJump", false)
                        .putExtra("clickMaiDianConetent", "购买中"));
            }

            @Override
            public void onAddress() {
                AmazonEventNameUtils.SensorsHomePitPositionClick("2", "Guest Checkout", "Guest Checkout", "ShoppingCart");
                Intent intentAddress = AddressActivity.Companion.navigator(context());
                // Uses request code 5 for the address result.
                startActivityForResult(intentAddress, 5);
            }
        });
    }

    /**
     * 展示优惠券浮层
     */
    public void showCouponsPopwWindow() {
        subscribeClose();
        // The click is tracked before the null checks, so it is counted even when no popup can be
        // shown.
        AmazonEventNameUtils.SensorsCouponButtonClickTrack("shoppingcart", "shoppingcart");
        if (getActivity() == null) {
            return;
        }
        if (bagEntity == null) {
            return;
        }
        couponsPopuWindows = new CouponsPopuWindows();
        couponsPopuWindows.ShowView(mViewBinding.btCheckOut, getActivity(), bagEntity, api, ShoppingCartFragment.this);
        couponsPopuWindows.setOnButtonClickListener(new CouponsPopuWindows.OnButtonClickListener() {
            @Override
            public void onRefreshBag() {
                AmazonEventNameUtils.SensorsDataAPIShoppingCart("coupon");
                // Reloads the bag after a coupon change, so totals reflect the new coupon.
                presenter.initialize();
            }
        });
    }

    //优惠券列表是否为空
    private void getCouponsPopList() {
        requestApiConnectComplete(getApiConnect().allCoupon(), new OnRespListener<BaseResponse<ArrayList<UseCouponEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<UseCouponEntity>> respStringBaseResponse) {
                if (respStringBaseResponse != null && respStringBaseResponse.success && respStringBaseResponse.result != null) {
                    if (respStringBaseResponse.result.size() > 0) {
                        // When at least one coupon exists, the icon and panel are set to 40dp
                        // squares and the message is offset 42dp from the left.
                        setlayoutOfAnmial(UIUitls.dip2px(40));
                        UIUitls.setMargins(mViewBinding.tvCouponMessage, UIUitls.dip2px(42), 0, 0, 0);
                        if (bagEntity != null && !TextUtils.isEmpty(bagEntity.getCouponMsgHasNoHtml())) {
                            mViewBinding.tvCouponMessage.setText(bagEntity.getCouponMsgHasNoHtml());
                            isShowCoupSave = true;
                        } else {
                            isShowCoupSave = false;
                        }

                        // The coupon icon is shown and animated only when the bag carries a coupon
                        // message. Otherwise both coupon views stay hidden and the visibility flag
                        // is cleared.
                        if (!isShowCoupSave) {
                            isFlagCouponVisibility = false;
                            mViewBinding.ivCouponNow.setVisibility(View.GONE);
                            mViewBinding.linearCoupon.setVisibility(View.GONE);
                        } else {
                            //每次进去优惠券动画
                            isFlagCouponVisibility = true;
                            mViewBinding.ivCouponNow.setVisibility(View.VISIBLE);
                            mViewBinding.linearCoupon.setVisibility(View.GONE);
                            AnimatorSet animatorSet = new AnimatorSet();   //组合动画
                            // Plays the shared animator field over 300 ms each time the list
                            // reports coupons.
                            animatorSet.play(animator);
                            animatorSet.setDuration(300);
                            animatorSet.start();
                            // Records the collapsed state: V1 is set and V2 is cleared.
                            isFlagCouponV1 = true;
                            isFlagCouponV2 = false;
                        }
                    } else {
                        isFlagCouponVisibility = false;
                        mViewBinding.ivCouponNow.setVisibility(View.GONE);
                        mViewBinding.linearCoupon.setVisibility(View.GONE);
                    }
                } else {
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

    private void setlayoutOfAnmial(int distance) {
        try {
            // Gives both coupon views the same square size. An exception, such as layout params
            // that are not yet set, is caught and leaves the sizes unchanged.
            ViewGroup.LayoutParams ivParams = mViewBinding.ivCouponNow.getLayoutParams();
            ViewGroup.LayoutParams linearParams = mViewBinding.linearCoupon.getLayoutParams();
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

    private void show(View view, int width, long duration) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, width);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The message is shown only after the expand finishes, so the text never appears
                // inside a half-open view.
                mViewBinding.tvCouponMessage.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    private void disMiss(final View view, int width) {
        // The message is hidden before the width starts shrinking, and the view itself is only set
        // to GONE once the collapse ends.
        mViewBinding.tvCouponMessage.setVisibility(View.GONE);
        ValueAnimator animator = createDropAnimator(view, width, 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Animates the view's width in pixels from start to end. Each frame reassigns the layout
     * params so that the new width is laid out.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = value;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

    public void getCouponDialog() {
        adsTime = 5;
        // Counts down on a one-second interval: with adsTime set to 5, ticks one to five bring it
        // to 0 and the sixth tick, about six seconds in, fetches the coupon message once. The
        // handle is kept in the public field subscribe so the countdown can be stopped from
        // outside this callback.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adsTime > 0) {
                            adsTime--;
                        } else {
                            // The "coupontime" entry is written before the request is made, so it
                            // is stored even if the coupon request later fails.
                            AcacheUtils.Companion.saveMmkvAcache("coupontime", "coupontime", 86400);
                            presenter.getCoupnMessage(getApiConnect(), getContext(), ShoppingCartFragment.this);
                            // Stops the interval after the single request, so no further ticks
                            // reach this branch.
                            subscribeClose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscribeClose();
                    }
                });
    }

    /**
     * 展示优惠券浮层
     */
    public void showCouponsDialogPopwWindow(String couponMsg) {
        CouponsTimePopuWindows couponsTimePopuWindows = new CouponsTimePopuWindows(getActivity());
        couponsTimePopuWindows.ShowView(mViewBinding.btCheckOut, couponMsg);
        //渐入浮层
        couponsTimePopuWindows.setOnPopwWindowsListener(new CouponsTimePopuWindows.OnPopwWindowsListener() {
            @Override
            public void onCoupon() {
                showCouponsPopwWindow();
            }
        });
    }

    //预加载klarnaPay
    private void createSessionKlarna(PayMethod paymethodBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //获取创建klarna密钥
        requestApiConnectComplete(getApiConnect().createSessionObservableKlarna(TextNotEmptyUtilsKt.isEmptyNotNull(paymethodBean.id)), new OnRespListener<BaseResponse<KlarnaModule.ResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<KlarnaModule.ResultBean> response) {
                // A failed response, or one without a client token, skips the preloaded payment
                // view and opens the Klarna screen directly. Server and network errors do neither,
                // so in those cases no Klarna screen opens.
                if (response != null && response.success && response.result != null) {
                    KlarnaModule.ResultBean resultBean = response.result;
                    if (resultBean.getClient_token() != null) {
                        createKlarnaPayView(resultBean.getClient_token(), paymethodBean);
                    } else {
                        startIntentKlarna(paymethodBean);
                    }
                } else {
                    startIntentKlarna(paymethodBean);
                }
            }

            @Override
            public void onFail(Throwable t) {
                startIntentKlarna(paymethodBean);
            }

            @Override
            public void onHandleServerError(ApiException t) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
            }
        }, true);
    }

    private void createKlarnaPayView(String sessionClientToken, PayMethod paymethodBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        KlarnaPaymentView klarnaPaymentView = new KlarnaPaymentView(getActivity(), paymethodBean.description, new KlarnaPaymentViewCallback() {
            @Override
            public void onInitialized(KlarnaPaymentView view) {
                // Loads as soon as the SDK reports the view is initialized.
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
        // Initializes with the session client token and the app's return URL scheme string.
        klarnaPaymentView.initialize(sessionClientToken, getString(R.string.return_url_scheme));
        // Loading is hidden and KlarnaPayActivity is opened after 3500 ms no matter what the
        // payment view's callbacks report. None of those callbacks opens the activity themselves.
        mViewBinding.rcvBag.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();//延迟隐藏loading
                startIntentKlarna(paymethodBean);
            }
        }, 3500);
        // This flag is set to false as soon as the view is created, before the delayed launch
        // runs.
        MmkvUtil.INSTANCE.encode("klarna_pay_init_first", false);
    }


    //判断优惠券是否可展示
    private void isShowCouponse() {
        //当购物车商品为0时
        //判断购物车的数量，且优惠券数量
        if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
            isFlagCouponVisibility = false;
            mViewBinding.ivCouponNow.setVisibility(View.GONE);
            mViewBinding.linearCoupon.setVisibility(View.GONE);
        } else {
            getCouponsPopList();
        }
    }

    //跳转klarna半弹界面
    private void startIntentKlarna(PayMethod paymethodBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Uses request code 5, the same code as the guest address screen. The title comes from the
        // field currentPayment rather than from the parameter, so that field must be set before
        // this runs.
        startActivityForResult(new Intent(context(), KlarnaPayActivity.class)
                .putExtra("identifier", TextNotEmptyUtilsKt.isEmptyNoBlank(paymethodBean.description))
                .putExtra("title", currentPayment.name)
                .putExtra("payMethod", TextNotEmptyUtilsKt.isEmptyNoBlank(paymethodBean.id))
                .putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);

        // The analytics call is kept in its own try so that a tracking error cannot undo the
        // screen launch that has already started.
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更多免费礼品
    private void getFreeGiftList(String collection_id, Boolean showLoading, ProductCollectionVideoNoFootAdapter mFreeGiftAdapter, SmartRefreshLayout mFreeGiftSmartRefreshLayout) {
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.collectionId = collection_id;
        // Requests 24 items starting at skipIndex for the given collection.
        requestApiConnectComplete(getApiConnect().collectionWithFilter(skipIndex, 24, filterEntity, ""), new OnRespListener<BaseResponse<List<ProductEntity>>>() {
            @Override
            public void onFail(Throwable t) {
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
                if (mFreeGiftSmartRefreshLayout != null) {
                    mFreeGiftSmartRefreshLayout.finishLoadMore(true);
                }
                if (respStringBaseResponse == null || !respStringBaseResponse.success) {
                    return;
                }
                // The list is reused and cleared, so it only ever holds the current page. Earlier
                // pages live in the adapters.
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
                        // Only plain products are kept. Collection, collection-group and
                        // smart-card entries are dropped.
                        if (!productEntity.isCollection && !productEntity.isCollectionGroup && !productEntity.isSmartCard) {
                            if (noHaveCollectionList != null) {
                                noHaveCollectionList.add(productEntity);
                            }
                        }
                    }
                }
                try {
                    // The first page, at offset 0, goes into the bag adapter as unselected gifts.
                    // Later pages are appended to the free-gift adapter.
                    if (skipIndex == 0) {
                        if (bagAdapter != null) {
                            bagAdapter.setUnSelectGiftData(noHaveCollectionList);
                            bagAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (mFreeGiftAdapter != null) {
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
                                mFreeGiftAdapter.notifyItemInserted(lastPositions + 1);
                            }
                        }
                        if (respStringBaseResponse.result == null || (respStringBaseResponse != null && respStringBaseResponse.result.size() < 20)) {
                            if (mFreeGiftSmartRefreshLayout != null) {
                                mFreeGiftSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                    if (respStringBaseResponse.result != null) {
                        // skipIndex moves by the raw size of the page, including the collection,
                        // group and smart-card entries that were filtered out. This keeps the next
                        // offset in line with the server's positions rather than with what is
                        // shown.
                        skipIndex = skipIndex + respStringBaseResponse.result.size();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }, true);
    }

}
