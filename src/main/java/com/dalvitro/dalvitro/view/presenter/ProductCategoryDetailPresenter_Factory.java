/*
 * Builds ProductCategoryDetailPresenter objects. get hands the filter-category and category-detail
 * use cases to the constructor, then sets the daily-new-home and like-product fields through
 * ProductCategoryDetailPresenter_MembersInjector's static setters. Every get call reads all four
 * providers once: the constructor's two first, then the fields' two. Code in the presenter's
 * constructor runs before the two fields are written.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.CategoryDetailUseCase;
import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.FilterCategoryUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCategoryDetailPresenter_Factory implements Factory<ProductCategoryDetailPresenter> {
  private final Provider<FilterCategoryUseCase> filterUseCaseProvider;

  private final Provider<CategoryDetailUseCase> categoryDetailUseCasesProvider;

  private final Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductCategoryDetailPresenter_Factory(Provider<FilterCategoryUseCase> filterUseCaseProvider, Provider<CategoryDetailUseCase> categoryDetailUseCasesProvider, Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.categoryDetailUseCasesProvider = categoryDetailUseCasesProvider;
    this.dailyNewHomeUseCaseProvider = dailyNewHomeUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  @Override
  public ProductCategoryDetailPresenter get() {
    // The filter use case is the first argument and the category-detail use case the second,
    // matching the presenter constructor's parameter order.
    ProductCategoryDetailPresenter instance = newInstance(filterUseCaseProvider.get(), categoryDetailUseCasesProvider.get());
    ProductCategoryDetailPresenter_MembersInjector.injectDailyNewHomeUseCase(instance, dailyNewHomeUseCaseProvider.get());
    ProductCategoryDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    return instance;
  }

  public static ProductCategoryDetailPresenter_Factory create(Provider<FilterCategoryUseCase> filterUseCaseProvider, Provider<CategoryDetailUseCase> categoryDetailUseCasesProvider, Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductCategoryDetailPresenter_Factory(filterUseCaseProvider, categoryDetailUseCasesProvider, dailyNewHomeUseCaseProvider, likeProductUseCaseProvider);
  }

  /**
   * Static path that builds with only the constructor dependencies. dailyNewHomeUseCase and
   * likeProductUseCase stay unset until a caller injects them, for example with the injector's
   * injectMembers.
   */
  public static ProductCategoryDetailPresenter newInstance(FilterCategoryUseCase filterUseCase, CategoryDetailUseCase categoryDetailUseCases) {
    return new ProductCategoryDetailPresenter(filterUseCase, categoryDetailUseCases);
  }
}
