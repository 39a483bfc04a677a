/*
 * Asks ProductRepository for the Klarna pay parameters that match a REST URL and a total price,
 * and returns the stream still wrapped in BaseResponse. Params is immutable and can only be built
 * through forKlarna.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductKlarnaUseCase extends UseCase<KlarnaOrAfterpayModule, ProductKlarnaUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    ProductKlarnaUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<KlarnaOrAfterpayModule> buildUseCaseObservable(ProductKlarnaUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<KlarnaOrAfterpayModule>> buildUseCaseObservableCanEmitNull(ProductKlarnaUseCase.Params params) {
        // Guava throws a NullPointerException with this message before the repository is touched,
        // because both values below are read from params.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.getKlarnaPayParameter(params.restUrl, params.totalPrice);
    }

    public static class Params {
        private final String restUrl;
        /**
         * The amount stays a string and is passed on unchanged, with no parsing or formatting done
         * here.
         */
        private final String totalPrice;

        private Params(String restUrl, String totalPrice) {
            this.restUrl = restUrl;
            this.totalPrice = totalPrice;
        }

        public static Params forKlarna(String restUrl, String totalPrice) {
            return new Params(restUrl, totalPrice);
        }
    }
}
