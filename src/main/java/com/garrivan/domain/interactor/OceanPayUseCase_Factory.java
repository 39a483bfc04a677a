/*
 * Builds OceanPayUseCase objects for Dagger from three providers: a shopping cart repository, a
 * thread executor and a post-execution thread. create only stores the providers, and each later
 * get pulls one value from every provider and passes them to newInstance, which calls the use case
 * constructor in that fixed order.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OceanPayUseCase_Factory implements Factory<OceanPayUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OceanPayUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks all three providers again and returns a new use case; whether the dependencies
   * are shared depends on how those providers were bound.
   */
  @Override
  public OceanPayUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them, so nothing is
   * resolved until get runs.
   */
  public static OceanPayUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OceanPayUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from ready dependencies; get relies on it, so the order must stay
   * repository, executor, post-execution thread.
   */
  public static OceanPayUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new OceanPayUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
