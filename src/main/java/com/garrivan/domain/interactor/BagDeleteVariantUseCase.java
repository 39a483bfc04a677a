/*
 * Use case that forwards one variants string to ShoppingCartRepository.deleteVariants and returns
 * its BaseResponse<BagEntity> stream. It matches the gift-variant deletion case except for the
 * repository method and the typed bag result. Params, created by editBag, holds the string
 * unchanged. buildUseCaseObservableCanEmitNull rejects a null params object, but not a null or
 * empty string inside it.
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

public class BagDeleteVariantUseCase extends UseCase<BagEntity, BagDeleteVariantUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    BagDeleteVariantUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(BagDeleteVariantUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(BagDeleteVariantUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.deleteVariants(params.variants);
    }

    /**
     * Built only through editBag, since the constructor is private and the field is final.
     */
    public static class Params {
        private final String variants;

        private Params(String variants) {
            this.variants = variants;
        }

        public static Params editBag(String variants) {
            return new Params(variants);
        }
    }
}
