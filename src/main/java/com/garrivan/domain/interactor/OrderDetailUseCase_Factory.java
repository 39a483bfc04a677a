/*
 * Creates OrderDetailUseCase for Dagger. The OrderRepository, ThreadExecutor and
 * PostExecutionThread providers are kept from construction. Each get() takes one value from every
 * provider and hands the three, in constructor order, to newInstance, which invokes the use case's
 * package-private constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailUseCase_Factory implements Factory<OrderDetailUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderDetailUseCase_Factory(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderDetailUseCase get() {
    // A new use case per call. The providers are asked each time, so any sharing of the repository
    // or executors comes from their bindings.
    OrderDetailUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are stored without checks.
   */
  public static OrderDetailUseCase_Factory create(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderDetailUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from given values, with no provider lookup.
   */
  public static OrderDetailUseCase newInstance(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderDetailUseCase(repository, threadExecutor, postExecutionThread);
  }
}
