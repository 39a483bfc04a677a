/*
 * Fills the productListPresenter field of a RankingActivty. The Provider passed to create or the
 * constructor is held, and injectMembers fetches one ProductMoreListPresenter from it per call and
 * assigns it through injectProductListPresenter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivty_MembersInjector implements MembersInjector<RankingActivty> {
  private final Provider<ProductMoreListPresenter> productListPresenterProvider;

  public RankingActivty_MembersInjector(Provider<ProductMoreListPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<RankingActivty> create(Provider<ProductMoreListPresenter> productListPresenterProvider) {
    return new RankingActivty_MembersInjector(productListPresenterProvider);
  }

  @Override
  public void injectMembers(RankingActivty instance) {
    injectProductListPresenter(instance, productListPresenterProvider.get());
  }

  /**
   * Static and public, so the field can also be set with a presenter obtained elsewhere, without
   * going through this class's Provider.
   */
  public static void injectProductListPresenter(RankingActivty instance, ProductMoreListPresenter productListPresenter) {
    instance.productListPresenter = productListPresenter;
  }
}
