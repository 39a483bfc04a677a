/*
 * Creates ProductKlarnaUseCase objects for Dagger. The factory keeps one provider for each
 * constructor argument, and get() resolves all three and forwards them to newInstance. The static
 * create method builds the factory from providers, and the static newInstance constructs the use
 * case from concrete values.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductKlarnaUseCase_Factory implements Factory<ProductKlarnaUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductKlarnaUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductKlarnaUseCase get() {
    // Each get() resolves all three providers again and returns a new use case. Any sharing of the
    // repository or executors comes from the providers, not from this method.
    ProductKlarnaUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static ProductKlarnaUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductKlarnaUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Being in the same package lets this call the use case's package-private constructor.
   */
  public static ProductKlarnaUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductKlarnaUseCase(repository, threadExecutor, postExecutionThread);
  }
}
