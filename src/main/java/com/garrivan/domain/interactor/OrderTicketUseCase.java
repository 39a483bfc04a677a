/*
 * Declares a use case typed to emit a List<OrderTicket> with no input, holding an OrderRepository
 * and handing the thread executor and post-execution thread to the base UseCase.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

/**
 * The Void parameter type means the only value callers can pass as params is null.
 */
public class OrderTicketUseCase extends UseCase<List<OrderTicket>, Void> {

    private final OrderRepository repository;

    @Inject
    OrderTicketUseCase(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<OrderTicket>> buildUseCaseObservable(Void params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<OrderTicket>>> buildUseCaseObservableCanEmitNull(Void params) {
        return null;
    }
}
