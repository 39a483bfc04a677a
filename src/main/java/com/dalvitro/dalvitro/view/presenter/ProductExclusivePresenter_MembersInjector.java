/*
 * Sets the one field-injected dependency of ProductExclusivePresenter, its like-product use case,
 * from a stored provider. The factory calls the static setter directly, and injectMembers serves
 * instances made elsewhere.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductExclusivePresenter_MembersInjector implements MembersInjector<ProductExclusivePresenter> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductExclusivePresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<ProductExclusivePresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductExclusivePresenter_MembersInjector(likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductExclusivePresenter instance) {
    // get is called on every injection, so repeated injectMembers calls may replace the field with
    // another object.
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(ProductExclusivePresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
