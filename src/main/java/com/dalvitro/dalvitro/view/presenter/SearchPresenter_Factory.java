/*
 * Builds SearchPresenter objects through its no-argument constructor, then sets the hot-search and
 * search use cases as fields through SearchPresenter_MembersInjector. Both providers are read once
 * per get call.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.HotSearchUseCase;
import com.garrivan.domain.interactor.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<HotSearchUseCase> hotSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  public SearchPresenter_Factory(Provider<HotSearchUseCase> hotSearchUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    this.hotSearchUseCaseProvider = hotSearchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    // With no constructor arguments, every dependency arrives after construction, so the
    // presenter's constructor sees neither use case.
    SearchPresenter instance = newInstance();
    SearchPresenter_MembersInjector.injectHotSearchUseCase(instance, hotSearchUseCaseProvider.get());
    SearchPresenter_MembersInjector.injectSearchUseCase(instance, searchUseCaseProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<HotSearchUseCase> hotSearchUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    return new SearchPresenter_Factory(hotSearchUseCaseProvider, searchUseCaseProvider);
  }

  /**
   * Returns a presenter with both use-case fields unset.
   */
  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
