/*
 * Dagger factory for GetCouponMsgUseCase. get takes a ProductRepository, a thread executor and a
 * post-execution thread from its providers and passes them to newInstance, so every call creates a
 * new use case. create stores the three providers in a new factory.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponMsgUseCase_Factory implements Factory<GetCouponMsgUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponMsgUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponMsgUseCase get() {
    // The providers are read on each call in the order the constructor expects. The factory keeps
    // nothing between calls.
    GetCouponMsgUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static GetCouponMsgUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCouponMsgUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor has no access modifier. This static method reaches it from the same package
   * and lets callers skip the providers.
   */
  public static GetCouponMsgUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetCouponMsgUseCase(repository, threadExecutor, postExecutionThread);
  }
}
