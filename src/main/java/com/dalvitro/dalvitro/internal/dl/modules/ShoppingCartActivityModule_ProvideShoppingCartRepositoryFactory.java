/*
 * Dagger Factory for ShoppingCartRepository. Get obtains a ShoppingCartDataRepository from its
 * provider and routes it through ShoppingCartActivityModule.provideShoppingCartRepository, which
 * returns that same object as the interface.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.datasource.ShoppingCartDataRepository;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory implements Factory<ShoppingCartRepository> {
  private final ShoppingCartActivityModule module;

  /**
   * Provider of the concrete cart repository. It is asked again on each get, so instance sharing
   * depends on how ShoppingCartDataRepository itself is bound.
   */
  private final Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;

  public ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory(ShoppingCartActivityModule module, Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    this.module = module;
    this.shoppingCartDataRepositoryProvider = shoppingCartDataRepositoryProvider;
  }

  @Override
  public ShoppingCartRepository get() {
    // Example: two injection points served by this factory make two provider lookups and two
    // module calls; nothing is stored between them.
    return provideShoppingCartRepository(module, shoppingCartDataRepositoryProvider.get());
  }

  public static ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory create(ShoppingCartActivityModule module, Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    return new ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory(module, shoppingCartDataRepositoryProvider);
  }

  public static ShoppingCartRepository provideShoppingCartRepository(ShoppingCartActivityModule instance, ShoppingCartDataRepository shoppingCartDataRepository) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartRepository(shoppingCartDataRepository));
  }
}
