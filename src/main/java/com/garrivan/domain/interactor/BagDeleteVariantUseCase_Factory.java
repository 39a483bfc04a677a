/*
 * Produces the cart use case for Dagger. The factory holds three providers from construction and
 * resolves a repository, a thread executor and a post-execution thread on every get(). It passes
 * them to newInstance, which calls the use case constructor with the same argument order.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BagDeleteVariantUseCase_Factory implements Factory<BagDeleteVariantUseCase> {
  // Provides the cart repository. It is resolved per get() call, never during construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Provides the thread executor for the second constructor parameter.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Provides the post-execution thread for the third constructor parameter.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Keeps the providers only. Nothing is resolved, so resolution errors appear later, in get().
  public BagDeleteVariantUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagDeleteVariantUseCase get() {
    // Reads all three providers in argument order and builds a new use case each call. Sharing of
    // the underlying dependencies is decided by the providers.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagDeleteVariantUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static factory method matching the public constructor.
    return new BagDeleteVariantUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagDeleteVariantUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Creates the use case from concrete dependencies. get() uses this too, so both routes build
    // it alike.
    return new BagDeleteVariantUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
