package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductFirstOderUseCase; the components build the use case through newInstance.
 */
public final class ProductFirstOderUseCase_Factory {
  public static ProductFirstOderUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductFirstOderUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
