/*
 * Wraps AppApi.allCoupon for the coupon list and passes its Observable through unchanged.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.UseCouponEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The customer's coupons. The request runs when the returned Observable is subscribed.
 */
public class CouponDataRepository {

    private final AppApi appApi;

    @Inject
    public CouponDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    /**
     * Nothing is cached here; each call goes straight to AppApi.
     */
    public Observable<BaseResponse<ArrayList<UseCouponEntity>>> allUseCoupon() {
        return appApi.allCoupon();
    }
}
