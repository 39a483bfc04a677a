/*
 * Marks a bag item as checked or unchecked through ShoppingCartRepository and returns the updated
 * bag wrapped in BaseResponse. Params pairs the item id with the desired state, and the base
 * UseCase receives the executors.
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

public class SelectProductUseCase extends UseCase<BagEntity, SelectProductUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    SelectProductUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(SelectProductUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(SelectProductUseCase.Params params) {
        // Guava throws here with this message if params is null, so the repository never sees a
        // null item id coming from a missing Params.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The boolean is passed through as given, so true and false are both sent to the
        // repository as the requested state.
        return repository.selectProduct(params.itemId, params.check);
    }

    public static class Params {
        private final String itemId;
        private final boolean check;

        private Params(String itemId, boolean check) {
            this.itemId = itemId;
            this.check = check;
        }

        /**
         * The only way to build Params, because the constructor is private. Each call returns a
         * new Params holding exactly the two given values.
         */
        public static Params selectProduct(String itemId, boolean check) {
            return new Params(itemId, check);
        }
    }
}
