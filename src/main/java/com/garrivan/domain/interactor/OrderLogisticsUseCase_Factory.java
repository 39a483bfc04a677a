/*
 * Builds OrderLogisticsUseCase objects for Dagger. It holds Providers for the OrderRepository, the
 * ThreadExecutor and the PostExecutionThread. Each time get() runs it reads all three in that
 * order and passes the values to newInstance, which calls the use case constructor visible within
 * this package.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLogisticsUseCase_Factory implements Factory<OrderLogisticsUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderLogisticsUseCase_Factory(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderLogisticsUseCase get() {
    // Asks every provider afresh and returns a new use case each time. The factory itself keeps no
    // instance.
    OrderLogisticsUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; the given providers are stored without validation.
   */
  public static OrderLogisticsUseCase_Factory create(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderLogisticsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates a use case from already resolved values, skipping the providers.
   */
  public static OrderLogisticsUseCase newInstance(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderLogisticsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
