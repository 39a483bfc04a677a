/*
 * Dagger MembersInjector for LiveVideoActivity: it keeps the AppApi provider it was built with,
 * and each injectMembers call fetches an AppApi from it and assigns it to the activity's appApi
 * field through the static injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoActivity_MembersInjector implements MembersInjector<LiveVideoActivity> {
  private final Provider<AppApi> appApiProvider;

  public LiveVideoActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<LiveVideoActivity> create(Provider<AppApi> appApiProvider) {
    return new LiveVideoActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(LiveVideoActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(LiveVideoActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
