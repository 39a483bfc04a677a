/*
 * Dagger members injector that fills BehindcMActivity's appApi field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BehindcMActivity_MembersInjector implements MembersInjector<BehindcMActivity> {
  private final Provider<AppApi> appApiProvider;

  public BehindcMActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<BehindcMActivity> create(Provider<AppApi> appApiProvider) {
    return new BehindcMActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(BehindcMActivity instance) {
    // Each injection makes a fresh get() call on the provider; its scope decides whether the same
    // AppApi is returned.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(BehindcMActivity instance, AppApi appApi) {
    // Direct assignment works because the field is not private and the class shares this package.
    instance.appApi = appApi;
  }
}
