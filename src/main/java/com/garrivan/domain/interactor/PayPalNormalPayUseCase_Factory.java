/*
 * Supplies PayPalNormalPayUseCase instances to Dagger by holding providers for the shopping cart
 * repository, the thread executor and the post-execution thread. The static create wraps the
 * providers, get resolves them on demand, and newInstance does the actual construction, so both
 * paths end in the same constructor call.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalNormalPayUseCase_Factory implements Factory<PayPalNormalPayUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PayPalNormalPayUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves every provider on each call, so two calls give two separate use case objects even
   * when the providers return the same dependencies.
   */
  @Override
  public PayPalNormalPayUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get is called.
   */
  public static PayPalNormalPayUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PayPalNormalPayUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Shared by get and by any caller that already holds the dependencies; its arguments are
   * forwarded unchanged and in constructor order: repository first, post-execution thread last.
   */
  public static PayPalNormalPayUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PayPalNormalPayUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
