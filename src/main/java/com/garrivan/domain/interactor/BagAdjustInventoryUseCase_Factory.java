/*
 * Builds the cart use case for Dagger's object graph. Three providers are stored at construction,
 * and each get() call takes a repository, a thread executor and a post-execution thread from them.
 * get() then hands all three to newInstance, which calls the use case constructor.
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
public final class BagAdjustInventoryUseCase_Factory implements Factory<BagAdjustInventoryUseCase> {
  // Supplies the cart repository. It is read on every get() call, never at construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Supplies the thread executor, passed as the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Supplies the post-execution thread, passed as the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Only stores the providers. A dependency that cannot be resolved fails at get(), not here.
  public BagAdjustInventoryUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagAdjustInventoryUseCase get() {
    // Resolves the three providers in argument order and builds a new use case object each time.
    // Whether the dependencies themselves are shared is up to the providers.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagAdjustInventoryUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static equivalent of the public constructor.
    return new BagAdjustInventoryUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagAdjustInventoryUseCase newInstance(ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case from ready dependencies. get() delegates here, so both paths construct
    // it the same way.
    return new BagAdjustInventoryUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
