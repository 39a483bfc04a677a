/*
 * Provides PayPalQuickUseCase objects to Dagger using providers for the shopping cart repository,
 * thread executor and post-execution thread. The providers are captured when the factory is made
 * through create or its constructor and resolved only inside get, which then builds the use case
 * through newInstance.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalQuickUseCase_Factory implements Factory<PayPalQuickUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PayPalQuickUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call pulls one value from each of the three providers and builds a new use case from
   * them.
   */
  @Override
  public PayPalQuickUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static way to make the factory; it keeps the providers without resolving them.
   */
  public static PayPalQuickUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PayPalQuickUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the use case constructor directly with already resolved dependencies; get passes its
   * values here in this same order.
   */
  public static PayPalQuickUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PayPalQuickUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
