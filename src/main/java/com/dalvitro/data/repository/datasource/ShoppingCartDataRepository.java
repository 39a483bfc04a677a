package com.dalvitro.data.repository.datasource;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The bag and its checkout calls. Each method forwards to AppApi; the request runs when the
 * returned Observable is subscribed.
 */
public class ShoppingCartDataRepository implements ShoppingCartRepository {

    private final AppApi appApi;

    @Inject
    public ShoppingCartDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> bagDetail() {
        return appApi.bagDetail();
    }

    @Override
    public Observable<BaseResponse<BagEntity>> useCredits(int creditOpen) {
        return appApi.useCredits(creditOpen);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> editBag(String variantId, String count) {
        return appApi.editBag(variantId, count);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> selectProduct(String itemId, boolean check) {
        return appApi.selectProduct(itemId, check);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> deleteVariants(String variants) {
        return appApi.removeVariants(variants);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteGiftVariants(String variants) {
        return appApi.removeGiftVariants(variants);
    }

    /**
     * variants holds the bag item ids and itemId the product ids, each comma-joined.
     */
    @Override
    public Observable<BaseResponse<BagEntity>> moveToWishList(String variants, String itemId) {
        return appApi.moveToWishList(variants, itemId);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> switchShip(String variants) {
        return appApi.moveToOverseas(variants);
    }

    @Override
    public Observable<BaseResponse<BagEntity>> adjustInventory(String variantId, int quantity) {
        return appApi.adjustInventory(variantId, quantity);
    }

    /**
     * The bag screen passes the item id, the newly chosen variant id, the quantity and whether the
     * item is bought with points, in that order.
     */
    @Override
    public Observable<BaseResponse<BagEntity>> editInventory(String itemId, String quantity, int standard, boolean cheap) {
        return appApi.changeItemBagProduct(itemId, quantity, standard, cheap);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> recommendProducts() {
        return appApi.shoppingCartProducts();
    }

    @Override
    public Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPay() {
        return appApi.payPalNormalPay();
    }

    @Override
    public Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalQuickPay() {
        return appApi.payPalQuickPay();
    }

    @Override
    public Observable<BaseResponse<PayPalResultEntity>> payPalResult(String token) {
        return appApi.payPalResult(token);
    }

    @Override
    public Observable<BaseResponse<PayPalQuickPayResult>> payPalQuickPlaceOrder(String baToken, String payerId) {
        return appApi.payPalQuickPlaceOrder(baToken, payerId);
    }

    /**
     * The bag screen passes the installments and the CPF here.
     */
    @Override
    public Observable<BaseResponse<OceanPayResult>> oceanPay(String confirmToken, String updateTime) {
        return appApi.oceanPay(confirmToken, updateTime);
    }

    /**
     * The pay parameters come from the server's bag; the two values are not sent.
     */
    @Override
    public Observable<BaseResponse<OceanPrePayEntity>> oceanPrePay(String cartToken, String updateAt) {
        return appApi.oceanPrePay();
    }
}
