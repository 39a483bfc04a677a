package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPonitsActivity_MembersInjector implements MembersInjector<MyPonitsActivity> {
  private final Provider<AppApi> appApiProvider;

  public MyPonitsActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<MyPonitsActivity> create(Provider<AppApi> appApiProvider) {
    return new MyPonitsActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(MyPonitsActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(MyPonitsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
