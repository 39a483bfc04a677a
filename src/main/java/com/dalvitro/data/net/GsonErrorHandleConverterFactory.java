/*
 * Supplies Retrofit with Gson converters in both directions, built from the one Gson passed to
 * create.
 */
package com.dalvitro.data.net;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters: responses go through GsonErrorHandleResponseBodyConverter, @Body values are
 * written as JSON.
 */
public class GsonErrorHandleConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonErrorHandleConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonErrorHandleConverterFactory create(Gson gson) {
        return new GsonErrorHandleConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type and never null. Retrofit uses the first factory that
        // answers, so it never consults a factory added after this one.
        return new GsonErrorHandleResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared type rather than the value's runtime class, so generic
        // types such as List<Item> keep their element type. The body is sent as application/json
        // in UTF-8.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }
}
