/*
 * Fills the use-case fields of a ShoppingCartPresenter. Thirteen Providers are held from
 * construction, and injectMembers asks each one for a value and hands it to the matching static
 * setter, which writes straight into the presenter's field. The fields set here cover the payment
 * steps (PayPal and OceanPay) and the bag operations: delete, gift delete, move to wish list,
 * adjust and edit inventory, switch shipping and recommendations. The static setters need no
 * injector, so code holding a presenter and a use case can set one field on its own. Because each
 * setter assigns a field directly, every target field must be non-private and non-final.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.BagAdjustInventoryUseCase;
import com.garrivan.domain.interactor.BagDeleteGiftVariantUseCase;
import com.garrivan.domain.interactor.BagDeleteVariantUseCase;
import com.garrivan.domain.interactor.BagEditnventoryUseCase;
import com.garrivan.domain.interactor.BagMoveToWishListUseCase;
import com.garrivan.domain.interactor.BagSwitchShipUseCase;
import com.garrivan.domain.interactor.OceanPayPreUseCase;
import com.garrivan.domain.interactor.OceanPayUseCase;
import com.garrivan.domain.interactor.PayPalNormalPayUseCase;
import com.garrivan.domain.interactor.PayPalPlaceOrderUseCase;
import com.garrivan.domain.interactor.PayPalQuickUseCase;
import com.garrivan.domain.interactor.PayPalResultUseCase;
import com.garrivan.domain.interactor.ShopCartRecommendedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a MembersInjector it works on a presenter that already exists, so ShoppingCartPresenter's
 * constructor runs before any of these fields are written and cannot rely on them.
 */
public final class ShoppingCartPresenter_MembersInjector implements MembersInjector<ShoppingCartPresenter> {
  /**
   * Each field keeps a Provider rather than a value, so every injectMembers call makes a fresh
   * get(). Whether that yields a new or a shared use case depends on the binding behind the
   * Provider.
   */
  private final Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider;

  private final Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider;

  private final Provider<PayPalResultUseCase> payPalResultUseCaseProvider;

  private final Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider;

  private final Provider<OceanPayUseCase> oceanPayUseCaseProvider;

  private final Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider;

  private final Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider;

  private final Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider;

  private final Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider;

  private final Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider;

  private final Provider<BagSwitchShipUseCase> switchShipUseCaseProvider;

  private final Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider;

  private final Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider;

