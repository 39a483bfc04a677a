/*
 * Creates the cart use case for Dagger injection. The three providers are kept from construction,
 * and every get() call pulls a cart repository, a thread executor and a post-execution thread from
 * them. Those are passed to newInstance, which runs the use case constructor with them in that
 * order.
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
public final class BagDeleteGiftVariantUseCase_Factory implements Factory<BagDeleteGiftVariantUseCase> {
  // Cart repository source. It is consulted on each get() call, not when the factory is built.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Thread executor source, used as the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Post-execution thread source, used as the last constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Stores the providers without resolving them. Missing bindings surface only when get() runs.
  public BagDeleteGiftVariantUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagDeleteGiftVariantUseCase get() {
    // Resolves each provider in argument order, so every call yields a distinct use case object.
    // The providers alone decide whether the dependencies are shared.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagDeleteGiftVariantUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static shortcut with the same effect as the public constructor.
    return new BagDeleteGiftVariantUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagDeleteGiftVariantUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Constructs the use case from already-resolved dependencies. get() routes through here,
    // keeping both creation paths identical.
    return new BagDeleteGiftVariantUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
