/*
 * Calls oceanPrePay on ShoppingCartRepository and returns its BaseResponse<OceanPrePayEntity>
 * stream for the base UseCase to run with the injected executors. The caller creates Params
 * through moveItems with a cart token and an update-at string. buildUseCaseObservableCanEmitNull
 * rejects a null Params and hands both strings on.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OceanPayPreUseCase extends UseCase<OceanPrePayEntity, OceanPayPreUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    OceanPayPreUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<OceanPrePayEntity> buildUseCaseObservable(OceanPayPreUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<OceanPrePayEntity>> buildUseCaseObservableCanEmitNull(OceanPayPreUseCase.Params params) {
        // A null params throws NullPointerException here, so no request starts.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // cartToken goes first and updateAt second. Both are passed exactly as given, so null or
        // empty strings are not caught here.
        return repository.oceanPrePay(params.cartToken, params.updateAt);
    }

    /**
     * Immutable holder for the two strings. Its constructor is private, so moveItems is the only
     * way to make one.
     */
    public static class Params {
        private final String cartToken;
        private final String updateAt;

        private Params(String cartToken, String updateAt) {
            this.cartToken = cartToken;
            this.updateAt = updateAt;
        }

        public static Params moveItems(String cartToken, String updateAt) {
            return new Params(cartToken, updateAt);
        }
    }
}
