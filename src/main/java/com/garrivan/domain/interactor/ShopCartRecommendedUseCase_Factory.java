/*
 * Produces ShopCartRecommendedUseCase objects for Dagger from providers for the shopping cart
 * repository, thread executor and post-execution thread. Providers are captured when the factory
 * is created and asked for values only when get runs; get then hands the values to newInstance, so
 * the constructor's parameter list and both methods must stay in step.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartRecommendedUseCase_Factory
    implements Factory<ShopCartRecommendedUseCase> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShopCartRecommendedUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * One new use case per call, built from the values each provider returns at that moment.
   */
  @Override
  public ShopCartRecommendedUseCase get() {
    return newInstance(
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static creation path; the providers are stored but not resolved here.
   */
  public static ShopCartRecommendedUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShopCartRecommendedUseCase_Factory(
        shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Sole call site of the constructor; keep the argument order repository, thread executor,
   * post-execution thread.
   */
  public static ShopCartRecommendedUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ShopCartRecommendedUseCase(
        shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
