/*
 * Injects ReturnOrderListFragment's orderDetailPresenter, which is the same presenter type
 * OrderListFragment receives. A Provider is stored at construction and read when injectMembers is
 * called on an existing fragment.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderListFragment_MembersInjector implements MembersInjector<ReturnOrderListFragment> {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public ReturnOrderListFragment_MembersInjector(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  public static MembersInjector<ReturnOrderListFragment> create(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new ReturnOrderListFragment_MembersInjector(orderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOrderListFragment instance) {
    // Each call runs a fresh get(). Injecting the same fragment twice replaces its presenter with
    // whatever the Provider returns the second time.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(ReturnOrderListFragment instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
