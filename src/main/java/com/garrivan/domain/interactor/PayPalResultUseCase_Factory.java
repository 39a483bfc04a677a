/*
 * Makes PayPalResultUseCase objects for Dagger out of providers for the shopping cart repository,
 * thread executor and post-execution thread. Providers are stored at creation, resolved in get,
 * and turned into a use case by newInstance, which is the single place that calls the constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalResultUseCase_Factory implements Factory<PayPalResultUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PayPalResultUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call, asking each provider for its value each time.
   */
  @Override
  public PayPalResultUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the given providers in a new factory; nothing is resolved until get.
   */
  public static PayPalResultUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PayPalResultUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The one constructor call for this use case; argument order must match it, with the repository
   * first and the post-execution thread last.
   */
  public static PayPalResultUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PayPalResultUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
