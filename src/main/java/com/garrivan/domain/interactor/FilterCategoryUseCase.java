/*
 * Fetches the filter definition for one category id through FilterRepository.filterCategory and
 * returns that BaseResponse of FilterEntity stream unchanged. The id is wrapped in Params, which
 * callers obtain from forIdFilter.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.FilterRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FilterCategoryUseCase extends UseCase<FilterEntity, FilterCategoryUseCase.Params> {

    private final FilterRepository repository;

    @Inject
    FilterCategoryUseCase(FilterRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<FilterEntity> buildUseCaseObservable(FilterCategoryUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<FilterEntity>> buildUseCaseObservableCanEmitNull(FilterCategoryUseCase.Params params) {
        // A null Params throws a NullPointerException before the repository is reached. A null id
        // inside Params is not checked.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.filterCategory(params.id);
    }

    public static class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }

        /**
         * Wraps the id as given; for example, forIdFilter("12") sends "12" to filterCategory.
         */
        public static Params forIdFilter(String id) {
            return new Params(id);
        }
    }
}
