/*
 * Gives Dagger ProductBuyUseCase objects. Providers for the ProductRepository, the ThreadExecutor
 * and the PostExecutionThread are stored at construction. Each get() takes one value from each
 * provider and passes the three, in that order, to newInstance, which calls the ProductBuyUseCase
 * constructor with them.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductBuyUseCase_Factory implements Factory<ProductBuyUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductBuyUseCase_Factory(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductBuyUseCase get() {
    // The providers are asked again on every call, so a new use case is built each time, and any
    // sharing of its dependencies comes from the providers' bindings.
    ProductBuyUseCase instance = newInstance(productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Static way to make the factory; the three providers are saved unchecked.
   */
  public static ProductBuyUseCase_Factory create(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductBuyUseCase_Factory(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from resolved values, with no provider involved.
   */
  public static ProductBuyUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductBuyUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
