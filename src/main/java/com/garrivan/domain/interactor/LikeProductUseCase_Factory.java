package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for LikeProductUseCase; the components build the use case through newInstance.
 */
public final class LikeProductUseCase_Factory {
  public static LikeProductUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LikeProductUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
