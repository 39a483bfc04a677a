/*
 * Supplies the cart use case to Dagger. Three providers kept from construction are resolved on
 * every get() into a repository, a thread executor and a post-execution thread. These pass through
 * newInstance to the use case constructor in that order.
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
public final class OceanPayPreUseCase_Factory implements Factory<OceanPayPreUseCase> {
  // Cart repository provider, read on each get() call and never at construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Thread executor provider for the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Post-execution thread provider for the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Only saves the providers, so resolution errors are deferred until get().
  public OceanPayPreUseCase_Factory(Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OceanPayPreUseCase get() {
    // Resolves the providers in argument order and creates a new use case each call. Reuse of
    // dependencies is up to the providers.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static OceanPayPreUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static form of the public constructor.
    return new OceanPayPreUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OceanPayPreUseCase newInstance(ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case from concrete dependencies. get() routes through here, keeping both
    // paths consistent.
    return new OceanPayPreUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
