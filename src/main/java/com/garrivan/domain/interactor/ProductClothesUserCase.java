/*
 * Fetches clothes matched to one product through ProductRepository.getmatchClothes, keyed by the
 * productId carried in Params.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OutfitsProductDetailModle;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductClothesUserCase extends UseCase<BaseResponse<OutfitsProductDetailModle.ResultBean>,ProductClothesUserCase.Params> {
    private final ProductRepository productRepository;
    @Inject
    ProductClothesUserCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    /**
     * A null Params is rejected by Guava's checkNotNull with a NullPointerException; a null
     * productId inside Params is not checked and goes to the repository as is.
     */
    @Override
    Observable buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        return this.productRepository.getmatchClothes(params.productId);
    }

    public static class Params {

        private String productId;

        private Params(String productId){
            this.productId = productId;
        }
        /**
         * Static factory and the only way to build Params, because the constructor is private; it
         * returns a new Params wrapping the id.
         */
        public static Params getProductId(String productId){
            return new Params(productId);
        }
    }
}
