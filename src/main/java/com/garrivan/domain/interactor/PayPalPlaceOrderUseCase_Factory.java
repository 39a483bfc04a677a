/*
 * Creates PayPalPlaceOrderUseCase instances for Dagger from three injected providers: shopping
 * cart repository, thread executor and post-execution thread. create keeps the providers, get asks
 * each of them for a value at call time, and newInstance hands those values to the constructor, so
 * changing the constructor's parameters means changing both methods.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalPlaceOrderUseCase_Factory implements Factory<PayPalPlaceOrderUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PayPalPlaceOrderUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A fresh use case is returned per call, built from whatever each provider yields at that
   * moment.
   */
  @Override
  public PayPalPlaceOrderUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers in a new factory; no dependency is created here.
   */
  public static PayPalPlaceOrderUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PayPalPlaceOrderUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path used by get; the three arguments go to the constructor in the same
   * order they are declared.
   */
  public static PayPalPlaceOrderUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PayPalPlaceOrderUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
