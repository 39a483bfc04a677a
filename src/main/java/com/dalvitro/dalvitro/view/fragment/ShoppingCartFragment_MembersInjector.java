/*
 * Sets two fields of an existing ShoppingCartFragment, presenter and api, each from its own
 * Provider kept since construction. injectMembers writes presenter first and api second. The
 * static inject methods let a caller set either field on its own.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> presenterProvider;

  private final Provider<AppApi> apiProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> presenterProvider, Provider<AppApi> apiProvider) {
    this.presenterProvider = presenterProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> presenterProvider, Provider<AppApi> apiProvider) {
    return new ShoppingCartFragment_MembersInjector(presenterProvider, apiProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Both providers are read again on every call. Nothing here links the presenter to the api
    // written beside it.
    injectPresenter(instance, presenterProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectPresenter(ShoppingCartFragment instance, ShoppingCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApi(ShoppingCartFragment instance, AppApi api) {
    instance.api = api;
  }
}
