/*
 * Fills the eight dependency fields of an already constructed CollectionPresenter. An instance
 * keeps one Provider per field. In injectMembers it reads each Provider once and writes the value
 * through the matching static setter. CollectionPresenter_Factory calls those same static setters
 * directly with its own providers. Each setter is a single assignment with no check on the value.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.interactor.APP0010ProductUseCase;
import com.garrivan.domain.interactor.BannerCollectionGalsUseCase;
import com.garrivan.domain.interactor.BannerCollectionUseCase;
import com.garrivan.domain.interactor.CollectionsortersUseCase;
import com.garrivan.domain.interactor.FilterUseCase;
import com.garrivan.domain.interactor.GiftInfoUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  private final Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider;

  private final Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider;

  private final Provider<FilterUseCase> filterUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider;

  private final Provider<GiftInfoUseCase> giftInfoUseCaseProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public CollectionPresenter_MembersInjector(Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider, Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider, Provider<GiftInfoUseCase> giftInfoUseCaseProvider, Provider<AppApi> appApiProvider, Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider) {
    this.bannerCollectionUseCaseProvider = bannerCollectionUseCaseProvider;
    this.bannerCollectionGalsUseCaseProvider = bannerCollectionGalsUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.collectionsortersUseCaseProvider = collectionsortersUseCaseProvider;
    this.giftInfoUseCaseProvider = giftInfoUseCaseProvider;
    this.appApiProvider = appApiProvider;
    this.app0010ProductUseCaseProvider = app0010ProductUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, with the eight providers in the same order.
   */
  public static MembersInjector<CollectionPresenter> create(Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider, Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider, Provider<GiftInfoUseCase> giftInfoUseCaseProvider, Provider<AppApi> appApiProvider, Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider) {
    return new CollectionPresenter_MembersInjector(bannerCollectionUseCaseProvider, bannerCollectionGalsUseCaseProvider, filterUseCaseProvider, likeProductUseCaseProvider, collectionsortersUseCaseProvider, giftInfoUseCaseProvider, appApiProvider, app0010ProductUseCaseProvider);
  }

  /**
   * Each call asks every provider again. Injecting one presenter twice overwrites all eight fields
   * with newly supplied values.
   */
  @Override
  public void injectMembers(CollectionPresenter instance) {
    // Writes follow the field order. No setter reads another field, so reordering them would
    // change only when each provider's get() runs.
    injectBannerCollectionUseCase(instance, bannerCollectionUseCaseProvider.get());
    injectBannerCollectionGalsUseCase(instance, bannerCollectionGalsUseCaseProvider.get());
    injectFilterUseCase(instance, filterUseCaseProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    injectCollectionsortersUseCase(instance, collectionsortersUseCaseProvider.get());
    injectGiftInfoUseCase(instance, giftInfoUseCaseProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectApp0010ProductUseCase(instance, app0010ProductUseCaseProvider.get());
  }

  /**
   * Direct assignment requires bannerCollectionUseCase to be non-private in CollectionPresenter,
   * which is in this same package. The same holds for every field set below.
   */
  public static void injectBannerCollectionUseCase(CollectionPresenter instance, BannerCollectionUseCase bannerCollectionUseCase) {
    instance.bannerCollectionUseCase = bannerCollectionUseCase;
  }

  public static void injectBannerCollectionGalsUseCase(CollectionPresenter instance, BannerCollectionGalsUseCase bannerCollectionGalsUseCase) {
    instance.bannerCollectionGalsUseCase = bannerCollectionGalsUseCase;
  }

  public static void injectFilterUseCase(CollectionPresenter instance, FilterUseCase filterUseCase) {
    instance.filterUseCase = filterUseCase;
  }

  public static void injectLikeProductUseCase(CollectionPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  public static void injectCollectionsortersUseCase(CollectionPresenter instance, CollectionsortersUseCase collectionsortersUseCase) {
    instance.collectionsortersUseCase = collectionsortersUseCase;
  }

  public static void injectGiftInfoUseCase(CollectionPresenter instance, GiftInfoUseCase giftInfoUseCase) {
    instance.giftInfoUseCase = giftInfoUseCase;
  }

  /**
   * Like every setter here, it assigns whatever it receives, null included, and replaces any
   * earlier value.
   */
  public static void injectAppApi(CollectionPresenter instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  /**
   * This is the last write in both injectMembers and the factory's get(), so app0010ProductUseCase
   * is the final field set before the presenter is handed back.
   */
  public static void injectApp0010ProductUseCase(CollectionPresenter instance, APP0010ProductUseCase app0010ProductUseCase) {
    instance.app0010ProductUseCase = app0010ProductUseCase;
  }
}
