/*
 * Requests return logistics for an order through OrderRepository.getReturnLogistics and returns
 * the BaseResponse<ReturnOrderEntity> stream, which the base UseCase runs with the injected thread
 * executor and post-execution thread. Params holds only the order id and comes from forOrder.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderLogisticsUseCase extends UseCase<ReturnOrderEntity, OrderLogisticsUseCase.Params> {

    private final OrderRepository repository;

    @Inject
    OrderLogisticsUseCase(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<ReturnOrderEntity> buildUseCaseObservable(OrderLogisticsUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<ReturnOrderEntity>> buildUseCaseObservableCanEmitNull(OrderLogisticsUseCase.Params params) {
        // A null params stops here with NullPointerException, before any repository call.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // orderId is passed as given. Only the Params object itself is null-checked.
        return repository.getReturnLogistics(params.orderId);
    }

    /**
     * Holds one order id. The private constructor makes forOrder the only way to create it.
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
