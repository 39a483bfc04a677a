package com.garrivan.domain.interactor;

import com.dalvitro.data.utils.ExceptionUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for streams that are not wrapped in a BaseResponse: the value goes to onHandleSuccess,
 * errors are only recorded.
 */
public abstract class BaseNoBaseThrowbackObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        ExceptionUtil.INSTANCE.catchException(e);
    }

    protected abstract void onHandleSuccess(T t);
}
