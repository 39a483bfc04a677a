/*
 * Dagger members injector that assigns BioEditActivity's appApi field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioEditActivity_MembersInjector implements MembersInjector<BioEditActivity> {
  private final Provider<AppApi> appApiProvider;

  public BioEditActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<BioEditActivity> create(Provider<AppApi> appApiProvider) {
    return new BioEditActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(BioEditActivity instance) {
    // The AppApi is requested from the provider only when injection happens, not when the injector
    // is created.
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Assigns directly, so it also works with an AppApi obtained elsewhere.
   */
  public static void injectAppApi(BioEditActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
