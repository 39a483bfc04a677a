package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductDetailsUseCase; the components build the use case through newInstance.
 */
public final class ProductDetailsUseCase_Factory {
  public static ProductDetailsUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductDetailsUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
