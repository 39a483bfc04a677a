/*
 * Use case that sends a variant id and an int quantity to ShoppingCartRepository.adjustInventory
 * and returns its BaseResponse<BagEntity> stream. Callers build Params through forVariant.
 * buildUseCaseObservableCanEmitNull refuses null params and forwards both values unchanged.
 * Quantity gets no range check here, so zero or negative values reach the repository as given.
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

public class BagAdjustInventoryUseCase extends UseCase<BagEntity, BagAdjustInventoryUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    BagAdjustInventoryUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(BagAdjustInventoryUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(BagAdjustInventoryUseCase.Params params) {
        // A null params throws NullPointerException with this message before any repository call
        // is made.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.adjustInventory(params.variantId, params.quantity);
    }

    /**
     * Immutable pair of values whose private constructor leaves forVariant as the only way to
     * build it.
     */
    public static class Params {
        private final String variantId;
        private final int quantity;

        private Params(String variantId, int quantity) {
            this.variantId = variantId;
            this.quantity = quantity;
        }

        public static Params forVariant(String variantId, int quantity) {
            return new Params(variantId, quantity);
        }
    }
}
