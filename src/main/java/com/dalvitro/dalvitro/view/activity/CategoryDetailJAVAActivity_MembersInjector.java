/*
 * Dagger members injector for CategoryDetailJAVAActivity. It holds a Provider of
 * ProductCategoryDetailPresenter. When injectMembers runs, it asks that provider for an instance
 * and writes it into the activity's presenter field through the static injectPresenter. A
 * component can build the injector with create, or call injectPresenter directly when it already
 * has a presenter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailJAVAActivity_MembersInjector implements MembersInjector<CategoryDetailJAVAActivity> {
  private final Provider<ProductCategoryDetailPresenter> presenterProvider;

  public CategoryDetailJAVAActivity_MembersInjector(Provider<ProductCategoryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryDetailJAVAActivity> create(Provider<ProductCategoryDetailPresenter> presenterProvider) {
    return new CategoryDetailJAVAActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryDetailJAVAActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoryDetailJAVAActivity instance, ProductCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
