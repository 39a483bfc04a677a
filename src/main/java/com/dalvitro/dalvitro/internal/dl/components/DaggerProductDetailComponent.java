/*
 * Builds the object graph for the product detail screen and the list screens reached from it.
 * Builder requires a ProductDataModule and an ApplicationComponent, and ProductDetailComponentImpl
 * keeps both. Every presenter it hands out is built from use cases that each wrap their own
 * ProductRepository, made from the application context through the module. Each use case also
 * takes the thread executor and post-execution thread from ApplicationComponent. Nothing is stored
 * between calls, so each inject call builds new presenters, use cases and repositories.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.RankingActivty;
import com.dalvitro.dalvitro.view.activity.RankingActivty_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.ClogFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter_MembersInjector;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.GetCouponMsgUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.ProductBuyUseCase;
import com.garrivan.domain.interactor.ProductBuyUseCase_Factory;
import com.garrivan.domain.interactor.ProductClothesUserCase;
import com.garrivan.domain.interactor.ProductClothesUserCase_Factory;
import com.garrivan.domain.interactor.ProductDetailsUseCase;
import com.garrivan.domain.interactor.ProductDetailsUseCase_Factory;
import com.garrivan.domain.interactor.ProductFirstOderUseCase;
import com.garrivan.domain.interactor.ProductFirstOderUseCase_Factory;
import com.garrivan.domain.interactor.ProductKlarnaUseCase;
import com.garrivan.domain.interactor.ProductKlarnaUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.interactor.ProductShareToUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase_Factory;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

/**
 * Cannot be instantiated; callers obtain a component only through builder().
 */
public final class DaggerProductDetailComponent {
  private DaggerProductDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads its two fields on every provision call and keeps no other state, so injecting the same
   * activity twice gives it two different presenters.
   */
  private static final class ProductDetailComponentImpl implements ProductDetailComponent {
    private final ProductDataModule productDataModule;

    /**
     * Supplies context, api, threadExecutor and postExecutionThread; a null from any of them
     * throws a NullPointerException at the point of use.
     */
    private final ApplicationComponent applicationComponent;

    private final ProductDetailComponentImpl productDetailComponentImpl = this;

