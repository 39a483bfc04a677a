/*
 * Gives a SettleAccountActivity its AppApi. The Provider passed to create is held, and each
 * injectMembers call gets an AppApi from it and assigns it to the activity's api field through
 * injectApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleAccountActivity_MembersInjector implements MembersInjector<SettleAccountActivity> {
  private final Provider<AppApi> apiProvider;

  public SettleAccountActivity_MembersInjector(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SettleAccountActivity> create(Provider<AppApi> apiProvider) {
    return new SettleAccountActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SettleAccountActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(SettleAccountActivity instance, AppApi api) {
    instance.api = api;
  }
}
