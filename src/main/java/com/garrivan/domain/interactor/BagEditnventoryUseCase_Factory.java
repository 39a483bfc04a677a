/*
 * Supplies the cart use case to Dagger. Three providers are kept from construction, and each get()
 * call draws a repository, a thread executor and a post-execution thread from them. get() then
 * passes them through newInstance into the use case constructor, in that order.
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
public final class BagEditnventoryUseCase_Factory implements Factory<BagEditnventoryUseCase> {
  // Cart repository provider. It is queried on each get() call rather than at construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Thread executor provider, feeding the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Post-execution thread provider, feeding the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Holds the providers only. A failing provider shows up at get() time, not here.
  public BagEditnventoryUseCase_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BagEditnventoryUseCase get() {
    // Resolves the providers in argument order on every call, producing a new use case each time.
    // Whether dependencies are shared depends on the providers.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BagEditnventoryUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static counterpart of the public constructor.
    return new BagEditnventoryUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BagEditnventoryUseCase newInstance(
      ShoppingCartRepository shoppingCartRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds the use case from resolved dependencies. get() delegates here, so construction is the
    // same either way.
    return new BagEditnventoryUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
