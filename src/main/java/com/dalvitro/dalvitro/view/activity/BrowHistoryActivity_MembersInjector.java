/*
 * Dagger members injector that sets BrowHistoryActivity's product repository and like use case.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowHistoryActivity_MembersInjector implements MembersInjector<BrowHistoryActivity> {
  /**
   * The provider gives the concrete data-layer ProductDataRepository class, so the component needs
   * a binding for that exact class.
   */
  private final Provider<ProductDataRepository> productRepositoryProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public BrowHistoryActivity_MembersInjector(Provider<ProductDataRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  /**
   * Only stores the providers; values are fetched when injectMembers runs.
   */
  public static MembersInjector<BrowHistoryActivity> create(Provider<ProductDataRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new BrowHistoryActivity_MembersInjector(productRepositoryProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(BrowHistoryActivity instance) {
    // Repository first, then the like use case; each get() is called once per injection.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectProductRepository(BrowHistoryActivity instance, ProductDataRepository productRepository) {
    instance.productRepository = productRepository;
  }

  /**
   * Sets just the like use case with a value the caller supplies.
   */
  public static void injectLikeProductUseCase(BrowHistoryActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
