/*
 * Calls payPalQuickPay on ShoppingCartRepository and returns its
 * BaseResponse<PayPalPlaceOrderEntity> stream, which the base UseCase runs with the injected
 * executors. It takes no input.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The Void parameter means there is nothing to configure; null is the only value a caller can
 * pass.
 */
public class PayPalQuickUseCase extends UseCase<PayPalPlaceOrderEntity, Void> {

    private final ShoppingCartRepository repository;

    @Inject
    PayPalQuickUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<PayPalPlaceOrderEntity> buildUseCaseObservable(Void params) {
        return null;
    }

    @Override
    Observable<BaseResponse<PayPalPlaceOrderEntity>> buildUseCaseObservableCanEmitNull(Void params) {
        // params is ignored here, so no null check is made before the argument-free repository
        // call.
        return repository.payPalQuickPay();
    }
}
