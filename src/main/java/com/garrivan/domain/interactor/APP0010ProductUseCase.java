/*
 * Use case that asks ProductRepository for products under a string code and returns the
 * repository's BaseResponse stream unchanged. Callers build Params through forColletion with skip,
 * limit and code. buildUseCaseObservableCanEmitNull rejects null params and then forwards the
 * three values in a different order from the one forColletion takes. The executor and
 * post-execution thread pass straight to the UseCase constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import java.util.ArrayList;

import javax.inject.Inject;

public class APP0010ProductUseCase extends UseCase<ArrayList<ProductEntity>, APP0010ProductUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    APP0010ProductUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<ArrayList<ProductEntity>> buildUseCaseObservable(APP0010ProductUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<ArrayList<ProductEntity>>> buildUseCaseObservableCanEmitNull(APP0010ProductUseCase.Params params) {
        // Guava's checkNotNull throws NullPointerException with this message when params is null,
        // before the repository is touched.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The arguments are reordered: forColletion(0, 20, "x") reaches the repository as
        // getRankProducts("x", 0, 20).
        return repository.getRankProducts(params.code, params.skip, params.limit);
    }

    /**
     * Immutable because its fields are final and its constructor is private, so forColletion is
     * the only way to build it.
     */
    public static class Params {
        private final int skip;
        private final int limit;
        private final String code;

        private Params(int skip, int limit, String code) {
            this.skip = skip;
            this.limit = limit;
            this.code = code;
        }

        public static Params forColletion(int skip, int limit, String code) {
            return new Params(skip, limit, code);
        }
    }
}
