/*
 * Builds the object graph for the main screen's fragments. Builder collects the modules and an
 * ApplicationComponent and hands them to MainActivityComponentImpl. Each inject method then fills
 * one fragment's fields, either with the api object from ApplicationComponent or with a presenter
 * built on the spot. Presenters are built bottom-up: a data repository made from the application
 * context goes through a module's provide method to become a domain repository. That repository,
 * the thread executor and the post-execution thread feed a use case, and use cases feed the
 * presenter. No provision method stores its result, so every call builds a fresh chain of objects.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule_ProvideCategoryRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule_ProvideUserRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ClogDetaiFragment;
import com.dalvitro.dalvitro.view.fragment.ClogDetaiFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.ClogFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.CategoryPresenter;
import com.dalvitro.dalvitro.view.presenter.MePresenter;
import com.dalvitro.dalvitro.view.presenter.MePresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.MePresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter_MembersInjector;
import com.dalvitro.data.repository.CategoryDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.dalvitro.data.repository.UserDataRepository;
import com.garrivan.domain.interactor.CategoryUseCase;
import com.garrivan.domain.interactor.CategoryUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.interactor.UnpiadOderUseCase;
import com.garrivan.domain.interactor.UnpiadOderUseCase_Factory;
import com.garrivan.domain.interactor.UserFeedUseCase;
import com.garrivan.domain.interactor.UserFeedUseCase_Factory;
import com.garrivan.domain.repository.CategoryRepository;
import com.garrivan.domain.repository.ProductRepository;
import com.garrivan.domain.repository.UserRepository;

import dagger.internal.Preconditions;

/**
 * Only entry point is builder(); the private constructor keeps this holder from being
 * instantiated.
 */
