/*
 * Turns a stream of wrapped server responses into callbacks. onNext unwraps the result field for
 * onHandleSuccess. onError first closes the loading dialog, then sends timeouts, unknown hosts and
 * other non-API errors to onNetWorkError and API errors to handleServerError, and finally reports
 * the throwable to ExceptionUtil. Subclasses must supply the dialog and success hooks; the error
 * hooks default to no-ops.
 */
package com.garrivan.domain.interactor;

import com.dalvitro.data.utils.ExceptionUtil;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    /**
     * 服务器响应成功的回调
     *
     * @param resultVo
     */
    @Override
    public void onNext(BaseResponse<T> resultVo) {
        // Only the result field is passed on, and the rest of the wrapper is dropped.
        onHandleSuccess(resultVo.result);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        dissMissShowDialog();
        if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            //网络超时
            onNetWorkError(e);
        } else if (e instanceof ApiException) {
            try {
                //服务器异常
                if (((ApiException) e).code != 300) {
                    handleServerError((ApiException) e);
                }
            } catch (Exception e1) {
                handleServerError((ApiException) e);
            }
        } else {
            onNetWorkError(e);
        }
        ExceptionUtil.INSTANCE.catchException(e);
    }

    /**
     * 关闭加载框
     */
    protected abstract void dissMissShowDialog();

    protected abstract void onHandleSuccess(T resultVo);

    /**
     * 服务器异常error 也需要进行数据处理。(可选)
     *
     * @param resultVo 请求服务数据体
     */
    protected void handleServerError(ApiException resultVo) {
    }


    protected void onNetWorkError(Throwable e) {
    }
}
