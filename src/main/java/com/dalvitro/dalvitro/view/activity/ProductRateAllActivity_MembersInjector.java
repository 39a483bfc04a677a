/*
 * Gives a ProductRateAllActivity its AppApi. injectMembers takes one from the stored Provider on
 * each call and passes it to injectAppApi, which assigns the lateinit field directly.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRateAllActivity_MembersInjector implements MembersInjector<ProductRateAllActivity> {
  private final Provider<AppApi> appApiProvider;

  public ProductRateAllActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ProductRateAllActivity> create(Provider<AppApi> appApiProvider) {
    return new ProductRateAllActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(ProductRateAllActivity instance) {
    // Until this assignment runs, reading the lateinit appApi throws.
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(ProductRateAllActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
