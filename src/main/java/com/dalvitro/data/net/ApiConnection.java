/*
 * Holds one Retrofit instance for the process and hands out API proxies from it. The base URL
 * comes from getBaseSalfUrlInstance. The system property shop.baseUrl wins; otherwise a debuggable
 * app uses a URL stored in MMKV, and any other build uses BuildConfig.BASE_SAFE_URL. The private
 * constructor builds Retrofit on the first getInstance call, so the URL in effect at that moment
 * stays for the process. createApi needs that call to have happened.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dalvitro.data.BuildConfig;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.OkHttpClientSingle;
import com.dalvitro.data.utils.RetrofitGsonFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiConnection {

    /**
     * Both fields are volatile so the double-checked locks below never hand out a partly built
     * object.
     */
    private volatile static ApiConnection mInstance;
    private volatile static Retrofit mRetrofit;
    /**
     * Empty means not resolved yet; once set, these values stay for the process.
     */
    private static String baseSalfUrl = "";
    private static String baseDataUrl = "";


    public static String getBaseSalfUrlInstance() {
        // The property is read on every call and never cached, so it overrides a value already
        // cached below.
        if (!TextUtils.isEmpty(localBaseUrl())) {
            return localBaseUrl();
        }
        if (TextUtils.isEmpty(baseSalfUrl)) {
            synchronized (ApiConnection.class) {
                if (TextUtils.isEmpty(baseSalfUrl)) {
                    if (AppUtils.isAppDebug()) {
                        // decodeString falls back to BASE_SAFE_URL when the key is missing, and
                        // the empty check also catches a stored empty string. Release builds never
                        // read the stored value.
                        if (TextUtils.isEmpty(MmkvUtil.INSTANCE.decodeString("base_salf_netWork_url_of_jigao", BuildConfig.BASE_SAFE_URL))) {
                            baseSalfUrl = BuildConfig.BASE_SAFE_URL;
                        } else {
                            baseSalfUrl = MmkvUtil.INSTANCE.decodeString("base_salf_netWork_url_of_jigao", BuildConfig.BASE_SAFE_URL);
                        }
                    } else {
                        baseSalfUrl = BuildConfig.BASE_SAFE_URL;
                    }

                }
            }
        }
        return baseSalfUrl;
    }

    /**
     * Resolves the same way under a different MMKV key with the same default, and is cached
     * separately in baseDataUrl.
     */
    public static String getBaseUrlInstance() {
        if (!TextUtils.isEmpty(localBaseUrl())) {
            return localBaseUrl();
        }
        if (TextUtils.isEmpty(baseDataUrl)) {
            synchronized (ApiConnection.class) {
                if (TextUtils.isEmpty(baseDataUrl)) {
                    if (AppUtils.isAppDebug()) {
                        if (TextUtils.isEmpty(MmkvUtil.INSTANCE.decodeString("base_netWork_url_of_jigao", BuildConfig.BASE_SAFE_URL))) {
                            baseDataUrl = BuildConfig.BASE_SAFE_URL;
                        } else {
                            baseDataUrl = MmkvUtil.INSTANCE.decodeString("base_netWork_url_of_jigao", BuildConfig.BASE_SAFE_URL);
                        }
                    } else {
                        baseDataUrl = BuildConfig.BASE_SAFE_URL;
                    }
                }
            }
        }
        return baseDataUrl;
    }


    /**
     * A server on this machine for runs and tests: the system property shop.baseUrl (ending in
     * "/") replaces the base URL when set.
     */
    static String localBaseUrl() {
        return System.getProperty("shop.baseUrl");
    }

    public static ApiConnection getInstance() {
        if (mInstance == null) {
            synchronized (ApiConnection.class) {
                if (mInstance == null) {
                    mInstance = new ApiConnection();
                }
            }
        }
        return mInstance;
    }


    /**
     * Returns the same singleton as the no-argument overload.
     */
    public static ApiConnection getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ApiConnection.class) {
                if (mInstance == null) {
                    mInstance = new ApiConnection();
                }
            }
        }
        return mInstance;
    }

    private ApiConnection() {
        if (mRetrofit == null) {
            synchronized (ApiConnection.class) {
                if (mRetrofit == null) {
                    // Retrofit rejects a base URL that does not end in "/", so a stored or
                    // property URL must keep the trailing slash.
                    mRetrofit = new Retrofit.Builder().baseUrl(getBaseSalfUrlInstance())//引入RxJava
                            .addConverterFactory(GsonErrorHandleConverterFactory.
                                    create(RetrofitGsonFactory.getSingletonGson()))
                            .client(OkHttpClientSingle.getInstence().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
    }

    /**
     * Uses the Retrofit built in the constructor, so get this object through getInstance first.
     */
    public <T> T createApi(Class<T> clazz) {

        return mRetrofit.create(clazz);
    }

}
