package com.garrivan.domain.interactor;

import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps a BaseResponse into its result; a response whose success flag is false becomes an
 * ApiException carrying its code.
 */
public class ResponseFilter<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> response) {
        if (!response.success) {
            throw new ApiException(response.code, null);
        }
        return response.result;
    }
}
