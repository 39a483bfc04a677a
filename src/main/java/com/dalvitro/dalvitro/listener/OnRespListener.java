package com.dalvitro.dalvitro.listener;

import com.garrivan.domain.exception.ApiException;

/**
 * Result of a request made through requestApiConnectComplete.
 */
public interface OnRespListener<T> {
    void onSuccess(T t);

    void onHandleServerError(ApiException e);

    void onNetWorkError(Throwable e);

    void onFail(Throwable e);
}
