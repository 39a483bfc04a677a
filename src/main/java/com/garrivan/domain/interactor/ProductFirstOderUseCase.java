/*
 * Builds the observable that fetches the first-order response from ProductRepository and ignores
 * its parameters. The thread executor and post-execution thread go straight to the UseCase base
 * class.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductFirstOderUseCase extends UseCase<BaseResponse, ProductFirstOderUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    ProductFirstOderUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(ProductFirstOderUseCase.Params params) {
        // Params carries no data, so every call asks the repository for the same getFirstOrder
        // stream, and a null Params would work just as well.
        return repository.getFirstOrder();
    }

    public static class Params {

        private Params() {
        }

        /**
         * The private constructor forces callers through this method, and each call returns a new
         * empty Params.
         */
        public static Params getFirstOrder() {
            return new Params();
        }
    }
}
