/*
 * Likes or unlikes one product through ProductRepository and returns the repository's BaseResponse
 * stream, which the base UseCase runs with the injected executors. Callers build a Params with
 * forProduct and pass it in, and its like flag picks which repository call is made.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LikeProductUseCase extends UseCase<Object, LikeProductUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    LikeProductUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Object> buildUseCaseObservable(LikeProductUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<Object>> buildUseCaseObservableCanEmitNull(LikeProductUseCase.Params params) {
        // A null params throws NullPointerException with this message before the repository is
        // touched.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Example: forProduct("42", true) calls likeProduct("42"), and forProduct("42", false)
        // calls unLikeProduct("42"). The id is passed on unchanged.
        return params.like ? repository.likeProduct(params.productId) : repository.unLikeProduct(params.productId);
    }

    /**
     * Immutable pair of product id and flag. The constructor is private, so forProduct is the only
     * way to make one.
     */
    public static class Params {
        private final String productId;
        private final boolean like;

        private Params(String productId, boolean like) {
            this.productId = productId;
            this.like = like;
        }

        public static Params forProduct(String productId, boolean like) {
            return new Params(productId, like);
        }
    }
}
