/*
 * Supplies OrderTicketUseCase instances to Dagger. The factory stores three Providers, for the
 * OrderRepository, the ThreadExecutor and the PostExecutionThread. On every get() it pulls one
 * value from each and passes them, in constructor order, to newInstance, which reaches the
 * package-private constructor because both classes share a package.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTicketUseCase_Factory implements Factory<OrderTicketUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderTicketUseCase_Factory(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderTicketUseCase get() {
    // Nothing is reused between calls: each provider is asked again and a new use case comes back.
    OrderTicketUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; providers are kept exactly as passed.
   */
  public static OrderTicketUseCase_Factory create(Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderTicketUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from concrete values without any provider.
   */
  public static OrderTicketUseCase newInstance(OrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderTicketUseCase(repository, threadExecutor, postExecutionThread);
  }
}
