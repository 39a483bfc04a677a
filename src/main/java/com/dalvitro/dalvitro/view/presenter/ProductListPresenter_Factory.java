/*
 * Builds ProductListPresenter objects. get passes the product-list use case to the constructor and
 * then sets likeProductUseCase through ProductListPresenter_MembersInjector. Both providers are
 * read once per get call.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductListPresenter_Factory(Provider<ProductListUseCase> productListUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Construction comes first and the field write second, so the presenter's constructor runs
    // while likeProductUseCase is still unset.
    ProductListPresenter instance = newInstance(productListUseCaseProvider.get());
    ProductListPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without reading them; they are read only when get runs.
   */
  public static ProductListPresenter_Factory create(Provider<ProductListUseCase> productListUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductListPresenter_Factory(productListUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Constructor-only path, so whoever calls it must inject likeProductUseCase separately.
   */
  public static ProductListPresenter newInstance(ProductListUseCase productListUseCase) {
    return new ProductListPresenter(productListUseCase);
  }
}
