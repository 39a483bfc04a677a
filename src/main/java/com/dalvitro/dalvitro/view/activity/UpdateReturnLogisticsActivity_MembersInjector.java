/*
 * Fills the appApi field of an UpdateReturnLogisticsActivity. injectMembers takes one AppApi from
 * the provider stored at construction and hands it to the static injectAppApi, which assigns it.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateReturnLogisticsActivity_MembersInjector implements MembersInjector<UpdateReturnLogisticsActivity> {
  private final Provider<AppApi> appApiProvider;

  public UpdateReturnLogisticsActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<UpdateReturnLogisticsActivity> create(Provider<AppApi> appApiProvider) {
    return new UpdateReturnLogisticsActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(UpdateReturnLogisticsActivity instance) {
    // get() runs on every call. If it throws, the field stays unset.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(UpdateReturnLogisticsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
