/*
 * Declares the notification calls: reading the setting types, switching all or single types on or
 * off, and three paged notification lists. Every call returns an Observable of a BaseResponse.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.NoticeAlertEntity;
import com.garrivan.domain.entity.NotificationTypeEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @function：通知
 */
public interface NotificationRepository {
    Observable<BaseResponse<List<NotificationTypeEntity>>> allSettingType();

    /**
     * The on/off state is passed as an int rather than a boolean. The raw BaseResponse has no
     * result type.
     */
    Observable<BaseResponse> allTypeOpen(int open);

    Observable<BaseResponse> typeOpen(String type, int open);

    /**
     * The three notification lists share the same page and size parameters, so one paging scheme
     * serves all three.
     */
    Observable<BaseResponse<List<NoticeAlertEntity>>> promotionNotification(int page, int size);

    Observable<BaseResponse<List<NoticeAlertEntity>>> orderNotification(int page, int size);

    Observable<BaseResponse<List<NoticeAlertEntity>>> otherNotification(int page, int size);
}
