/*
 * Gives a ReviewSuccessfullyActivity its AppApi; this is the screen ProductRateAllActivity opens
 * after a review is sent. injectMembers fetches an AppApi from the stored Provider on each call
 * and writes it into the activity's field through injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewSuccessfullyActivity_MembersInjector implements MembersInjector<ReviewSuccessfullyActivity> {
  private final Provider<AppApi> appApiProvider;

  public ReviewSuccessfullyActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ReviewSuccessfullyActivity> create(Provider<AppApi> appApiProvider) {
    return new ReviewSuccessfullyActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ReviewSuccessfullyActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ReviewSuccessfullyActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
