/*
 * Dagger Factory for the ProductRepository that ProductFilterModule binds. Each get pulls a
 * ProductDataRepository from its provider and returns that same object through the module.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductFilterModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ProductFilterModule module;

  /**
   * The lookup waits until get runs, so building the factory creates no repository.
   */
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public ProductFilterModule_ProvideProductRepositoryFactory(ProductFilterModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    this.module = module;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // No result is stored, so repeated calls repeat both the provider lookup and the module call.
    return provideProductRepository(module, productDataRepositoryProvider.get());
  }

  public static ProductFilterModule_ProvideProductRepositoryFactory create(ProductFilterModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new ProductFilterModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  public static ProductRepository provideProductRepository(ProductFilterModule instance, ProductDataRepository productDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productDataRepository));
  }
}
