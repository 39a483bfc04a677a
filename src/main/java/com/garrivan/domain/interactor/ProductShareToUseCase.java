/*
 * Asks ProductRepository to share a product on a given channel and returns the
 * BaseResponse-wrapped string result. Params holds the product id and the channel and can only be
 * created through shareProduct.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductShareToUseCase extends UseCase<String, ProductShareToUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    ProductShareToUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<String> buildUseCaseObservable(ProductShareToUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<String>> buildUseCaseObservableCanEmitNull(ProductShareToUseCase.Params params) {
        // The null check runs before the repository is reached, so a missing Params fails at once
        // with this message instead of deeper inside the repository.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Both values go to the repository unchanged, so checking the id and the channel is left
        // to the repository.
        return repository.shareTo(params.productId, params.channel);
    }

    public static class Params {
        private final String productId;
        private final String channel;

        private Params(String productId, String channel) {
            this.productId = productId;
            this.channel = channel;
        }

        /**
         * The argument order is productId, then channel. Both are Strings, so swapping them still
         * compiles.
         */
        public static Params shareProduct(String productId, String channel) {
            return new Params(productId, channel);
        }
    }
}
