/*
 * Builds ProductDetailPresenter for a Dagger graph. The six constructor dependencies are taken
 * from their providers and passed to newInstance, then the other three are set through
 * ProductDetailPresenter_MembersInjector before the instance is returned. Each get call asks every
 * provider again, so whether the use cases are shared across presenters depends on how those
 * providers are scoped.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductBuyUseCase;
import com.garrivan.domain.interactor.ProductClothesUserCase;
import com.garrivan.domain.interactor.ProductDetailsUseCase;
import com.garrivan.domain.interactor.ProductFirstOderUseCase;
import com.garrivan.domain.interactor.ProductKlarnaUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * Nine providers are held: six for the constructor and three for field injection, each read only
   * inside get.
   */
  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ProductBuyUseCase> productBuyUseCaseProvider;

  private final Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider;

  private final Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider;

  private final Provider<ProductClothesUserCase> productClothesUserCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<ProductShareToUseCase> productShareToUseCaseProvider;

  private final Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider;

  public ProductDetailPresenter_Factory(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ProductBuyUseCase> productBuyUseCaseProvider,
      Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider,
      Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider,
      Provider<ProductClothesUserCase> productClothesUserCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<ProductShareToUseCase> productShareToUseCaseProvider,
      Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.productBuyUseCaseProvider = productBuyUseCaseProvider;
    this.productFirstOderUseCaseProvider = productFirstOderUseCaseProvider;
    this.productKlarnaUseCaseProvider = productKlarnaUseCaseProvider;
    this.productClothesUserCaseProvider = productClothesUserCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.productShareToUseCaseProvider = productShareToUseCaseProvider;
    this.getCouponMsgUseCaseProvider = getCouponMsgUseCaseProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // The arguments follow the order of ProductDetailPresenter's constructor parameters, which
    // Java matches by position.
    ProductDetailPresenter instance =
        newInstance(
            productDetailsUseCaseProvider.get(),
            productListUseCaseProvider.get(),
            productBuyUseCaseProvider.get(),
            productFirstOderUseCaseProvider.get(),
            productKlarnaUseCaseProvider.get(),
            productClothesUserCaseProvider.get());
    // Field injection finishes before the instance is returned, so a caller of get never sees the
    // three fields unset.
    ProductDetailPresenter_MembersInjector.injectLikeProductUseCase(
        instance, likeProductUseCaseProvider.get());
    ProductDetailPresenter_MembersInjector.injectProductShareToUseCase(
        instance, productShareToUseCaseProvider.get());
    ProductDetailPresenter_MembersInjector.injectGetCouponMsgUseCase(
        instance, getCouponMsgUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the providers unchanged without calling any of them. No use case is created until get
   * runs.
   */
  public static ProductDetailPresenter_Factory create(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ProductBuyUseCase> productBuyUseCaseProvider,
      Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider,
      Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider,
      Provider<ProductClothesUserCase> productClothesUserCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<ProductShareToUseCase> productShareToUseCaseProvider,
      Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    return new ProductDetailPresenter_Factory(
        productDetailsUseCaseProvider,
        productListUseCaseProvider,
        productBuyUseCaseProvider,
        productFirstOderUseCaseProvider,
        productKlarnaUseCaseProvider,
        productClothesUserCaseProvider,
        likeProductUseCaseProvider,
        productShareToUseCaseProvider,
        getCouponMsgUseCaseProvider);
  }

  /**
   * Builds a presenter from the six constructor dependencies only, so its three injected fields
   * stay null until the members injector sets them.
   */
  public static ProductDetailPresenter newInstance(
      ProductDetailsUseCase pduc,
      ProductListUseCase pluc,
      ProductBuyUseCase pbuc,
      ProductFirstOderUseCase pfouc,
      ProductKlarnaUseCase pkuc,
      ProductClothesUserCase pcuc) {
    return new ProductDetailPresenter(pduc, pluc, pbuc, pfouc, pkuc, pcuc);
  }
}
