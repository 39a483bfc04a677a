/*
 * Puts an OrderDetailPresenter into an OrderDetailActivity by following Dagger's MembersInjector
 * contract. create wraps a javax.inject Provider. injectMembers asks that Provider for a presenter
 * and passes it to the static injectOrderDetailPresenter, which only assigns the field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(orderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // get() runs once per injection, so the Provider's scope decides whether two activities share
    // one presenter.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(OrderDetailActivity instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
