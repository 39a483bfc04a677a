/*
 * Declares the user data source: one customer's feeds, keyed by customer id, wrapped in
 * BaseResponse.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * @function：用户
 */
public interface UserRepository {
    Observable<BaseResponse<FeedsEntity>> userFeeds(String customerId);
}
