/*
 * Injects the AppApi into a ReturnLogisticsAgainActivity. The Provider is captured once, and every
 * injectMembers call asks it for an AppApi and hands it to injectAppApi. That direct assignment
 * requires the activity's field to be reachable from this package.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnLogisticsAgainActivity_MembersInjector implements MembersInjector<ReturnLogisticsAgainActivity> {
  private final Provider<AppApi> appApiProvider;

  public ReturnLogisticsAgainActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ReturnLogisticsAgainActivity> create(Provider<AppApi> appApiProvider) {
    return new ReturnLogisticsAgainActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ReturnLogisticsAgainActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ReturnLogisticsAgainActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
