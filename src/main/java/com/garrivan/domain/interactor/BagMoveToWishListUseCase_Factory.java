/*
 * Yields the cart use case for Dagger's graph. The three providers saved at construction are
 * asked, on every get(), for a repository, a thread executor and a post-execution thread. These go
 * through newInstance into the use case constructor in that order.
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
public final class BagMoveToWishListUseCase_Factory implements Factory<BagMoveToWishListUseCase> {
  // Source of the cart repository. It is resolved on each get() call, not when the factory is
  // created.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Source of the thread executor, given as the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Source of the post-execution thread, given as the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Records the providers and resolves nothing. Any resolution failure is deferred to get().
  public BagMoveToWishListUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagMoveToWishListUseCase get() {
    // Pulls from each provider in argument order and returns a new use case per call. The
    // providers control whether the dependencies are reused.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagMoveToWishListUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static alternative to the public constructor, with the same effect.
    return new BagMoveToWishListUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagMoveToWishListUseCase newInstance(ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Instantiates the use case from ready values. get() calls this, so both entry points build it
    // identically.
    return new BagMoveToWishListUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