  /**
   * The Providers are stored one to one, in the same order create passes them. Every parameter
   * type differs, so a swapped argument fails to compile rather than wiring the wrong use case.
   */
  public ShoppingCartPresenter_MembersInjector(Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider, Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider, Provider<PayPalResultUseCase> payPalResultUseCaseProvider, Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider, Provider<OceanPayUseCase> oceanPayUseCaseProvider, Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider, Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider, Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider, Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider, Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider, Provider<BagSwitchShipUseCase> switchShipUseCaseProvider, Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider, Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider) {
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
   * Only forwards to the constructor and keeps no cache, so each call yields a separate injector
   * over the same Providers.
   */
  public static MembersInjector<ShoppingCartPresenter> create(Provider<PayPalPlaceOrderUseCase> payPalPlaceOrderUseCaseProvider, Provider<PayPalQuickUseCase> payPalQuickUseCaseProvider, Provider<PayPalResultUseCase> payPalResultUseCaseProvider, Provider<PayPalNormalPayUseCase> payPalNormalPayUseCaseProvider, Provider<OceanPayUseCase> oceanPayUseCaseProvider, Provider<OceanPayPreUseCase> oceanPayPreUseCaseProvider, Provider<BagDeleteVariantUseCase> deleteVariantUseCaseProvider, Provider<BagDeleteGiftVariantUseCase> deleteGiftVariantUseCaseProvider, Provider<BagMoveToWishListUseCase> moveToWishListUseCaseProvider, Provider<BagAdjustInventoryUseCase> adjustInventoryUseCaseProvider, Provider<BagSwitchShipUseCase> switchShipUseCaseProvider, Provider<BagEditnventoryUseCase> bagEditnventoryUseCaseProvider, Provider<ShopCartRecommendedUseCase> shopCartRecommendedUseCaseProvider) {
    return new ShoppingCartPresenter_MembersInjector(payPalPlaceOrderUseCaseProvider, payPalQuickUseCaseProvider, payPalResultUseCaseProvider, payPalNormalPayUseCaseProvider, oceanPayUseCaseProvider, oceanPayPreUseCaseProvider, deleteVariantUseCaseProvider, deleteGiftVariantUseCaseProvider, moveToWishListUseCaseProvider, adjustInventoryUseCaseProvider, switchShipUseCaseProvider, bagEditnventoryUseCaseProvider, shopCartRecommendedUseCaseProvider);
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    // Fields are set in declaration order, with one Provider.get() per field. If a get() throws,
    // the fields before it stay set and the rest are left untouched.
    injectPayPalPlaceOrderUseCase(instance, payPalPlaceOrderUseCaseProvider.get());
    injectPayPalQuickUseCase(instance, payPalQuickUseCaseProvider.get());
    injectPayPalResultUseCase(instance, payPalResultUseCaseProvider.get());
    injectPayPalNormalPayUseCase(instance, payPalNormalPayUseCaseProvider.get());
    injectOceanPayUseCase(instance, oceanPayUseCaseProvider.get());
    injectOceanPayPreUseCase(instance, oceanPayPreUseCaseProvider.get());
    injectDeleteVariantUseCase(instance, deleteVariantUseCaseProvider.get());
    injectDeleteGiftVariantUseCase(instance, deleteGiftVariantUseCaseProvider.get());
    injectMoveToWishListUseCase(instance, moveToWishListUseCaseProvider.get());
    injectAdjustInventoryUseCase(instance, adjustInventoryUseCaseProvider.get());
    injectSwitchShipUseCase(instance, switchShipUseCaseProvider.get());
    injectBagEditnventoryUseCase(instance, bagEditnventoryUseCaseProvider.get());
    // Recommendations are filled last, but no step depends on that order, since each setter
    // touches only its own field.
    injectShopCartRecommendedUseCase(instance, shopCartRecommendedUseCaseProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so passing null sets the
   * presenter's field to null. The setters below follow the same pattern.
   */
  public static void injectPayPalPlaceOrderUseCase(ShoppingCartPresenter instance, PayPalPlaceOrderUseCase payPalPlaceOrderUseCase) {
    instance.payPalPlaceOrderUseCase = payPalPlaceOrderUseCase;
  }

  public static void injectPayPalQuickUseCase(ShoppingCartPresenter instance, PayPalQuickUseCase payPalQuickUseCase) {
    instance.payPalQuickUseCase = payPalQuickUseCase;
  }

  public static void injectPayPalResultUseCase(ShoppingCartPresenter instance, PayPalResultUseCase payPalResultUseCase) {
    instance.payPalResultUseCase = payPalResultUseCase;
  }

  public static void injectPayPalNormalPayUseCase(ShoppingCartPresenter instance, PayPalNormalPayUseCase payPalNormalPayUseCase) {
    instance.payPalNormalPayUseCase = payPalNormalPayUseCase;
  }

  public static void injectOceanPayUseCase(ShoppingCartPresenter instance, OceanPayUseCase oceanPayUseCase) {
    instance.oceanPayUseCase = oceanPayUseCase;
  }

  public static void injectOceanPayPreUseCase(ShoppingCartPresenter instance, OceanPayPreUseCase oceanPayPreUseCase) {
    instance.oceanPayPreUseCase = oceanPayPreUseCase;
  }

  public static void injectDeleteVariantUseCase(ShoppingCartPresenter instance, BagDeleteVariantUseCase deleteVariantUseCase) {
    instance.deleteVariantUseCase = deleteVariantUseCase;
  }

  public static void injectDeleteGiftVariantUseCase(ShoppingCartPresenter instance, BagDeleteGiftVariantUseCase deleteGiftVariantUseCase) {
    instance.deleteGiftVariantUseCase = deleteGiftVariantUseCase;
  }

  public static void injectMoveToWishListUseCase(ShoppingCartPresenter instance, BagMoveToWishListUseCase moveToWishListUseCase) {
    instance.moveToWishListUseCase = moveToWishListUseCase;
  }

  public static void injectAdjustInventoryUseCase(ShoppingCartPresenter instance, BagAdjustInventoryUseCase adjustInventoryUseCase) {
    instance.adjustInventoryUseCase = adjustInventoryUseCase;
  }

  public static void injectSwitchShipUseCase(ShoppingCartPresenter instance, BagSwitchShipUseCase switchShipUseCase) {
    instance.switchShipUseCase = switchShipUseCase;
  }

  /**
   * The setter and field names keep the spelling of the BagEditnventoryUseCase type. A rename must
   * change the presenter's field, this setter and the Provider together.
   */
  public static void injectBagEditnventoryUseCase(ShoppingCartPresenter instance, BagEditnventoryUseCase bagEditnventoryUseCase) {
    instance.bagEditnventoryUseCase = bagEditnventoryUseCase;
  }

  public static void injectShopCartRecommendedUseCase(ShoppingCartPresenter instance, ShopCartRecommendedUseCase shopCartRecommendedUseCase) {
    instance.shopCartRecommendedUseCase = shopCartRecommendedUseCase;
  }
}