public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules and the ApplicationComponent for its whole life and reads them on every
   * provision call. Because nothing here is cached, two fragments injected from the same instance
   * never share a presenter, use case or repository.
   */
  private static final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Required by Builder.build(), so never null here; it supplies the ProductRepository for the
     * product list, like and unpaid-order use cases.
     */
    private final ProductDataModule productDataModule;

    /**
     * Source of context, api, threadExecutor and postExecutionThread; each is fetched again on
     * every use and checked for null at that moment.
     */
    private final ApplicationComponent applicationComponent;

    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    /**
     * Required by Builder.build(); used only to turn a UserDataRepository into a UserRepository.
     */
    private final MeFragmentModule meFragmentModule;

    /**
     * Never null: Builder.build() substitutes a new CategoryModule when none was supplied.
     */
    private final CategoryModule categoryModule;

    private MainActivityComponentImpl(ProductDataModule productDataModuleParam, CategoryModule categoryModuleParam, MeFragmentModule meFragmentModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.productDataModule = productDataModuleParam;
      this.meFragmentModule = meFragmentModuleParam;
      this.categoryModule = categoryModuleParam;
    }

    /**
     * Creates a new ProductDataRepository per call; checkNotNullFromComponent throws a
     * NullPointerException if ApplicationComponent.context() returns null.
     */
    private ProductDataRepository productDataRepository() {
      return new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * Hands a freshly built ProductDataRepository to the module's provide method, so callers that
     * each ask for a repository get separate data repositories underneath.
     */
    private ProductRepository productRepository() {
      return ProductDataModule_ProvideProductRepositoryFactory.provideProductRepository(productDataModule, productDataRepository());
    }

    /**
     * The use case is wired to its own ProductRepository plus the executor for running work and
     * the thread that receives results, both fetched from ApplicationComponent.
     */
    private ProductListUseCase productListUseCase() {
      return ProductListUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private LikeProductUseCase likeProductUseCase() {
      return LikeProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Java evaluates the constructor argument first, so the ProductListUseCase exists before the
     * presenter. The LikeProductUseCase is then set as a field on the finished instance.
     */
    private ProductListPresenter productListPresenter() {
      return injectProductListPresenter(ProductListPresenter_Factory.newInstance(productListUseCase()));
    }

    private UnpiadOderUseCase unpiadOderUseCase() {
      return UnpiadOderUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private UserDataRepository userDataRepository() {
      return new UserDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * The UserRepository comes from MeFragmentModule, not ProductDataModule, so this chain needs
     * meFragmentModule to be present.
     */
    private UserRepository userRepository() {
      return MeFragmentModule_ProvideUserRepositoryFactory.provideUserRepository(meFragmentModule, userDataRepository());
    }

    private UserFeedUseCase userFeedUseCase() {
      return UserFeedUseCase_Factory.newInstance(userRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * One call builds three separate ProductRepository chains. Two feed the constructor's product
     * list and unpaid-order use cases, and a third feeds the like use case set afterwards. A
     * UserRepository is also built for the user feed, so four context() lookups happen in all.
     */
    private MePresenter mePresenter() {
      return injectMePresenter(MePresenter_Factory.newInstance(productListUseCase(), unpiadOderUseCase()));
    }

    private CategoryDataRepository categoryDataRepository() {
      return new CategoryDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * Uses the categoryModule kept by the constructor, which may be the default instance made in
     * build().
     */
    private CategoryRepository categoryRepository() {
      return CategoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(categoryModule, categoryDataRepository());
    }

    private CategoryUseCase categoryUseCase() {
      return CategoryUseCase_Factory.newInstance(categoryRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Created with a plain constructor and no member-injection step, so CategoryPresenter receives
     * only its use case.
     */
    private CategoryPresenter categoryPresenter() {
      return new CategoryPresenter(categoryUseCase());
    }

    @Override
    public void inject(ClogFragment clogFragment) {
      injectClogFragment(clogFragment);
    }

    @Override
    public void inject(NewFragment newFragment) {
      injectNewFragment(newFragment);
    }

    @Override
    public void inject(ClogDetaiFragment clogDetaiFragment) {
      injectClogDetaiFragment(clogDetaiFragment);
    }

    @Override
    public void inject(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    @Override
    public void inject(MeFragment meFragment) {
      injectMeFragment(meFragment);
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * No fields are set on HomeFragment; calling this has no effect.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
    }

    /**
     * Like the HomeFragment overload, this leaves the fragment unchanged.
     */
    @Override
    public void inject(HomeTabFragment homeTabFragment) {
    }

    /**
     * Same pattern as the other api injections: the value is re-read from ApplicationComponent and
     * a null result throws instead of being stored.
     */
    private ClogFragment injectClogFragment(ClogFragment instance) {
      ClogFragment_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    private NewFragment injectNewFragment(NewFragment instance) {
      NewFragment_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    private ClogDetaiFragment injectClogDetaiFragment(ClogDetaiFragment instance) {
      ClogDetaiFragment_MembersInjector.injectAppApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    /**
     * Runs after construction and adds the like use case on a ProductRepository separate from the
     * one inside the constructor's ProductListUseCase.
     */
    private ProductListPresenter injectProductListPresenter(ProductListPresenter instance) {
      ProductListPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    /**
     * Each injection builds a new ProductListPresenter, so re-injecting a fragment replaces its
     * presenter with a fresh one instead of reusing the old one.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      ProductListFragment_MembersInjector.injectProductListPresenter(instance, productListPresenter());
      return instance;
    }

    /**
     * The like use case is set before the user feed use case, and both are set after MePresenter's
     * constructor has run.
     */
    private MePresenter injectMePresenter(MePresenter instance) {
      MePresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      MePresenter_MembersInjector.injectUserFeedUseCase(instance, userFeedUseCase());
      return instance;
    }

    private MeFragment injectMeFragment(MeFragment instance) {
      MeFragment_MembersInjector.injectMePresenter(instance, mePresenter());
      return instance;
    }

    /**
     * CategoryFragment's field is filled through injectPresenter rather than a presenter-specific
     * name, with the result of categoryPresenter().
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectPresenter(instance, categoryPresenter());
      return instance;
    }
  }

  /**
   * Setters reject null at once with a NullPointerException. Missing required modules are only
   * reported when build() is called.
   */
  public static final class Builder {
    private ProductDataModule productDataModule;

    private CategoryModule categoryModule;

    private MeFragmentModule meFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Required; build() fails if this setter was never called.
     */
    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    /**
     * Checks the argument for null and then drops it; the built component never reads a
     * ShoppingCartActivityModule.
     */
    @Deprecated
    public Builder shoppingCartActivityModule(ShoppingCartActivityModule shoppingCartActivityModule) {
      Preconditions.checkNotNull(shoppingCartActivityModule);
      return this;
    }

    /**
     * Accepted and null-checked but not stored; ActivityModule has no effect on the result.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; when omitted, build() creates a default CategoryModule.
     */
    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    @Deprecated
    public Builder shopFragmentModule(ShopFragmentModule shopFragmentModule) {
      // Argument is validated and ignored, like the other deprecated setters.
      Preconditions.checkNotNull(shopFragmentModule);
      return this;
    }

    public Builder meFragmentModule(MeFragmentModule meFragmentModule) {
      this.meFragmentModule = Preconditions.checkNotNull(meFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks are made in field order. For example, a builder given only an ApplicationComponent
     * fails first on ProductDataModule with an IllegalStateException and never reaches the later
     * checks.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(productDataModule, ProductDataModule.class);
      // CategoryModule is the one module that can be created here with no arguments, so it is
      // optional; the other two must be supplied.
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      Preconditions.checkBuilderRequirement(meFragmentModule, MeFragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MainActivityComponentImpl(productDataModule, categoryModule, meFragmentModule, applicationComponent);
    }
  }
}
