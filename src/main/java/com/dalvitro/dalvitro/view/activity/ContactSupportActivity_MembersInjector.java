/*
 * Dagger members injector for ContactSupportActivity that fills two fields. supportPresenter comes
 * from a ContactSupportPresenter provider and api from an AppApi provider. injectMembers sets them
 * in that order, each through a static setter that can also be called on its own; create only
 * wraps the constructor. Each provider's get runs once per injectMembers call.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ContactSupportPresenter;
import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportActivity_MembersInjector implements MembersInjector<ContactSupportActivity> {
  private final Provider<ContactSupportPresenter> supportPresenterProvider;

  private final Provider<AppApi> apiProvider;

  public ContactSupportActivity_MembersInjector(Provider<ContactSupportPresenter> supportPresenterProvider, Provider<AppApi> apiProvider) {
    this.supportPresenterProvider = supportPresenterProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContactSupportActivity> create(Provider<ContactSupportPresenter> supportPresenterProvider, Provider<AppApi> apiProvider) {
    return new ContactSupportActivity_MembersInjector(supportPresenterProvider, apiProvider);
  }

  @Override
  public void injectMembers(ContactSupportActivity instance) {
    // The presenter is set first and then the api. Neither assignment reads the other field.
    injectSupportPresenter(instance, supportPresenterProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectSupportPresenter(ContactSupportActivity instance, ContactSupportPresenter supportPresenter) {
    instance.supportPresenter = supportPresenter;
  }

  public static void injectApi(ContactSupportActivity instance, AppApi api) {
    instance.api = api;
  }
}
