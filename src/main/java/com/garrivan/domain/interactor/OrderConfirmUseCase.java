/*
 * Asks OrderRepository to confirm the order with a given transaction id and returns the
 * BaseResponse<OrderConfirmEntity> stream, which the base UseCase runs with the injected thread
 * executor and post-execution thread. Params carries only that id and is made through forID.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderConfirmUseCase extends UseCase<OrderConfirmEntity, OrderConfirmUseCase.Params> {

    private final OrderRepository repository;

    @Inject
    OrderConfirmUseCase(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<OrderConfirmEntity> buildUseCaseObservable(OrderConfirmUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<OrderConfirmEntity>> buildUseCaseObservableCanEmitNull(OrderConfirmUseCase.Params params) {
        // Fails fast with NullPointerException if no Params was supplied.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Only the params object is checked. A null transactionId is still forwarded to
        // orderConfirm as is.
        return repository.orderConfirm(params.transactionId);
    }

    /**
     * Holds a single transaction id. The private constructor means forID is the only way to build
     * it.
     */
    public static class Params {
        private final String transactionId;

        private Params(String transactionId) {
            this.transactionId = transactionId;
        }

        public static Params forID(String transactionId) {
            return new Params(transactionId);
        }
    }
}
