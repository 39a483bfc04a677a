/*
 * Dagger factory for GiftInfoUseCase. get pulls a ProductRepository, a thread executor and a
 * post-execution thread from the providers and builds a new use case through newInstance. create
 * only wraps the providers. newInstance also works directly with dependencies the caller already
 * holds.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftInfoUseCase_Factory implements Factory<GiftInfoUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GiftInfoUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GiftInfoUseCase get() {
    // Each call reads the providers again, so no use case is reused. Sharing of the underlying
    // dependencies is decided by their bindings.
    GiftInfoUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static GiftInfoUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GiftInfoUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor has no access modifier. This call works because the factory is in the same
   * package.
   */
  public static GiftInfoUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GiftInfoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
