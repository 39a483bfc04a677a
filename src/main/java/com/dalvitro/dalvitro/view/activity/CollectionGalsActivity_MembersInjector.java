/*
 * Injects CollectionGalsActivity's presenter for Dagger. The provider given to create is kept, and
 * injectMembers pulls a CollectionPresenter from it on every call and writes it to the activity's
 * field through injectCollectionPresenter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionGalsActivity_MembersInjector implements MembersInjector<CollectionGalsActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public CollectionGalsActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<CollectionGalsActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {
    return new CollectionGalsActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionGalsActivity instance) {
    // The activity's load calls this presenter, so the field must be set before load runs.
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(CollectionGalsActivity instance, CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
