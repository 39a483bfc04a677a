/*
 * Supplies a SearchActivity with its SearchPresenter through Dagger's MembersInjector contract.
 * The Provider is kept from create or the constructor, and injectMembers fetches a presenter from
 * it each time and stores it in the activity's searchPresenter field via the static setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchActivity_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(SearchActivity instance, SearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
