/*
 * Looks up the message for a coupon code by passing it to ProductRepository.getCouponMsg and
 * returns the BaseResponse of String stream unchanged. The code reaches the use case only inside a
 * Params built with forCouponMsg.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCouponMsgUseCase extends UseCase<String, GetCouponMsgUseCase.Params> {

    private final ProductRepository repository;

    @Inject
    GetCouponMsgUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<String> buildUseCaseObservable(GetCouponMsgUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<String>> buildUseCaseObservableCanEmitNull(GetCouponMsgUseCase.Params params) {
        // A null Params fails here with a NullPointerException. A null coupon code inside Params
        // is passed through unchecked.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.getCouponMsg(params.couponCode);
    }

    public static class Params {
        private final String couponCode;

        private Params(String couponCode) {
            this.couponCode = couponCode;
        }

        /**
         * The code is stored exactly as given, with no trimming or case change.
         */
        public static Params forCouponMsg(String couponCode) {
            return new Params(couponCode);
        }
    }
}
