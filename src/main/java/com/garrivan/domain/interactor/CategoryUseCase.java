/*
 * Fetches the category list through CategoryRepository.categories and returns that BaseResponse
 * stream unchanged. The use case takes no parameters, so Void is its parameter type and callers
 * pass null.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CategoryRepository;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

public class CategoryUseCase extends UseCase<List<CategoryEntity>, Void> {

    private final CategoryRepository repository;

    @Inject
    CategoryUseCase(CategoryRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<CategoryEntity>> buildUseCaseObservable(Void params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<CategoryEntity>>> buildUseCaseObservableCanEmitNull(Void params) {
        // params is not read; as a Void its only possible value is null.
        return repository.categories();
    }
}
