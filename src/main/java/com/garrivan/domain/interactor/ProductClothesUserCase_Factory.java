/*
 * Supplies ProductClothesUserCase objects for Dagger. The factory keeps Providers for a
 * ProductRepository, a ThreadExecutor and a PostExecutionThread. Every get() reads one value from
 * each, in that order, and hands them to newInstance, which passes them straight to the
 * ProductClothesUserCase constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductClothesUserCase_Factory implements Factory<ProductClothesUserCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductClothesUserCase_Factory(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductClothesUserCase get() {
    // No instance is cached: the providers are read anew and a new object is returned per call.
    ProductClothesUserCase instance = newInstance(productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Same as the public constructor; the providers are stored as passed, with no checks.
   */
  public static ProductClothesUserCase_Factory create(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductClothesUserCase_Factory(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values already obtained, skipping the provider lookups.
   */
  public static ProductClothesUserCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductClothesUserCase(productRepository, threadExecutor, postExecutionThread);
  }
}
