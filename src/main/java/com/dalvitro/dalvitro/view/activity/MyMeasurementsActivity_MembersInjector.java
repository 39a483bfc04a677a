package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMeasurementsActivity_MembersInjector implements MembersInjector<MyMeasurementsActivity> {
  private final Provider<AppApi> appApiProvider;

  public MyMeasurementsActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<MyMeasurementsActivity> create(Provider<AppApi> appApiProvider) {
    return new MyMeasurementsActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(MyMeasurementsActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(MyMeasurementsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
