/*
 * Dagger Factory for APP0010ProductUseCase, backed by three providers. Each get() pulls a
 * repository, a thread executor and a post-execution thread from them and constructs a new use
 * case. Nothing is cached in this class, so any sharing or scoping comes from the providers. It
 * sits in the same package as the use case, which lets newInstance reach the package-private
 * @Inject constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APP0010ProductUseCase_Factory implements Factory<APP0010ProductUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public APP0010ProductUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public APP0010ProductUseCase get() {
    // The providers are asked in constructor-parameter order: repository, then thread executor,
    // then post-execution thread. Each call yields a distinct use case instance.
    APP0010ProductUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * create only wraps the given providers, and no provider is called until get() runs.
   */
  public static APP0010ProductUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new APP0010ProductUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This static path builds a use case from ready objects and skips the providers entirely.
   */
  public static APP0010ProductUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new APP0010ProductUseCase(repository, threadExecutor, postExecutionThread);
  }
}
