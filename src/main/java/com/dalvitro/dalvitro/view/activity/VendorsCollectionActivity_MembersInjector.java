/*
 * Assigns the appApi field of a VendorsCollectionActivity. injectMembers takes an AppApi from the
 * stored provider and passes it to the static injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorsCollectionActivity_MembersInjector implements MembersInjector<VendorsCollectionActivity> {
  private final Provider<AppApi> appApiProvider;

  public VendorsCollectionActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<VendorsCollectionActivity> create(Provider<AppApi> appApiProvider) {
    return new VendorsCollectionActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(VendorsCollectionActivity instance) {
    // The activity's onCreate makes this call through its component before it reads appApi.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(VendorsCollectionActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
