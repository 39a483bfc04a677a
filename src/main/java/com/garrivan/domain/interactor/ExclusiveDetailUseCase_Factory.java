/*
 * Dagger factory for ExclusiveDetailUseCase. get takes a ProductRepository, a thread executor and
 * a post-execution thread from its providers and passes them to newInstance, so each call yields a
 * separate use case. create bundles the three providers into a factory.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusiveDetailUseCase_Factory implements Factory<ExclusiveDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ExclusiveDetailUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExclusiveDetailUseCase get() {
    // Providers are read in constructor order on every call. The factory itself keeps no instance
    // between calls.
    ExclusiveDetailUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static ExclusiveDetailUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ExclusiveDetailUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor has no access modifier, so this static helper works only because it is in the
   * same package. It also lets callers build the use case without providers.
   */
  public static ExclusiveDetailUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ExclusiveDetailUseCase(repository, threadExecutor, postExecutionThread);
  }
}
