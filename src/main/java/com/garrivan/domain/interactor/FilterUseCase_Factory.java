/*
 * Dagger factory for FilterUseCase. It builds the use case from a FilterRepository, a thread
 * executor and a post-execution thread. get pulls the three dependencies from providers on each
 * call and passes them to newInstance. create only wraps the providers in a new factory.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterUseCase_Factory implements Factory<FilterUseCase> {
  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FilterUseCase_Factory(Provider<FilterRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FilterUseCase get() {
    // No instance is cached, so repeated calls create separate use cases. The argument order
    // follows the constructor: repository, thread executor, post-execution thread.
    FilterUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static FilterUseCase_Factory create(Provider<FilterRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FilterUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callers that already hold the three dependencies can build a FilterUseCase here without
   * providers.
   */
  public static FilterUseCase newInstance(FilterRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FilterUseCase(repository, threadExecutor, postExecutionThread);
  }
}
