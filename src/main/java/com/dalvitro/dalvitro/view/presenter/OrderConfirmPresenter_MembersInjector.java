/*
 * Fills OrderConfirmPresenter's single field-injected dependency, the like-product use case, from
 * a provider. The factory calls the static injectLikeProductUseCase directly, while injectMembers
 * is the route for an instance built elsewhere.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmPresenter_MembersInjector implements MembersInjector<OrderConfirmPresenter> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public OrderConfirmPresenter_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<OrderConfirmPresenter> create(Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new OrderConfirmPresenter_MembersInjector(likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderConfirmPresenter instance) {
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectLikeProductUseCase(OrderConfirmPresenter instance, LikeProductUseCase likeProductUseCase) {
    // This is a direct field write from another class, so likeProductUseCase cannot be private in
    // OrderConfirmPresenter.
    instance.likeProductUseCase = likeProductUseCase;
  }
}
