/*
 * Builds one shared OkHttpClient.Builder on first use. It has 30-second connect, read and write
 * timeouts, three interceptors, and a cookie jar backed by PersistentCookiesStore.
 */
package com.dalvitro.data.utils;

import com.dalvitro.data.App;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.net.LogInterceptor;
import com.dalvitro.data.net.TokenInterceptor;
import com.dalvitro.data.net.cookie.CookieJarImpl;
import com.dalvitro.data.net.cookie.store.PersistentCookiesStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's one OkHttp client setup: common headers, token/time handling, logging and cookies.
 */
public class OkHttpClientSingle {
    private static volatile OkHttpClient.Builder mBuilder;

    /**
     * Returns the Builder itself, so anything a caller adds to it carries into every later build.
     */
    public static OkHttpClient.Builder getInstence() {
        if (mBuilder == null) {
            synchronized (OkHttpClientSingle.class) {
                if (mBuilder == null) {
                    // Interceptors run in the order added: HeadInterceptor, then TokenInterceptor,
                    // then LogInterceptor. App.getmContext() must already be set on the first
                    // call.
                    mBuilder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new HeadInterceptor())
                            .addInterceptor(new TokenInterceptor(App.getmContext()))
                            .addInterceptor(new LogInterceptor())
                            .cookieJar(new CookieJarImpl(new PersistentCookiesStore(App.getmContext()), App.getmContext()));
                }
            }
        }
        return mBuilder;
    }
}
