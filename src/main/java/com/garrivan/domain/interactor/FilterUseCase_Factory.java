package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.FilterRepository;

/**
 * Dagger factory for FilterUseCase; the components build the use case through newInstance.
 */
public final class FilterUseCase_Factory {
  public static FilterUseCase newInstance(FilterRepository filterRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FilterUseCase(filterRepository, threadExecutor, postExecutionThread);
  }
}
