package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameEditActivity_MembersInjector implements MembersInjector<NickNameEditActivity> {
  private final Provider<AppApi> appApiProvider;

  public NickNameEditActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<NickNameEditActivity> create(Provider<AppApi> appApiProvider) {
    return new NickNameEditActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(NickNameEditActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(NickNameEditActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
