/*
 * Builds the SearchActivityComponent, which injects SearchActivity with a SearchPresenter. The
 * Builder needs an ApplicationComponent and falls back to a default SearchModule when none is
 * given. The presenter comes from a no-argument factory and then receives a hot-search use case
 * and a search use case by member injection. Each use case is built over its own product
 * repository from the application context and the application component's executors.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.SearchModule;
import com.dalvitro.dalvitro.internal.dl.modules.SearchModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.SearchPresenter;
import com.dalvitro.dalvitro.view.presenter.SearchPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.SearchPresenter_MembersInjector;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.HotSearchUseCase;
import com.garrivan.domain.interactor.HotSearchUseCase_Factory;
import com.garrivan.domain.interactor.SearchUseCase;
import com.garrivan.domain.interactor.SearchUseCase_Factory;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

public final class DaggerSearchActivityComponent {
  private DaggerSearchActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument is rejected immediately; to get the default module, leave this setter
      // uncalled.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SearchActivityComponent build() {
      // Only the module may be omitted; applicationComponent is still required, and build throws
      // IllegalStateException without it.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SearchActivityComponentImpl(searchModule, applicationComponent);
    }
  }

  private static final class SearchActivityComponentImpl implements SearchActivityComponent {
    private final SearchModule searchModule;

    private final ApplicationComponent applicationComponent;

    private final SearchActivityComponentImpl searchActivityComponentImpl = this;

    private SearchActivityComponentImpl(SearchModule searchModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.searchModule = searchModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private ProductRepository productRepository() {
      // A fresh ProductDataRepository is built on every call and passed through the module's
      // provider.
      return SearchModule_ProvideProductRepositoryFactory.provideProductRepository(searchModule, new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    private HotSearchUseCase hotSearchUseCase() {
      // Both use cases get the repository plus the thread executor and post-execution thread; a
      // null from the application component throws NullPointerException.
      return HotSearchUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private SearchUseCase searchUseCase() {
      return SearchUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private SearchPresenter searchPresenter() {
      // The presenter has no constructor dependencies, and its use cases arrive only after
      // construction, so its constructor cannot rely on them.
      return injectSearchPresenter(SearchPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      // hotSearchUseCase() and searchUseCase() each call productRepository(), so the presenter
      // ends up with two separate repository instances.
      SearchPresenter_MembersInjector.injectHotSearchUseCase(instance, hotSearchUseCase());
      SearchPresenter_MembersInjector.injectSearchUseCase(instance, searchUseCase());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Each injection builds a new presenter; nothing is kept between calls.
      SearchActivity_MembersInjector.injectSearchPresenter(instance, searchPresenter());
      return instance;
    }
  }
}
