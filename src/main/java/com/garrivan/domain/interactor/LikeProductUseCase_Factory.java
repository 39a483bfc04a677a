/*
 * Supplies LikeProductUseCase instances to Dagger. It keeps three Providers, for the
 * ProductRepository, the ThreadExecutor and the PostExecutionThread. On each get() it reads one
 * value from each and forwards them, in constructor order, to newInstance, which reaches the use
 * case's package-private constructor from inside the same package.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeProductUseCase_Factory implements Factory<LikeProductUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LikeProductUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LikeProductUseCase get() {
    // Nothing is cached here. Every call creates a new use case and asks each provider again.
    LikeProductUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: the three providers are stored as given, with no null check.
   */
  public static LikeProductUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LikeProductUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case from values already at hand, bypassing the providers.
   */
  public static LikeProductUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LikeProductUseCase(repository, threadExecutor, postExecutionThread);
  }
}
