/*
 * Adapts an RxJava Observer so that subclasses only handle outcomes. Each emitted value goes to
 * onHandleSuccess, and completion and subscription are ignored. Each error first reaches
 * handleServerErroronErrorAll, is then routed by its type, and is finally passed to
 * ExceptionUtil.catchException.
 */
package com.garrivan.domain.rxjava

import com.dalvitro.data.utils.ExceptionUtil
import com.garrivan.domain.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseResponseObserver<T> : Observer<T> {
    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        onHandleSuccess(t)
    }

    override fun onError(e: Throwable) {
        handleServerErroronErrorAll(e)
        if (e is SocketTimeoutException || e is UnknownHostException) {
            onNetWorkError(e)
        } else if (e is ApiException) {
            try {
                // An ApiException with code 300 skips handleServerError and reaches only the
                // all-errors hook.
                if (e.code != 300) {
                    handleServerError(e)
                }
            } catch (e1: Exception) {
                // If the check or the first handler call throws, handleServerError runs with the
                // same ApiException.
                handleServerError(e)
            }
        } else {
            // Every other throwable, not only timeouts or unknown hosts, is treated as a network
            // error.
            onNetWorkError(e)
        }
        ExceptionUtil.catchException(e)
    }

    abstract fun handleServerErroronErrorAll(error: Throwable)
    abstract fun onHandleSuccess(tBaseResponse: T?)

    abstract fun onNetWorkError(error: Throwable)

    abstract fun handleServerError(error: ApiException)
}
