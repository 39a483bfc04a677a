package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for APP0010ProductUseCase; the components build the use case through newInstance.
 */
public final class APP0010ProductUseCase_Factory {
  public static APP0010ProductUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new APP0010ProductUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
