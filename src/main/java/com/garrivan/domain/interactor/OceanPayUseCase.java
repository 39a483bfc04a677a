/*
 * Calls oceanPay on ShoppingCartRepository with a confirm token and an update time, and returns
 * the BaseResponse<OceanPayResult> stream for the base UseCase to run with the injected executors.
 * Callers build Params through moveItems. A null Params is refused before the repository is
 * called.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OceanPayUseCase extends UseCase<OceanPayResult, OceanPayUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    OceanPayUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<OceanPayResult> buildUseCaseObservable(OceanPayUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<OceanPayResult>> buildUseCaseObservableCanEmitNull(OceanPayUseCase.Params params) {
        // Throws NullPointerException with this message when params is null.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Argument order matters: confirmToken first, updateTime second. Swapping them in
        // moveItems would send each value in the other's place, and neither string is checked
        // here.
        return repository.oceanPay(params.confirmToken, params.updateTime);
    }

    /**
     * Immutable two-string holder. The private constructor leaves moveItems as its only entry
     * point.
     */
    public static class Params {
        private final String confirmToken;
        private final String updateTime;

        private Params(String confirmToken, String updateTime) {
            this.confirmToken = confirmToken;
            this.updateTime = updateTime;
        }

        public static Params moveItems(String confirmToken, String updateTime) {
            return new Params(confirmToken, updateTime);
        }
    }
}
