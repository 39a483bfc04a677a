package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;

  public OrderConfirmActivity_MembersInjector(Provider<OrderConfirmPresenter> orderConfirmPresenterProvider) {
    this.orderConfirmPresenterProvider = orderConfirmPresenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(Provider<OrderConfirmPresenter> orderConfirmPresenterProvider) {
    return new OrderConfirmActivity_MembersInjector(orderConfirmPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    injectOrderConfirmPresenter(instance, orderConfirmPresenterProvider.get());
  }

  public static void injectOrderConfirmPresenter(OrderConfirmActivity instance, OrderConfirmPresenter orderConfirmPresenter) {
    instance.orderConfirmPresenter = orderConfirmPresenter;
  }
}
