package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreLikeActivty_MembersInjector implements MembersInjector<MoreLikeActivty> {
  private final Provider<ProductMoreListPresenter> productListPresenterProvider;

  public MoreLikeActivty_MembersInjector(Provider<ProductMoreListPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<MoreLikeActivty> create(Provider<ProductMoreListPresenter> productListPresenterProvider) {
    return new MoreLikeActivty_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(MoreLikeActivty instance) {
    injectProductListPresenter(instance, productListPresenterProvider.get());
  }

  public static void injectProductListPresenter(MoreLikeActivty instance, ProductMoreListPresenter productListPresenter) {
    instance.productListPresenter = productListPresenter;
  }
}
