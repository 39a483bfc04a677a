package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Dagger factory for GetCouponMsgUseCase; the components build the use case through newInstance.
 */
public final class GetCouponMsgUseCase_Factory {
  public static GetCouponMsgUseCase newInstance(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetCouponMsgUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
