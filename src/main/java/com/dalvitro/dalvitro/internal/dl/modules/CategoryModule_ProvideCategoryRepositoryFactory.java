/*
 * Dagger Factory that builds CategoryRepository. It gets a CategoryDataRepository from its
 * provider and passes it through CategoryModule.provideCategoryRepository, which returns it
 * unchanged as the interface.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.CategoryDataRepository;
import com.garrivan.domain.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final CategoryModule module;

  /**
   * Resolved on every get, so whether a fresh or shared repository comes back is decided by that
   * provider's own binding, not by this factory.
   */
  private final Provider<CategoryDataRepository> categoryDataRepositoryProvider;

  public CategoryModule_ProvideCategoryRepositoryFactory(CategoryModule module, Provider<CategoryDataRepository> categoryDataRepositoryProvider) {
    this.module = module;
    this.categoryDataRepositoryProvider = categoryDataRepositoryProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(module, categoryDataRepositoryProvider.get());
  }

  public static CategoryModule_ProvideCategoryRepositoryFactory create(CategoryModule module, Provider<CategoryDataRepository> categoryDataRepositoryProvider) {
    return new CategoryModule_ProvideCategoryRepositoryFactory(module, categoryDataRepositoryProvider);
  }

  public static CategoryRepository provideCategoryRepository(CategoryModule instance, CategoryDataRepository categoryDataRepository) {
    // Throws a NullPointerException if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository(categoryDataRepository));
  }
}
