/*
 * Implements the domain order repository by forwarding each call to an AppApi service created
 * through ApiConnection. The order number or status and paging values are passed unchanged, and
 * the API's Observable is returned as is.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderDataRepository implements OrderRepository {

    private final AppApi api;

    @Inject
    public OrderDataRepository(Context context) {
        this.api =  ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(String orderNumber) {
        return api.orderConfirm(orderNumber);
    }

    @Override
    public Observable<BaseResponse<List<OrderHistoryEntity>>> orderList(String status, int page, int pageSize) {
        // status, page and pageSize are passed in the same order the caller supplied them.
        return api.orderList(status,page,pageSize);
    }

    @Override
    public Observable<BaseResponse<ReturnOrderEntity>> getReturnLogistics(String orderNumber) {
        return api.getReturnLogistics(orderNumber);
    }

    @Override
    public Observable<BaseResponse<OrderHistoryEntity>> orderDetail(String orderNumber) {
        // Detail and confirm both key on the order number string, with no local validation or
        // caching.
        return api.orderDetail(orderNumber);
    }

}
