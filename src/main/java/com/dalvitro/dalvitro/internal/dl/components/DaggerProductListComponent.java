/*
 * Builds the dependencies for five product-list activities. A Builder collects a ProductDataModule
 * and an ApplicationComponent, checks that both were given, and passes them to a private
 * implementation whose inject methods fill each activity's fields. Nothing is cached, so every
 * provision method call creates a new object, and one inject call creates several separate
 * ProductDataRepository instances. The application component supplies the context and both
 * executors, and a null from any of them stops injection with a NullPointerException.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.pattern.Scenario;
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity;
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity_MembersInjector;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

public final class DaggerProductListComponent {
  private DaggerProductListComponent() {}

  /**
   * Both builder setters must be called before build(), in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ProductListComponentImpl implements ProductListComponent {
    private final ProductListComponentImpl productListComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private final ProductDataModule productDataModule;

    /**
     * Only stores its inputs; no repository or use case exists until an inject method runs.
     */
    private ProductListComponentImpl(
        ProductDataModule productDataModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.productDataModule = productDataModuleParam;
    }

    /**
     * Creates a new repository on every call from the application context; if context() returns
     * null, checkNotNullFromComponent throws instead of passing null to the constructor.
     */
    private ProductDataRepository productDataRepository() {
      return new ProductDataRepository(
          Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * The module decides which ProductRepository is handed out, fed with a data repository built
     * just for this call, so two calls give two unrelated chains.
     */
    private ProductRepository productRepository() {
      return ProductDataModule_ProvideProductRepositoryFactory.provideProductRepository(
          productDataModule, productDataRepository());
    }

    /**
     * Takes its repository chain plus the worker executor and post-execution thread, in that
     * argument order, so the repository it uses is a different object from any repository injected
     * beside it.
     */
    private LikeProductUseCase likeProductUseCase() {
      return LikeProductUseCase_Factory.newInstance(
          productRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    @Override
    public void inject(WishListActivity activity) {
      injectWishListActivity(activity);
    }

    @Override
    public void inject(EarlyBirdActivity activity) {
      injectEarlyBirdActivity(activity);
    }

    @Override
    public void inject(NewArrivalActivity activity) {
      injectNewArrivalActivity(activity);
    }

    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    @Override
    public void inject(BrowHistoryActivity activity) {
      injectBrowHistoryActivity(activity);
    }

    /**
     * The activity gets the concrete ProductDataRepository, while the like use case builds its own
     * through the module. One WishList injection therefore creates two data repositories and a new
     * Scenario.
     */
    private WishListActivity injectWishListActivity(WishListActivity instance) {
      WishListActivity_MembersInjector.injectProductRepository(instance, productDataRepository());
      WishListActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      WishListActivity_MembersInjector.injectScenario(instance, new Scenario());
      return instance;
    }

    /**
     * Unlike the other four activities, this one receives the module-provided ProductRepository
     * rather than the concrete data repository type.
     */
    private EarlyBirdActivity injectEarlyBirdActivity(EarlyBirdActivity instance) {
      EarlyBirdActivity_MembersInjector.injectProductRepository(
          instance, productRepository());
      EarlyBirdActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    private NewArrivalActivity injectNewArrivalActivity(NewArrivalActivity instance) {
      NewArrivalActivity_MembersInjector.injectProductRepository(
          instance, productDataRepository());
      NewArrivalActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      SearchResultActivity_MembersInjector.injectProductRepository(
          instance, productDataRepository());
      SearchResultActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    /**
     * Same wiring as the new-arrival and search-result activities: a direct data repository plus a
     * use case over a second, separate one.
     */
    private BrowHistoryActivity injectBrowHistoryActivity(BrowHistoryActivity instance) {
      BrowHistoryActivity_MembersInjector.injectProductRepository(
          instance, productDataRepository());
      BrowHistoryActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }
  }

  /**
   * Setters reject null at once with NullPointerException, so a null is reported where it was
   * passed rather than at build().
   */
  public static final class Builder {
    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, and a missing one throws
     * IllegalStateException naming its class, so a component with a null input is never created.
     */
    public ProductListComponent build() {
      Preconditions.checkBuilderRequirement(productDataModule, ProductDataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProductListComponentImpl(productDataModule, applicationComponent);
    }
  }
}
