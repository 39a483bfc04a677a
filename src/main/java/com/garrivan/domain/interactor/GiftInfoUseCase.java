/*
 * Fetches gift information through ProductRepository.getGiftInfo and returns that BaseResponse of
 * GiftInfoMoudle stream unchanged. Params carries no data, so every request sent to the repository
 * is the same.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GiftInfoUseCase extends UseCase<GiftInfoMoudle, GiftInfoUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    GiftInfoUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<GiftInfoMoudle> buildUseCaseObservable(GiftInfoUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<GiftInfoMoudle>> buildUseCaseObservableCanEmitNull(GiftInfoUseCase.Params params) {
        // params is neither read nor null-checked, so null works here as well as an instance from
        // forColletion.
        return repository.getGiftInfo();
    }

    /**
     * Has no fields; it exists only to supply a value of the declared parameter type.
     */
    public static class Params {

        private Params() {
        }

        /**
         * Returns a new empty Params on each call.
         */
        public static Params forColletion() {
            return new Params();
        }
    }
}
