/*
 * Injects two CouponsFragment fields from separate providers: injectMembers fetches a
 * CouponDataRepository and an AppApi and writes them through the matching static methods.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.repository.CouponDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  private final Provider<CouponDataRepository> couponRepositoryProvider;

  private final Provider<AppApi> apiProvider;

  public CouponsFragment_MembersInjector(Provider<CouponDataRepository> couponRepositoryProvider, Provider<AppApi> apiProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CouponsFragment> create(Provider<CouponDataRepository> couponRepositoryProvider, Provider<AppApi> apiProvider) {
    return new CouponsFragment_MembersInjector(couponRepositoryProvider, apiProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // The repository is set first, then the api, and each provider is asked once per call; if
    // apiProvider throws, couponRepository is already assigned.
    injectCouponRepository(instance, couponRepositoryProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectCouponRepository(CouponsFragment instance, CouponDataRepository couponRepository) {
    instance.couponRepository = couponRepository;
  }

  public static void injectApi(CouponsFragment instance, AppApi api) {
    // A direct assignment, so the field must be visible from this package.
    instance.api = api;
  }
}
