/*
 * Dagger Factory for OrderRepository. Get asks its provider for an OrderDataRepository, passes it
 * to OrderModule.provideOrderRepository and verifies the result is non-null.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.OrderDataRepository;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final OrderModule module;

  /**
   * Held as a Provider so the concrete repository is only resolved when get runs.
   */
  private final Provider<OrderDataRepository> orderDataRepositoryProvider;

  public OrderModule_ProvideOrderRepositoryFactory(OrderModule module, Provider<OrderDataRepository> orderDataRepositoryProvider) {
    this.module = module;
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // Caches nothing; instances are reused across calls only if the OrderDataRepository binding
    // itself is scoped.
    return provideOrderRepository(module, orderDataRepositoryProvider.get());
  }

  public static OrderModule_ProvideOrderRepositoryFactory create(OrderModule module, Provider<OrderDataRepository> orderDataRepositoryProvider) {
    return new OrderModule_ProvideOrderRepositoryFactory(module, orderDataRepositoryProvider);
  }

  public static OrderRepository provideOrderRepository(OrderModule instance, OrderDataRepository orderDataRepository) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderDataRepository));
  }
}
