/*
 * Sets the appApi field of a ReturnLogisticsActivity. injectMembers pulls an AppApi from the
 * Provider given to create or the constructor and passes it, with the activity, to the static
 * injectAppApi, which does the plain field write.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnLogisticsActivity_MembersInjector implements MembersInjector<ReturnLogisticsActivity> {
  private final Provider<AppApi> appApiProvider;

  public ReturnLogisticsActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ReturnLogisticsActivity> create(Provider<AppApi> appApiProvider) {
    return new ReturnLogisticsActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ReturnLogisticsActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ReturnLogisticsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
