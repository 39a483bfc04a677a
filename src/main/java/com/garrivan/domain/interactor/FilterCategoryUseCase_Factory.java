/*
 * Dagger factory for FilterCategoryUseCase. get reads a FilterRepository, a thread executor and a
 * post-execution thread from the providers and builds a fresh use case through newInstance. create
 * wraps the providers. newInstance builds one directly from supplied objects.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCategoryUseCase_Factory implements Factory<FilterCategoryUseCase> {
  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FilterCategoryUseCase_Factory(Provider<FilterRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FilterCategoryUseCase get() {
    // Every get call reads all three providers again and creates a new use case. Whether those
    // dependencies are shared between use cases depends on their bindings.
    FilterCategoryUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static FilterCategoryUseCase_Factory create(Provider<FilterRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FilterCategoryUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor has no access modifier. This call compiles because the factory sits in the
   * same package.
   */
  public static FilterCategoryUseCase newInstance(FilterRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FilterCategoryUseCase(repository, threadExecutor, postExecutionThread);
  }
}
