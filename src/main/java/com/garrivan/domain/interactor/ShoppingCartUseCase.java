/*
 * Fetches the shopping bag, or applies credits to it, through ShoppingCartRepository, with the
 * call chosen by Params.callType. The routing is done in buildUseCaseObservableCanEmitNull, which
 * returns the repository's BaseResponse<BagEntity> stream.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShoppingCartUseCase extends UseCase<BagEntity, ShoppingCartUseCase.Params> {

    private final ShoppingCartRepository shoppingCartRepository;

    @Inject
    ShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingCartRepository = shoppingCartRepository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(Params params) {
        return null;
    }

    /**
     * There is no null check: a null Params throws NullPointerException at the switch. Code 1
     * calls useCredits with creditOpen; 0 and every other code fetch bagDetail.
     */
    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(Params params) {
        switch (params.callType) {
            case 0:
                return this.shoppingCartRepository.bagDetail();
            case 1:
                return this.shoppingCartRepository.useCredits(params.creditOpen);
            default:
                return this.shoppingCartRepository.bagDetail();
        }
    }

    public static class Params {
        private int callType;
        /**
         * Stays -1 unless callType is 1; for example new Params(0, 1) keeps -1, while new
         * Params(1, 1) stores 1.
         */
        public int creditOpen = -1;

        /**
         * @param callType 0：获取购物车数据
         *                 1：购物车使用积分
         */
        public Params(int callType, int creditOpen) {
            this.callType = callType;
            if (callType == 1) {
                this.creditOpen = creditOpen;
            }
        }
    }
}
