/*
 * Gives an already constructed OrderListFragment its OrderDetailPresenter by writing the
 * orderDetailPresenter field. create and the constructor only keep the Provider, and the presenter
 * is taken from it on each injectMembers call.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new OrderListFragment_MembersInjector(orderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // get() runs on every injection. Whether two fragments share one presenter depends on how the
    // Provider was bound, not on anything here.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(OrderListFragment instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
