/*
 * Reads the body into one string so it can be parsed twice. The first parse, as ResultResponse,
 * tests success. Then it parses either as ErrResponse, whose code and result go into a thrown
 * ApiException, or as the requested type. The body is closed on both paths; the success path
 * closes it in a finally block, even when parsing throws.
 */
package com.dalvitro.data.net;

import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.ErrResponse;
import com.garrivan.domain.module.ResultResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Throws an ApiException when the response's success flag is false, otherwise parses the body.
 *
 * @param <T>
 */
public class GsonErrorHandleResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonErrorHandleResponseBodyConverter(final Gson gson, final Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        String response = value.string();
        if (!gson.fromJson(response, ResultResponse.class).success) {
            value.close();
            ErrResponse errResponse = gson.fromJson(response, ErrResponse.class);
            throw new ApiException(errResponse.code, errResponse.result);
        }
        try {
            return gson.fromJson(response, type);
        } finally {
            value.close();
        }
    }
}
