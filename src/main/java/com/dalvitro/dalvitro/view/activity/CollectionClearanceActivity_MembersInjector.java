/*
 * Dagger members injector for CollectionClearanceActivity. Each injectMembers call pulls one
 * CollectionPresenter from the held Provider and writes it into the collectionPresenter field.
 * CollectionFlashActivity inherits that field, and its own injector assigns the same field in the
 * same way.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionClearanceActivity_MembersInjector implements MembersInjector<CollectionClearanceActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public CollectionClearanceActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<CollectionClearanceActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {
    return new CollectionClearanceActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionClearanceActivity instance) {
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(CollectionClearanceActivity instance, CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
