/*
 * Declares the order lookups: confirming an order and fetching return logistics or order detail by
 * order number, plus a paged history list. Each returns an Observable of a BaseResponse.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @function：订单
 */
public interface OrderRepository {
    Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(String orderNumber);

    /**
     * Combines a status string filter with page and pageSize paging.
     */
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderList(String status, int page, int pageSize);

    Observable<BaseResponse<ReturnOrderEntity>> getReturnLogistics(String orderNumber);

    Observable<BaseResponse<OrderHistoryEntity>> orderDetail(String orderNumber);
}
