package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for CollectionsortersUseCase; the components build the use case through newInstance.
 */
public final class CollectionsortersUseCase_Factory {
  public static CollectionsortersUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CollectionsortersUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
