/*
 * Builds OrderConfirmPresenter objects. get passes the product-list and order-confirm use cases to
 * the constructor, then sets the like-product field through OrderConfirmPresenter_MembersInjector.
 * Each get call draws values from all three providers, so whether presenters share use cases
 * depends on those providers. newInstance does only the constructor step and leaves the
 * like-product field unset.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderConfirmUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<OrderConfirmUseCase> orderConfirmUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public OrderConfirmPresenter_Factory(Provider<ProductListUseCase> productListUseCaseProvider, Provider<OrderConfirmUseCase> orderConfirmUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.orderConfirmUseCaseProvider = orderConfirmUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public OrderConfirmPresenter get() {
    // Constructor dependencies come first and the field is written only after the object exists,
    // so code in the constructor runs before likeProductUseCase is set.
    OrderConfirmPresenter instance = newInstance(productListUseCaseProvider.get(), orderConfirmUseCaseProvider.get());
    OrderConfirmPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  public static OrderConfirmPresenter_Factory create(Provider<ProductListUseCase> productListUseCaseProvider, Provider<OrderConfirmUseCase> orderConfirmUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new OrderConfirmPresenter_Factory(productListUseCaseProvider, orderConfirmUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Static, so callers already holding the two use cases can construct without providers.
   */
  public static OrderConfirmPresenter newInstance(ProductListUseCase productListUseCase, OrderConfirmUseCase orderConfirmUseCase) {
    return new OrderConfirmPresenter(productListUseCase, orderConfirmUseCase);
  }
}
