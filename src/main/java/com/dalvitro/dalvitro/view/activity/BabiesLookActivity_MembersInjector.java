/*
 * Dagger members injector that sets BabiesLookActivity's appApi field from its provider.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabiesLookActivity_MembersInjector implements MembersInjector<BabiesLookActivity> {
  private final Provider<AppApi> appApiProvider;

  public BabiesLookActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<BabiesLookActivity> create(Provider<AppApi> appApiProvider) {
    return new BabiesLookActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(BabiesLookActivity instance) {
    // Asks the provider for an AppApi each time an activity is injected; whether that is a new or
    // shared instance depends on the provider's binding.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(BabiesLookActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
