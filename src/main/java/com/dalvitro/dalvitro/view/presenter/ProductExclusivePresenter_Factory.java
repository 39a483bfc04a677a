/*
 * Builds ProductExclusivePresenter objects. The filter use case and an ExclusiveDetailUseCase go
 * to the constructor, after which get sets the like-product field through
 * ProductExclusivePresenter_MembersInjector. All three providers are read once per get call.
 * newInstance performs only the constructor step.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.ExclusiveDetailUseCase;
import com.garrivan.domain.interactor.FilterUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductExclusivePresenter_Factory implements Factory<ProductExclusivePresenter> {
  private final Provider<FilterUseCase> filterUseCaseProvider;

  /**
   * Holds ExclusiveDetailUseCase values, which the presenter constructor receives as its second
   * argument.
   */
  private final Provider<ExclusiveDetailUseCase> categoryDetailUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductExclusivePresenter_Factory(Provider<FilterUseCase> filterUseCaseProvider, Provider<ExclusiveDetailUseCase> categoryDetailUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.categoryDetailUseCaseProvider = categoryDetailUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public ProductExclusivePresenter get() {
    // The constructor gets both use cases before likeProductUseCase is written on the next line.
    ProductExclusivePresenter instance = newInstance(filterUseCaseProvider.get(), categoryDetailUseCaseProvider.get());
    ProductExclusivePresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  public static ProductExclusivePresenter_Factory create(Provider<FilterUseCase> filterUseCaseProvider, Provider<ExclusiveDetailUseCase> categoryDetailUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductExclusivePresenter_Factory(filterUseCaseProvider, categoryDetailUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Leaves likeProductUseCase unset, so a caller using this directly must inject it afterwards.
   */
  public static ProductExclusivePresenter newInstance(FilterUseCase filterUseCase, ExclusiveDetailUseCase categoryDetailUseCase) {
    return new ProductExclusivePresenter(filterUseCase, categoryDetailUseCase);
  }
}
