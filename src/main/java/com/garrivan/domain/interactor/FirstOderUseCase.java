/*
 * Calls the product repository's buyProduct as a use case. Callers build Params with buyProduct.
 * buildUseCaseObservable rejects null params, then forwards variant id, quantity, unified id,
 * warehouse id, shipped country code and the limit-time flag, followed by a fixed false. It
 * returns the repository's observable as is.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The raw BaseResponse result type means subscribers receive responses with no typed payload.
 */
public class FirstOderUseCase extends UseCase<BaseResponse, FirstOderUseCase.Params> {

    private final ProductRepository productRepository;

    @Inject
    FirstOderUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link FirstOderUseCase}.
     *
     * @param params
     */
    @Override
    Observable buildUseCaseObservable(Params params) {
        // A null params throws NullPointerException with this message before the repository is
        // called.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The last argument is always false here, so Params has no way to change it.
        return productRepository.buyProduct(params.variantId, params.quantity, params.unifiedId, params.warehouseId, params.shippedCountryCode , params.limitTimeOver , false);
    }

    /**
     * All fields are final and set once through buyProduct. None is validated, so a zero or
     * negative quantity, or null ids, are passed on unchanged.
     */
    public static class Params {
        private final String variantId;
        private final int quantity;
        private final String unifiedId;
        private final String warehouseId;
        private final String shippedCountryCode;
        private final boolean limitTimeOver;

        private Params(String variantId, int quantity, String unifiedId, String warehouseId , String shippedCountryCode , boolean limitTimeOver) {
            this.variantId = variantId;
            this.quantity = quantity;
            this.unifiedId = unifiedId;
            this.warehouseId = warehouseId;
            this.shippedCountryCode = shippedCountryCode;
            this.limitTimeOver = limitTimeOver;
        }

        public static Params buyProduct(String variantId, int quantity, String unifiedId , String warehouseId , String shippedCountryCode , boolean limitTimeOver) {
            return new Params(variantId, quantity, unifiedId , warehouseId , shippedCountryCode , limitTimeOver);
        }
    }
}
