package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for UnpiadOderUseCase; the components build the use case through newInstance.
 */
public final class UnpiadOderUseCase_Factory {
  public static UnpiadOderUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UnpiadOderUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
