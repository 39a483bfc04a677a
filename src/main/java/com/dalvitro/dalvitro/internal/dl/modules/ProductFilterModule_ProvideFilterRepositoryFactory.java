/*
 * Dagger Factory for FilterRepository. Get obtains a FilterDataRepository from its provider and
 * returns it via ProductFilterModule.provideFilterRepository after a null check.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.FilterDataRepository;
import com.garrivan.domain.repository.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductFilterModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  private final ProductFilterModule module;

  /**
   * Provider of the concrete filter repository, consulted anew on each get.
   */
  private final Provider<FilterDataRepository> filterDataRepositoryProvider;

  public ProductFilterModule_ProvideFilterRepositoryFactory(ProductFilterModule module, Provider<FilterDataRepository> filterDataRepositoryProvider) {
    this.module = module;
    this.filterDataRepositoryProvider = filterDataRepositoryProvider;
  }

  @Override
  public FilterRepository get() {
    // Three calls to get give three module calls; any sharing of instances comes from the
    // FilterDataRepository binding.
    return provideFilterRepository(module, filterDataRepositoryProvider.get());
  }

  public static ProductFilterModule_ProvideFilterRepositoryFactory create(ProductFilterModule module, Provider<FilterDataRepository> filterDataRepositoryProvider) {
    return new ProductFilterModule_ProvideFilterRepositoryFactory(module, filterDataRepositoryProvider);
  }

  public static FilterRepository provideFilterRepository(ProductFilterModule instance, FilterDataRepository filterDataRepository) {
    // Raises a NullPointerException when the module yields null, since the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(filterDataRepository));
  }
}
