/*
 * Dagger members injector for CollectionActivity. It keeps a Provider of CollectionPresenter, and
 * each injectMembers call asks it for one presenter and assigns it to the activity's
 * collectionPresenter field. Because the static injectCollectionPresenter assigns that field from
 * outside the class, the field cannot be private on the activity.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {
    return new CollectionActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(CollectionActivity instance, CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
