/*
 * Dagger factory for DailyNewHomeUseCase, built from a ProductRepository, a thread executor and a
 * post-execution thread. get reads the three providers and hands the results to newInstance, so
 * each call returns a new use case. create only stores the providers in a new factory. newInstance
 * is the direct path for callers holding the dependencies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyNewHomeUseCase_Factory implements Factory<DailyNewHomeUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DailyNewHomeUseCase_Factory(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DailyNewHomeUseCase get() {
    // Each call reads every provider once. Nothing is cached, so repeated get calls produce
    // separate use case objects.
    DailyNewHomeUseCase instance = newInstance(productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static DailyNewHomeUseCase_Factory create(Provider<ProductRepository> productRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DailyNewHomeUseCase_Factory(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The repository parameter here is named productRepository, matching the provider field. The
   * constructor receives the arguments in the order shown.
   */
  public static DailyNewHomeUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DailyNewHomeUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
