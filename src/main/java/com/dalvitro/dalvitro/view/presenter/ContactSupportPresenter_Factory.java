/*
 * Creates a ContactSupportPresenter through its constructor. The AppApi Provider is read once per
 * get(), so each call returns a new presenter.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.data.net.Api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportPresenter_Factory implements Factory<ContactSupportPresenter> {
  private final Provider<AppApi> apiProvider;

  public ContactSupportPresenter_Factory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactSupportPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ContactSupportPresenter_Factory create(Provider<AppApi> apiProvider) {
    return new ContactSupportPresenter_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds an AppApi build the presenter without a Provider.
   */
  public static ContactSupportPresenter newInstance(AppApi api) {
    return new ContactSupportPresenter(api);
  }
}
