/*
 * Builds the BestCrazyComponent: a Builder collects a ProductDataModule and an
 * ApplicationComponent, both required, and build wraps them in a private implementation. Injecting
 * a BestCrazyPriceActivity sets its product repository and a like-product use case. Each is
 * assembled on demand from the module and from the application component's context, thread
 * executor and post-execution thread.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity_MembersInjector;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

public final class DaggerBestCrazyComponent {
  private DaggerBestCrazyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder productDataModule(ProductDataModule productDataModule) {
      // A null argument is rejected here with a NullPointerException, not later at build time.
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BestCrazyComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(productDataModule, ProductDataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new BestCrazyComponentImpl(productDataModule, applicationComponent);
    }
  }

  private static final class BestCrazyComponentImpl implements BestCrazyComponent {
    private final ProductDataModule productDataModule;

    private final ApplicationComponent applicationComponent;

    private final BestCrazyComponentImpl bestCrazyComponentImpl = this;

    private BestCrazyComponentImpl(ProductDataModule productDataModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.productDataModule = productDataModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private ProductDataRepository productDataRepository() {
      // A new repository is created on every call; nothing is cached.
      return new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    private ProductRepository productRepository() {
      // The module's provider method decides how the concrete data repository is exposed as a
      // ProductRepository.
      return ProductDataModule_ProvideProductRepositoryFactory.provideProductRepository(productDataModule, productDataRepository());
    }

    private LikeProductUseCase likeProductUseCase() {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null for any of these.
      return LikeProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    @Override
    public void inject(BestCrazyPriceActivity activity) {
      injectBestCrazyPriceActivity(activity);
    }

    private BestCrazyPriceActivity injectBestCrazyPriceActivity(BestCrazyPriceActivity instance) {
      // productRepository() runs once here and again inside likeProductUseCase(), so the
      // activity's repository field and the use case hold separate ProductDataRepository
      // instances.
      BestCrazyPriceActivity_MembersInjector.injectProductRepository(instance, productRepository());
      BestCrazyPriceActivity_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }
  }
}
