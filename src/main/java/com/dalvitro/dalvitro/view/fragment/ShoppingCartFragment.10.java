package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.CompuTopPayActivity;
import com.dalvitro.dalvitro.view.activity.CreditCardPayActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.SafeCharge3DActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.ProductPopuWindows;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.QuickPayRecord;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shopping cart screen. It loads cart data through the presenter and runs checkout, variant
 * editing and add-to-cart flows that start other screens for a result.
 */
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter>
        implements ShoppingCartView,
        ScreenAutoTracker {
    @Inject
    ShoppingCartPresenter presenter;
    /**
     * Product popup closed after a regular add to cart or when the variant sheet is cancelled.
     */
    ProductPopuWindows productPopuWindows;
    /**
     * Last M1250 message fetched successfully by message1250.
     */
    MessageEntity message1250;

    /**
     * Payment method label passed to the payment screens and to checkout tracking.
     */
    private String payMethedWayOfShence;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetEditProduct;
    public  String      orderId;
    private String                                 token;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetAddBuy;
    /**
     * Payment method the checkout flows read without a null check: getOrderId, message1250's
     * credit-card branch and afterPayPaypal all need it set before they run. cleanShoppingBag is
     * the only reader that checks it for null.
     */
    PayMethod currentPayment;

    public void getOrderId(String payMethod) {
        // Nothing is requested when the activity is gone or finishing, or when no pay method is
        // given.
        if (getActivity() == null || getActivity().isFinishing() || TextUtils.isEmpty(payMethod)) {
            return;
        }
        requestApiConnectComplete(getApiConnect().getObservableOrderId(TextNotEmptyUtilsKt.isEmptyNotNull(payMethod),MmkvUtil.INSTANCE.decodeString("mobile_uid_constant","")),
                new OnRespListener<BaseResponse<PlaceOrderModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<PlaceOrderModule> response) {
                        if (response != null && response.success && response.result != null) {
                            // Every payment or confirmation screen here starts with request code
                            // 5, so all of their results come back under that one code. The cart
                            // reloads right after launch, without waiting for the payment result.
                            startActivityForResult(SafeCharge3DActivity.Companion.forPayUrl(getActivity(), currentPayment.name, TextNotEmptyUtilsKt.isEmptyNoBlank(response.result.getOrderId()), currentPayment.id)
                                    .putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);
                            presenter.initialize();
                            try {
                                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Other failures are silent: no toast and no tracking.
                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showLongToast(getString(R.string.net_unavailable));
                    }

                    @Override
                    public void onHandleServerError(ApiException e) {
                        // A server error with an empty message shows nothing and is not tracked. A
                        // non-empty one is shown and recorded as a failed checkout.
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
     * first decides whether the order confirmation screen opens. The event is recorded whenever a
     * payment method is set, even when first is false.
     */
    public void cleanShoppingBag(String orderNo, boolean first) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (first) {
            startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), orderNo), 5);
        }
        if(currentPayment!=null){
            recordAmazonEventData(orderNo,currentPayment.type);
        }
    }

    // Loads message M1250 (falls back to the cached one on failure) to decide how to continue the payment
    public  void   message1250(boolean b, String payInstallments,
                                String cpf,QuickPayRecord quickPayRecord) {
        requestApiConnectComplete(getApiConnect().getMessage("M1250"), new OnRespListener<BaseResponse<MessageEntity>>() {
            @Override
            public void onFail(Throwable e) {
                // Only when b is true does the message go on to continue the payment; otherwise
                // the call only refreshes message1250, and only on success.
                if(b){
                    // The request failed, so the copy of M1250 already held in the session decides
                    // the route. The branches below match the ones in onSuccess.
                    MessageEntity messageEntity1250=BaseApplication.getMessSession().allMessages.get("M1250");
                    if((messageEntity1250!=null&&messageEntity1250.enable)){
                        presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                    }else if(messageEntity1250==null){
                        // A quick-pay record with payMethod "3" opens the card payment screen; any
                        // other record, or none, goes straight to oceanPay. payMethod must be
                        // non-null when a record is passed, because equals is called on it.
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }else if(messageEntity1250!=null&&!messageEntity1250.enable){
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }

                }
            }
            @Override
            public void onSuccess(BaseResponse<MessageEntity> response) {
                if (response != null && response.success && response.result != null) {
                    // The latest M1250 is kept on the fragment even when b is false.
                    message1250=response.result;
                    if(b){
                    if(message1250!=null&&message1250.enable){
                        presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                    }else if(message1250==null){
                       if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                           startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                       } else {
                           presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                       }
                    }else if(message1250!=null&&!message1250.enable){
                        if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                            startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                        } else {
                            presenter.oceanPay(payInstallments,cpf,payMethedWayOfShence);
                        }
                    }

                    }
                }
            }
            // Network and server errors neither continue the payment nor show anything, so the
            // user gets no feedback on these paths.
            @Override
            public void onNetWorkError(Throwable e) {
            }
            @Override
            public void onHandleServerError(ApiException e) {
            }

        });
    }

    public void    editProductAddBuy(ProductEntity productEntity, boolean p, String addCartResourceShenceTitle,String addCartResourceShencePosition,String addCartResourceShenceType,String addCartResourceShenceContent) {
        requestApiConnectComplete(getApiConnect().productDetail3(productEntity.id, null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {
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
                if (response != null && response.success) {
                    ProductDetailEntity productDetailEntity = response.result;
                    if(productDetailEntity==null){
                        return;
                    }
                    // The gift flag comes from the list entity, because the freshly loaded detail
                    // does not carry the cart's view of it. p is passed through as the detail's
                    // isPopw.
                    productDetailEntity.isGift = productEntity.isGift;
                    productDetailEntity.isPopw = p;

                    editVariantBottomSheetAddBuy = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
                    // If the fragment is no longer attached to an activity, the sheet is built but
                    // never shown.
                    if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null) {
                        return;
                    }

                    // commitAllowingStateLoss lets the sheet be added even after the activity has
                    // saved its state, where a plain commit would throw.
                    getActivity().getSupportFragmentManager().beginTransaction().add(editVariantBottomSheetAddBuy, "edit").commitAllowingStateLoss();
                    editVariantBottomSheetAddBuy.setOnEditVariantListener((variants, quantity) -> {
                        // -100 means the sheet was closed without choosing
                        if (quantity == -100) {
                            editVariantBottomSheetAddBuy.dismiss();
                            if (productPopuWindows != null && productPopuWindows.popupWindow != null) {
                                productPopuWindows.popupWindow.dismiss();
                            }
                            return;
                        }
                        ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                        // The chosen variant is stored back on the caller's product entity.
                        productEntity.variantSlelect=variants;
                        List<ShopthisOutfitModule> shopthisOutfitModuleList = new ArrayList<>();
                        shopthisOutfitModule.variantId = variants.id;
                        shopthisOutfitModule.quantity = quantity;
                        shopthisOutfitModule.pointsMallSales = variants.pointsMallSales;
                        shopthisOutfitModuleList.add(shopthisOutfitModule);
                        final JsonSerializerUtil jsonSerializerUtil = new JsonSerializerUtil();
                        // The add-to-cart body is a JSON array holding a single item: variant id,
                        // quantity and the pointsMallSales flag.
                        RequestBody bodyLook = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonSerializerUtil.serialize(shopthisOutfitModuleList));
                        // Gifts are added by variant id alone through the gift endpoint. The
                        // chosen quantity and the JSON body built above are not sent on this path.
                        if(productEntity.isGift){
                            if (variants == null) {
                                return;
                            }

                            requestApiConnectComplete(getApiConnect().addGiftProductsObservable(TextNotEmptyUtilsKt.isEmptyNoBlank(variants.id)), new OnRespListener<BaseResponse>() {
                                @Override
                                public void onFail(Throwable e) {
                                    try {
                                        // The failed add is still reported to analytics with the
                                        // chosen quantity, the USD sale price and the size. A
                                        // tracking error is swallowed so it cannot break the cart
                                        // flow.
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
                                        // The gift add is recorded as a success before
                                        // response.success is checked. The cart reloads only when
                                        // the reply reports success.
                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                "购物车页",true,    TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id),""+quantity,variants.getSalesPriceWithUSD().amount,variants.size,false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (response != null && response.success) {
                                        presenter.initialize();
                                    }
                                }
                            });

                        }else{
                            requestApiConnectComplete(getApiConnect().addProductsAll2(bodyLook), new OnRespListener<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    if (response != null && response.success) {

                                        // Only the regular add path closes the product popup after
                                        // success; the gift path leaves it open.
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

    public void editProduct(BagVariantEntity bagVariantEntity, Boolean isGift) {
        requestApiConnectComplete(getApiConnect().productDetail3(bagVariantEntity.productId, null)
                , new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<ProductDetailEntity> response) {
                        if (response != null && response.success && response.result != null) {
                            ProductDetailEntity productDetailEntity = response.result;
                            productDetailEntity.isProductCart = true;
                            productDetailEntity.bagVariantEntity = bagVariantEntity;
                            // isGift is a boxed Boolean and is unboxed here, so callers must pass
                            // a non-null value.
                            if (isGift) {
                                productDetailEntity.isGift = true;
                            }
                            productDetailEntity.setJumpShoppingcart(true);
                            editVariantBottomSheetEditProduct = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
                            if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null) {
                                return;
                            }
                            getActivity().getSupportFragmentManager().beginTransaction().add(editVariantBottomSheetEditProduct, "edit").commitAllowingStateLoss();
                            // Only the variant changes here: the bag line keeps its existing
                            // quantity, and the quantity chosen in the sheet is ignored.
                            editVariantBottomSheetEditProduct.setOnEditVariantListener((variants, quantity) -> {
                                if (isGift) {
                                    // Gift lines go through the bag item change call instead of
                                    // the presenter. An empty get-gift way falls back to
                                    // "LUCK_DRAW".
                                    changeGiftLuck(bagVariantEntity.getId(), variants.id, bagVariantEntity.quantity, TextNotEmptyUtilsKt.isEmptyNoBlankDef(bagVariantEntity.getGetGiftWay(), "LUCK_DRAW"), variants.pointsMallSales);
                                } else {
                                    presenter.editBagProduct(bagVariantEntity.getId(), variants.id, bagVariantEntity.quantity, variants.pointsMallSales);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }

                    // A server error without a message falls back to the network-unavailable text,
                    // so the user always sees a toast.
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

    private void changeGiftLuck(String bagId, String variantId, int quantity, String getWay, boolean b) {

        // Without both the bag item id and the new variant id there is nothing to change, so no
        // request is made.
        if (TextUtils.isEmpty(bagId) || TextUtils.isEmpty(variantId)) {
            return;
        }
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
                        // The returned bag is handed to the presenter directly, not reloaded
                        // through initialize. A null presenter skips the update.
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
        // currentPayment must be set, since its id, paymethodId and document are all sent. Network
        // errors and other failures are ignored silently.
        requestApiConnectComplete(getApiConnect().dlocalPaypal(currentPayment.id,currentPayment.paymethodId,currentPayment.document),
                new OnRespListener<BaseResponse<MeXiModule>>() {
                    @Override
                    public void onSuccess(BaseResponse<MeXiModule> response) {
                        if (response != null && response.success && response.result != null) {
                            try {
                                MeXiModule meXiModule = response.result;
                                // The server replied but refused the payment: its details are
                                // shown as a toast, and only a logged-in user continues.
                                if (!meXiModule.success){
                                    UIUitls.showToast(meXiModule.details);
                                    // Guests stop after the toast, with no settlement screen and
                                    // no cart reload.
                                    if (!BaseApplication.getMessSession().hasLogin()){
                                        return;
                                    }
                                    // A refused payment can still have created an order. When an
                                    // order id comes back, the settlement screen opens so it can
                                    // be paid there.
                                    if (meXiModule.orderId != null && !meXiModule.orderId.equals("")){
                                        Intent intent = new Intent(ShoppingCartFragment.this.getActivity(), SettleAccountActivity.class);
                                        intent.putExtra("orderId",meXiModule.orderId);
                                        startActivity(intent);
                                    }
                                    presenter.initialize();

                                    if (BaseApplication.getMessSession().hasLogin()) {
                                        // The document used for this attempt is kept on the
                                        // logged-in customer.
                                        BaseApplication.getMessSession().getCustomer().document = currentPayment.document;
                                    }
                                }else{

                                    // On success the checkout URL is opened with the token, order
                                    // id and transaction id returned by the server. isAfterPay
                                    // marks the screen as started from this flow.
                                    Intent intent = CompuTopPayActivity.Companion.forPayUrlV3(ShoppingCartFragment.this.getActivity(), currentPayment.id, currentPayment.name
                                            , meXiModule.redirectCheckoutUrl, meXiModule.token, meXiModule.orderId, meXiModule.transactionId);
                                    intent.putExtra("isAfterPay", true);
                                    startActivityForResult(intent,5);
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
}
