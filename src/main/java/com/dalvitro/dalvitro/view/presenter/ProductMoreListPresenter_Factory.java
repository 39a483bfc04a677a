/*
 * Builds ProductMoreListPresenter objects the same way ProductListPresenter_Factory builds its
 * presenter. The product-list use case goes to the constructor, and get then writes
 * likeProductUseCase through ProductMoreListPresenter_MembersInjector. Both providers are read
 * once per get call.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMoreListPresenter_Factory implements Factory<ProductMoreListPresenter> {
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductMoreListPresenter_Factory(Provider<ProductListUseCase> productListUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public ProductMoreListPresenter get() {
    // The constructor runs before likeProductUseCase is assigned, so it must not rely on that
    // field.
    ProductMoreListPresenter instance = newInstance(productListUseCaseProvider.get());
    ProductMoreListPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  public static ProductMoreListPresenter_Factory create(Provider<ProductListUseCase> productListUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductMoreListPresenter_Factory(productListUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Static constructor-only path, so likeProductUseCase stays unset until injected.
   */
  public static ProductMoreListPresenter newInstance(ProductListUseCase productListUseCase) {
    return new ProductMoreListPresenter(productListUseCase);
  }
}
