/*
 * Hands an already constructed ProductListFragment its ProductListPresenter by writing the
 * productListPresenter field. The Provider kept here is read only inside injectMembers.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.ProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListPresenter> productListPresenterProvider;

  public ProductListFragment_MembersInjector(Provider<ProductListPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<ProductListPresenter> productListPresenterProvider) {
    return new ProductListFragment_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    injectProductListPresenter(instance, productListPresenterProvider.get());
  }

  /**
   * This is static, so a caller that already holds a presenter can set the field without the
   * stored Provider. The field cannot be private in ProductListFragment.
   */
  public static void injectProductListPresenter(ProductListFragment instance, ProductListPresenter productListPresenter) {
    instance.productListPresenter = productListPresenter;
  }
}
