package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ProductClothesUserCase; the components build the use case through newInstance.
 */
public final class ProductClothesUserCase_Factory {
  public static ProductClothesUserCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductClothesUserCase(productRepository, threadExecutor, postExecutionThread);
  }
}
