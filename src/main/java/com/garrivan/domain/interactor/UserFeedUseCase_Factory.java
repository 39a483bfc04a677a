package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.UserRepository;

/**
 * Dagger factory for UserFeedUseCase; the components build the use case through newInstance.
 */
public final class UserFeedUseCase_Factory {
  public static UserFeedUseCase newInstance(UserRepository userRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserFeedUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
