/*
 * Provides UnpiadOderUseCase objects to Dagger. The repository, thread-executor and
 * post-execution-thread providers are captured in the constructor. Each get() resolves all three
 * and hands them to the static newInstance. The static create builds a factory from three
 * providers without the caller having to use the constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpiadOderUseCase_Factory implements Factory<UnpiadOderUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnpiadOderUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnpiadOderUseCase get() {
    // Providers are asked on every call, so this returns a new use case each time, built from
    // whatever instances those providers supply.
    UnpiadOderUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static UnpiadOderUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnpiadOderUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Works only because this class shares a package with UnpiadOderUseCase, whose constructor is
   * package-private.
   */
  public static UnpiadOderUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnpiadOderUseCase(repository, threadExecutor, postExecutionThread);
  }
}
