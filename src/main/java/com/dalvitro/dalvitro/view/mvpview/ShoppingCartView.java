/*
 * Declares the view contract for a shopping cart and its checkout, extending MvpView. A presenter
 * pushes cart products, bag detail and pending orders into it, along with the steps of several
 * payment flows: prepay and pay results, address lookup, normal and quick order placement.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ZipPayModule;

import java.util.List;

public interface ShoppingCartView extends MvpView {

    void zipPaymentData(ZipPayModule moudle);

    void shoppingCartProducts(List<ProductEntity> data);

    void showEmptyShoppingCart();

    void waitingForPayment(OrderHistoryEntity data);

    void couponImgView(String msg);

    void oceanPaySuccess(OceanPayResult oceanPayResult);

    void oceanPayPreSuccess(OceanPrePayEntity oceanPrePayEntity);

    void payPalAddress(PayPalAddressEntity payPalAddressEntity, String address);

    void payPalResult(PayPalResultEntity payPalTokenEntity);

    /**
     * Returns a token string from the view to the presenter, the reverse of the other members,
     * which only push data into the view.
     */
    String payPalToken();

    /**
     * Normal and quick order placement share the same entity type and differ only in which
     * callback receives it.
     */
    void payPalNormalPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity);

    void payPalQuickPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity);

    void payPalQuickPayResult(PayPalQuickPayResult moudle);

    void bagDetail(List<Object> objects, BagEntity bagEntity);
}
