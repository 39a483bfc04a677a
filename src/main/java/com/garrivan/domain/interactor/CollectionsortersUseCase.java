/*
 * Requests sorter data from ProductRepository.getSorters and returns it as a BaseResponse of
 * Object. Subscribers therefore receive an untyped result and must inspect or cast it themselves.
 * The use case takes no parameters.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollectionsortersUseCase extends UseCase<Object, Void> {

    private final ProductRepository repository;

    @Inject
    CollectionsortersUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Object> buildUseCaseObservable(Void params) {
        return null;
    }

    @Override
    Observable<BaseResponse<Object>> buildUseCaseObservableCanEmitNull(Void params) {
        // params is not read; being Void it can only be null.
        return repository.getSorters();
    }
}
