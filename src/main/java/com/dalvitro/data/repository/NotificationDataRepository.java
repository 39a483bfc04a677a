/*
 * Implements the domain notification repository as a pass-through to an AppApi service obtained
 * from ApiConnection in the constructor. It covers the settings queries, the on/off toggles and
 * three paged notification lists. Each method returns the API call's Observable without adding any
 * logic of its own.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.NoticeAlertEntity;
import com.garrivan.domain.entity.NotificationTypeEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.NotificationRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NotificationDataRepository implements NotificationRepository {

    private final AppApi appApi;

    @Inject
    public NotificationDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<List<NotificationTypeEntity>>> allSettingType() {
        return appApi.allSettingType();
    }

    @Override
    public Observable<BaseResponse> allTypeOpen(int open) {
        // open is forwarded as an int exactly as given. This call applies it to every type, while
        // typeOpen scopes it to one type through settingTypeOpen.
        return appApi.allTypeOpen(open);
    }

    @Override
    public Observable<BaseResponse> typeOpen(String type, int open) {
        return appApi.settingTypeOpen(type, open);
    }

    @Override
    public Observable<BaseResponse<List<NoticeAlertEntity>>> promotionNotification(int page, int size) {
        // page and size go straight to the API. The three list methods differ only in which
        // endpoint they call.
        return appApi.promotionNotification(page, size);
    }

    @Override
    public Observable<BaseResponse<List<NoticeAlertEntity>>> orderNotification(int page, int size) {
        return appApi.orderNotification(page, size);
    }

    @Override
    public Observable<BaseResponse<List<NoticeAlertEntity>>> otherNotification(int page, int size) {
        return appApi.otherNotification(page, size);
    }
}
