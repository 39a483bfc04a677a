/*
 * Loads a product's detail and then its comments from ProductRepository as one Observable<Object>
 * stream, which the base UseCase runs with the injected executors. Unlike use cases that return
 * BaseResponse streams, it overrides buildUseCaseObservable and maps each repository response
 * through a ResponseFilter before emitting it.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductDetailsUseCase extends UseCase<Object, ProductDetailsUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    ProductDetailsUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Object> buildUseCaseObservable(ProductDetailsUseCase.Params params) {
        // A null params throws NullPointerException here, before either repository call is built.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // concat subscribes to productComment only after productDetail completes. Every detail
        // item is therefore emitted before any comment item, and an error in the detail stream
        // ends the whole stream without fetching comments.
        return Observable.concat(repository.productDetail(params.productId, params.index).map(new ResponseFilter<>()), repository.productComment(params.productId).map(new ResponseFilter<>()));
    }

    public static class Params {
        private final String productId;
        /**
         * Boxed Integer, so index may be null. It is handed to productDetail unchanged, and only
         * productId is sent to productComment.
         */
        private final Integer index;

        private Params(String productId, Integer index) {
            this.productId = productId;
            this.index = index;
        }

        public static Params forProduct(String productId, Integer index) {
            return new Params(productId, index);
        }
    }
}
