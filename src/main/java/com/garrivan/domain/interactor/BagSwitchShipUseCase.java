/*
 * Use case that sends one variants string to ShoppingCartRepository.switchShip and returns its
 * BaseResponse<BagEntity> stream. Params, built through forVariant, wraps the string without
 * checking or splitting it. buildUseCaseObservableCanEmitNull throws NullPointerException when
 * params is null and otherwise forwards the string directly.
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

public class BagSwitchShipUseCase extends UseCase<BagEntity, BagSwitchShipUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    BagSwitchShipUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(BagSwitchShipUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(BagSwitchShipUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.switchShip(params.variants);
    }

    /**
     * Immutable holder with a single field, created only through forVariant. A null string inside
     * it passes through to the repository.
     */
    public static class Params {
        private final String variants;

        private Params(String variants) {
            this.variants = variants;
        }

        public static Params forVariant(String variants) {
            return new Params(variants);
        }
    }
}
