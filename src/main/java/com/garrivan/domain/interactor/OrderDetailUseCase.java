/*
 * Fetches one order's details through OrderRepository.orderDetail and returns the
 * BaseResponse<OrderHistoryEntity> stream for the base UseCase to run with the injected executors.
 * Callers build Params with forOrder, and buildUseCaseObservableCanEmitNull rejects null params
 * before calling the repository.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderDetailUseCase extends UseCase<OrderHistoryEntity, OrderDetailUseCase.Params> {

    private final OrderRepository repository;

    @Inject
    OrderDetailUseCase(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<OrderHistoryEntity> buildUseCaseObservable(OrderDetailUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<OrderHistoryEntity>> buildUseCaseObservableCanEmitNull(OrderDetailUseCase.Params params) {
        // Throws NullPointerException carrying this message if params is null.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The order id is forwarded unchanged. A null or empty id is not checked here.
        return repository.orderDetail(params.orderId);
    }

    /**
     * Single-field holder whose private constructor makes forOrder the only factory.
     */
    public static class Params {
        private final String orderId;

        private Params(String orderId) {
            this.orderId = orderId;
        }

        public static Params forOrder(String orderId) {
            return new Params(orderId);
        }
    }
}
