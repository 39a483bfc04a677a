/*
 * Declares four sources for filter conditions, each an Observable of a BaseResponse that wraps a
 * FilterEntity.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * @function：筛选条件
 */
public interface FilterRepository {
    Observable<BaseResponse<FilterEntity>> filter(String id);

    /**
     * This is the only method here that takes no id. The other three are each keyed by a string
     * id.
     */
    Observable<BaseResponse<FilterEntity>> filterExclusive();

    Observable<BaseResponse<FilterEntity>> filterCollection(String id);

    Observable<BaseResponse<FilterEntity>> filterCategory(String id);
}
