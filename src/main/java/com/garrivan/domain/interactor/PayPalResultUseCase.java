/*
 * Looks up a result through ShoppingCartRepository.payPalResult for a single token and returns the
 * BaseResponse<PayPalResultEntity> stream for the base UseCase to run with the injected executors.
 * Callers make Params with getResult.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayPalResultUseCase extends UseCase<PayPalResultEntity, PayPalResultUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    PayPalResultUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<PayPalResultEntity> buildUseCaseObservable(PayPalResultUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<PayPalResultEntity>> buildUseCaseObservableCanEmitNull(PayPalResultUseCase.Params params) {
        // A null params fails here with NullPointerException and this message.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The token is forwarded unchanged. Only the Params object is null-checked, not the string
        // inside it.
        return repository.payPalResult(params.token);
    }

    /**
     * One-field holder whose private constructor makes getResult the only factory.
     */
    public static class Params {
        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params getResult(String token) {
            return new Params(token);
        }
    }
}
