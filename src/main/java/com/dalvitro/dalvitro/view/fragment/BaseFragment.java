/*
 * Gives app fragments a shared base: it runs RxJava requests on the io scheduler with results
 * delivered on the main thread, shows and hides one reusable loading popup, routes key events to
 * resumed child fragments, and reports lifecycle and visibility changes to analytics helpers. Its
 * largest flow, addGoodsToShoppingcart, fetches product details, opens a variant bottom sheet, and
 * then either adds the chosen variant to the cart or only reports the choice, depending on the
 * isBuy and isGift flags. A cart success raises the session cart count and posts a delayed bus
 * event, while a bus observer registered on each new view calls the notifyShoppingcartNumber hook
 * that subclasses override.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.ExpiredCouponsListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.modules.AddToShoppingcartBean;
import com.dalvitro.dalvitro.modules.JoinShoppingcartEntity;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.action.ActivityAction;
import com.dalvitro.dalvitro.view.action.HandlerAction;
import com.dalvitro.dalvitro.view.action.KeyboardAction;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.KlogUtils;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.garrivan.domain.utils.LogOutUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseFragment extends Fragment implements ActivityAction, HandlerAction, KeyboardAction {
    /**
     * Built on the first showIndicator call and kept for later calls, because the popup is
     * configured not to be destroyed when it is dismissed.
     */
    private LoadingPopupView loadingPopupView;
    String pageStringTitle;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, an observer is registered with the view lifecycle as owner.
        // Only a non-empty payload triggers notifyShoppingcartNumber.
        initOberve();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Casts the host activity to HasComponent and its component to the requested type. It returns
     * null instead of throwing when the activity is missing, does not implement HasComponent, or
     * holds a component of another type.
     */
    protected <C> C getComponent(Class<C> componentType) {
        try {
            return componentType.cast(((HasComponent) getActivity()).getComponent());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every start through this fragment, loginIn included, adds the slide-in-right and
     * slide-out-left transition after the new activity is launched.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Listens on a different bus key from the one sendMessageAddToCartSuccess posts to. The
     * observer is bound to the view lifecycle, so it stops delivering when the view is destroyed.
     */
    private void initOberve() {
        LiveEventBus.get("ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String bean) {
                        if (!TextUtils.isEmpty(bean)) {
                            notifyShoppingcartNumber();
                        }
                    }
                });
    }


    /**
     * 接口请求
     */
    public <M> void requestApiConnectComplete(Observable<M> mcall, OnRespListener<M> listener) {
        // Same as the three-argument form with the loading popup turned off.
        requestApiConnectComplete(mcall, listener, false);
    }

    /**
     * isShowLoaddingDialog is unboxed at each use, so callers must pass a non-null value.
     */
    public <M> void requestApiConnectComplete(Observable<M> mcall, OnRespListener<M> listener, final Boolean isShowLoaddingDialog) {
        if (isShowLoaddingDialog) showIndicator();
        // Work is subscribed on the io scheduler; RxLife.asOnMain delivers the callbacks on the
        // main thread and ties the subscription to this fragment's lifecycle.
        mcall.subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseResponseObserver<M>() {
                    @Override
                    public void handleServerError(ApiException e) {
                        // The two specific error callbacks only forward to the listener; the popup
                        // is hidden only in the catch-all error and success callbacks.
                        if (listener != null) listener.onHandleServerError(e);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        if (listener != null) listener.onNetWorkError(e);
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {
                        if (isShowLoaddingDialog) hideIndicator();
                        if (listener != null) listener.onFail(e);
                    }

                    @Override
                    public void onHandleSuccess(M t) {
                        if (isShowLoaddingDialog) hideIndicator();
                        if (listener != null) listener.onSuccess(t);
                    }


                });
    }

    /**
     * 显示加载进度条弹窗
     */
    public void showIndicator() {
        // Returns without showing anything when the fragment has no activity or the activity is
        // finishing, because the popup needs a live activity as its host.
        if(getActivity() == null){
            return;
        }

        if(getActivity().isFinishing()) {
            return;
        }
        getLoadingPopupView();
        if (loadingPopupView != null) {
            loadingPopupView.show();
        }
    }

    /**
     * The first call builds a loading popup hosted on this fragment's lifecycle that cannot be
     * dismissed by touching outside or pressing back; later calls only reset its title to the
     * loading text.
     */
    private void getLoadingPopupView() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getActivity())
                    .customHostLifecycle(getLifecycle())
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .isLightStatusBar(true)
                    .isViewMode(false)
                    .asLoading(getString(R.string.loading));
        } else {
            loadingPopupView.setTitle(getString(R.string.loading));
        }
    }



    /**
     * Asks the shared ApiConnection instance for an AppApi on every call rather than keeping one
     * in a field.
     */
    protected AppApi getApiConnect() {
        return ApiConnection.getInstance().createApi(AppApi.class);
    }

    /**
     * 隐藏加载进度条弹窗
     */
    public void hideIndicator() {
        // Uses the same guards as showIndicator, so a popup still showing when the activity is
        // already finishing is left alone here.
        if(getActivity() == null) {
            return;
        }

        if(getActivity().isFinishing()) {
            return;
        }

        // Dismiss is called only while the popup is showing, so repeated hide calls, such as the
        // one in onDestroy, do nothing.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the app-active event and the log line use the concrete subclass's simple name, so
        // each screen reports under its own class name.
        EventSendUtils.Companion.eventSendAppActive(getClass().getSimpleName());
        KlogUtils.e("当前的Fragment是"+getClass().getSimpleName());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the active event in onResume, using the same class name.
        EventSendUtils.Companion.eventSendAppPause(getClass().getSimpleName());
        FragmentTrackHelper.trackFragmentPause(this);
    }


    /**
     * Not an override: a host activity must call it to route key events. Each child BaseFragment
     * in the RESUMED state gets the event first, in child-manager order, and the first one that
     * returns true stops the search. For example, with two resumed children where the first
     * returns false and the second true, this method returns true and its own onKeyDown or onKeyUp
     * is never called.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 先交给处于 RESUMED 状态的子 Fragment 处理
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && ((BaseFragment) fragment).dispatchKeyEvent(event)) {
                        return true;
                    }
                }
            }
        }

        // Only down and up actions reach the hooks; every other action returns false as not
        // handled.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return onKeyDown(event.getKeyCode(), event);
            case KeyEvent.ACTION_UP:
                return onKeyUp(event.getKeyCode(), event);
            default:
                break;
        }
        return false;
    }

    /**
     * Hook for subclasses; returning true marks the key as consumed and stops dispatch in parent
     * fragments.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * 将商品加入到购物
     *
     * @param productEntityId：商品ID
     * @param mJoinShoppingcartEntity                          ：加入购物包装类，
     * @param isBuy                                            ：是否直接购买
     * @param isGift                                           ：是否是赠品
     * @param isPopw                                           ：是否显示选择尺码弹窗
     * @param isShowToast                                      ：是否弹出吐司提示
     * @param addCartResourceShenceTitle                       ：神策 埋点       加入购物车来源标题
     * @param addCartResourceShencePosition                    ：神策 埋点       加入购物车来源位置
     * @param addCartResourceShenceType                        ：神策 埋点       加入购物车来源位置类型
     * @param addCartResourceShenceContent                     ：神策 埋点       加入购物车来源位置型号  标题
     * @param pageTitle                                        ；神策埋点--加入购物车-添加来源-页面
     */
    public void addGoodsToShoppingcart(final String productEntityId, final JoinShoppingcartEntity mJoinShoppingcartEntity, final boolean isBuy, final boolean isGift,
                                       final boolean isPopw, final boolean isShowToast, final AddGoodToShoppingCartListener addGoodToShoppingCartListener, String pageTitle,
                                       String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent,
                                       boolean isShence, String clogId, AddToShoppingcartBean mAddToShoppingcartBean) {
        // An empty or null product id makes the whole call do nothing, with no request, popup or
        // callback.
        if (!TextUtils.isEmpty(productEntityId)) {

            // The detail request shows the loading popup. A response that is not successful ends
            // the flow silently, and its onFail does nothing.
            requestApiConnectComplete(getApiConnect().productDetail3(productEntityId, null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                @Override
                public void onSuccess(BaseResponse<ProductDetailEntity> productEntity) {

                    if (productEntity != null && productEntity.success) {
                        if (productEntity.result != null) {
                            ProductDetailEntity mProductDetail = productEntity.result;

                            // The caller's flags and, when given, its bag variant are copied into
                            // the fetched detail so the bottom sheet opens with them.
                            mProductDetail.isGift = isGift;

                            mProductDetail.isPopw = isPopw;
                            if (mJoinShoppingcartEntity != null) {
                                if (mJoinShoppingcartEntity.getBagVariantEntity() != null) {
                                    mProductDetail.bagVariantEntity = mJoinShoppingcartEntity.getBagVariantEntity();
                                }
                                mProductDetail.isProductCart = mJoinShoppingcartEntity.isProductCart();
                            }

                            // Checked only after the detail arrives, because the fragment can lose
                            // its activity while the request is in flight.
                            if(getActivity() == null) {
                                return;
                            }

                            final EditVariantOutFitsBottomSheet editVariantOutFitsBottomSheet = EditVariantOutFitsBottomSheet.editProduct(mProductDetail);
                            // commitAllowingStateLoss lets the sheet be added even if the activity
                            // state has already been saved, which can happen when this response
                            // arrives late.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(editVariantOutFitsBottomSheet, "edit")
                                    .commitAllowingStateLoss();
                            // The sheet reports the chosen variant and quantity. A null variant or
                            // one with an empty id is ignored, and a quantity of -100 closes the
                            // sheet without adding anything.
                            editVariantOutFitsBottomSheet.setOnEditVariantListener((targetVariantEntity, quantity) -> {
                                if (targetVariantEntity != null && !TextUtils.isEmpty(targetVariantEntity.id)) {
                                    if (quantity == -100) {
                                        editVariantOutFitsBottomSheet.dismiss();
                                        return;
                                    } else {
                                        // Three outcomes: isBuy with isGift sends the gift-add
                                        // request, isBuy alone sends the product-add request, and
                                        // without isBuy no request is made and the listener is
                                        // simply told the choice succeeded.
                                        if (isBuy) {
                                            if (isGift) {
                                                requestApiConnectComplete(getApiConnect().addGiftProductsObservable(targetVariantEntity.id), new OnRespListener<BaseResponse>() {

                                                    @Override
                                                    public void onSuccess(BaseResponse mBaseResponse) {
                                                        if (mBaseResponse != null && mBaseResponse.success) {
                                                            try {
                                                                // The session count goes up by one per successful
                                                                // add, not by the quantity; adding a quantity of 3
                                                                // still raises it by 1. Failures here are caught so
                                                                // the listener, analytics, toast and bus event still
                                                                // run.
                                                                BaseApplication.getMessSession().shoppingCartItemCount = BaseApplication.getMessSession().shoppingCartItemCount + 1;
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            // The fourth argument is true in this gift branch;
                                                            // the product branch below passes false.
                                                            if (addGoodToShoppingCartListener != null)
                                                                addGoodToShoppingCartListener.goodToShoppingcartListener(true, targetVariantEntity, quantity, true, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                                            if (isShence)
                                                                shenceAddTocart(isGift, pageTitle, true, productEntityId, quantity + "", targetVariantEntity, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, clogId, mAddToShoppingcartBean);
                                                            if (isShowToast)
                                                                UIUitls.showToast(getString(R.string.add_success));
                                                            sendMessageAddToCartSuccess();
                                                        }
                                                    }


                                                    @Override
                                                    public void onHandleServerError(@NonNull ApiException domainBaseBean) {
                                                        // Server and network errors only show a message; the
                                                        // listener and analytics are told of a failure only
                                                        // through onFail.
                                                        UIUitls.showOfWebSiteError(domainBaseBean);
                                                    }

                                                    @Override
                                                    public void onNetWorkError(Throwable t) {
                                                        UIUitls.showNetError();
                                                    }

                                                    @Override
                                                    public void onFail(Throwable e) {
                                                        if (addGoodToShoppingCartListener != null)
                                                            addGoodToShoppingCartListener.goodToShoppingcartListener(false, targetVariantEntity, quantity, true, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                                        if (isShence)
                                                            shenceAddTocart(isGift, pageTitle, false, productEntityId, quantity + "", targetVariantEntity, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, clogId, mAddToShoppingcartBean);
                                                    }
                                                }, true);
                                            } else {
                                                // The product-add endpoint takes a JSON array, so
                                                // the single chosen variant is wrapped in a one-item
                                                // list with its quantity and pointsMallSales value.
                                                ShopthisOutfitModule sm = new ShopthisOutfitModule();
                                                List<ShopthisOutfitModule> mlist = new ArrayList<>();
                                                sm.variantId = targetVariantEntity.id;
                                                sm.quantity = quantity;

                                                sm.pointsMallSales = targetVariantEntity.pointsMallSales;
                                                mlist.add(sm);
                                                // The list is serialized with the project's JSON
                                                // serializer and sent as a UTF-8 JSON request body.
                                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil().serialize(mlist)));
                                                requestApiConnectComplete(getApiConnect().addProductsAll2(body), new OnRespListener<BaseResponse>() {
                                                    @Override
                                                    public void onSuccess(BaseResponse mBaseResponse) {
                                                        if (mBaseResponse != null && mBaseResponse.success) {
                                                            try {
                                                                BaseApplication.getMessSession().shoppingCartItemCount = BaseApplication.getMessSession().shoppingCartItemCount + 1;
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                            if (addGoodToShoppingCartListener != null)
                                                                addGoodToShoppingCartListener.goodToShoppingcartListener(true, targetVariantEntity, quantity, false, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                                            if (isShence)
                                                                shenceAddTocart(isGift, pageTitle, true, productEntityId, quantity + "", targetVariantEntity, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, clogId, mAddToShoppingcartBean);
                                                            if (isShowToast)
                                                                UIUitls.showToast(getString(R.string.add_success));
                                                            sendMessageAddToCartSuccess();
                                                        }
                                                    }


                                                    @Override
                                                    public void onHandleServerError(@NonNull ApiException domainBaseBean) {
                                                        UIUitls.showOfWebSiteError(domainBaseBean);
                                                    }

                                                    @Override
                                                    public void onNetWorkError(Throwable t) {
                                                        UIUitls.showNetError();

                                                    }

                                                    @Override
                                                    public void onFail(Throwable e) {
                                                        if (addGoodToShoppingCartListener != null)
                                                            addGoodToShoppingCartListener.goodToShoppingcartListener(false, targetVariantEntity, quantity, false, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                                        if (isShence)
                                                            shenceAddTocart(isGift, pageTitle, false, productEntityId, quantity + "", targetVariantEntity, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, clogId, mAddToShoppingcartBean);
                                                    }
                                                }, true);

                                            }
                                        } else {
                                            // No request is made here, so the session count is not
                                            // changed, no analytics event or toast is sent, and no
                                            // bus event is posted.
                                            if (addGoodToShoppingCartListener != null)
                                                addGoodToShoppingCartListener.goodToShoppingcartListener(true, targetVariantEntity, quantity, isGift, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);

                                        }

                                    }
                                }


                            });


                        } else {
                            // Reached when the response succeeds but carries no product, which is
                            // reported to the user as sold out.
                            UIUitls.showToast(getString(R.string.sold_out));//商品已下架
                        }
                    }
                }

                @Override
                public void onHandleServerError(@NonNull ApiException domainBaseBean) {
                    UIUitls.showOfWebSiteError(domainBaseBean);
                }

                @Override
                public void onNetWorkError(Throwable t) {
                    UIUitls.showNetError();

                }

                // Failures of the detail request itself are not passed to
                // addGoodToShoppingCartListener, so callers hear nothing in that case.
                @Override
                public void onFail(Throwable e) {
                }
            }, true);


        }
    }

    /**
     * 加入到购物车（神策埋点）
     *
     * @param isGift
     * @param targetVariantEntity
     */
    private void shenceAddTocart(Boolean isGift, String pageTitle, Boolean iaSuccess, String productEntityId, String number, VariantEntity targetVariantEntity, String addTocartTitle, String addTocartPosition, String addTocartPositionType, String addTocartPositionNum, String clogId, AddToShoppingcartBean mAddToShoppingcartBean) {
        // Any exception while building or sending the analytics event is caught and printed, so an
        // analytics failure cannot break the cart flow that calls this.
        try {

            // The source fields go into addTocartExit first; its result, the page title, the
            // success flag, the product id, the quantity text, the variant's USD sale amount and
            // size, and the gift flag then go into addCartAddCarSelectFinal.
            ShenceBuryingPointUtils.Companion.addCartAddCarSelectFinal(ShenceBuryingPointUtils.Companion.addTocartExit(null, TextNotEmptyUtilsKt.isEmptyNoBlank(clogId), addTocartTitle, addTocartPosition, addTocartPositionType, addTocartPositionNum), TextNotEmptyUtilsKt.isEmptyNoBlank(pageTitle), iaSuccess,
                    TextNotEmptyUtilsKt.isEmptyNoBlank(productEntityId), number, targetVariantEntity.getSalesPriceWithUSD().amount, targetVariantEntity.size, isGift, "", mAddToShoppingcartBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMessageAddToCartSuccess() {
        // Posts on the ADDTOCARTSUCCESSEVENT key, which is not the key observed in initOberve.
        LiveEventBus.get("ADDTOCARTSUCCESSEVENT").postDelay("", 800L); //延时800毫秒发出

    }

    /**
     * Updates a cart badge from the session count. Nothing happens when there is no session, the
     * view is null, or the view is neither of the two supported badge types.
     */
    public void setShoppingCartNewNumer(View notificationNumView) {
        if (BaseApplication.getMessSession() == null) return;
        if (notificationNumView == null) return;
        try {
            if (notificationNumView instanceof NotificationHollowCircleView) {
                ((NotificationHollowCircleView) notificationNumView).setNotificationNum(BaseApplication.getMessSession().getShoppingCartCountNumber());
            } else if (notificationNumView instanceof NotificationView) {
                ((NotificationView) notificationNumView).setNotificationNum(BaseApplication.getMessSession().getShoppingCartCountNumber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets stored data for a logged-out state with the given context and then opens the login
     * screen.
     */
    public void getExpiredCoupons(ExpiredCouponsListener expiredCouponsListener, Context context) {
        LogOutUtils.Companion.logoutDataResume(context);
        loginIn();

    }

    /**
     * Goes through the overridden startActivity, so the login screen opens with the slide
     * transition.
     */
    public void loginIn() {
        Intent intent = new Intent(getActivity(), LoginBtfeelActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any loading popup still showing and then clears callbacks posted through
        // HandlerAction, so none run after the fragment is gone.
        hideIndicator();
        removeCallbacks();
    }

    /**
     * Empty hook that subclasses override to refresh their cart count; initOberve calls it for
     * each non-empty bus payload.
     */
    public void notifyShoppingcartNumber() {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards hide and show changes to the analytics helper so screen tracking follows
        // fragments switched by hiding rather than by replacing.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint, used by pager-hosted fragments, to the same analytics
        // helper.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
