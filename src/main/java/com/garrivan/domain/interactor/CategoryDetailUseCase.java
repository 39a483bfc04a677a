/*
 * Loads one page of products for a category by passing a filter, an offset, a page size and a sort
 * key to ProductRepository.categoryDetail. Callers build the request with Params.forFilter, which
 * fixes the page size. buildUseCaseObservableCanEmitNull returns the repository's BaseResponse
 * stream unchanged. The thread executor and the post-execution thread are only handed on to the
 * UseCase superclass.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

public class CategoryDetailUseCase extends UseCase<List<ProductEntity>, CategoryDetailUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    CategoryDetailUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(CategoryDetailUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<ProductEntity>>> buildUseCaseObservableCanEmitNull(CategoryDetailUseCase.Params params) {
        // A null Params fails fast with a NullPointerException that carries this message, before
        // the repository is reached.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.categoryDetail(params.filterEntity, params.skip, params.limit, params.sort);
    }

    /**
     * Instances come only from forFilter because the constructor is private. All four fields are
     * final, so a Params cannot change after it is built.
     */
    public static class Params {
        private final FilterEntity filterEntity;
        private final int skip;
        private final int limit;
        private final String sort;

        private Params(FilterEntity filterEntity, int skip, int limit, String sort) {
            this.filterEntity = filterEntity;
            this.skip = skip;
            this.limit = limit;
            this.sort = sort;
        }

        public static Params forFilter(FilterEntity filterEntity, int skip, String sort) {
            // The limit is always 20 here. For example, forFilter(f, 40, "price") yields skip 40,
            // limit 20 and sort "price". Nothing checks for a negative skip or a null filter or
            // sort.
            return new Params(filterEntity, skip, 20, sort);
        }
    }
}
