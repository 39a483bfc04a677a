/*
 * Gives a FollowingActivity its AppApi as a Dagger MembersInjector: the provider passed to the
 * constructor or to create is asked once per injectMembers call, and injectAppApi assigns the
 * result to the activity's field without any check.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingActivity_MembersInjector implements MembersInjector<FollowingActivity> {
  private final Provider<AppApi> appApiProvider;

  public FollowingActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<FollowingActivity> create(Provider<AppApi> appApiProvider) {
    return new FollowingActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(FollowingActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
