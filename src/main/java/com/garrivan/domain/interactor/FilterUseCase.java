/*
 * Chooses one of three filter-repository requests by list id. The id APP0010 goes to filter(id),
 * EXCLUSIVE goes to filterExclusive(), and any other id, including a null or empty one, goes to
 * filterCollection. Params carries only that id.
 */
package com.garrivan.domain.interactor;

import android.text.TextUtils;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.FilterRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FilterUseCase extends UseCase<FilterEntity, FilterUseCase.Params> {


    private final FilterRepository repository;
    /**
     * Matched with equals, so the match must be exact and case-sensitive.
     */
    public static final String list_type_01 = "APP0010";
    public static final String list_type_02 = "EXCLUSIVE";

    @Inject
    FilterUseCase(FilterRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link FilterUseCase}.
     *
     * @param params
     */
    @Override
    Observable<FilterEntity> buildUseCaseObservable(Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<FilterEntity>> buildUseCaseObservableCanEmitNull(Params params) {
        Preconditions.checkNotNull(params);
        // A null or empty id becomes the empty string so the equals calls below cannot hit null;
        // for example, Params(null) ends in filterCollection("").
        String id = "";
        if (params != null && !TextUtils.isEmpty(params.id)) {
            id = params.id;
        }
        // APP0010 is the only branch that passes the id on; the EXCLUSIVE branch calls
        // filterExclusive with no arguments.
        if (id.equals(list_type_01))
            return repository.filter(id);
        else if (id.equals(list_type_02))
            return repository.filterExclusive();
        else
            return repository.filterCollection(id);
    }

    public static class Params {
        private String id;

        public Params(String id) {
            this.id = id;
        }

        /**
         * Stores the argument as the list id without checking it.
         */
        public static Params forIdFilter(String userId) {
            return new Params(userId);
        }

    }


}
