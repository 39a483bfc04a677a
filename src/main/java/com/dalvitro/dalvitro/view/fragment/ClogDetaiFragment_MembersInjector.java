/*
 * Sets ClogDetaiFragment.appApi from a Provider<AppApi>. create just wraps the constructor, and
 * the static injectAppApi lets a caller that already holds an AppApi write the field without a
 * provider.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClogDetaiFragment_MembersInjector implements MembersInjector<ClogDetaiFragment> {
  private final Provider<AppApi> appApiProvider;

  public ClogDetaiFragment_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ClogDetaiFragment> create(Provider<AppApi> appApiProvider) {
    return new ClogDetaiFragment_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ClogDetaiFragment instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ClogDetaiFragment instance, AppApi appApi) {
    // A plain field write, so appApi must not be private.
    instance.appApi = appApi;
  }
}
