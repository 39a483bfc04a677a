/*
 * Reads one customer's feed summary by passing the customer id to AppApi.userFeed.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * A customer's feed summary.
 */
public class UserDataRepository implements UserRepository {

    private final AppApi appApi;

    @Inject
    public UserDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<FeedsEntity>> userFeeds(String customerId) {
        return appApi.userFeed(customerId);
    }
}
