package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameEditActivity_MembersInjector implements MembersInjector<NameEditActivity> {
  private final Provider<AppApi> appApiProvider;

  public NameEditActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<NameEditActivity> create(Provider<AppApi> appApiProvider) {
    return new NameEditActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(NameEditActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(NameEditActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
