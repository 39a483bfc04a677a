/*
 * Gives Dagger a way to build OrderConfirmUseCase. Three Providers, for the OrderRepository, the
 * ThreadExecutor and the PostExecutionThread, are saved at construction. Every get() pulls one
 * value from each and passes them in constructor order to newInstance, which creates the use case.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmUseCase_Factory implements Factory<OrderConfirmUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderConfirmUseCase_Factory(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderConfirmUseCase get() {
    // The providers are queried on every call, and a new use case is returned each time, with no
    // instance kept by the factory.
    OrderConfirmUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory without checking them.
   */
  public static OrderConfirmUseCase_Factory create(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderConfirmUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from ready values, useful where the providers are not needed.
   */
  public static OrderConfirmUseCase newInstance(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderConfirmUseCase(repository, threadExecutor, postExecutionThread);
  }
}
