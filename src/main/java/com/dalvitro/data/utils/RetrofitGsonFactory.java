/*
 * Lazily makes one default Gson that every caller shares.
 */
package com.dalvitro.data.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson shared by Retrofit and the app.
 */
public class RetrofitGsonFactory {
    /**
     * volatile lets the unlocked first check see a fully built Gson.
     */
    private static volatile Gson mGson;

    public static Gson getSingletonGson() {
        if (mGson == null) {
            synchronized (RetrofitGsonFactory.class) {
                if (mGson == null) {
                    mGson = new GsonBuilder().create();
                }
            }
        }
        return mGson;
    }
}
