package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductBuyUseCase; the components build the use case through newInstance.
 */
public final class ProductBuyUseCase_Factory {
  public static ProductBuyUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductBuyUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
