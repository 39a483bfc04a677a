/*
 * Builds a CollectionPresenter with its no-argument constructor, then fills eight fields through
 * the static setters of CollectionPresenter_MembersInjector. Each of the eight Providers is stored
 * at construction and read once per get(), so every call returns a new presenter holding whatever
 * the providers supply at that moment. All fields are written after construction, so none of them
 * is set by this factory while CollectionPresenter's constructor runs.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider;

  private final Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider;

  private final Provider<FilterUseCase> filterUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider;

  private final Provider<GiftInfoUseCase> giftInfoUseCaseProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider;

  /**
   * Only stores the providers. Building the factory resolves no dependency, and nothing is
   * requested until get().
   */
  public CollectionPresenter_Factory(Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider, Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider, Provider<GiftInfoUseCase> giftInfoUseCaseProvider, Provider<AppApi> appApiProvider, Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider) {
    this.bannerCollectionUseCaseProvider = bannerCollectionUseCaseProvider;
    this.bannerCollectionGalsUseCaseProvider = bannerCollectionGalsUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.collectionsortersUseCaseProvider = collectionsortersUseCaseProvider;
    this.giftInfoUseCaseProvider = giftInfoUseCaseProvider;
    this.appApiProvider = appApiProvider;
    this.app0010ProductUseCaseProvider = app0010ProductUseCaseProvider;
  }

  @Override
  public CollectionPresenter get() {
    // newInstance takes no arguments, so every dependency reaches the presenter as a field write
    // below rather than through a constructor.
    CollectionPresenter instance = newInstance();
    // This calls the members injector's static methods, not an injector instance. The providers
    // held by this factory supply each value.
    CollectionPresenter_MembersInjector.injectBannerCollectionUseCase(instance, bannerCollectionUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectBannerCollectionGalsUseCase(instance, bannerCollectionGalsUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectFilterUseCase(instance, filterUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectCollectionsortersUseCase(instance, collectionsortersUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectGiftInfoUseCase(instance, giftInfoUseCaseProvider.get());
    CollectionPresenter_MembersInjector.injectAppApi(instance, appApiProvider.get());
    CollectionPresenter_MembersInjector.injectApp0010ProductUseCase(instance, app0010ProductUseCaseProvider.get());
    // The presenter is returned only after all eight setters have run. A caller of get() never
    // receives it partly filled.
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the same eight providers in the same order. Each
   * parameter has a distinct Provider type, so a swapped pair fails to compile.
   */
  public static CollectionPresenter_Factory create(Provider<BannerCollectionUseCase> bannerCollectionUseCaseProvider, Provider<BannerCollectionGalsUseCase> bannerCollectionGalsUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<CollectionsortersUseCase> collectionsortersUseCaseProvider, Provider<GiftInfoUseCase> giftInfoUseCaseProvider, Provider<AppApi> appApiProvider, Provider<APP0010ProductUseCase> app0010ProductUseCaseProvider) {
    return new CollectionPresenter_Factory(bannerCollectionUseCaseProvider, bannerCollectionGalsUseCaseProvider, filterUseCaseProvider, likeProductUseCaseProvider, collectionsortersUseCaseProvider, giftInfoUseCaseProvider, appApiProvider, app0010ProductUseCaseProvider);
  }

  /**
   * Public and static, so code that already holds the dependencies can create the bare presenter
   * and fill its fields itself.
   */
  public static CollectionPresenter newInstance() {
    return new CollectionPresenter();
  }
}
