/*
 * Use case that fetches PruductsGalsModule items from ProductRepository.productGals and returns
 * its BaseResponse<List<PruductsGalsModule>> stream. Params, built by forColletion, holds two
 * ints, skip and limit, which are passed on unchanged and in that order. No bounds are checked
 * here, so zero or negative values reach the repository. buildUseCaseObservableCanEmitNull rejects
 * only a null params.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

public class BannerCollectionGalsUseCase extends UseCase<List<PruductsGalsModule>, BannerCollectionGalsUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    BannerCollectionGalsUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<PruductsGalsModule>> buildUseCaseObservable(BannerCollectionGalsUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<PruductsGalsModule>>> buildUseCaseObservableCanEmitNull(BannerCollectionGalsUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Example: forColletion(20, 10) becomes productGals(20, 10), with the same order and no
        // adjustment.
        return repository.productGals(params.skip, params.limit);
    }

    /**
     * Immutable, and its private constructor leaves forColletion as the only builder.
     */
    public static class Params {
        private final int skip;
        private final int limit;

        private Params(int skip, int limit) {
            this.skip = skip;
            this.limit = limit;
        }

        public static Params forColletion(int skip, int limit) {
            return new Params(skip, limit);
        }
    }
}
