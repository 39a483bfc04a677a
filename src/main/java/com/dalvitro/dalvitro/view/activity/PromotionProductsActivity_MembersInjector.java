/*
 * Supplies a PromotionProductsActivity with its ProductExclusivePresenter through Dagger's
 * MembersInjector contract. The Provider is kept from construction, and each injectMembers call
 * fetches a presenter from it and stores it through injectPresenter. Whether repeated calls yield
 * the same presenter depends on the Provider's binding, not on this class.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionProductsActivity_MembersInjector implements MembersInjector<PromotionProductsActivity> {
  private final Provider<ProductExclusivePresenter> presenterProvider;

  public PromotionProductsActivity_MembersInjector(Provider<ProductExclusivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionProductsActivity> create(Provider<ProductExclusivePresenter> presenterProvider) {
    return new PromotionProductsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromotionProductsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PromotionProductsActivity instance, ProductExclusivePresenter presenter) {
    instance.presenter = presenter;
  }
}
