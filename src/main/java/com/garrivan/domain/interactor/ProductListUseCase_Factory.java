package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductListUseCase; the components build the use case through newInstance.
 */
public final class ProductListUseCase_Factory {
  public static ProductListUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductListUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
