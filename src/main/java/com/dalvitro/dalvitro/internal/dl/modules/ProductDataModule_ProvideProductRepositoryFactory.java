/*
 * Dagger Factory serving ProductRepository for components that install ProductDataModule. Get
 * fetches a ProductDataRepository and passes it through the module, which returns it as the
 * interface.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDataModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ProductDataModule module;

  /**
   * Deferred source of the concrete repository; its own binding decides whether calls share an
   * instance.
   */
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public ProductDataModule_ProvideProductRepositoryFactory(ProductDataModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    this.module = module;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // No caching here: with an unscoped source, two injected fields receive two module calls.
    return provideProductRepository(module, productDataRepositoryProvider.get());
  }

  public static ProductDataModule_ProvideProductRepositoryFactory create(ProductDataModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new ProductDataModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  public static ProductRepository provideProductRepository(ProductDataModule instance, ProductDataRepository productDataRepository) {
    // Non-null check that throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productDataRepository));
  }
}
