/*
 * Runs a product search through ProductRepository for a single search string and returns the
 * result entity wrapped in BaseResponse. Params only wraps that string and is built through the
 * static searchValue method.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.SearchResultResponseEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchUseCase extends UseCase<SearchResultResponseEntity, SearchUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    SearchUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<SearchResultResponseEntity> buildUseCaseObservable(SearchUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<SearchResultResponseEntity>> buildUseCaseObservableCanEmitNull(SearchUseCase.Params params) {
        // The null check guards the searchValue read on the next line, and Guava reports it as a
        // NullPointerException with this message.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The search string goes to the repository exactly as given. An empty string is not
        // rejected here.
        return repository.search(params.searchValue);
    }

    public static class Params {
        private final String searchValue;

        private Params(String searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * The static factory shares its name with the field it fills, and each call returns a new
         * immutable Params.
         */
        public static Params searchValue(String searchValue) {
            return new Params(searchValue);
        }
    }
}
