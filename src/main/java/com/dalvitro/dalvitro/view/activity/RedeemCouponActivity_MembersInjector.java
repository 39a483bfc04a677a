/*
 * Gives a RedeemCouponActivity its AppApi through Dagger's MembersInjector contract. The Provider
 * is stored at construction, and each injectMembers call gets an AppApi from it and assigns it to
 * the activity's field via injectAppApi.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCouponActivity_MembersInjector implements MembersInjector<RedeemCouponActivity> {
  private final Provider<AppApi> appApiProvider;

  public RedeemCouponActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<RedeemCouponActivity> create(Provider<AppApi> appApiProvider) {
    return new RedeemCouponActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(RedeemCouponActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(RedeemCouponActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
