/*
 * Use case that asks ProductRepository.collectionWithFilter for products matching a FilterEntity
 * and returns its BaseResponse<List<ProductEntity>> stream. Params, from forColletion(skip, limit,
 * filterEntity), stores the filter reference as given alongside the two ints.
 * buildUseCaseObservableCanEmitNull rejects null params and passes the filter first, then skip and
 * limit, while forColletion takes the filter last.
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

public class BannerCollectionUseCase extends UseCase<List<ProductEntity>, BannerCollectionUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    BannerCollectionUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(BannerCollectionUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<List<ProductEntity>>> buildUseCaseObservableCanEmitNull(BannerCollectionUseCase.Params params) {
        Preconditions.checkNotNull(params, "The params can not be null!");
        // Example: forColletion(0, 20, f) reaches the repository as collectionWithFilter(f, 0,
        // 20). A null filter is not rejected here.
        return repository.collectionWithFilter(params.filterEntity, params.skip, params.limit);
    }

    /**
     * Immutable holder built only through forColletion. Its fields are final and its constructor
     * is private.
     */
    public static class Params {
        private final int skip;
        private final int limit;
        private final FilterEntity filterEntity;

        private Params(int skip, int limit, FilterEntity filterEntity) {
            this.skip = skip;
            this.limit = limit;
            this.filterEntity = filterEntity;
        }

        public static Params forColletion(int skip, int limit, FilterEntity filterEntity) {
            return new Params(skip, limit, filterEntity);
        }
    }
}
