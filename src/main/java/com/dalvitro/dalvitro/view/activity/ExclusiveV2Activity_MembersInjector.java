/*
 * Dagger MembersInjector that gives an ExclusiveV2Activity its ProductExclusivePresenter:
 * injectMembers takes one instance from the stored provider and assigns it to the activity's
 * presenter field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExclusiveV2Activity_MembersInjector implements MembersInjector<ExclusiveV2Activity> {
  private final Provider<ProductExclusivePresenter> presenterProvider;

  public ExclusiveV2Activity_MembersInjector(Provider<ProductExclusivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExclusiveV2Activity> create(Provider<ProductExclusivePresenter> presenterProvider) {
    return new ExclusiveV2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExclusiveV2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider; the
   * field has to be reachable from this package.
   */
  public static void injectPresenter(ExclusiveV2Activity instance, ProductExclusivePresenter presenter) {
    instance.presenter = presenter;
  }
}
