/*
 * Assigns the like-product use case of a ProductListPresenter from a provider.
 * ProductListPresenter_Factory uses the static setter right after construction, while
 * injectMembers covers presenters built by other code.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListPresenter_MembersInjector implements MembersInjector<ProductListPresenter> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductListPresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<ProductListPresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductListPresenter_MembersInjector(likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductListPresenter instance) {
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(ProductListPresenter instance, LikeProductUseCase likeProductUseCase) {
    // Plain field write with no null check, so the field must be reachable from this package and a
    // null value is stored unchanged.
    instance.likeProductUseCase = likeProductUseCase;
  }
}
