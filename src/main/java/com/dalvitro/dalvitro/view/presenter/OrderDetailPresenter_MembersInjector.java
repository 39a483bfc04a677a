/*
 * Writes four dependencies, the order detail, order logistics, order ticket and like-product use
 * cases, into fields of an OrderDetailPresenter that already exists. The constructor keeps one
 * provider per field, and injectMembers reads each provider once and passes the value to the
 * matching static setter. OrderDetailPresenter_Factory skips injectMembers and calls the static
 * setters itself. Adding a field here therefore also needs a matching line in the factory for both
 * paths to set the same fields.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  /**
   * This provider feeds the field named detailUseCase, and the setter injectDetailUseCase uses the
   * same name.
   */
  private final Provider<OrderDetailUseCase> detailUseCaseProvider;

  private final Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider;

  private final Provider<OrderTicketUseCase> orderTicketUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public OrderDetailPresenter_MembersInjector(Provider<OrderDetailUseCase> detailUseCaseProvider, Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider, Provider<OrderTicketUseCase> orderTicketUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.orderLogisticsUseCaseProvider = orderLogisticsUseCaseProvider;
    this.orderTicketUseCaseProvider = orderTicketUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(Provider<OrderDetailUseCase> detailUseCaseProvider, Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider, Provider<OrderTicketUseCase> orderTicketUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new OrderDetailPresenter_MembersInjector(detailUseCaseProvider, orderLogisticsUseCaseProvider, orderTicketUseCaseProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A provider that throws stops injection here and leaves the later fields unset on the partly
    // filled instance.
    injectDetailUseCase(instance, detailUseCaseProvider.get());
    injectOrderLogisticsUseCase(instance, orderLogisticsUseCaseProvider.get());
    injectOrderTicketUseCase(instance, orderTicketUseCaseProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  /**
   * Static and provider-free, so the factory can reuse it. It writes the field directly with no
   * null check, so a null value is stored as is.
   */
  public static void injectDetailUseCase(OrderDetailPresenter instance, OrderDetailUseCase detailUseCase) {
    instance.detailUseCase = detailUseCase;
  }

  public static void injectOrderLogisticsUseCase(OrderDetailPresenter instance, OrderLogisticsUseCase orderLogisticsUseCase) {
    instance.orderLogisticsUseCase = orderLogisticsUseCase;
  }

  public static void injectOrderTicketUseCase(OrderDetailPresenter instance, OrderTicketUseCase orderTicketUseCase) {
    instance.orderTicketUseCase = orderTicketUseCase;
  }

  public static void injectLikeProductUseCase(OrderDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
