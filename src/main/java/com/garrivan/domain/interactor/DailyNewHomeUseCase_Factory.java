package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for DailyNewHomeUseCase; the components build the use case through newInstance.
 */
public final class DailyNewHomeUseCase_Factory {
  public static DailyNewHomeUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DailyNewHomeUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
