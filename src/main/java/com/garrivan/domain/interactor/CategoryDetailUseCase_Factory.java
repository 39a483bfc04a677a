/*
 * Dagger factory that builds CategoryDetailUseCase from three providers. get takes a
 * ProductRepository, a thread executor and a post-execution thread from the providers on each call
 * and passes them to newInstance, so every call yields a new use case. create only wraps the three
 * providers in a factory.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDetailUseCase_Factory implements Factory<CategoryDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CategoryDetailUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CategoryDetailUseCase get() {
    // The providers are read in constructor order: repository, thread executor, post-execution
    // thread. Whether repeated calls share those dependencies depends on how they are bound.
    CategoryDetailUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static CategoryDetailUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CategoryDetailUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor has no access modifier, so this static method in the same package lets callers
   * build a use case without going through the providers.
   */
  public static CategoryDetailUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CategoryDetailUseCase(repository, threadExecutor, postExecutionThread);
  }
}
