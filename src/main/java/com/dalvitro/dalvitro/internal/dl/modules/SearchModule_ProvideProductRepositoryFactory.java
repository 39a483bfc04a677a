/*
 * Dagger Factory for SearchModule's ProductRepository binding. Get fetches a ProductDataRepository
 * from its provider, passes it to the module and checks the returned value is non-null.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final SearchModule module;

  /**
   * Resolved lazily on each get rather than captured once at construction.
   */
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public SearchModule_ProvideProductRepositoryFactory(SearchModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    this.module = module;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // Keeps no result, so two injection points trigger two lookups and two module calls.
    return provideProductRepository(module, productDataRepositoryProvider.get());
  }

  public static SearchModule_ProvideProductRepositoryFactory create(SearchModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new SearchModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  public static ProductRepository provideProductRepository(SearchModule instance, ProductDataRepository productDataRepository) {
    // A null from the module raises a NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productDataRepository));
  }
}
