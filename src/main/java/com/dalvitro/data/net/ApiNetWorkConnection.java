/*
 * Builds one shared Retrofit on the first getInstance and hands out service interfaces from it.
 * The override from ApiConnection.localBaseUrl is read once, in the constructor, so changing it
 * later has no effect on the existing instance.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A second Retrofit for calls outside the shop server (the ad conversion call). Its answers are
 * plain JSON, not the shop's success envelope. With shop.baseUrl set, every call goes to that
 * server instead.
 */
public class ApiNetWorkConnection {
    private static final String BASE_URL = "https://www.googleadservices.com/";
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile ApiNetWorkConnection mInstance;
    private final Retrofit mRetrofit;

    private ApiNetWorkConnection() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String localBaseUrl = ApiConnection.localBaseUrl();
        if (!TextUtils.isEmpty(localBaseUrl)) {
            // HttpUrl.get throws IllegalArgumentException for a malformed value, so a bad setting
            // fails here, on the first getInstance.
            HttpUrl local = HttpUrl.get(localBaseUrl);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build())
                    .build()));
        }
        Gson gson = RetrofitGsonFactory.getSingletonGson();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(localBaseUrl) ? BASE_URL : localBaseUrl)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Parses every response type with Gson straight from the character stream,
                        // with no envelope check. The finally closes the body even when parsing
                        // throws.
                        return value -> {
                            try {
                                return gson.fromJson(value.charStream(), type);
                            } finally {
                                value.close();
                            }
                        };
                    }
                })
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiNetWorkConnection getInstance(Context context) {
        if (mInstance == null) {
            // Two threads that both see null serialize here, and the second check stops the later
            // one from building another instance.
            synchronized (ApiNetWorkConnection.class) {
                if (mInstance == null) {
                    mInstance = new ApiNetWorkConnection();
                }
            }
        }
        return mInstance;
    }

    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }
}
