/*
 * Sets the appApi field of a SuggestionV2Activity. injectMembers pulls one AppApi from the stored
 * provider and passes it to the static injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionV2Activity_MembersInjector implements MembersInjector<SuggestionV2Activity> {
  private final Provider<AppApi> appApiProvider;

  public SuggestionV2Activity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<SuggestionV2Activity> create(Provider<AppApi> appApiProvider) {
    return new SuggestionV2Activity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(SuggestionV2Activity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Static, so a caller that already has an AppApi can set the field without an injector. It
   * overwrites any earlier value.
   */
  public static void injectAppApi(SuggestionV2Activity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
