/*
 * Dagger MembersInjector that supplies the CollectionPresenter that a FullEventDiscountActivity
 * returns from getPresenter. injectMembers pulls one presenter from the provider and stores it in
 * the lateinit field through injectCollectionPresenter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullEventDiscountActivity_MembersInjector implements MembersInjector<FullEventDiscountActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public FullEventDiscountActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<FullEventDiscountActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {
    return new FullEventDiscountActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(FullEventDiscountActivity instance) {
    // Until collectionPresenter is assigned here or through injectCollectionPresenter, reading the
    // activity's lateinit field throws UninitializedPropertyAccessException.
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(FullEventDiscountActivity instance, CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
