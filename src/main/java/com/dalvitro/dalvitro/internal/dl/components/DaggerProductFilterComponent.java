/*
 * Connects the product, collection, profile and logistics screens to what they need. A Builder
 * collects a required ApplicationComponent and an optional ProductFilterModule, and build()
 * returns a private implementation that handles each inject call. Every dependency is built fresh
 * on each request. A use case is made from a repository, which the module turns from a data
 * repository into a domain interface, plus the thread executor and post-execution thread from the
 * application component. Activities receive either the application's api object or a presenter.
 * Each presenter is built through its constructor and then has its remaining fields set. Every
 * value read from the application component passes a Dagger non-null check before it is used.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule_ProvideFilterRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.BabiesLookActivity;
import com.dalvitro.dalvitro.view.activity.BabiesLookActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.BehindcMActivity;
import com.dalvitro.dalvitro.view.activity.BehindcMActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.BioEditActivity;
import com.dalvitro.dalvitro.view.activity.BioEditActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ClogPersonageActivity;
import com.dalvitro.dalvitro.view.activity.ClogPersonageActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.CollectionActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.CollectionClearanceActivity;
import com.dalvitro.dalvitro.view.activity.CollectionClearanceActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.CollectionFlashActivity;
import com.dalvitro.dalvitro.view.activity.CollectionFlashActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.CollectionGalsActivity;
import com.dalvitro.dalvitro.view.activity.CollectionGalsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ExclusiveV2Activity;
import com.dalvitro.dalvitro.view.activity.ExclusiveV2Activity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.FaceBookLiveActivity;
import com.dalvitro.dalvitro.view.activity.FaceBookLiveActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.FollowingActivity;
import com.dalvitro.dalvitro.view.activity.FollowingActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.FullEventDiscountActivity;
import com.dalvitro.dalvitro.view.activity.FullEventDiscountActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.LiveVideoActivity;
import com.dalvitro.dalvitro.view.activity.LiveVideoActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.LogisticsCompanyActivity;
import com.dalvitro.dalvitro.view.activity.LogisticsCompanyActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.LookbookActivity;
import com.dalvitro.dalvitro.view.activity.LookbookActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyMeasurementsActivity;
import com.dalvitro.dalvitro.view.activity.MyMeasurementsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyPreferenceActivity;
import com.dalvitro.dalvitro.view.activity.MyPreferenceActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NameEditActivity;
import com.dalvitro.dalvitro.view.activity.NameEditActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NewArrivalV2Activity;
import com.dalvitro.dalvitro.view.activity.NewArrivalV2Activity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NickNameEditActivity;
import com.dalvitro.dalvitro.view.activity.NickNameEditActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.OddtdDetailsActivity;
import com.dalvitro.dalvitro.view.activity.OootdActivity;
import com.dalvitro.dalvitro.view.activity.OootdActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.OrderCollectionPageActivity;
import com.dalvitro.dalvitro.view.activity.PlayYouteVideoActivity;
import com.dalvitro.dalvitro.view.activity.PlayYouteVideoActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.PromotionProductsActivity;
import com.dalvitro.dalvitro.view.activity.PromotionProductsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity;
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsAgainActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsAgainActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ReviewSuccessfullyActivity;
import com.dalvitro.dalvitro.view.activity.ReviewSuccessfullyActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ShowCaseActivity;
import com.dalvitro.dalvitro.view.activity.ShowCaseActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.SuggestionV2Activity;
import com.dalvitro.dalvitro.view.activity.SuggestionV2Activity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.UpdateReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.activity.UpdateReturnLogisticsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.VendorsCollectionActivity;
import com.dalvitro.dalvitro.view.activity.VendorsCollectionActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.VisualSearchResultActivity;
import com.dalvitro.dalvitro.view.activity.VisualSearchResultActivity_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter;
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter;
import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter_MembersInjector;
import com.dalvitro.data.repository.FilterDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.APP0010ProductUseCase;
import com.garrivan.domain.interactor.APP0010ProductUseCase_Factory;
import com.garrivan.domain.interactor.BannerCollectionGalsUseCase;
import com.garrivan.domain.interactor.BannerCollectionGalsUseCase_Factory;
import com.garrivan.domain.interactor.BannerCollectionUseCase;
import com.garrivan.domain.interactor.BannerCollectionUseCase_Factory;
import com.garrivan.domain.interactor.CategoryDetailUseCase;
import com.garrivan.domain.interactor.CategoryDetailUseCase_Factory;
import com.garrivan.domain.interactor.CollectionsortersUseCase;
import com.garrivan.domain.interactor.CollectionsortersUseCase_Factory;
import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.DailyNewHomeUseCase_Factory;
import com.garrivan.domain.interactor.ExclusiveDetailUseCase;
import com.garrivan.domain.interactor.ExclusiveDetailUseCase_Factory;
import com.garrivan.domain.interactor.FilterCategoryUseCase;
import com.garrivan.domain.interactor.FilterCategoryUseCase_Factory;
import com.garrivan.domain.interactor.FilterUseCase;
import com.garrivan.domain.interactor.FilterUseCase_Factory;
import com.garrivan.domain.interactor.GiftInfoUseCase;
import com.garrivan.domain.interactor.GiftInfoUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.repository.FilterRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

/**
 * Entry point for making a ProductFilterComponent. The only way to get one is builder() followed
 * by build(), because the class has no public constructor and keeps no state of its own.
 */
