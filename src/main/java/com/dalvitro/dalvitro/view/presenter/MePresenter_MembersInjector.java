/*
 * Sets the two use-case fields of an existing MePresenter from Dagger providers. create or the
 * constructor stores one provider per dependency. injectMembers then pulls one value from each
 * provider and hands it to the static inject methods, which write the presenter fields directly.
 * The static methods can also be called on their own by a caller that already holds the value.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.UserFeedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<UserFeedUseCase> userFeedUseCaseProvider;

  public MePresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<UserFeedUseCase> userFeedUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.userFeedUseCaseProvider = userFeedUseCaseProvider;
  }

  public static MembersInjector<MePresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<UserFeedUseCase> userFeedUseCaseProvider) {
    return new MePresenter_MembersInjector(likeProductUseCaseProvider, userFeedUseCaseProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    // The like-product field is written before the user-feed field. Each get() asks its provider
    // for a value at injection time, not when this injector was built.
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    injectUserFeedUseCase(instance, userFeedUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(MePresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  public static void injectUserFeedUseCase(MePresenter instance, UserFeedUseCase userFeedUseCase) {
    instance.userFeedUseCase = userFeedUseCase;
  }
}
