/*
 * Produces ProductListUseCase objects through Dagger's Factory contract. The providers for the
 * product repository, the thread executor and the post-execution thread are held from
 * construction. Each get() resolves them in that order and passes them to the static newInstance,
 * and the static create builds a factory from the three providers.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductListUseCase get() {
    // The arguments are resolved in constructor order: product repository, thread executor, then
    // post-execution thread. Swapping providers of the same type would not be caught at compile
    // time.
    ProductListUseCase instance = newInstance(productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static ProductListUseCase_Factory create(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductListUseCase_Factory(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * newInstance skips the providers entirely, which lets a caller build the use case from values
   * it already holds.
   */
  public static ProductListUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductListUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
