/*
 * Wraps each call: the method and URL go to KlogUtils.e before the request proceeds, and the
 * status, URL and ReposeUtils.Companion.printResult(response) go to it after the response returns.
 */
package com.dalvitro.data.net;

import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.ReposeUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the body of its response.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        KlogUtils.e(request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // If proceed throws, this second line is never written.
        KlogUtils.e(response.code() + " " + request.url() + " " + ReposeUtils.Companion.printResult(response));
        return response;
    }

    public static String convertCharset(Charset charset) {
        // A missing charset is reported as UTF-8.
        return charset == null ? "UTF-8" : charset.name();
    }
}
