/*
 * Puts an AppApi into a PlayYouteVideoActivity by following Dagger's MembersInjector contract.
 * create wraps the Provider. injectMembers takes one instance from it on each call and hands it to
 * the static injectAppApi, which only assigns the activity's appApi field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayYouteVideoActivity_MembersInjector implements MembersInjector<PlayYouteVideoActivity> {
  private final Provider<AppApi> appApiProvider;

  public PlayYouteVideoActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<PlayYouteVideoActivity> create(Provider<AppApi> appApiProvider) {
    return new PlayYouteVideoActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(PlayYouteVideoActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(PlayYouteVideoActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
