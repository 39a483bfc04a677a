package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPreferenceActivity_MembersInjector implements MembersInjector<MyPreferenceActivity> {
  private final Provider<AppApi> appApiProvider;

  public MyPreferenceActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<MyPreferenceActivity> create(Provider<AppApi> appApiProvider) {
    return new MyPreferenceActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(MyPreferenceActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(MyPreferenceActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
