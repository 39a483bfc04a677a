/*
 * Puts an AppApi into the appApi field of a ShowCaseActivity. create wraps the provider, and
 * injectMembers takes one value from it and passes it to the static injectAppApi, which assigns
 * the field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowCaseActivity_MembersInjector implements MembersInjector<ShowCaseActivity> {
  private final Provider<AppApi> appApiProvider;

  public ShowCaseActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ShowCaseActivity> create(Provider<AppApi> appApiProvider) {
    return new ShowCaseActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ShowCaseActivity instance) {
    // A new get() is made on every injection, so the provider's scope decides whether activities
    // share one AppApi.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ShowCaseActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
