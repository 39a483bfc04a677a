/*
 * Subscribes to BaseResponse streams and passes each whole response to onHandleSuccess. Errors are
 * sorted by type. Socket timeouts, unknown hosts and any other non-ApiException go to
 * onNetWorkError. An ApiException goes to handleServerError unless its code is 300. After that
 * sorting, every error reaches handleServerErroronErrorAll and is then recorded through
 * ExceptionUtil.
 */
package com.garrivan.domain.interactor;

import com.dalvitro.data.utils.ExceptionUtil;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Observer for BaseResponse streams that hands the whole response (not only its result) to
 * onHandleSuccess; errors are routed as in BaseObserver and then to handleServerErroronErrorAll.
 */
public abstract class BaseThrowbackObserver<T> extends DisposableObserver<BaseResponse<? extends T>> {

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(BaseResponse<? extends T> response) {
        // The cast only narrows the wildcard so subclasses get a plain BaseResponse of T. Generics
        // are erased, so no runtime check happens, and the unchecked warning is suppressed.
        onHandleSuccess((BaseResponse<T>) response);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            onNetWorkError(e);
        } else if (e instanceof ApiException) {
            // An ApiException with code 300 skips handleServerError but still falls through to
            // handleServerErroronErrorAll and the recording below.
            if (((ApiException) e).code != 300) {
                handleServerError((ApiException) e);
            }
        } else {
            onNetWorkError(e);
        }
        // This runs for every error branch, so subclasses can put shared cleanup here whatever the
        // cause.
        handleServerErroronErrorAll();
        ExceptionUtil.INSTANCE.catchException(e);
    }

    protected abstract void onHandleSuccess(BaseResponse<T> response);

    protected void handleServerError(ApiException e) {
    }

    protected void handleServerErroronErrorAll() {
    }

    protected void onNetWorkError(Throwable e) {
    }
}
