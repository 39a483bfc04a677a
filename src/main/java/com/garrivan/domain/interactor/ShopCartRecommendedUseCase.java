/*
 * Fetches the recommended-product list for the shopping cart from ShoppingCartRepository, wrapped
 * in BaseResponse. Params carries no fields.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

public class ShopCartRecommendedUseCase extends UseCase<List<ProductEntity>, ShopCartRecommendedUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    ShopCartRecommendedUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(ShopCartRecommendedUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<ProductEntity>>> buildUseCaseObservableCanEmitNull(ShopCartRecommendedUseCase.Params params) {
        // params is never read here, so this method accepts a null Params as well as one from
        // forVariant.
        return repository.recommendProducts();
    }

    public static class Params {

        private Params() {
        }

        /**
         * The returned Params is empty, so it only serves to satisfy the UseCase type parameter.
         */
        public static Params forVariant() {
            return new Params();
        }
    }
}
