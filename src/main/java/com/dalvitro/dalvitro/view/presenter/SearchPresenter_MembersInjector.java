/*
 * Sets the hot-search and search use-case fields on a SearchPresenter from two stored providers.
 * injectMembers reads each provider once and calls the two static setters in that order.
 * SearchPresenter_Factory calls the same setters right after its no-argument construction, so
 * every dependency of a factory-built SearchPresenter passes through these setters.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.HotSearchUseCase;
import com.garrivan.domain.interactor.SearchUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<HotSearchUseCase> hotSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  public SearchPresenter_MembersInjector(Provider<HotSearchUseCase> hotSearchUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    this.hotSearchUseCaseProvider = hotSearchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<HotSearchUseCase> hotSearchUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    return new SearchPresenter_MembersInjector(hotSearchUseCaseProvider, searchUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // If hotSearchUseCaseProvider.get() throws, searchUseCase is never written.
    injectHotSearchUseCase(instance, hotSearchUseCaseProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
  }

  public static void injectHotSearchUseCase(SearchPresenter instance, HotSearchUseCase hotSearchUseCase) {
    instance.hotSearchUseCase = hotSearchUseCase;
  }

  /**
   * Direct field write, so searchUseCase must be reachable from this package; the value is stored
   * without checks.
   */
  public static void injectSearchUseCase(SearchPresenter instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }
}
