/*
 * Builds OrderDetailPresenter objects from five providers. Only the product-list use case goes
 * through the constructor. get then writes the detail, logistics, ticket and like-product fields
 * one after another through OrderDetailPresenter_MembersInjector's static setters. The presenter
 * is fully wired only when get returns, and anything its constructor does cannot use those four
 * fields. newInstance alone returns an object with the four fields still unset.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<OrderDetailUseCase> detailUseCaseProvider;

  private final Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider;

  private final Provider<OrderTicketUseCase> orderTicketUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public OrderDetailPresenter_Factory(Provider<ProductListUseCase> productListUseCaseProvider, Provider<OrderDetailUseCase> detailUseCaseProvider, Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider, Provider<OrderTicketUseCase> orderTicketUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.orderLogisticsUseCaseProvider = orderLogisticsUseCaseProvider;
    this.orderTicketUseCaseProvider = orderTicketUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Each provider is read once per call, so two calls to get ask every provider twice.
    OrderDetailPresenter instance = newInstance(productListUseCaseProvider.get());
    // Same order as the injector's injectMembers: detail, logistics, ticket, then like-product.
    OrderDetailPresenter_MembersInjector.injectDetailUseCase(instance, detailUseCaseProvider.get());
    OrderDetailPresenter_MembersInjector.injectOrderLogisticsUseCase(instance, orderLogisticsUseCaseProvider.get());
    OrderDetailPresenter_MembersInjector.injectOrderTicketUseCase(instance, orderTicketUseCaseProvider.get());
    OrderDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(Provider<ProductListUseCase> productListUseCaseProvider, Provider<OrderDetailUseCase> detailUseCaseProvider, Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider, Provider<OrderTicketUseCase> orderTicketUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new OrderDetailPresenter_Factory(productListUseCaseProvider, detailUseCaseProvider, orderLogisticsUseCaseProvider, orderTicketUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Static shortcut for code that already has the product-list use case. The caller must then set
   * the remaining four fields itself, for instance through OrderDetailPresenter_MembersInjector.
   */
  public static OrderDetailPresenter newInstance(ProductListUseCase productListUseCase) {
    return new OrderDetailPresenter(productListUseCase);
  }
}
