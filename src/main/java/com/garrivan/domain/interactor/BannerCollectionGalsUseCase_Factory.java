/*
 * Dagger Factory that produces BannerCollectionGalsUseCase from three providers: the product
 * repository, the thread executor and the post-execution thread. Every get() reads each provider
 * once and constructs a new use case, so this class holds no instance between calls. Being in the
 * use case's package lets newInstance call the package-private @Inject constructor directly.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerCollectionGalsUseCase_Factory implements Factory<BannerCollectionGalsUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BannerCollectionGalsUseCase_Factory(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BannerCollectionGalsUseCase get() {
    // Provider reads happen in parameter order. If any provider throws, no use case is built.
    BannerCollectionGalsUseCase instance = newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * create stores the providers without calling them, so their work is deferred until the first
   * get().
   */
  public static BannerCollectionGalsUseCase_Factory create(Provider<ProductRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BannerCollectionGalsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, bypassing the
   * providers.
   */
  public static BannerCollectionGalsUseCase newInstance(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new BannerCollectionGalsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
