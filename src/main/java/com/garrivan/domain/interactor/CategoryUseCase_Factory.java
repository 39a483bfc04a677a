package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CategoryRepository;

/**
 * Dagger factory for CategoryUseCase; the components build the use case through newInstance.
 */
public final class CategoryUseCase_Factory {
  public static CategoryUseCase newInstance(CategoryRepository categoryRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CategoryUseCase(categoryRepository, threadExecutor, postExecutionThread);
  }
}
