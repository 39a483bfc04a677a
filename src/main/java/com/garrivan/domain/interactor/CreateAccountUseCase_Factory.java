/*
 * Dagger factory for CreateAccountUseCase. Each get call pulls a LoginInRepository, a thread
 * executor and a post-execution thread from its providers and builds a new use case through
 * newInstance. create wraps the providers. newInstance builds an instance directly from objects
 * the caller supplies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.LoginInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<LoginInRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateAccountUseCase_Factory(Provider<LoginInRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // The providers are read on every call, so no use case is cached here. Sharing of the
    // repository or executors is decided by their own bindings.
    CreateAccountUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static CreateAccountUseCase_Factory create(Provider<LoginInRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateAccountUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the providers: repository first, then
   * the two executors.
   */
  public static CreateAccountUseCase newInstance(LoginInRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CreateAccountUseCase(repository, threadExecutor, postExecutionThread);
  }
}
