/*
 * Builds HotSearchUseCase objects for Dagger from three Providers: one for the ProductRepository,
 * one for the ThreadExecutor and one for the PostExecutionThread. The providers are stored once
 * when the factory is built. Each get() call then asks all three for a value and passes them, in
 * that order, to newInstance, which calls the use case constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchUseCase_Factory implements Factory<HotSearchUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HotSearchUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HotSearchUseCase get() {
    // Each call asks the providers again and builds a new use case, so whether the repository or
    // executors are shared depends on how those providers are bound.
    HotSearchUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static HotSearchUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HotSearchUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path that builds a use case straight from ready values, without going through any
   * provider.
   */
  public static HotSearchUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HotSearchUseCase(repository, threadExecutor, postExecutionThread);
  }
}
