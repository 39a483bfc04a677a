/*
 * Declares the shopping-bag operations: reading the bag, changing credits, counts, selection,
 * deletions, moves and shipping, plus recommendations and the PayPal and Ocean payment calls. Each
 * method returns an Observable of a BaseResponse. Most edits return the updated BagEntity, so
 * callers can redraw the bag from the response.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @function：购物车
 */
public interface ShoppingCartRepository {
    Observable<BaseResponse<BagEntity>> bagDetail();

    /**
     * Credits are switched by an int flag rather than a boolean.
     */
    Observable<BaseResponse<BagEntity>> useCredits(int creditOpen);

    Observable<BaseResponse<BagEntity>> editBag(String variantId, String count);

    Observable<BaseResponse<BagEntity>> selectProduct(String itemId, boolean check);

    Observable<BaseResponse<BagEntity>> deleteVariants(String variants);

    /**
     * Unlike the other bag edits, this one returns Object instead of an updated BagEntity.
     */
    Observable<BaseResponse<Object>> deleteGiftVariants(String variants);

    Observable<BaseResponse<BagEntity>> moveToWishList(String variants, String itemId);

    Observable<BaseResponse<BagEntity>> switchShip(String variants);

    Observable<BaseResponse<BagEntity>> adjustInventory(String variantId, int quantity);

    /**
     * Takes the quantity as a String, unlike adjustInventory, which takes an int.
     */
    Observable<BaseResponse<BagEntity>> editInventory(String itemId, String quantity, int standard, boolean cheap);

    Observable<BaseResponse<List<ProductEntity>>> recommendProducts();

    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPay();

    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalQuickPay();

    Observable<BaseResponse<PayPalResultEntity>> payPalResult(String token);

    /**
     * The PayPal quick-order step needs both the baToken and the payerId.
     */
    Observable<BaseResponse<PayPalQuickPayResult>> payPalQuickPlaceOrder(String baToken, String payerId);

    Observable<BaseResponse<OceanPayResult>> oceanPay(String confirmToken, String updateTime);

    /**
     * The Ocean pre-payment call takes a cart token and an update time, and oceanPay takes a
     * confirm token and an update time.
     */
    Observable<BaseResponse<OceanPrePayEntity>> oceanPrePay(String cartToken, String updateAt);
}
