/*
 * Builds the cart use case for Dagger. The factory keeps three providers from construction and, on
 * each get(), resolves a repository, a thread executor and a post-execution thread. It passes them
 * through newInstance to the use case constructor in that order.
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
public final class EditBagUseCase_Factory implements Factory<EditBagUseCase> {
  // Cart repository provider, resolved per get() call rather than at construction.
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  // Thread executor provider for the second constructor argument.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Post-execution thread provider for the third constructor argument.
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Stores the providers without resolving them, so failures surface only in get().
  public EditBagUseCase_Factory(Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EditBagUseCase get() {
    // Resolves providers in argument order and returns a new use case per call. The providers
    // decide whether dependencies are shared.
    return newInstance(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static EditBagUseCase_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static equivalent of the public constructor.
    return new EditBagUseCase_Factory(shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static EditBagUseCase newInstance(ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Constructs the use case from ready dependencies. get() delegates here, so both paths agree.
    return new EditBagUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
  }
}
