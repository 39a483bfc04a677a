package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductKlarnaUseCase; the components build the use case through newInstance.
 */
public final class ProductKlarnaUseCase_Factory {
  public static ProductKlarnaUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductKlarnaUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
