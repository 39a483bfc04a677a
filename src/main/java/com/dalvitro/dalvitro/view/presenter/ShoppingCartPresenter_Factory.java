/*
 * Builds ShoppingCartPresenter objects from sixteen providers. get passes three of them, the
 * shopping-cart, edit-bag and select-product use cases, to the constructor. It then writes the
 * other thirteen through ShoppingCartPresenter_MembersInjector's static setters: PayPal and Ocean
 * payment steps, variant deletion, wish-list moves, inventory changes, the shipping switch and
 * recommendations. Every get call builds a new presenter and reads each provider exactly once, so
 * whether use cases are shared between presenters depends on the providers. create and the
 * constructor only store providers.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.BagAdjustInventoryUseCase;
import com.garrivan.domain.interactor.BagDeleteGiftVariantUseCase;
import com.garrivan.domain.interactor.BagDeleteVariantUseCase;
import com.garrivan.domain.interactor.BagEditnventoryUseCase;
import com.garrivan.domain.interactor.BagMoveToWishListUseCase;
import com.garrivan.domain.interactor.BagSwitchShipUseCase;
import com.garrivan.domain.interactor.EditBagUseCase;
import com.garrivan.domain.interactor.OceanPayPreUseCase;
import com.garrivan.domain.interactor.OceanPayUseCase;
import com.garrivan.domain.interactor.PayPalNormalPayUseCase;
import com.garrivan.domain.interactor.PayPalPlaceOrderUseCase;
import com.garrivan.domain.interactor.PayPalQuickUseCase;
import com.garrivan.domain.interactor.PayPalResultUseCase;
import com.garrivan.domain.interactor.SelectProductUseCase;
import com.garrivan.domain.interactor.ShopCartRecommendedUseCase;
import com.garrivan.domain.interactor.ShoppingCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  /**
   * This and the next two providers feed the presenter constructor in this order; the remaining
   * thirteen feed field setters.
   */
  private final Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider;

  private final Provider<EditBagUseCase> editbagUseCaseProvider;

  private final Provider<SelectProductUseCase> selectProductUseCaseProvider;

  /**
   * The four PayPal providers are read one after another in get, in the order place-order, quick,
   * result, normal-pay.
   */
  private final Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider;

  private final Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider;

  private final Provider<PayPalResultUseCase> payPalResultUseCaseProvider;

  private final Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider;

  private final Provider<OceanPayUseCase> oceanPayUseCaseProvider;

  private final Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider;

  /**
   * Field names drop the Bag prefix of the types: BagDeleteVariantUseCase feeds
   * deleteVariantUseCase, and the same holds for the gift-variant, wish-list, inventory and ship
   * providers.
   */
  private final Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider;

  private final Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider;

  private final Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider;

  private final Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider;

  private final Provider<BagSwitchShipUseCase> switchShipUseCaseProvider;

  private final Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider;

  /**
   * Last provider; its value goes to shopCartRecommendedUseCase at the very end of get.
   */
  private final Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider;

  /**
   * Only stores providers and calls no get(), so building the factory creates no use case.
   */
  public ShoppingCartPresenter_Factory(Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider, Provider<EditBagUseCase> editbagUseCaseProvider, Provider<SelectProductUseCase> selectProductUseCaseProvider, Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider, Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider, Provider<PayPalResultUseCase> payPalResultUseCaseProvider, Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider, Provider<OceanPayUseCase> oceanPayUseCaseProvider, Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider, Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider, Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider, Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider, Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider, Provider<BagSwitchShipUseCase> switchShipUseCaseProvider, Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider, Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider) {
    this.shoppingCartUseCaseProvider = shoppingCartUseCaseProvider;
    this.editbagUseCaseProvider = editbagUseCaseProvider;
    this.selectProductUseCaseProvider = selectProductUseCaseProvider;
    this.payPalPlaceOrderUseCaseProvider = payPalPlaceOrderUseCaseProvider;
    this.payPalQuickUseCaseProvider = payPalQuickUseCaseProvider;
    this.payPalResultUseCaseProvider = payPalResultUseCaseProvider;
    this.payPalNormalPayUseCaseProvider = payPalNormalPayUseCaseProvider;
    this.oceanPayUseCaseProvider = oceanPayUseCaseProvider;
    this.oceanPayPreUseCaseProvider = oceanPayPreUseCaseProvider;
    this.deleteVariantUseCaseProvider = deleteVariantUseCaseProvider;
    this.deleteGiftVariantUseCaseProvider = deleteGiftVariantUseCaseProvider;
    this.moveToWishListUseCaseProvider = moveToWishListUseCaseProvider;
    this.adjustInventoryUseCaseProvider = adjustInventoryUseCaseProvider;
    this.switchShipUseCaseProvider = switchShipUseCaseProvider;
    this.bagEditnventoryUseCaseProvider = bagEditnventoryUseCaseProvider;
    this.shopCartRecommendedUseCaseProvider = shopCartRecommendedUseCaseProvider;
  }

  /**
   * Returns a new presenter on each call; the factory itself holds no presenter.
   */
  @Override
  public ShoppingCartPresenter get() {
    // The constructor takes three use cases, read from providers in argument order: cart,
    // edit-bag, select-product. The presenter exists before any of the thirteen fields below are
    // written, so its constructor cannot use them.
    ShoppingCartPresenter instance = newInstance(shoppingCartUseCaseProvider.get(), editbagUseCaseProvider.get(), selectProductUseCaseProvider.get());
    // Thirteen field writes follow, each reading its provider once. If any provider throws, the
    // writes after it never happen and get returns no presenter.
    ShoppingCartPresenter_MembersInjector.injectPayPalPlaceOrderUseCase(instance, payPalPlaceOrderUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectPayPalQuickUseCase(instance, payPalQuickUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectPayPalResultUseCase(instance, payPalResultUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectPayPalNormalPayUseCase(instance, payPalNormalPayUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectOceanPayUseCase(instance, oceanPayUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectOceanPayPreUseCase(instance, oceanPayPreUseCaseProvider.get());
    // Variant-related setters run in sequence: plain variant deletion, gift variant deletion, then
    // the wish-list move.
    ShoppingCartPresenter_MembersInjector.injectDeleteVariantUseCase(instance, deleteVariantUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectDeleteGiftVariantUseCase(instance, deleteGiftVariantUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMoveToWishListUseCase(instance, moveToWishListUseCaseProvider.get());
    // Two inventory-related use cases are injected separately: adjustInventoryUseCase here and
    // bagEditnventoryUseCase two lines below.
    ShoppingCartPresenter_MembersInjector.injectAdjustInventoryUseCase(instance, adjustInventoryUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectSwitchShipUseCase(instance, switchShipUseCaseProvider.get());
    ShoppingCartPresenter_MembersInjector.injectBagEditnventoryUseCase(instance, bagEditnventoryUseCaseProvider.get());
    // The recommendation use case is set last, so the returned presenter has all sixteen
    // dependencies in place.
    ShoppingCartPresenter_MembersInjector.injectShopCartRecommendedUseCase(instance, shopCartRecommendedUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same sixteen providers in the same order as the constructor; it
   * reads none of them.
   */
  public static ShoppingCartPresenter_Factory create(Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider, Provider<EditBagUseCase> editbagUseCaseProvider, Provider<SelectProductUseCase> selectProductUseCaseProvider, Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider, Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider, Provider<PayPalResultUseCase> payPalResultUseCaseProvider, Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider, Provider<OceanPayUseCase> oceanPayUseCaseProvider, Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider, Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider, Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider, Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider, Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider, Provider<BagSwitchShipUseCase> switchShipUseCaseProvider, Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider, Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider) {
    return new ShoppingCartPresenter_Factory(shoppingCartUseCaseProvider, editbagUseCaseProvider, selectProductUseCaseProvider, payPalPlaceOrderUseCaseProvider, payPalQuickUseCaseProvider, payPalResultUseCaseProvider, payPalNormalPayUseCaseProvider, oceanPayUseCaseProvider, oceanPayPreUseCaseProvider, deleteVariantUseCaseProvider, deleteGiftVariantUseCaseProvider, moveToWishListUseCaseProvider, adjustInventoryUseCaseProvider, switchShipUseCaseProvider, bagEditnventoryUseCaseProvider, shopCartRecommendedUseCaseProvider);
  }

  /**
   * Constructor-only path that leaves the thirteen field dependencies unset. A caller using it
   * must inject them, for example through ShoppingCartPresenter_MembersInjector's static setters.
   */
  public static ShoppingCartPresenter newInstance(ShoppingCartUseCase shoppingCartUseCase, EditBagUseCase editbagUseCase, SelectProductUseCase selectProductUseCase) {
    return new ShoppingCartPresenter(shoppingCartUseCase, editbagUseCase, selectProductUseCase);
  }
}
