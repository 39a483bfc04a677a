/*
 * Dagger Factory for BannerCollectionUseCase that holds providers for the product repository, the
 * thread executor and the post-execution thread. get() draws one value from each provider and
 * builds a fresh use case on every call, with no caching here. newInstance reaches the
 * package-private @Inject constructor because the factory shares the use case's package.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerCollectionUseCase_Factory implements Factory<BannerCollectionUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BannerCollectionUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BannerCollectionUseCase get() {
    // The providers are read in constructor order: repository, executor, then post-execution
    // thread.
    BannerCollectionUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and none of them is invoked until get().
   */
  public static BannerCollectionUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BannerCollectionUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case straight from supplied objects, without going through any provider.
   */
  public static BannerCollectionUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new BannerCollectionUseCase(repository, threadExecutor, postExecutionThread);
  }
}
