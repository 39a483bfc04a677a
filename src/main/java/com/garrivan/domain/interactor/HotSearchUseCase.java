/*
 * Fetches the hot-search list through ProductRepository.hotSearch and returns the BaseResponse of
 * a SearchHotEntity list unchanged. It takes no parameters, so Void is its parameter type.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

public class HotSearchUseCase extends UseCase<List<SearchHotEntity>, Void> {

    private final ProductRepository repository;

    @Inject
    HotSearchUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<SearchHotEntity>> buildUseCaseObservable(Void params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<SearchHotEntity>>> buildUseCaseObservableCanEmitNull(Void params) {
        // params is not read; as a Void it can only be null. Each call asks the repository for a
        // new stream.
        return repository.hotSearch();
    }
}
