/*
 * Builds a MePresenter in two steps. First, ProductListUseCase and UnpiadOderUseCase go to the
 * constructor. Then LikeProductUseCase and UserFeedUseCase are written as fields through
 * MePresenter_MembersInjector's static setters. Each of the four Providers is read once per get(),
 * so every call yields a new presenter.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.UnpiadOderUseCase;
import com.garrivan.domain.interactor.UserFeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  /**
   * Whatever this provider supplies becomes the constructor's second argument.
   */
  private final Provider<UnpiadOderUseCase> productFirstOderUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<UserFeedUseCase> userFeedUseCaseProvider;

  public MePresenter_Factory(Provider<ProductListUseCase> productListUseCaseProvider, Provider<UnpiadOderUseCase> productFirstOderUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<UserFeedUseCase> userFeedUseCaseProvider) {
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.productFirstOderUseCaseProvider = productFirstOderUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.userFeedUseCaseProvider = userFeedUseCaseProvider;
  }

  @Override
  public MePresenter get() {
    // The two constructor arguments exist before the field writes. So while MePresenter's
    // constructor runs, likeProductUseCase and userFeedUseCase are not yet set by this factory.
    MePresenter instance = newInstance(productListUseCaseProvider.get(), productFirstOderUseCaseProvider.get());
    MePresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    MePresenter_MembersInjector.injectUserFeedUseCase(instance, userFeedUseCaseProvider.get());
    return instance;
  }

  public static MePresenter_Factory create(Provider<ProductListUseCase> productListUseCaseProvider, Provider<UnpiadOderUseCase> productFirstOderUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<UserFeedUseCase> userFeedUseCaseProvider) {
    return new MePresenter_Factory(productListUseCaseProvider, productFirstOderUseCaseProvider, likeProductUseCaseProvider, userFeedUseCaseProvider);
  }

  /**
   * Takes only the constructor dependencies. The two injected fields stay unset unless the caller
   * writes them, as get() does.
   */
  public static MePresenter newInstance(ProductListUseCase productListUseCase, UnpiadOderUseCase productFirstOderUseCase) {
    return new MePresenter(productListUseCase, productFirstOderUseCase);
  }
}
