package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductShareToUseCase; the components build the use case through newInstance.
 */
public final class ProductShareToUseCase_Factory {
  public static ProductShareToUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductShareToUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
