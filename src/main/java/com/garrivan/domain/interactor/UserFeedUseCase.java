/*
 * Loads a customer's feeds from UserRepository and returns them wrapped in BaseResponse. Params
 * holds only the customer id and is created through forUser.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.UserRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserFeedUseCase extends UseCase<FeedsEntity, UserFeedUseCase.Params> {

    private final UserRepository repository;

    @Inject
    UserFeedUseCase(UserRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<FeedsEntity> buildUseCaseObservable(UserFeedUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<FeedsEntity>> buildUseCaseObservableCanEmitNull(UserFeedUseCase.Params params) {
        // Fails fast with this message when params is null, before the customer id is read.
        Preconditions.checkNotNull(params, "The params can not be null!");
        // The customer id is forwarded unchanged, and this class adds no check for an empty id.
        return repository.userFeeds(params.customerId);
    }

    public static class Params {
        private final String customerId;

        private Params(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Each call returns a new immutable Params, because the private constructor leaves no
         * other way to build one.
         */
        public static Params forUser(String customerId) {
            return new Params(customerId);
        }
    }
}
