/*
 * Dagger factory for CollectionsortersUseCase. get takes a ProductRepository, a thread executor
 * and a post-execution thread from the stored providers and passes them to newInstance, so each
 * call creates a new use case. create builds a factory around the three providers. newInstance is
 * also usable on its own with ready-made dependencies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsortersUseCase_Factory implements Factory<CollectionsortersUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CollectionsortersUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CollectionsortersUseCase get() {
    // All three providers are read on each call, in the order the constructor expects. Swapping
    // the two executor arguments would still compile only if their types matched, which they do
    // not.
    CollectionsortersUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static CollectionsortersUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CollectionsortersUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The use case constructor has no access modifier. Calling it from here works only because both
   * classes are in the same package.
   */
  public static CollectionsortersUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CollectionsortersUseCase(repository, threadExecutor, postExecutionThread);
  }
}
