/*
 * Fills the daily-new-home and like-product fields of a ProductCategoryDetailPresenter from two
 * providers. injectMembers reads each provider once and calls the two static setters in that
 * order. ProductCategoryDetailPresenter_Factory calls the same setters right after construction
 * instead of going through injectMembers.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryDetailPresenter_MembersInjector implements MembersInjector<ProductCategoryDetailPresenter> {
  private final Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public ProductCategoryDetailPresenter_MembersInjector(Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.dailyNewHomeUseCaseProvider = dailyNewHomeUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<ProductCategoryDetailPresenter> create(Provider<DailyNewHomeUseCase> dailyNewHomeUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new ProductCategoryDetailPresenter_MembersInjector(dailyNewHomeUseCaseProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductCategoryDetailPresenter instance) {
    // The setters run in sequence, so if dailyNewHomeUseCaseProvider.get() throws,
    // likeProductUseCase is left unset.
    injectDailyNewHomeUseCase(instance, dailyNewHomeUseCaseProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in the presenter. Any value, null
   * included, is stored without checks.
   */
  public static void injectDailyNewHomeUseCase(ProductCategoryDetailPresenter instance, DailyNewHomeUseCase dailyNewHomeUseCase) {
    instance.dailyNewHomeUseCase = dailyNewHomeUseCase;
  }

  public static void injectLikeProductUseCase(ProductCategoryDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
