/*
 * Places an order through ShoppingCartRepository.payPalQuickPlaceOrder with a baToken and a
 * payerId, and returns the BaseResponse<PayPalQuickPayResult> stream for the base UseCase to run
 * with the injected thread executor and post-execution thread. Params comes from forToken and must
 * not be null.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayPalPlaceOrderUseCase extends UseCase<PayPalQuickPayResult, PayPalPlaceOrderUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    PayPalPlaceOrderUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<PayPalQuickPayResult> buildUseCaseObservable(PayPalPlaceOrderUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<PayPalQuickPayResult>> buildUseCaseObservableCanEmitNull(PayPalPlaceOrderUseCase.Params params) {
        // Throws NullPointerException with this message when params is null, before any request.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // baToken is sent first and payerId second. Neither string is checked, so null or empty
        // values reach the repository.
        return repository.payPalQuickPlaceOrder(params.baToken, params.payerId);
    }

    /**
     * Immutable holder for the two strings. Its private constructor leaves forToken as the only
     * way in.
     */
    public static class Params {
        private final String baToken;
        private final String payerId;

        private Params(String baToken, String payerId) {
            this.baToken = baToken;
            this.payerId = payerId;
        }

        public static Params forToken(String baToken, String payerId) {
            return new Params(baToken, payerId);
        }
    }
}
