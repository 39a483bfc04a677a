/*
 * Requests a product purchase through ProductRepository.buyProduct, using seven values held in an
 * immutable Params. Params can be created only by its static buyProduct factory, and
 * buildUseCaseObservable forwards every field in the order variantId, quantity, unifiedId,
 * warehouseId, shippedCountryCode, limitTimeOver, pointsMallSales.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductBuyUseCase extends UseCase<BaseResponse, ProductBuyUseCase.Params> {

    private final ProductRepository productRepository;

    @Inject
    ProductBuyUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    /**
     * Guava's checkNotNull throws NullPointerException carrying the given message, so a missing
     * Params fails here before the repository is called.
     */
    @Override
    Observable buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        return this.productRepository.buyProduct(params.variantId,params.quantity,params.unifiedId,params.warehouseId,params.shippedCountryCode,params.limitTimeOver,params.pointsMallSales);
    }

    public static class Params {

        /**
         * All fields are final and set once; nothing checks them, so a zero or negative quantity
         * or null strings reach the repository as given.
         */
        private final String variantId;
        private final int quantity;
        private final String unifiedId;
        private final String warehouseId;
        private final String shippedCountryCode;
        private final boolean limitTimeOver;
        private final boolean pointsMallSales;

        private Params(String variantId,int quantity,String unifiedId,String warehouseId,String shippedCountryCode,boolean limitTimeOver,boolean pointsMallSales){
            this.variantId = variantId;
            this.quantity = quantity;
            this.unifiedId = unifiedId;
            this.warehouseId = warehouseId;
            this.shippedCountryCode = shippedCountryCode;
            this.limitTimeOver = limitTimeOver;
            this.pointsMallSales = pointsMallSales;
        }
        /**
         * The only way to create Params, since the constructor is private; arguments map
         * one-to-one onto the fields in the same order.
         */
        public static Params buyProduct(String variantId,int quantity,String unifiedId,String warehouseId,String shippedCountryCode,boolean limitTimeOver,boolean pointsMallSales){
            return new Params(variantId,quantity, unifiedId, warehouseId, shippedCountryCode, limitTimeOver,pointsMallSales);
        }
    }
}
