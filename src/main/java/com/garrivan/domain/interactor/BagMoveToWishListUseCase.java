/*
 * Use case that hands a variants string and an item id to ShoppingCartRepository.moveToWishList
 * and returns its BaseResponse<BagEntity> stream. Params comes only from moveItems and keeps both
 * strings as given. buildUseCaseObservableCanEmitNull rejects null params and then passes variants
 * first and itemId second.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BagMoveToWishListUseCase extends UseCase<BagEntity, BagMoveToWishListUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    BagMoveToWishListUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(BagMoveToWishListUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(BagMoveToWishListUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Both arguments are Strings, so the compiler cannot catch them being passed in the wrong
        // order. Keep variants before itemId.
        return repository.moveToWishList(params.variants, params.itemId);
    }

    /**
     * Final fields behind a private constructor, so only moveItems creates instances.
     */
    public static class Params {
        private final String variants;
        private final String itemId;

        private Params(String variants, String itemId) {
            this.variants = variants;
            this.itemId = itemId;
        }

        public static Params moveItems(String variants, String itemId) {
            return new Params(variants, itemId);
        }
    }
}
