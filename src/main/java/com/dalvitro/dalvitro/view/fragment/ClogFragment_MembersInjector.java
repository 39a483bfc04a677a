/*
 * Fills ClogFragment's appApi field: each injectMembers call asks the provider for one AppApi and
 * assigns it through injectAppApi.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClogFragment_MembersInjector implements MembersInjector<ClogFragment> {
  private final Provider<AppApi> appApiProvider;

  public ClogFragment_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ClogFragment> create(Provider<AppApi> appApiProvider) {
    return new ClogFragment_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ClogFragment instance) {
    // Injecting the same fragment a second time replaces the earlier AppApi.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ClogFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
