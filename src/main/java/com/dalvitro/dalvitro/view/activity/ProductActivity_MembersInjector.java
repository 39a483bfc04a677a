/*
 * Sets the presenter field of a ProductActivity through Dagger's MembersInjector contract. create
 * or the constructor keeps a Provider, and each injectMembers call asks it for a presenter and
 * passes that to the static setter. The setter writes the field directly, so the field must stay
 * visible to this package.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductDetailPresenter> productDetailPresenterProvider;

  public ProductActivity_MembersInjector(Provider<ProductDetailPresenter> productDetailPresenterProvider) {
    this.productDetailPresenterProvider = productDetailPresenterProvider;
  }

  public static MembersInjector<ProductActivity> create(Provider<ProductDetailPresenter> productDetailPresenterProvider) {
    return new ProductActivity_MembersInjector(productDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    injectProductDetailPresenter(instance, productDetailPresenterProvider.get());
  }

  public static void injectProductDetailPresenter(ProductActivity instance, ProductDetailPresenter productDetailPresenter) {
    instance.productDetailPresenter = productDetailPresenter;
  }
}
