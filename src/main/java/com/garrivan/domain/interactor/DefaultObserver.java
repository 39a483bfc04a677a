package com.garrivan.domain.interactor;

import com.garrivan.domain.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * Default {@link DisposableObserver} with empty callbacks, so subscribers override only what they
 * need.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable exception) {
        if (exception instanceof ApiException) {
            handleServerError((ApiException) exception);
        }
    }

    protected void handleServerError(ApiException exception) {
    }
}
