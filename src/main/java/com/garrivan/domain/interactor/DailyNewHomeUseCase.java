/*
 * Fetches one page from the product repository's getDailyNew call as a use case.
 * buildUseCaseObservableCanEmitNull rejects null params, then forwards skip, limit and index and
 * returns the repository's observable of a wrapped product list.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DailyNewHomeUseCase extends UseCase<List<ProductEntity>, DailyNewHomeUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    DailyNewHomeUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = productRepository;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link DailyNewHomeUseCase}.
     *
     * @param params
     */
    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<ProductEntity>>> buildUseCaseObservableCanEmitNull(Params params) {
        // A null params throws NullPointerException with this message before the repository is
        // called.
        Preconditions.checkNotNull(params, "The params can't be null");
        return repository.getDailyNew(params.skip, params.limit, params.index);
    }

    /**
     * skip, limit and index are passed to the repository unchecked, so zero or negative values
     * reach it as they are.
     */
    public static class Params {
        private int skip;
        private int limit;
        private String index;

        public Params(int skip, int limit, String index) {
            this.skip = skip;
            this.limit = limit;
            this.index = index;
        }

        /**
         * The page size is fixed at 25; for example, forFilter(50, idx) yields skip 50, limit 25,
         * index idx.
         */
        public static Params forFilter(int skip, String index) {
            //默认 25 一页
            return new Params(skip, 25, index);
        }
    }
}
