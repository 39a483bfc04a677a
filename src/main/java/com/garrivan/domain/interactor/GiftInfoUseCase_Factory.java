package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for GiftInfoUseCase; the components build the use case through newInstance.
 */
public final class GiftInfoUseCase_Factory {
  public static GiftInfoUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GiftInfoUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
