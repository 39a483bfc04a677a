/*
 * Fills the appApi field of a VisualSearchResultActivity. injectMembers asks the stored provider
 * for an AppApi and passes it to the static injectAppApi, which assigns it.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualSearchResultActivity_MembersInjector implements MembersInjector<VisualSearchResultActivity> {
  private final Provider<AppApi> appApiProvider;

  public VisualSearchResultActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<VisualSearchResultActivity> create(Provider<AppApi> appApiProvider) {
    return new VisualSearchResultActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(VisualSearchResultActivity instance) {
    // A fresh get() runs for each injected instance. The provider's scope decides whether
    // instances are shared.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(VisualSearchResultActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
