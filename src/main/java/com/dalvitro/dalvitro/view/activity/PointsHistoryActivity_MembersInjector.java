/*
 * Injects an AppApi into a PointsHistoryActivity through Dagger's MembersInjector contract. The
 * Provider given to create is asked once per injectMembers call. Its result goes to the static
 * injectAppApi, which callers holding an AppApi can also use directly to set the field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsHistoryActivity_MembersInjector implements MembersInjector<PointsHistoryActivity> {
  private final Provider<AppApi> appApiProvider;

  public PointsHistoryActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<PointsHistoryActivity> create(Provider<AppApi> appApiProvider) {
    return new PointsHistoryActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(PointsHistoryActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(PointsHistoryActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
