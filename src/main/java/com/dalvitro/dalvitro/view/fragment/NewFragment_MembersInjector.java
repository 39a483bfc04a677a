/*
 * Sets NewFragment's appApi field on an existing fragment. The Provider is only stored at
 * construction and is read when injectMembers runs.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFragment_MembersInjector implements MembersInjector<NewFragment> {
  private final Provider<AppApi> appApiProvider;

  public NewFragment_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<NewFragment> create(Provider<AppApi> appApiProvider) {
    return new NewFragment_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(NewFragment instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Assigns the field directly, so appApi cannot be private in NewFragment.
   */
  public static void injectAppApi(NewFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
