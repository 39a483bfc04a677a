/*
 * Injects the AppApi dependency of a LogisticsCompanyActivity as a Dagger MembersInjector. create
 * and the constructor only store the provider; nothing is fetched until injectMembers takes an
 * instance and writes it into the activity's appApi field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsCompanyActivity_MembersInjector implements MembersInjector<LogisticsCompanyActivity> {
  private final Provider<AppApi> appApiProvider;

  public LogisticsCompanyActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<LogisticsCompanyActivity> create(Provider<AppApi> appApiProvider) {
    return new LogisticsCompanyActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(LogisticsCompanyActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(LogisticsCompanyActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
