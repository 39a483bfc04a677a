/*
 * Dagger factory that builds CouponDataRepository instances from a Context provider. create wraps
 * the provider, and newInstance performs the construction directly.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDataRepository_Factory implements Factory<CouponDataRepository> {
  private final Provider<Context> contextProvider;

  public CouponDataRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponDataRepository get() {
    // Nothing is cached: each get asks the provider for a Context and builds a fresh repository.
    return newInstance(contextProvider.get());
  }

  public static CouponDataRepository_Factory create(Provider<Context> contextProvider) {
    return new CouponDataRepository_Factory(contextProvider);
  }

  public static CouponDataRepository newInstance(Context context) {
    return new CouponDataRepository(context);
  }
}