    private ProductDetailComponentImpl(ProductDataModule productDataModuleParam, ApplicationComponent applicationComponentParam) {
      this.productDataModule = productDataModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * A new data repository per call, built from the application context, which must not be null.
     */
    private ProductDataRepository productDataRepository() {
      return new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * Passes a fresh ProductDataRepository to the module on each call, so each use case below sits
     * on its own repository chain.
     */
    private ProductRepository productRepository() {
      return ProductDataModule_ProvideProductRepositoryFactory.provideProductRepository(productDataModule, productDataRepository());
    }

    /**
     * Shared recipe for all use cases here: one ProductRepository, then the work executor and
     * result thread from ApplicationComponent, in that argument order.
     */
    private ProductListUseCase productListUseCase() {
      return ProductListUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private LikeProductUseCase likeProductUseCase() {
      return LikeProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The ProductListUseCase is built first as the constructor argument, then the like use case is
     * set on the new presenter.
     */
    private ProductListPresenter productListPresenter() {
      return injectProductListPresenter(ProductListPresenter_Factory.newInstance(productListUseCase()));
    }

    private ProductDetailsUseCase productDetailsUseCase() {
      return ProductDetailsUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private ProductBuyUseCase productBuyUseCase() {
      return ProductBuyUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private ProductFirstOderUseCase productFirstOderUseCase() {
      return ProductFirstOderUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private ProductKlarnaUseCase productKlarnaUseCase() {
      return ProductKlarnaUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private ProductClothesUserCase productClothesUserCase() {
      return ProductClothesUserCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private ProductShareToUseCase productShareToUseCase() {
      return ProductShareToUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private GetCouponMsgUseCase getCouponMsgUseCase() {
      return GetCouponMsgUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Six use cases go to the constructor in this order: details, list, buy, first order, Klarna,
     * clothes. Three more are set afterwards, so one call builds nine separate ProductRepository
     * and ProductDataRepository instances. It also makes nine threadExecutor() and nine
     * postExecutionThread() lookups.
     */
    private ProductDetailPresenter productDetailPresenter() {
      return injectProductDetailPresenter(ProductDetailPresenter_Factory.newInstance(productDetailsUseCase(), productListUseCase(), productBuyUseCase(), productFirstOderUseCase(), productKlarnaUseCase(), productClothesUserCase()));
    }

    /**
     * Built like productListPresenter() but for ProductMoreListPresenter; it is handed to both
     * MoreLikeActivty and RankingActivty.
     */
    private ProductMoreListPresenter productMoreListPresenter() {
      return injectProductMoreListPresenter(ProductMoreListPresenter_Factory.newInstance(productListUseCase()));
    }

    /**
     * HomeFragment receives nothing from this component; the call changes nothing.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
    }

    /**
     * The fragment gets the same kind of ProductListPresenter as in the main component, built from
     * this component's ProductDataModule.
     */
    @Override
    public void inject(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    @Override
    public void inject(ClogFragment clogFragment) {
      injectClogFragment(clogFragment);
    }

    /**
     * ProductActivity is the only target that receives a ProductDetailPresenter, and building it
     * is the most expensive injection here.
     */
    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }

    @Override
    public void inject(MoreLikeActivty activty) {
      injectMoreLikeActivty(activty);
    }

    /**
     * RankingActivty gets the same presenter type as MoreLikeActivty, but each call builds a
     * separate instance.
     */
    @Override
    public void inject(RankingActivty activty) {
      injectRankingActivty(activty);
    }

    /**
     * Runs after the constructor, so the presenter already has its list use case when the like use
     * case is added.
     */
    private ProductListPresenter injectProductListPresenter(ProductListPresenter instance) {
      ProductListPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      ProductListFragment_MembersInjector.injectProductListPresenter(instance, productListPresenter());
      return instance;
    }

    /**
     * Re-reads api from ApplicationComponent on each injection and throws rather than storing
     * null.
     */
    private ClogFragment injectClogFragment(ClogFragment instance) {
      ClogFragment_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    /**
     * Fields are set in order: like, share, coupon message. The order matters only if a presenter
     * setter relies on one being set before another.
     */
    private ProductDetailPresenter injectProductDetailPresenter(ProductDetailPresenter instance) {
      ProductDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      ProductDetailPresenter_MembersInjector.injectProductShareToUseCase(instance, productShareToUseCase());
      ProductDetailPresenter_MembersInjector.injectGetCouponMsgUseCase(instance, getCouponMsgUseCase());
      return instance;
    }

    private ProductActivity injectProductActivity(ProductActivity instance) {
      ProductActivity_MembersInjector.injectProductDetailPresenter(instance, productDetailPresenter());
      return instance;
    }

    private ProductMoreListPresenter injectProductMoreListPresenter(ProductMoreListPresenter instance) {
      ProductMoreListPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    /**
     * The presenter is stored through a member named for a product list presenter, but the value
     * passed is a ProductMoreListPresenter.
     */
    private MoreLikeActivty injectMoreLikeActivty(MoreLikeActivty instance) {
      MoreLikeActivty_MembersInjector.injectProductListPresenter(instance, productMoreListPresenter());
      return instance;
    }

    private RankingActivty injectRankingActivty(RankingActivty instance) {
      RankingActivty_MembersInjector.injectProductListPresenter(instance, productMoreListPresenter());
      return instance;
    }
  }

  /**
   * Setters throw a NullPointerException on null arguments. build() throws an
   * IllegalStateException if either required value is still missing.
   */
  public static final class Builder {
    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * No defaults are made here: both values must have been set, and ProductDataModule is checked
     * first.
     */
    public ProductDetailComponent build() {
      Preconditions.checkBuilderRequirement(productDataModule, ProductDataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProductDetailComponentImpl(productDataModule, applicationComponent);
    }
  }
}
