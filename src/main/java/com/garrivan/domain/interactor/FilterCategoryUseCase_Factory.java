package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.FilterRepository;

/**
 * Dagger factory for FilterCategoryUseCase; the components build the use case through newInstance.
 */
public final class FilterCategoryUseCase_Factory {
  public static FilterCategoryUseCase newInstance(FilterRepository filterRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FilterCategoryUseCase(filterRepository, threadExecutor, postExecutionThread);
  }
}
