/*
 * Assembles the cart use case for Dagger. Providers for a repository, a thread executor and a
 * post-execution thread are kept from construction and resolved on every get() call. The resolved
 * values are passed via newInstance to the use case constructor in that order.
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
public final class BagSwitchShipUseCase_Factory implements Factory<BagSwitchShipUseCase> {
  // Yields the cart repository. It is read each time get() runs, never at construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Yields the thread executor for the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Yields the post-execution thread for the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Only keeps the providers. An unresolvable dependency fails at get(), not at construction.
  public BagSwitchShipUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagSwitchShipUseCase get() {
    // Resolves providers in argument order and creates a new use case every call. Dependency
    // sharing is left to the providers.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagSwitchShipUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static method equivalent to calling the public constructor.
    return new BagSwitchShipUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagSwitchShipUseCase newInstance(ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case from concrete dependencies. get() funnels through here, so both paths
    // match.
    return new BagSwitchShipUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
