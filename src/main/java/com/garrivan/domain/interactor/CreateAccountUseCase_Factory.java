package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.LoginInRepository;

/**
 * Dagger factory for CreateAccountUseCase; the components build the use case through newInstance.
 */
public final class CreateAccountUseCase_Factory {
  public static CreateAccountUseCase newInstance(LoginInRepository loginInRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CreateAccountUseCase(loginInRepository, threadExecutor, postExecutionThread);
  }
}
