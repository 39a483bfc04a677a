/*
 * Creates UserFeedUseCase objects for Dagger from a UserRepository provider and the two executor
 * providers. get() resolves each provider and delegates to newInstance. The static create returns
 * a new factory wrapping the providers.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedUseCase_Factory implements Factory<UserFeedUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserFeedUseCase_Factory(Provider<UserRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserFeedUseCase get() {
    // Each call resolves every provider again, so the use cases it returns share collaborators
    // only if the providers return shared instances.
    UserFeedUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  public static UserFeedUseCase_Factory create(Provider<UserRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserFeedUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The package-private use case constructor is reachable here because both classes live in the
   * same package.
   */
  public static UserFeedUseCase newInstance(UserRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UserFeedUseCase(repository, threadExecutor, postExecutionThread);
  }
}
