/*
 * Sets three dependencies on a ProductDetailPresenter after it exists: the like-product, share-to
 * and coupon-message use cases. One provider per dependency is captured at construction.
 * injectMembers calls get on each provider in turn and routes the value through the matching
 * static setter, which writes the presenter field directly. Because these are field writes, the
 * presenter's own constructor runs before any of the three is set. The static setters let a caller
 * that already holds a use case set it without a provider.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailPresenter_MembersInjector implements MembersInjector<ProductDetailPresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call can receive different
   * objects if a provider hands out new ones.
   */
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<ProductShareToUseCase> productShareToUseCaseProvider;

  private final Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider;

  public ProductDetailPresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<ProductShareToUseCase> productShareToUseCaseProvider, Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.productShareToUseCaseProvider = productShareToUseCaseProvider;
    this.getCouponMsgUseCaseProvider = getCouponMsgUseCaseProvider;
  }

  public static MembersInjector<ProductDetailPresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<ProductShareToUseCase> productShareToUseCaseProvider, Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    return new ProductDetailPresenter_MembersInjector(likeProductUseCaseProvider, productShareToUseCaseProvider, getCouponMsgUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {
    // Writes happen in the order like-product, share-to, coupon-message. A failing provider leaves
    // the later fields unset.
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    injectProductShareToUseCase(instance, productShareToUseCaseProvider.get());
    injectGetCouponMsgUseCase(instance, getCouponMsgUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(ProductDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  public static void injectProductShareToUseCase(ProductDetailPresenter instance, ProductShareToUseCase productShareToUseCase) {
    instance.productShareToUseCase = productShareToUseCase;
  }

  public static void injectGetCouponMsgUseCase(ProductDetailPresenter instance, GetCouponMsgUseCase getCouponMsgUseCase) {
    instance.getCouponMsgUseCase = getCouponMsgUseCase;
  }
}
