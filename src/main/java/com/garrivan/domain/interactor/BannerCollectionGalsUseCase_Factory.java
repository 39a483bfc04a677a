package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for BannerCollectionGalsUseCase; the components build the use case through newInstance.
 */
public final class BannerCollectionGalsUseCase_Factory {
  public static BannerCollectionGalsUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BannerCollectionGalsUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
