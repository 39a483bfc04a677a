/*
 * Dagger MembersInjector for LookbookActivity, which needs only an AppApi. injectMembers fetches
 * it from the stored provider at call time, and the static injectAppApi assigns it directly to the
 * activity's appApi field, which has to be reachable from this package.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookbookActivity_MembersInjector implements MembersInjector<LookbookActivity> {
  private final Provider<AppApi> appApiProvider;

  public LookbookActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<LookbookActivity> create(Provider<AppApi> appApiProvider) {
    return new LookbookActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(LookbookActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(LookbookActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
