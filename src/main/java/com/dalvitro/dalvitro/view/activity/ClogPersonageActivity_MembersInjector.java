/*
 * Dagger members injector for ClogPersonageActivity. injectMembers takes one AppApi from the held
 * Provider and stores it in the activity's appApi field through the static injectAppApi.
 * injectAppApi can also be called directly when an AppApi is already at hand, and create only
 * wraps the constructor.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClogPersonageActivity_MembersInjector implements MembersInjector<ClogPersonageActivity> {
  private final Provider<AppApi> appApiProvider;

  public ClogPersonageActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ClogPersonageActivity> create(Provider<AppApi> appApiProvider) {
    return new ClogPersonageActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ClogPersonageActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ClogPersonageActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
