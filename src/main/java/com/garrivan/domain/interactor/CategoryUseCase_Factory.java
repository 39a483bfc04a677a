/*
 * Dagger factory for CategoryUseCase. Each get call takes a CategoryRepository, a thread executor
 * and a post-execution thread from its providers and builds a fresh use case through newInstance.
 * create only wraps the three providers. The static newInstance builds one directly from objects
 * the caller already holds.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryUseCase_Factory implements Factory<CategoryUseCase> {
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CategoryUseCase_Factory(Provider<CategoryRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CategoryUseCase get() {
    // The providers are read again on every call, so repeated calls never return the same use
    // case. Whether the dependencies themselves are shared is up to their bindings.
    CategoryUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static CategoryUseCase_Factory create(Provider<CategoryRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CategoryUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This compiles because the factory is in the same package as the constructor, which has no
   * access modifier.
   */
  public static CategoryUseCase newInstance(CategoryRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CategoryUseCase(repository, threadExecutor, postExecutionThread);
  }
}
