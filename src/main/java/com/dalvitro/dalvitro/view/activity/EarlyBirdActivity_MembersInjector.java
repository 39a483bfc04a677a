/*
 * Fills the two injected fields of an EarlyBirdActivity, its product repository and its
 * like-product use case, as a Dagger MembersInjector. The two providers are kept from
 * construction. injectMembers asks each one for an instance at that moment and passes it to the
 * matching static setter, which writes the activity's field directly.
 */
package com.dalvitro.dalvitro.view.activity;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.repository.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyBirdActivity_MembersInjector implements MembersInjector<EarlyBirdActivity> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public EarlyBirdActivity_MembersInjector(Provider<ProductRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<EarlyBirdActivity> create(Provider<ProductRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new EarlyBirdActivity_MembersInjector(productRepositoryProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(EarlyBirdActivity instance) {
    // Each provider is asked again on every injection, so whether two activities share a
    // repository depends on the provider's binding, not on this class.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectProductRepository(EarlyBirdActivity instance, ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectLikeProductUseCase(EarlyBirdActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
