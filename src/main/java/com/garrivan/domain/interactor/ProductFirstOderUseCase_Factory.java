/*
 * Supplies ProductFirstOderUseCase instances through Dagger's Factory interface. The three
 * providers are stored at construction, and each get() pulls a repository, a thread executor and a
 * post-execution thread from them and hands them to newInstance. create wraps providers in a new
 * factory, while newInstance builds a use case directly from values that are already resolved.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFirstOderUseCase_Factory implements Factory<ProductFirstOderUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductFirstOderUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductFirstOderUseCase get() {
    // The providers are asked again on every call, so whether two use cases share a repository or
    // an executor depends on how those providers are scoped, not on this factory.
    ProductFirstOderUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static ProductFirstOderUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductFirstOderUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This class sits in the same package as the use case, so it can reach that class's
   * package-private constructor.
   */
  public static ProductFirstOderUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductFirstOderUseCase(repository, threadExecutor, postExecutionThread);
  }
}
