/*
 * Use case that edits one bag item through ShoppingCartRepository.editInventory and returns its
 * BaseResponse<BagEntity> stream. Params, built by forVariant, carries an item id, a quantity held
 * as a String rather than an int, an int standard and a boolean cheap flag.
 * buildUseCaseObservableCanEmitNull rejects null params and then forwards all four values. Nothing
 * here parses or checks the quantity text.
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

public class BagEditnventoryUseCase extends UseCase<BagEntity, BagEditnventoryUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    BagEditnventoryUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(BagEditnventoryUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(BagEditnventoryUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The order itemId, quantity, standard, cheap must match editInventory's parameters.
        // itemId and quantity are both Strings, so swapping them would still compile.
        return repository.editInventory(params.itemId, params.quantity, params.standard, params.cheap);
    }

    /**
     * Immutable, and forVariant is the only way to create one.
     */
    public static class Params {
        private final String itemId;
        private final String quantity;
        private final int standard;
        private final boolean cheap;

        private Params(String itemId, String quantity, int standard, boolean cheap) {
            this.itemId = itemId;
            this.quantity = quantity;
            this.standard = standard;
            this.cheap = cheap;
        }

        public static Params forVariant(String itemId, String quantity, int standard, boolean cheap) {
            return new Params(itemId, quantity, standard, cheap);
        }
    }
}
