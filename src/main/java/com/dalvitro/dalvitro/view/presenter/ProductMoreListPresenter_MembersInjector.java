/*
 * Writes a ProductMoreListPresenter's like-product use case from a stored provider. The factory
 * reuses the static setter, and injectMembers handles presenters built elsewhere.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductMoreListPresenter_MembersInjector implements MembersInjector<ProductMoreListPresenter> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductMoreListPresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<ProductMoreListPresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductMoreListPresenter_MembersInjector(likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductMoreListPresenter instance) {
    // Reads the provider on each call rather than caching, so each injection takes whatever the
    // provider returns at that moment.
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(ProductMoreListPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
