/*
 * Dagger MembersInjector for FaceBookLiveActivity with a single dependency: each injectMembers
 * call gets an AppApi from the stored provider and writes it straight into the activity's appApi
 * field through the static injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceBookLiveActivity_MembersInjector implements MembersInjector<FaceBookLiveActivity> {
  private final Provider<AppApi> appApiProvider;

  public FaceBookLiveActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<FaceBookLiveActivity> create(Provider<AppApi> appApiProvider) {
    return new FaceBookLiveActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(FaceBookLiveActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(FaceBookLiveActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
