/*
 * Dagger Factory for the ProductRepository bound in OrderModule. It obtains a
 * ProductDataRepository from its provider and returns it through provideProductRepository.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final OrderModule module;

  /**
   * Not resolved until get runs, so creating the factory does not build a repository.
   */
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public OrderModule_ProvideProductRepositoryFactory(OrderModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    this.module = module;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // Every get repeats the provider lookup and the module call; for example, three injections
    // trigger three module calls.
    return provideProductRepository(module, productDataRepositoryProvider.get());
  }

  public static OrderModule_ProvideProductRepositoryFactory create(OrderModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new OrderModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  public static ProductRepository provideProductRepository(OrderModule instance, ProductDataRepository productDataRepository) {
    // Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productDataRepository));
  }
}
