/*
 * Dagger members injector for CollectionFlashActivity. It assigns a CollectionPresenter from its
 * Provider to the collectionPresenter field, which the activity inherits from
 * CollectionClearanceActivity. The provider's get is called once for each injectMembers call, so
 * each injection receives whatever instance that binding yields.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFlashActivity_MembersInjector implements MembersInjector<CollectionFlashActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public CollectionFlashActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<CollectionFlashActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {
    return new CollectionFlashActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionFlashActivity instance) {
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(CollectionFlashActivity instance, CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
