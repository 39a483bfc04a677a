/*
 * Assembles the shopping cart screen. A Builder takes a ShoppingCartActivityModule and an
 * ApplicationComponent, and the private implementation uses them to build a ShoppingCartPresenter
 * and hand it, together with the application's api, to a ShoppingCartFragment. Every use case is
 * built the same way: a new ShoppingCartRepository from the module, wrapped around a new
 * ShoppingCartDataRepository, plus the thread executor and the post-execution thread from the
 * application component. Nothing is cached, so one fragment injection builds sixteen use cases,
 * each over its own repository. A null from the application component stops injection with a
 * NullPointerException.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter_MembersInjector;
import com.dalvitro.data.repository.datasource.ShoppingCartDataRepository;
import com.garrivan.domain.interactor.BagAdjustInventoryUseCase;
import com.garrivan.domain.interactor.BagAdjustInventoryUseCase_Factory;
import com.garrivan.domain.interactor.BagDeleteGiftVariantUseCase;
import com.garrivan.domain.interactor.BagDeleteGiftVariantUseCase_Factory;
import com.garrivan.domain.interactor.BagDeleteVariantUseCase;
import com.garrivan.domain.interactor.BagDeleteVariantUseCase_Factory;
import com.garrivan.domain.interactor.BagEditnventoryUseCase;
import com.garrivan.domain.interactor.BagEditnventoryUseCase_Factory;
import com.garrivan.domain.interactor.BagMoveToWishListUseCase;
import com.garrivan.domain.interactor.BagMoveToWishListUseCase_Factory;
import com.garrivan.domain.interactor.BagSwitchShipUseCase;
import com.garrivan.domain.interactor.BagSwitchShipUseCase_Factory;
import com.garrivan.domain.interactor.EditBagUseCase;
import com.garrivan.domain.interactor.EditBagUseCase_Factory;
import com.garrivan.domain.interactor.OceanPayPreUseCase;
import com.garrivan.domain.interactor.OceanPayPreUseCase_Factory;
import com.garrivan.domain.interactor.OceanPayUseCase;
import com.garrivan.domain.interactor.OceanPayUseCase_Factory;
import com.garrivan.domain.interactor.PayPalNormalPayUseCase;
import com.garrivan.domain.interactor.PayPalNormalPayUseCase_Factory;
import com.garrivan.domain.interactor.PayPalPlaceOrderUseCase;
import com.garrivan.domain.interactor.PayPalPlaceOrderUseCase_Factory;
import com.garrivan.domain.interactor.PayPalQuickUseCase;
import com.garrivan.domain.interactor.PayPalQuickUseCase_Factory;
import com.garrivan.domain.interactor.PayPalResultUseCase;
import com.garrivan.domain.interactor.PayPalResultUseCase_Factory;
import com.garrivan.domain.interactor.SelectProductUseCase;
import com.garrivan.domain.interactor.SelectProductUseCase_Factory;
import com.garrivan.domain.interactor.ShopCartRecommendedUseCase;
import com.garrivan.domain.interactor.ShopCartRecommendedUseCase_Factory;
import com.garrivan.domain.interactor.ShoppingCartUseCase;
import com.garrivan.domain.interactor.ShoppingCartUseCase_Factory;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.internal.Preconditions;

public final class DaggerShoppingCartComponent {
  private DaggerShoppingCartComponent() {}

  /**
   * Both required setters must be called before build(); the order between them does not matter.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ShoppingCartComponentImpl implements ShoppingCartComponent {
    private final ShoppingCartComponentImpl shoppingCartComponentImpl = this;

    private final ShoppingCartActivityModule shoppingCartActivityModule;

    private final ApplicationComponent applicationComponent;

    /**
     * Only stores the module and the application component; every dependency is built later, once
     * per inject call, not here.
     */
    private ShoppingCartComponentImpl(
        ShoppingCartActivityModule shoppingCartActivityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.shoppingCartActivityModule = shoppingCartActivityModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * A new instance on every call, built from the application context. If context() returns null,
     * checkNotNullFromComponent throws rather than letting the repository receive null.
     */
    private ShoppingCartDataRepository shoppingCartDataRepository() {
      return new ShoppingCartDataRepository(
          Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    /**
     * The module chooses the ShoppingCartRepository implementation. It is given a data repository
     * made only for this call, so each use case below ends up with its own chain.
     */
    private ShoppingCartRepository shoppingCartRepository() {
      return ShoppingCartActivityModule_ProvideShoppingCartRepositoryFactory
          .provideShoppingCartRepository(shoppingCartActivityModule, shoppingCartDataRepository());
    }

    /**
     * This and the next two use cases are the presenter's constructor arguments. The remaining
     * thirteen are assigned as members after construction. All sixteen take the repository, the
     * worker executor and the post-execution thread in that order.
     */
    private ShoppingCartUseCase shoppingCartUseCase() {
      return ShoppingCartUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private EditBagUseCase editBagUseCase() {
      return EditBagUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private SelectProductUseCase selectProductUseCase() {
      return SelectProductUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * First of the four PayPal use cases, all set as presenter members. Each asks the application
     * component for its executors again, so a null executor fails at whichever use case is built
     * first.
     */
    private PayPalNormalPayUseCase payPalNormalPayUseCase() {
      return PayPalNormalPayUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private PayPalResultUseCase payPalResultUseCase() {
      return PayPalResultUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private PayPalQuickUseCase payPalQuickUseCase() {
      return PayPalQuickUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private PayPalPlaceOrderUseCase payPalPlaceOrderUseCase() {
      return PayPalPlaceOrderUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The two Ocean payment use cases follow the same shape. No state links them to the PayPal
     * ones beyond the executors handed out by the application component.
     */
    private OceanPayUseCase oceanPayUseCase() {
      return OceanPayUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OceanPayPreUseCase oceanPayPreUseCase() {
      return OceanPayPreUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The bag-editing use cases from here down are each built on a separate repository. Any state
     * a repository keeps is therefore not seen by the other use cases in the same presenter.
     */
    private BagDeleteGiftVariantUseCase bagDeleteGiftVariantUseCase() {
      return BagDeleteGiftVariantUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private BagDeleteVariantUseCase bagDeleteVariantUseCase() {
      return BagDeleteVariantUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private BagMoveToWishListUseCase bagMoveToWishListUseCase() {
      return BagMoveToWishListUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private BagSwitchShipUseCase bagSwitchShipUseCase() {
      return BagSwitchShipUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private BagAdjustInventoryUseCase bagAdjustInventoryUseCase() {
      return BagAdjustInventoryUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private BagEditnventoryUseCase bagEditnventoryUseCase() {
      return BagEditnventoryUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Last of the thirteen member-injected use cases, and the last set by
     * injectShoppingCartPresenter.
     */
    private ShopCartRecommendedUseCase shopCartRecommendedUseCase() {
      return ShopCartRecommendedUseCase_Factory.newInstance(
          shoppingCartRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Constructor injection runs first with three use cases. injectShoppingCartPresenter then sets
     * the other thirteen, so the presenter's constructor cannot use any member-injected use case;
     * those fields are still unset while it runs.
     */
    private ShoppingCartPresenter shoppingCartPresenter() {
      return injectShoppingCartPresenter(
          ShoppingCartPresenter_Factory.newInstance(
              shoppingCartUseCase(), editBagUseCase(), selectProductUseCase()));
    }

    /**
     * A new presenter is built on each call, so injecting the same fragment twice replaces its
     * presenter and all sixteen use cases with new ones.
     */
    @Override
    public void inject(ShoppingCartFragment fragment) {
      injectShoppingCartFragment(fragment);
    }

    @Override
    public void inject(ShoppingCartActivity activity) {}

    /**
     * Each line builds a new use case and repository before assigning it. If one of them throws,
     * the exception leaves this method before the presenter is returned, so no fragment receives a
     * partly filled presenter.
     */
    private ShoppingCartPresenter injectShoppingCartPresenter(ShoppingCartPresenter instance) {
      ShoppingCartPresenter_MembersInjector.injectPayPalNormalPayUseCase(
          instance, payPalNormalPayUseCase());
      ShoppingCartPresenter_MembersInjector.injectPayPalResultUseCase(
          instance, payPalResultUseCase());
      ShoppingCartPresenter_MembersInjector.injectPayPalQuickUseCase(
          instance, payPalQuickUseCase());
      ShoppingCartPresenter_MembersInjector.injectPayPalPlaceOrderUseCase(
          instance, payPalPlaceOrderUseCase());
      ShoppingCartPresenter_MembersInjector.injectOceanPayUseCase(instance, oceanPayUseCase());
      ShoppingCartPresenter_MembersInjector.injectOceanPayPreUseCase(
          instance, oceanPayPreUseCase());
      ShoppingCartPresenter_MembersInjector.injectDeleteGiftVariantUseCase(
          instance, bagDeleteGiftVariantUseCase());
      ShoppingCartPresenter_MembersInjector.injectDeleteVariantUseCase(
          instance, bagDeleteVariantUseCase());
      ShoppingCartPresenter_MembersInjector.injectMoveToWishListUseCase(
          instance, bagMoveToWishListUseCase());
      ShoppingCartPresenter_MembersInjector.injectSwitchShipUseCase(
          instance, bagSwitchShipUseCase());
      ShoppingCartPresenter_MembersInjector.injectAdjustInventoryUseCase(
          instance, bagAdjustInventoryUseCase());
      ShoppingCartPresenter_MembersInjector.injectBagEditnventoryUseCase(
          instance, bagEditnventoryUseCase());
      ShoppingCartPresenter_MembersInjector.injectShopCartRecommendedUseCase(
          instance, shopCartRecommendedUseCase());
      return instance;
    }

    /**
     * The presenter is assigned before the api is fetched. If api() returns null, the
     * NullPointerException comes after the fragment already holds the new presenter.
     */
    private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
      ShoppingCartFragment_MembersInjector.injectPresenter(instance, shoppingCartPresenter());
      ShoppingCartFragment_MembersInjector.injectApi(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }
  }

  /**
   * Holds the two required inputs until build(); both stay null until their setters are called.
   */
  public static final class Builder {
    private ShoppingCartActivityModule shoppingCartActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, so the bad argument is reported at the call
     * site rather than at build().
     */
    public Builder shoppingCartActivityModule(
        ShoppingCartActivityModule shoppingCartActivityModule) {
      this.shoppingCartActivityModule = Preconditions.checkNotNull(shoppingCartActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, and a missing one throws
     * IllegalStateException naming its class. A component without its module or application
     * component is therefore never created.
     */
    public ShoppingCartComponent build() {
      Preconditions.checkBuilderRequirement(
          shoppingCartActivityModule, ShoppingCartActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ShoppingCartComponentImpl(shoppingCartActivityModule, applicationComponent);
    }
  }
}
