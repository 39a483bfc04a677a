package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for BannerCollectionUseCase; the components build the use case through newInstance.
 */
public final class BannerCollectionUseCase_Factory {
  public static BannerCollectionUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BannerCollectionUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
