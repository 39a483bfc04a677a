package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for ExclusiveDetailUseCase; the components build the use case through newInstance.
 */
public final class ExclusiveDetailUseCase_Factory {
  public static ExclusiveDetailUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ExclusiveDetailUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
