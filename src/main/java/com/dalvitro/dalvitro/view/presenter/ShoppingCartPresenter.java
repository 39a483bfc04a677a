/*
 * Presents the shopping cart screen: each public action runs a use case or an AppApi call and
 * routes the response to the attached ShoppingCartView. Cart-changing actions (reload, credits,
 * quantity edits, selection, deletion, wishlist moves, shipping switch, inventory adjustment)
 * share BagDetailSubscriber. That subscriber stores the returned bag in mBag, gives logged-in
 * sessions an empty shipping address if none is set, maps the bag with BagDataMapper and hands the
 * list to bagDetail. Payment actions cover PayPal (place order, quick pay, result, address), the
 * Ocean pre-pay and pay steps, and Zip checkout; each has its own subscriber that toggles loading
 * and forwards results or errors to the view. initLifecycleOwner has to run before the use-case
 * methods, since they all bind to mOwner, and detachView disposes every use case.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ZipPayModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BagAdjustInventoryUseCase;
import com.garrivan.domain.interactor.BagDeleteGiftVariantUseCase;
import com.garrivan.domain.interactor.BagDeleteVariantUseCase;
import com.garrivan.domain.interactor.BagEditnventoryUseCase;
import com.garrivan.domain.interactor.BagMoveToWishListUseCase;
import com.garrivan.domain.interactor.BagSwitchShipUseCase;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.EditBagUseCase;
import com.garrivan.domain.interactor.OceanPayPreUseCase;
import com.garrivan.domain.interactor.OceanPayUseCase;
import com.garrivan.domain.interactor.PayPalNormalPayUseCase;
import com.garrivan.domain.interactor.PayPalPlaceOrderUseCase;
import com.garrivan.domain.interactor.PayPalQuickUseCase;
import com.garrivan.domain.interactor.PayPalResultUseCase;
import com.garrivan.domain.interactor.SelectProductUseCase;
import com.garrivan.domain.interactor.ShopCartRecommendedUseCase;
import com.garrivan.domain.interactor.ShoppingCartUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShoppingCartPresenter extends MvpBasePresenter<ShoppingCartView> {

    /**
     * Loads the whole cart; initialize, initializeLogin and useCredits go through it, and so do
     * the reloads after a shipping-method change or a gift deletion.
     */
    private ShoppingCartUseCase shoppingCartUseCase;
    private final EditBagUseCase editbagUseCase;
    private final SelectProductUseCase selectProductUseCase;

    /**
     * Dagger sets these field-injected use cases only after the constructor has run, so the
     * constructor must not touch any of them; only the three constructor arguments are available
     * there.
     */
    @Inject
    PayPalPlaceOrderUseCase payPalPlaceOrderUseCase;

    @Inject
    PayPalQuickUseCase payPalQuickUseCase;

    @Inject
    PayPalResultUseCase payPalResultUseCase;

    @Inject
    PayPalNormalPayUseCase payPalNormalPayUseCase;

    @Inject
    OceanPayUseCase oceanPayUseCase;


    @Inject
    OceanPayPreUseCase oceanPayPreUseCase;

    @Inject
    BagDeleteVariantUseCase deleteVariantUseCase;

    @Inject
    BagDeleteGiftVariantUseCase deleteGiftVariantUseCase;

    @Inject
    BagMoveToWishListUseCase moveToWishListUseCase;

    @Inject
    BagAdjustInventoryUseCase adjustInventoryUseCase;

    @Inject
    BagSwitchShipUseCase switchShipUseCase;

    @Inject
    BagEditnventoryUseCase bagEditnventoryUseCase;

    @Inject
    ShopCartRecommendedUseCase shopCartRecommendedUseCase;


    /**
     * Lifecycle owner passed to every use-case execution; it stays null until initLifecycleOwner
     * is called. The methods that take their own owner argument use that argument instead of this
     * field.
     */
    private LifecycleOwner mOwner;

    /**
     * Becomes true once any non-null bag has been shown. BagDetailSubscriber.dissMissShowDialog
     * falls back to the empty cart only while it is still false, and nothing in this class sets it
     * back.
     */
    public boolean isMoreBag;

    /**
     * Last bag received from a use case or from shoppingcartDetailDeal; preHandlerData changes it
     * in place before it is mapped.
     */
    private BagEntity mBag;

    /**
     * Three use cases arrive through this injected constructor; the remaining ones are
     * field-injected afterwards by the same graph.
     */
    @Inject
    public ShoppingCartPresenter(ShoppingCartUseCase shoppingCartUseCase, EditBagUseCase editbagUseCase, SelectProductUseCase selectProductUseCase) {
        this.shoppingCartUseCase = shoppingCartUseCase;
        this.editbagUseCase = editbagUseCase;
        this.selectProductUseCase = selectProductUseCase;
    }

    @Override
    public void initialize() {
        // Params(0, -1) is the plain cart load, while useCredits sends 1 with the point count.
        // Both paths end in BagDetailSubscriber and redraw the whole cart.
        shoppingCartUseCase.executeCanEmitNull(new BagDetailSubscriber(), new ShoppingCartUseCase.Params(0, -1), mOwner);
    }

    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        this.mOwner = owner;
    }

    /**
     * Sends the same request as initialize, as a separate entry point; it does not reset isMoreBag
     * or mBag.
     */
    public void initializeLogin() {
        shoppingCartUseCase.executeCanEmitNull(new BagDetailSubscriber(), new ShoppingCartUseCase.Params(0, -1), mOwner);
    }

    /**
     * Re-fetches the cart with the given points. The returned bag replaces mBag, so the totals
     * shown come from the response and are not computed locally.
     */
    public void useCredits(int points) {
        shoppingCartUseCase.executeCanEmitNull(new BagDetailSubscriber(), new ShoppingCartUseCase.Params(1, points), mOwner);
    }

    /**
     * count is passed on as a string, unchanged; the updated bag comes back through
     * BagDetailSubscriber.
     */
    public void editBag(String variantId, String count) {
        editbagUseCase.executeCanEmitNull(new BagDetailSubscriber(), EditBagUseCase.Params.editBag(variantId, count), mOwner);
    }

    /**
     * Toggles the selection of one item. The params factory takes itemId before check, the reverse
     * of this method's parameter order.
     */
    public void selectProduct(boolean check, String itemId) {
        selectProductUseCase.executeCanEmitNull(new BagDetailSubscriber(), SelectProductUseCase.Params.selectProduct(itemId, check), mOwner);
    }

    /**
     * Normal and quick PayPal share PayPalPlaceOrderSubscriber, and its boolean decides whether
     * the view gets payPalNormalPlaceOrder or payPalQuickPlaceOrder. Neither request takes params,
     * so null is passed.
     */
    public void payPalNormalPay() {
        payPalNormalPayUseCase.executeCanEmitNull(new PayPalPlaceOrderSubscriber(false), null, mOwner);
    }

    public void payPalQuickPay() {
        payPalQuickUseCase.executeCanEmitNull(new PayPalPlaceOrderSubscriber(true), null, mOwner);
    }

    /**
     * The token alone selects the result; payMethedWayOfShence is carried into the subscriber only
     * for the analytics call on a server error.
     */
    public void payPalResult(String token, String payMethedWayOfShence) {
        payPalResultUseCase.executeCanEmitNull(new PayPalResultSubscriber(payMethedWayOfShence), PayPalResultUseCase.Params.getResult(token), mOwner);
    }

    /**
     * Calls the API directly instead of through a use case and binds to the owner argument, which
     * shadows the field. detachView therefore does not stop this request; RxLife ends it with that
     * owner.
     */
    public void payPalAddress(AppApi mApi, Context mContext, LifecycleOwner mOwner, final String token) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The request runs on an io thread and RxLife.asOnMain delivers callbacks on the main
        // thread, so the view calls below run on the UI thread.
        mApi.payPalAddressObservable(token)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<PayPalAddressEntity>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<PayPalAddressEntity> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // Loading is hidden before the response is checked, so a failed or empty
                        // response ends with the spinner gone and no callback to the view.
                        if (baseResponse == null || !baseResponse.success || baseResponse.result == null) {
                            return;
                        }
                        PayPalAddressEntity result = baseResponse.result;
                        // The view receives the token together with the address that was fetched
                        // for it.
                        getView().payPalAddress(result,token);
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onNetWorkError(Throwable error) {
                        // A network error only shows a toast through the passed context; this
                        // override does not call the view.
                        UIUitls.showToast(mContext.getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerError(ApiException apiException) {
                        // A server error shows the server's message as a toast; a null exception
                        // or an empty message shows nothing.
                        if (apiException != null &&
                                !TextUtils.isEmpty(apiException.result)) {
                            UIUitls.showToast(apiException.result);
                        }
                    }

                });

    }

    /**
     * baToken and payerId go into PayPalPlaceOrderUseCase.Params.forToken, and the quick-pay
     * outcome reaches the view through payPalQuickPayResult.
     */
    public void payPalQuickPlaceOrder(String baToken, String payerId) {
        payPalPlaceOrderUseCase.executeCanEmitNull(new PayPalQuickPayPlaceOrderSubscriber(), PayPalPlaceOrderUseCase.Params.forToken(baToken, payerId), mOwner);
    }

    /**
     * 支付.
     *
     * @param confirmToken the confirm token
     * @param updateTime   the update time
     */
    public void oceanPay(String confirmToken, String updateTime, String payMethedWayOfShence) {
        // A successful result goes to oceanPaySuccess. A server error shows the error dialog and
        // also reports the checkout to analytics with payMethedWayOfShence.
        oceanPayUseCase.executeCanEmitNull(new OceanPaySubscriber(payMethedWayOfShence), OceanPayUseCase.Params.moveItems(confirmToken, updateTime), mOwner);
    }

    /**
     * The cart token and update time go into the pre-pay request; the response is handed to
     * oceanPayPreSuccess and nothing is stored in the presenter.
     */
    public void oceanPrePay(String cartToken, String updateAt) {
        oceanPayPreUseCase.executeCanEmitNull(new OceanPayPreSubscriber(), OceanPayPreUseCase.Params.moveItems(cartToken, updateAt), mOwner);
    }

    /**
     * variants is sent as one string; the refreshed bag returns through BagDetailSubscriber.
     */
    public void deleteVariants(String variants, boolean flag) {
        deleteVariantUseCase.executeCanEmitNull(new BagDetailSubscriber(), BagDeleteVariantUseCase.Params.editBag(variants), mOwner);
    }

    /**
     * The gift-deletion response carries no bag, so its subscriber reloads the whole cart through
     * initialize on success.
     */
    public void deleteGiftVariants(String variants) {
        deleteGiftVariantUseCase.executeCanEmitNull(new BagDelectGiftSubscriber(), BagDeleteGiftVariantUseCase.Params.editBag(variants), mOwner);
    }

    /**
     * Moves items out of the cart; the bag returned by the server replaces mBag.
     */
    public void moveToWishList(String variants, String itemId) {
        moveToWishListUseCase.executeCanEmitNull(new BagDetailSubscriber(), BagMoveToWishListUseCase.Params.moveItems(variants, itemId), mOwner);
    }

    /**
     * Switches shipping for the given variants and redraws the cart from the returned bag.
     */
    public void switchShip(String variants) {
        switchShipUseCase.executeCanEmitNull(new BagDetailSubscriber(), BagSwitchShipUseCase.Params.forVariant(variants), mOwner);
    }

    /**
     * quantity is an int here while editBag takes a string; both results replace the whole cart
     * view.
     */
    public void adjustInventory(String variantId, int quantity) {
        adjustInventoryUseCase.executeCanEmitNull(new BagDetailSubscriber(), BagAdjustInventoryUseCase.Params.forVariant(variantId, quantity), mOwner);
    }

    /**
     * Recommendations use BagDetailProductSubscriber, which shows no loading and ignores a null
     * list.
     */
    public void getRecommentProduct() {
        shopCartRecommendedUseCase.executeCanEmitNull(new BagDetailProductSubscriber(), ShopCartRecommendedUseCase.Params.forVariant(), mOwner);
    }

    /**
     * standard and cheap are passed unchanged into the use-case params; the returned bag redraws
     * the cart like the other edits.
     */
    public void editBagProduct(String itemId, String quantity, int standard, boolean cheap) {
        bagEditnventoryUseCase.executeCanEmitNull(new BagDetailSubscriber(), BagEditnventoryUseCase.Params.forVariant(itemId, quantity, standard, cheap), mOwner);
    }


    /**
     * Fetches a string for couponImgView. Like payPalAddress it binds to the given owner, so
     * detachView does not stop it.
     */
    public void getCoupnMessage(AppApi mApi, Context mContext, LifecycleOwner mOwner) {
        mApi.couponshoppingMessage()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<String>>() {

                    @Override
                    public void onHandleSuccess(BaseResponse<String> strBaseResponse) {
                        // The response is checked before the view is; a failed response or a null
                        // result is dropped without any feedback.
                        if (strBaseResponse == null || !strBaseResponse.success || strBaseResponse.result == null) {
                            return;
                        }
                        if (getView() == null) return;
                        String msg = strBaseResponse.result;
                        getView().couponImgView(msg);
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable throwable) {

                    }

                    @Override
                    public void onNetWorkError(Throwable error) {
                        UIUitls.showToast(mContext.getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerError(ApiException apiException) {
                        if (apiException != null && !TextUtils.isEmpty(apiException.result)) {
                            UIUitls.showToast(apiException.result);
                        }
                    }
                });
    }

    /**
     * Changes the shipping method by type. On success it reloads the cart through initialize, so
     * the displayed bag comes from a fresh request.
     */
    public void selectShippingMethod(AppApi mApi, String type, LifecycleOwner mOwner) {

        mApi.changeShippingMethod(type)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse>() {
                    @Override
                    public void onHandleSuccess(BaseResponse baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        if (baseResponse != null && baseResponse.success) {
                            initialize();
                            // The success and failure texts both go through showError; only the
                            // string resource differs.
                            getView().showError(getView().context().getString(R.string.shipping_method_change_success));
                        } else {
                            getView().showError(getView().context().getString(R.string.shipping_method_change_failed));
                        }
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable throwable) {

                    }

                    @Override
                    public void onNetWorkError(Throwable error) {
                        if (getView() == null) {
                            return;
                        }
                        // Unlike the other direct calls, this one reports a network failure
                        // through the view rather than a toast, and only while a view is attached.
                        getView().showError(getView().context().getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerError(ApiException apiException) {
                        if (getView() != null && apiException != null && !TextUtils.isEmpty(apiException.result)) {
                            getView().showError(apiException.result);
                        }
                    }
                });
    }

    /**
     * Requests orderListPayMent with arguments 0 and 1 and passes only the first order to
     * waitingForPayment; a null or empty list does nothing.
     */
    public void waitForPayment(AppApi api, LifecycleOwner owner) {
        api.orderListPayMent(0, 1)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(owner))
                .subscribe(new BaseResponseObserver<BaseResponse<List<OrderHistoryEntity>>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<List<OrderHistoryEntity>> listBaseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        if (listBaseResponse != null &&
                                listBaseResponse.result != null &&
                                listBaseResponse.result.size() > 0) {
                            getView().waitingForPayment(listBaseResponse.result.get(0));
                        }
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable throwable) {

                    }

                    @Override
                    public void onNetWorkError(Throwable error) {
                        // No Context is passed in, so the message text comes from
                        // UIUitls.getString.
                        UIUitls.showToast(UIUitls.getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerError(ApiException apiException) {
                        if (apiException != null && !TextUtils.isEmpty(apiException.result)) {
                            UIUitls.showToast(apiException.result);
                        }
                    }
                });
    }

    /**
     * Starts Zip checkout with the id of the given PayMethod and delivers the ZipPayModule to
     * zipPaymentData.
     */
    public void zipPayment(AppApi mApi, LifecycleOwner mOwner, PayMethod paypalPay) {
        getView().showLoading();
        mApi.zipCheckout(paypalPay.id)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<ZipPayModule>>() {

                    @Override
                    public void onHandleSuccess(BaseResponse<ZipPayModule> zipPayModuleBaseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        // Loading is hidden before the response is checked, so an unsuccessful or
                        // empty response only stops the spinner.
                        getView().hideLoading();
                        if (getView() != null && zipPayModuleBaseResponse != null &&
                                zipPayModuleBaseResponse.success && zipPayModuleBaseResponse.result != null) {
                            getView().zipPaymentData(zipPayModuleBaseResponse.result);
                        }
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onNetWorkError(Throwable error) {
                        UIUitls.showToast(UIUitls.getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerError(ApiException apiException) {
                        if (apiException != null && !TextUtils.isEmpty(apiException.result)) {
                            UIUitls.showToast(apiException.result);
                        }
                    }
                });
    }

    /**
     * Shows a bag supplied by the caller instead of one fetched here, with the same steps as
     * BagDetailSubscriber.onHandleSuccess. A null bag shows the empty cart and leaves all state
     * untouched. Otherwise the bag is marked as loaded, stored, prepared and mapped.
     */
    public void shoppingcartDetailDeal(BagEntity bagEntity) {
        if (getView() == null) {
            return;
        }
        if (bagEntity == null) {
            if (getView() != null) {
                getView().showEmptyShoppingCart();
            }
            return;
        }
        isMoreBag = true;
        mBag = bagEntity;
        if (mBag != null) {
            preHandlerData();
        }
        // BagDetailSubscriber passes the same false argument, so both paths hand bagDetail a list
        // of the same shape.
        List<Object> data = BagDataMapper.mapper(mBag, false);
        if (getView() != null) {
            getView().bagDetail(data, mBag);
        }
    }

    /**
     * Gives a logged-in session a non-null shippingDetail before mapping. Example: a logged-in
     * session with a null shippingDetail gets a new empty ShippingAddressEntity. An existing
     * shippingDetail is never replaced, and a guest session with null keeps null.
     */
    private void preHandlerData() {
        if (BagDataMapper.isLogin && mBag.shippingDetail != null) {
            //已有地址信息
        } else if (mBag.shippingDetail == null && BaseApplication.getMessSession().hasLogin()) {
            mBag.shippingDetail = new ShippingAddressEntity();
        }
    }

    /**
     * Disposes every use case after the base detach so that running requests stop reaching a view
     * that is gone. The direct AppApi calls are not covered here and depend on their RxLife owner.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        shoppingCartUseCase.dispose();
        selectProductUseCase.dispose();
        editbagUseCase.dispose();
        payPalNormalPayUseCase.dispose();
        payPalResultUseCase.dispose();
        payPalQuickUseCase.dispose();
        payPalPlaceOrderUseCase.dispose();
        oceanPayUseCase.dispose();
        oceanPayPreUseCase.dispose();
        deleteVariantUseCase.dispose();
        deleteGiftVariantUseCase.dispose();
        moveToWishListUseCase.dispose();
        switchShipUseCase.dispose();
        adjustInventoryUseCase.dispose();
        bagEditnventoryUseCase.dispose();
        shopCartRecommendedUseCase.dispose();

    }

    /**
     * Handles both PayPal place-order variants; isQuickPay only chooses which view callback
     * receives the entity.
     */
    private class PayPalPlaceOrderSubscriber extends BaseObserver<PayPalPlaceOrderEntity> {
        private final boolean isQuickPay;

        public PayPalPlaceOrderSubscriber(boolean isQuickPay) {
            super();
            this.isQuickPay = isQuickPay;
        }

        /**
         * Every subscriber here except the recommendation one shows loading when it starts and
         * hides it from dissMissShowDialog, onComplete or its error paths, so hideLoading can run
         * more than once per request.
         */
        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(PayPalPlaceOrderEntity payPalPlaceOrder) {
            if (getView() == null) {
                return;
            }
            if (isQuickPay) {
                getView().payPalQuickPlaceOrder(payPalPlaceOrder);
            } else {
                getView().payPalNormalPlaceOrder(payPalPlaceOrder);
            }
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        /**
         * Requires the attached view to be a ShoppingCartFragment, because the error dialog is
         * reached through that cast. The dialog gets the server message and an empty second
         * argument.
         */
        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        /**
         * Network failures hide loading and then show the generic network-unavailable text through
         * showError.
         */
        @Override
        protected void onNetWorkError(Throwable error) {
            super.onNetWorkError(error);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            getView().showError(getView().context().getString(R.string.net_unavailable));
        }


    }

    /**
     * Shared by every action whose response is the full updated bag; it replaces the presenter's
     * mBag and redraws the cart.
     */
    private class BagDetailSubscriber extends BaseObserver<BagEntity> {

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        /**
         * The parameter shadows the outer field, so storing it needs the explicit
         * ShoppingCartPresenter.this qualifier.
         */
        @Override
        protected void onHandleSuccess(BagEntity mBag) {
            if (getView() == null) {
                return;
            }
            // A null bag shows the empty cart and leaves the stored mBag and isMoreBag as they
            // were.
            if (mBag == null) {
                if (getView() != null) {
                    getView().showEmptyShoppingCart();
                }
                return;
            }
            ShoppingCartPresenter.this.mBag = mBag;
            if (ShoppingCartPresenter.this.mBag != null) {
                preHandlerData();
            }
            // From the first loaded bag on, the empty-cart fallback in dissMissShowDialog no
            // longer applies.
            isMoreBag = true;
            List<Object> data = BagDataMapper.mapper(ShoppingCartPresenter.this.mBag, false);
            if (getView() != null) {
                getView().bagDetail(data, ShoppingCartPresenter.this.mBag);
            }
        }

        /**
         * If no bag has been shown yet, the end of the request is treated as an empty cart. This
         * way a first load that yields no bag ends in the empty state instead of a blank screen.
         */
        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            if (!isMoreBag && getView() != null) {
                getView().showEmptyShoppingCart();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
        }
    }

    /**
     * Ocean pre-pay: the result goes to oceanPayPreSuccess, and server errors show only the error
     * dialog.
     */
    private class OceanPayPreSubscriber extends BaseObserver<OceanPrePayEntity> {

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(OceanPrePayEntity oceanPayPre) {
            if (getView() == null) {
                return;
            }
            getView().oceanPayPreSuccess(oceanPayPre);
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }
    }

    /**
     * Final Ocean payment; it keeps the payment-method label for the analytics call made on a
     * server error.
     */
    private class OceanPaySubscriber extends BaseObserver<OceanPayResult> {

        private String payMethedWayOfShence;

        public OceanPaySubscriber(String payMethedWayOfShence) {
            super();
            this.payMethedWayOfShence = payMethedWayOfShence;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(OceanPayResult oceanPayResult) {
            if (getView() == null) {
                return;
            }
            getView().oceanPaySuccess(oceanPayResult);
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
            // This report runs only on the error path, with false and the server message. Any
            // exception it throws is caught and printed, so it cannot disturb the error flow that
            // has already shown the dialog.
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, apiException.result, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }
    }

    /**
     * Handles the step started by payPalQuickPlaceOrder and passes the result to
     * payPalQuickPayResult.
     */
    private class PayPalQuickPayPlaceOrderSubscriber extends BaseObserver<PayPalQuickPayResult> {

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(PayPalQuickPayResult payPalQuickPay) {
            if (getView() == null) {
                return;
            }
            getView().payPalQuickPayResult(payPalQuickPay);
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
        }


        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

    }

    /**
     * Fetches the PayPal outcome for a token; like OceanPaySubscriber, it reports server-error
     * checkouts to analytics.
     */
    private class PayPalResultSubscriber extends BaseObserver<PayPalResultEntity> {

        private String payMethedWayOfShence;

        public PayPalResultSubscriber(String payMethedWayOfShence) {
            super();
            this.payMethedWayOfShence = payMethedWayOfShence;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void onHandleSuccess(PayPalResultEntity payPalResult) {
            if (getView() == null) {
                return;
            }
            getView().payPalResult(payPalResult);
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
            // As in OceanPaySubscriber, the analytics call is wrapped so that a failure in the
            // report is only printed.
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, apiException.result, payMethedWayOfShence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Every error that reaches onError hides loading and shows the network-unavailable text,
         * after the base class has done its own handling.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            getView().showError(getView().context().getString(R.string.net_unavailable));
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

    }

    /**
     * The response carries no bag, so success reloads the cart through initialize, which starts a
     * new BagDetailSubscriber with its own loading cycle.
     */
    private class BagDelectGiftSubscriber extends BaseObserver<Object> {

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(Object o) {
            if (getView() == null) {
                return;
            }
            initialize();
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable error) {
            super.onNetWorkError(error);
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            // After the base handling, hides loading and shows the server message in the
            // fragment's error dialog.
            super.handleServerError(apiException);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            ((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
        }
    }

    /**
     * Loads recommended products without touching the cart's loading state: it has no onStart
     * override, and dissMissShowDialog does nothing.
     */
    private class BagDetailProductSubscriber extends BaseObserver<List<ProductEntity>> {


        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            // A null list is ignored, while an empty list is still passed to shoppingCartProducts.
            if (productEntities == null) {
                return;
            }
            if (getView() == null) {
                return;
            }
            getView().shoppingCartProducts(productEntities);
        }


        @Override
        protected void dissMissShowDialog() {
        }

        /**
         * Adds nothing to the base handling, so a failed recommendation load shows nothing from
         * this class.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

}
