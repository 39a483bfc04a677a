/*
 * Dagger members injector that sets BestCrazyPriceActivity's productRepository and
 * likeProductUseCase fields from two providers.
 */
package com.dalvitro.dalvitro.view.activity;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.repository.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestCrazyPriceActivity_MembersInjector implements MembersInjector<BestCrazyPriceActivity> {
  /**
   * Typed by the domain ProductRepository interface, so whichever implementation the component
   * binds is injected.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public BestCrazyPriceActivity_MembersInjector(Provider<ProductRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  /**
   * Wraps the two providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<BestCrazyPriceActivity> create(Provider<ProductRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new BestCrazyPriceActivity_MembersInjector(productRepositoryProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(BestCrazyPriceActivity instance) {
    // Fills both fields in this fixed order, pulling each value from its provider at injection
    // time.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  /**
   * Static, so one field can be set directly with a given value, without a provider.
   */
  public static void injectProductRepository(BestCrazyPriceActivity instance, ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectLikeProductUseCase(BestCrazyPriceActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