public final class DaggerProductFilterComponent {
  /**
   * The private constructor means the class is never instantiated. All work goes through the
   * static builder() and the nested Builder.
   */
  private DaggerProductFilterComponent() {}
  /**
   * Each call returns a new, empty Builder, so two callers never share settings.
   * applicationComponent must be set on it before build() or build() fails.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Holds only the module and the application component, and caches nothing. Every private
   * provider method below therefore creates a new object graph each time it is called, and two
   * inject calls never share a presenter, use case or repository.
   */
  private static final class ProductFilterComponentImpl implements ProductFilterComponent {
    /**
     * Used only to turn FilterDataRepository and ProductDataRepository into the domain
     * FilterRepository and ProductRepository interfaces. It is never null here, because build()
     * substitutes a default module.
     */
    private final ProductFilterModule productFilterModule;
    /**
     * The shared source of context, threadExecutor, postExecutionThread and api. Each is read
     * again on every use, not stored, so whatever the application component returns at that moment
     * is what gets injected.
     */
    private final ApplicationComponent applicationComponent;
    private final ProductFilterComponentImpl productFilterComponentImpl = this;
    /**
     * Both arguments come only from Builder.build(), which guarantees both are non-null, so no
     * checks are repeated here.
     */
    private ProductFilterComponentImpl(ProductFilterModule productFilterModuleParam, ApplicationComponent applicationComponentParam) {
      this.productFilterModule = productFilterModuleParam;
      this.applicationComponent = applicationComponentParam;
    }
    /**
     * Builds a new data repository from the application context on every call.
     * checkNotNullFromComponent throws a NullPointerException if the application component returns
     * null for context(), so a missing context fails at injection time instead of later inside the
     * repository.
     */
    private FilterDataRepository filterDataRepository() {
      return new FilterDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }
    /**
     * Passes a fresh FilterDataRepository through the module's provider to get the domain
     * interface. Both filter-based use cases call this, so each gets its own repository instance
     * rather than a shared one.
     */
    private FilterRepository filterRepository() {
      return ProductFilterModule_ProvideFilterRepositoryFactory.provideFilterRepository(productFilterModule, filterDataRepository());
    }
    /**
     * Every use case here is built in the same shape: repository first, then the worker thread
     * executor, then the post-execution thread. The two executors come from the application
     * component and are checked for null each time.
     */
    private FilterCategoryUseCase filterCategoryUseCase() {
      return FilterCategoryUseCase_Factory.newInstance(filterRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * Same shape as filterDataRepository(), but for product data. Each of the eight product-backed
     * use cases triggers its own call, so a single presenter can hold several separate
     * ProductDataRepository objects.
     */
    private ProductDataRepository productDataRepository() {
      return new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }
    /**
     * Wraps a new ProductDataRepository through the module's provider. Every product-backed use
     * case in this component reaches its repository through this method.
     */
    private ProductRepository productRepository() {
      return ProductFilterModule_ProvideProductRepositoryFactory.provideProductRepository(productFilterModule, productDataRepository());
    }
    /**
     * Constructor argument of ProductCategoryDetailPresenter, alongside filterCategoryUseCase().
     */
    private CategoryDetailUseCase categoryDetailUseCase() {
      return CategoryDetailUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * Needed by all three presenters, by ProductCategoryDetailPresenter and
     * ProductExclusivePresenter as a field and by CollectionPresenter as a field. Each presenter
     * receives its own instance, built on a new repository.
     */
    private LikeProductUseCase likeProductUseCase() {
      return LikeProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * Set only on ProductCategoryDetailPresenter, and only through field injection after
     * construction.
     */
    private DailyNewHomeUseCase dailyNewHomeUseCase() {
      return DailyNewHomeUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * Two-phase assembly: the factory builds the presenter from its two constructor use cases,
     * then injectProductCategoryDetailPresenter sets the like and daily-new use cases. One call
     * creates four use cases: one on a new FilterDataRepository and three on three separate
     * ProductDataRepository objects.
     */
    private ProductCategoryDetailPresenter productCategoryDetailPresenter() {
      return injectProductCategoryDetailPresenter(ProductCategoryDetailPresenter_Factory.newInstance(filterCategoryUseCase(), categoryDetailUseCase()));
    }
    /**
     * This and the next six use cases exist to fill CollectionPresenter's fields. Apart from
     * filterUseCase, each stands on its own new ProductDataRepository.
     */
    private BannerCollectionUseCase bannerCollectionUseCase() {
      return BannerCollectionUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    private APP0010ProductUseCase aPP0010ProductUseCase() {
      return APP0010ProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    private GiftInfoUseCase giftInfoUseCase() {
      return GiftInfoUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * The only collection use case backed by the filter repository. It is also the first
     * constructor argument of ProductExclusivePresenter.
     */
    private FilterUseCase filterUseCase() {
      return FilterUseCase_Factory.newInstance(filterRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    private BannerCollectionGalsUseCase bannerCollectionGalsUseCase() {
      return BannerCollectionGalsUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    private CollectionsortersUseCase collectionsortersUseCase() {
      return CollectionsortersUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * The presenter is created with no constructor arguments, so all of its dependencies arrive as
     * fields in injectCollectionPresenter. One call builds seven use cases, on one
     * FilterDataRepository and six ProductDataRepository objects, plus one api reference.
     */
    private CollectionPresenter collectionPresenter() {
      return injectCollectionPresenter(CollectionPresenter_Factory.newInstance());
    }
    /**
     * Used only as the second constructor argument of ProductExclusivePresenter.
     */
    private ExclusiveDetailUseCase exclusiveDetailUseCase() {
      return ExclusiveDetailUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
    /**
     * Constructor takes the filter and exclusive-detail use cases, then field injection adds the
     * like use case. Three use cases and three repositories are created per call.
     */
    private ProductExclusivePresenter productExclusivePresenter() {
      return injectProductExclusivePresenter(ProductExclusivePresenter_Factory.newInstance(filterUseCase(), exclusiveDetailUseCase()));
    }
    /**
     * This activity receives a ProductCategoryDetailPresenter. DailyNewHomeActivity gets the same
     * presenter type, but never the same instance.
     */
    @Override
    public void inject(CategoryDetailJAVAActivity target) {
      injectCategoryDetailJAVAActivity(target);
    }
    /**
     * The method body is empty, so an OrderCollectionPageActivity passed here has none of its
     * fields set by this component.
     */
    @Override
    public void inject(OrderCollectionPageActivity target) {
    }
    /**
     * From here, most simple screens receive just the api object from the application component
     * through their injectAppApi member injector. The call fails with a NullPointerException if
     * api() returns null.
     */
    @Override
    public void inject(PonitsRuleActivity target) {
      injectPonitsRuleActivity(target);
    }
    @Override
    public void inject(RedeemCouponActivity target) {
      injectRedeemCouponActivity(target);
    }
    @Override
    public void inject(VisualSearchResultActivity target) {
      injectVisualSearchResultActivity(target);
    }
    @Override
    public void inject(BabiesLookActivity target) {
      injectBabiesLookActivity(target);
    }
    @Override
    public void inject(SuggestionV2Activity target) {
      injectSuggestionV2Activity(target);
    }
    @Override
    public void inject(BioEditActivity target) {
      injectBioEditActivity(target);
    }
    @Override
    public void inject(NickNameEditActivity target) {
      injectNickNameEditActivity(target);
    }
    @Override
    public void inject(ReviewSuccessfullyActivity target) {
      injectReviewSuccessfullyActivity(target);
    }
    @Override
    public void inject(NameEditActivity target) {
      injectNameEditActivity(target);
    }
    @Override
    public void inject(MyMeasurementsActivity target) {
      injectMyMeasurementsActivity(target);
    }
    @Override
    public void inject(MyPreferenceActivity target) {
      injectMyPreferenceActivity(target);
    }
    @Override
    public void inject(MyPonitsActivity target) {
      injectMyPonitsActivity(target);
    }
    @Override
    public void inject(PointsHistoryActivity target) {
      injectPointsHistoryActivity(target);
    }
    @Override
    public void inject(ProductRateAllActivity target) {
      injectProductRateAllActivity(target);
    }
    @Override
    public void inject(VendorsCollectionActivity target) {
      injectVendorsCollectionActivity(target);
    }
    @Override
    public void inject(ClogPersonageActivity target) {
      injectClogPersonageActivity(target);
    }
    /**
     * Like the other collection screens, this one gets a whole new CollectionPresenter per call,
     * with its seven use cases.
     */
    @Override
    public void inject(CollectionClearanceActivity target) {
      injectCollectionClearanceActivity(target);
    }
    @Override
    public void inject(PlayYouteVideoActivity target) {
      injectPlayYouteVideoActivity(target);
    }
    /**
     * PromotionProductsActivity, NewArrivalV2Activity and ExclusiveV2Activity are all given a
     * ProductExclusivePresenter. Each injection builds a separate one.
     */
    @Override
    public void inject(PromotionProductsActivity target) {
      injectPromotionProductsActivity(target);
    }
    @Override
    public void inject(FaceBookLiveActivity target) {
      injectFaceBookLiveActivity(target);
    }
    @Override
    public void inject(ShowCaseActivity target) {
      injectShowCaseActivity(target);
    }
    @Override
    public void inject(OootdActivity target) {
      injectOootdActivity(target);
    }
    /**
     * Shares the presenter type of CategoryDetailJAVAActivity, with the same four use cases, but
     * gets its own instance.
     */
    @Override
    public void inject(DailyNewHomeActivity target) {
      injectDailyNewHomeActivity(target);
    }
    @Override
    public void inject(LiveVideoActivity target) {
      injectLiveVideoActivity(target);
    }
    @Override
    public void inject(NewArrivalV2Activity target) {
      injectNewArrivalV2Activity(target);
    }
    @Override
    public void inject(LookbookActivity target) {
      injectLookbookActivity(target);
    }
    @Override
    public void inject(BehindcMActivity target) {
      injectBehindcMActivity(target);
    }
    @Override
    public void inject(ExclusiveV2Activity target) {
      injectExclusiveV2Activity(target);
    }
    /**
     * Goes through SettleAccountActivity's injectApi, not injectAppApi, but still receives the
     * application component's api.
     */
    @Override
    public void inject(SettleAccountActivity target) {
      injectSettleAccountActivity(target);
    }
    @Override
    public void inject(FollowingActivity target) {
      injectFollowingActivity(target);
    }
    /**
     * CollectionActivity, FullEventDiscountActivity, CollectionGalsActivity and
     * CollectionFlashActivity all call collectionPresenter(), so each screen instance gets an
     * independent presenter graph.
     */
    @Override
    public void inject(CollectionActivity target) {
      injectCollectionActivity(target);
    }
    @Override
    public void inject(FullEventDiscountActivity target) {
      injectFullEventDiscountActivity(target);
    }
    @Override
    public void inject(CollectionGalsActivity target) {
      injectCollectionGalsActivity(target);
    }
    @Override
    public void inject(CollectionFlashActivity target) {
      injectCollectionFlashActivity(target);
    }
    @Override
    public void inject(UpdateReturnLogisticsActivity target) {
      injectUpdateReturnLogisticsActivity(target);
    }
    @Override
    public void inject(ReturnLogisticsActivity target) {
      injectReturnLogisticsActivity(target);
    }
    @Override
    public void inject(ReturnLogisticsAgainActivity target) {
      injectReturnLogisticsAgainActivity(target);
    }
    @Override
    public void inject(LogisticsCompanyActivity target) {
      injectLogisticsCompanyActivity(target);
    }
    /**
     * Like the OrderCollectionPageActivity overload, this leaves the target untouched, and nothing
     * is assigned to it.
     */
    @Override
    public void inject(OddtdDetailsActivity target) {
    }
    /**
     * Runs after the factory constructor has returned, so these two fields are still unset while
     * the presenter's constructor runs. The like use case is set before the daily-new one, and the
     * same instance that came in is returned.
     */
    private ProductCategoryDetailPresenter injectProductCategoryDetailPresenter(ProductCategoryDetailPresenter instance) {
      ProductCategoryDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      ProductCategoryDetailPresenter_MembersInjector.injectDailyNewHomeUseCase(instance, dailyNewHomeUseCase());
      return instance;
    }
    /**
     * The presenter is fully assembled, with constructor arguments and both fields, before it is
     * handed to the activity.
     */
    private CategoryDetailJAVAActivity injectCategoryDetailJAVAActivity(CategoryDetailJAVAActivity instance) {
      CategoryDetailJAVAActivity_MembersInjector.injectPresenter(instance, productCategoryDetailPresenter());
      return instance;
    }
    /**
     * Sets a single field on the activity and returns it. The api is fetched and null-checked at
     * the moment of injection, not when the component is built.
     */
    private PonitsRuleActivity injectPonitsRuleActivity(PonitsRuleActivity instance) {
      PonitsRuleActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private RedeemCouponActivity injectRedeemCouponActivity(RedeemCouponActivity instance) {
      RedeemCouponActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Same api-only pattern as PonitsRuleActivity. The visual search screen gets no presenter or
     * use case from this component.
     */
    private VisualSearchResultActivity injectVisualSearchResultActivity(VisualSearchResultActivity instance) {
      VisualSearchResultActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private BabiesLookActivity injectBabiesLookActivity(BabiesLookActivity instance) {
      BabiesLookActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private SuggestionV2Activity injectSuggestionV2Activity(SuggestionV2Activity instance) {
      SuggestionV2Activity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private BioEditActivity injectBioEditActivity(BioEditActivity instance) {
      BioEditActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private NickNameEditActivity injectNickNameEditActivity(NickNameEditActivity instance) {
      NickNameEditActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private ReviewSuccessfullyActivity injectReviewSuccessfullyActivity(ReviewSuccessfullyActivity instance) {
      ReviewSuccessfullyActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private NameEditActivity injectNameEditActivity(NameEditActivity instance) {
      NameEditActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private MyMeasurementsActivity injectMyMeasurementsActivity(MyMeasurementsActivity instance) {
      MyMeasurementsActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private MyPreferenceActivity injectMyPreferenceActivity(MyPreferenceActivity instance) {
      MyPreferenceActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private MyPonitsActivity injectMyPonitsActivity(MyPonitsActivity instance) {
      MyPonitsActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private PointsHistoryActivity injectPointsHistoryActivity(PointsHistoryActivity instance) {
      PointsHistoryActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Like the other api-only screens, this activity gets the application's api reference as it
     * is, with no object built for it here.
     */
    private ProductRateAllActivity injectProductRateAllActivity(ProductRateAllActivity instance) {
      ProductRateAllActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private VendorsCollectionActivity injectVendorsCollectionActivity(VendorsCollectionActivity instance) {
      VendorsCollectionActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private ClogPersonageActivity injectClogPersonageActivity(ClogPersonageActivity instance) {
      ClogPersonageActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Sets eight fields in a fixed order: api first, then banner, product, gift, filter, like,
     * gals banner and sorters use cases. Each use case call builds its own repository, so a null
     * context or executor from the application component fails partway through, with some fields
     * already set.
     */
    private CollectionPresenter injectCollectionPresenter(CollectionPresenter instance) {
      CollectionPresenter_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      CollectionPresenter_MembersInjector.injectBannerCollectionUseCase(instance, bannerCollectionUseCase());
      CollectionPresenter_MembersInjector.injectApp0010ProductUseCase(instance, aPP0010ProductUseCase());
      CollectionPresenter_MembersInjector.injectGiftInfoUseCase(instance, giftInfoUseCase());
      CollectionPresenter_MembersInjector.injectFilterUseCase(instance, filterUseCase());
      CollectionPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      CollectionPresenter_MembersInjector.injectBannerCollectionGalsUseCase(instance, bannerCollectionGalsUseCase());
      CollectionPresenter_MembersInjector.injectCollectionsortersUseCase(instance, collectionsortersUseCase());
      return instance;
    }
    /**
     * Each call to collectionPresenter() makes a new presenter, so this activity and any other
     * collection screen never share state through it.
     */
    private CollectionClearanceActivity injectCollectionClearanceActivity(CollectionClearanceActivity instance) {
      CollectionClearanceActivity_MembersInjector.injectCollectionPresenter(instance, collectionPresenter());
      return instance;
    }
    private PlayYouteVideoActivity injectPlayYouteVideoActivity(PlayYouteVideoActivity instance) {
      PlayYouteVideoActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Only the like use case is field-injected. The filter and exclusive-detail use cases were
     * already given to the constructor by productExclusivePresenter().
     */
    private ProductExclusivePresenter injectProductExclusivePresenter(ProductExclusivePresenter instance) {
      ProductExclusivePresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }
    /**
     * Receives a fully assembled ProductExclusivePresenter, with two constructor use cases and one
     * field use case.
     */
    private PromotionProductsActivity injectPromotionProductsActivity(PromotionProductsActivity instance) {
      PromotionProductsActivity_MembersInjector.injectPresenter(instance, productExclusivePresenter());
      return instance;
    }
    private FaceBookLiveActivity injectFaceBookLiveActivity(FaceBookLiveActivity instance) {
      FaceBookLiveActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private ShowCaseActivity injectShowCaseActivity(ShowCaseActivity instance) {
      ShowCaseActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private OootdActivity injectOootdActivity(OootdActivity instance) {
      OootdActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private DailyNewHomeActivity injectDailyNewHomeActivity(DailyNewHomeActivity instance) {
      // Gets a presenter of the same type as CategoryDetailJAVAActivity, built by the same
      // four-use-case sequence.
      DailyNewHomeActivity_MembersInjector.injectPresenter(instance, productCategoryDetailPresenter());
      return instance;
    }
    private LiveVideoActivity injectLiveVideoActivity(LiveVideoActivity instance) {
      LiveVideoActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private NewArrivalV2Activity injectNewArrivalV2Activity(NewArrivalV2Activity instance) {
      // NewArrivalV2Activity uses the same presenter setup as PromotionProductsActivity and
      // ExclusiveV2Activity, but a separate instance.
      NewArrivalV2Activity_MembersInjector.injectPresenter(instance, productExclusivePresenter());
      return instance;
    }
    private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
      LookbookActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private BehindcMActivity injectBehindcMActivity(BehindcMActivity instance) {
      BehindcMActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Third user of productExclusivePresenter(). Each of the three screens causes three new
     * repositories to be built.
     */
    private ExclusiveV2Activity injectExclusiveV2Activity(ExclusiveV2Activity instance) {
      ExclusiveV2Activity_MembersInjector.injectPresenter(instance, productExclusivePresenter());
      return instance;
    }
    /**
     * The member injector method here is injectApi, unlike the injectAppApi used by the other
     * api-only screens. The value passed is the same checked api().
     */
    private SettleAccountActivity injectSettleAccountActivity(SettleAccountActivity instance) {
      SettleAccountActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    /**
     * Every screen backed by CollectionPresenter funnels through collectionPresenter(), so changes
     * to how that presenter is assembled reach all four screens at once.
     */
    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      CollectionActivity_MembersInjector.injectCollectionPresenter(instance, collectionPresenter());
      return instance;
    }
    private FullEventDiscountActivity injectFullEventDiscountActivity(FullEventDiscountActivity instance) {
      FullEventDiscountActivity_MembersInjector.injectCollectionPresenter(instance, collectionPresenter());
      return instance;
    }
    private CollectionGalsActivity injectCollectionGalsActivity(CollectionGalsActivity instance) {
      CollectionGalsActivity_MembersInjector.injectCollectionPresenter(instance, collectionPresenter());
      return instance;
    }
    private CollectionFlashActivity injectCollectionFlashActivity(CollectionFlashActivity instance) {
      CollectionFlashActivity_MembersInjector.injectCollectionPresenter(instance, collectionPresenter());
      return instance;
    }
    /**
     * The three return-logistics screens and the logistics company screen below all take only the
     * api, in the same way.
     */
    private UpdateReturnLogisticsActivity injectUpdateReturnLogisticsActivity(UpdateReturnLogisticsActivity instance) {
      UpdateReturnLogisticsActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private ReturnLogisticsActivity injectReturnLogisticsActivity(ReturnLogisticsActivity instance) {
      ReturnLogisticsActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private ReturnLogisticsAgainActivity injectReturnLogisticsAgainActivity(ReturnLogisticsAgainActivity instance) {
      ReturnLogisticsAgainActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
    private LogisticsCompanyActivity injectLogisticsCompanyActivity(LogisticsCompanyActivity instance) {
      LogisticsCompanyActivity_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
  }

  /**
   * Collects settings before build(). Each setter rejects null with a NullPointerException and
   * returns this, so calls can be chained in any order.
   */
  public static final class Builder {
    /**
     * Required: build() fails while this is still null.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Optional: if left null, build() fills in a new ProductFilterModule.
     */
    private ProductFilterModule productFilterModule;
    
    private Builder() {
    }
    
    /**
     * Accepts an ActivityModule only to check that it is non-null, then discards it. Nothing from
     * that module reaches the component.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    /**
     * Replaces the default module. Passing null throws right away, not at build().
     */
    public Builder productFilterModule(ProductFilterModule productFilterModule) {
      this.productFilterModule = Preconditions.checkNotNull(productFilterModule);
      return this;
    }
    
    /**
     * Same as activityModule: the argument is null-checked and dropped, and the component ignores
     * it.
     */
    @Deprecated
    public Builder categoryModule(CategoryModule categoryModule) {
      Preconditions.checkNotNull(categoryModule);
      return this;
    }
    
    /**
     * Stores the required parent component. Passing null throws a NullPointerException here, and
     * never setting it makes build() fail.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
    
    /**
     * Fills in defaults, checks requirements, then builds the implementation. A builder used for
     * build() twice gives two independent components that share the same module and application
     * component objects.
     */
    public ProductFilterComponent build() {
      // Only a missing module is filled in, with a module made by its no-argument constructor. A
      // module set earlier through productFilterModule() is kept.
      if(productFilterModule == null) {
        this.productFilterModule = new ProductFilterModule();
      }
      // Dagger's checkBuilderRequirement throws an IllegalStateException naming
      // ApplicationComponent when it was never set, because there is no default for it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Both fields are non-null at this point, which the implementation's constructor relies on,
      // since it does no checks of its own.
      return new ProductFilterComponentImpl(productFilterModule, applicationComponent);
    }
  }
}
