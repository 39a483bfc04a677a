/*
 * Dagger members injector for DailyNewHomeActivity. Each injectMembers call obtains a
 * ProductCategoryDetailPresenter from the held Provider and writes it into the activity's
 * presenter field through injectPresenter. CategoryDetailJAVAActivity's injector supplies the same
 * presenter type to its own presenter field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyNewHomeActivity_MembersInjector implements MembersInjector<DailyNewHomeActivity> {
  private final Provider<ProductCategoryDetailPresenter> presenterProvider;

  public DailyNewHomeActivity_MembersInjector(Provider<ProductCategoryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyNewHomeActivity> create(Provider<ProductCategoryDetailPresenter> presenterProvider) {
    return new DailyNewHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyNewHomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DailyNewHomeActivity instance, ProductCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
