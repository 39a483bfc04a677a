package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for CategoryDetailUseCase; the components build the use case through newInstance.
 */
public final class CategoryDetailUseCase_Factory {
  public static CategoryDetailUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CategoryDetailUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
