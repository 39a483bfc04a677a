/*
 * Builds ProductShareToUseCase objects for Dagger. Three providers are captured when the factory
 * is created, and each get() pulls one value from each provider and passes them to newInstance.
 * create is a static shortcut to a new factory, and newInstance constructs the use case from
 * values the caller already resolved.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductShareToUseCase_Factory implements Factory<ProductShareToUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductShareToUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductShareToUseCase get() {
    // Every call asks each provider again and returns a new ProductShareToUseCase, so any reuse of
    // instances is decided by the providers' scope.
    ProductShareToUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static ProductShareToUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductShareToUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This class shares a package with the use case, which is what lets it reach the package-private
   * constructor.
   */
  public static ProductShareToUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductShareToUseCase(repository, threadExecutor, postExecutionThread);
  }
}
