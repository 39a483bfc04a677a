/*
 * Changes a shopping cart entry by passing a variant id and a count to
 * ShoppingCartRepository.editBag. The resulting BaseResponse of BagEntity stream is returned as
 * is. Callers build the request through Params.editBag.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ShoppingCartRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EditBagUseCase extends UseCase<BagEntity, EditBagUseCase.Params> {

    private final ShoppingCartRepository repository;

    @Inject
    EditBagUseCase(ShoppingCartRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<BagEntity> buildUseCaseObservable(EditBagUseCase.Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<BagEntity>> buildUseCaseObservableCanEmitNull(EditBagUseCase.Params params) {
        // A null Params throws a NullPointerException with this message before editBag is called.
        Preconditions.checkNotNull(params, "The params can not be null!");
        return repository.editBag(params.variantId, params.count);
    }

    public static class Params {
        private final String variantId;
        /**
         * The count is held as a String and passed on unparsed, so no numeric range is checked
         * here.
         */
        private final String count;

        private Params(String variantId, String count) {
            this.variantId = variantId;
            this.count = count;
        }

        /**
         * Neither value is checked, so a null variant id or count reaches the repository
         * unchanged.
         */
        public static Params editBag(String variantId, String count) {
            return new Params(variantId, count);
        }
    }
}
