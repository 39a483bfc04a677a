/*
 * Dagger module binding AppApi to the instance the shared ApiConnection creates. @Singleton makes
 * its component build it once and reuse it.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApiModule {

    @Provides
    @Singleton
    AppApi getProductApi() {
        return ApiConnection.getInstance().createApi(AppApi.class);
    }
}
