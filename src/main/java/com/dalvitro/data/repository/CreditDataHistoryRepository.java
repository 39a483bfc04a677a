/*
 * Reads two paged lists of points history, one for points received and one for points used. Each
 * forwards skip and limit to AppApi unchanged.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CreditEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Points history pages: points received and points used.
 */
public class CreditDataHistoryRepository {

    private final AppApi appApi;

    @Inject
    public CreditDataHistoryRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    /**
     * skip and limit are not range-checked here, so the caller chooses the page.
     */
    public Observable<BaseResponse<ArrayList<CreditEntity>>> getReceivedCredit(int skip, int limit) {
        return appApi.getReceviedCredit(skip, limit);
    }

    public Observable<BaseResponse<ArrayList<CreditEntity>>> getUsedCredit(int skip, int limit) {
        return appApi.getUsedCredit(skip, limit);
    }
}
