/*
 * Fetches a page of trending products from ProductRepository, filtered by a string-to-string map.
 * Params holds the filter, the skip offset and a page size that is always 20.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TrendingNowUseCase extends UseCase<List<ProductEntity>, TrendingNowUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    TrendingNowUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(TrendingNowUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<ProductEntity>>> buildUseCaseObservableCanEmitNull(TrendingNowUseCase.Params params) {
        // The null check protects the three field reads below, so a missing Params fails here with
        // this message.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Sends the filter, skip and limit in the same order the repository method declares them.
        return repository.trendingNow(params.filter, params.skip, params.limit);
    }

    public static class Params {
        /**
         * The map is kept by reference and not copied, so a caller that changes it after building
         * Params also changes what this Params holds.
         */
        private final HashMap<String, String> filter;
        private final int skip;
        private final int limit;

        private Params(HashMap<String, String> filter, int skip, int limit) {
            this.filter = filter;
            this.skip = skip;
            this.limit = limit;
        }

        /**
         * The limit is fixed at 20. For example, forTrending(filter, 40) produces skip 40 and
         * limit 20, and callers cannot request a different limit.
         */
        public static Params forTrending(HashMap<String, String> filter, int skip) {
            return new Params(filter, skip, 20);
        }
    }
}
