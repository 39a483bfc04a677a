/*
 * Fills both injected fields of a SearchResultActivity, its ProductDataRepository and its
 * LikeProductUseCase, from two Providers held since construction. injectMembers fetches from each
 * Provider in turn and passes the result to the matching static setter, which assigns the
 * activity's field directly.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<ProductDataRepository> productRepositoryProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public SearchResultActivity_MembersInjector(Provider<ProductDataRepository> productRepositoryProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<ProductDataRepository> productRepositoryProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new SearchResultActivity_MembersInjector(productRepositoryProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // The repository is set first and the use case second. Both get calls happen on every
    // injectMembers call, so a Provider bound without a scope hands out a fresh object each time.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectProductRepository(SearchResultActivity instance, ProductDataRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectLikeProductUseCase(SearchResultActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
